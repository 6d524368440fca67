/*
 * Tests the PopulatedExtensionRegistry's mapping from parent class and element QName to an
 * extension class, and the values its deserializers read from attributes. parse turns text into a
 * namespace-aware DOM element and is shared with ExtensionRoundTripTest. read passes a null
 * Definition, so each fragment declares its own namespaces on the element.
 */
package com.garnetor.wsdl.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.garnetor.wsdl.extensions.http.HTTPAddress;
import com.garnetor.wsdl.extensions.mime.MIMEContent;
import com.garnetor.wsdl.extensions.soap.SOAPBody;
import com.garnetor.wsdl.extensions.soap12.SOAP12Operation;
import com.garnetor.wsdl.util.XmlUtil;

import java.io.StringReader;
import java.util.Arrays;

import javax.wsdl.BindingInput;
import javax.wsdl.BindingOperation;
import javax.wsdl.Port;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.mime.MIMEPart;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class PopulatedExtensionRegistryTest {

    private final PopulatedExtensionRegistry registry = new PopulatedExtensionRegistry();

    static Element parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without namespace awareness getNamespaceURI and getLocalName return null, and no QName
        // could be built for the lookup.
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }

    private ExtensibilityElement read(Class parent, String xml) throws Exception {
        Element el = parse(xml);
        QName name = new QName(el.getNamespaceURI(), el.getLocalName());
        return registry.queryDeserializer(parent, name).unmarshall(parent, name, el, null, registry);
    }

    @Test
    public void createsTheMappedClassForEachFamily() throws Exception {
        // Each row holds parent class, element QName and expected class, one per family from SOAP
        // 1.1, SOAP 1.2, HTTP and MIME; mime:content is registered under MIMEPart rather than
        // under a binding element.
        Object[][] pairs = {
            {BindingInput.class, XmlUtil.SOAPBODY_QNAME, SOAPBody.class},
            {BindingOperation.class, XmlUtil.SOAP12_OPERATION_QNAME, SOAP12Operation.class},
            {Port.class, XmlUtil.HTTPADDRESS_QNAME, HTTPAddress.class},
            {MIMEPart.class, XmlUtil.MIMECONTENT_QNAME, MIMEContent.class},
        };
        for (Object[] pair : pairs) {
            ExtensibilityElement ext = registry.createExtension((Class) pair[0], (QName) pair[1]);
            // assertSame requires the exact class, not a subclass, and the new instance must
            // already report the requested QName as its element type.
            assertSame(pair[2], ext.getClass());
            assertEquals(pair[1], ext.getElementType());
        }
    }

    @Test
    public void readsRegisteredElementsWithTheirValues() throws Exception {
        SOAPBody body = (SOAPBody) read(BindingInput.class,
            "<soap:body xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/' xmlns:wsdl='http://schemas.xmlsoap.org/wsdl/'"
            + " use='literal' parts='a b' namespace='urn:x' wsdl:required='true'/>");
        assertEquals(XmlUtil.SOAPBODY_QNAME, body.getElementType());
        assertEquals("literal", body.getUse());
        // parts='a b' splits into a two-item list, the absent encodingStyle stays null rather than
        // an empty list, and wsdl:required='true' becomes Boolean.TRUE.
        assertEquals(Arrays.asList("a", "b"), body.getParts());
        assertEquals("urn:x", body.getNamespaceURI());
        assertNull(body.getEncodingStyles());
        assertEquals(Boolean.TRUE, body.getRequired());

        SOAP12Operation op = (SOAP12Operation) read(BindingOperation.class,
            "<s:operation xmlns:s='http://schemas.xmlsoap.org/wsdl/soap12/' soapAction='urn:a' style='rpc'/>");
        assertEquals("urn:a", op.getSoapActionURI());
        assertEquals("rpc", op.getStyle());
        assertNull(op.getRequired());

        HTTPAddress address = (HTTPAddress) read(Port.class,
            "<http:address xmlns:http='http://schemas.xmlsoap.org/wsdl/http/' location='http://localhost/x'/>");
        assertEquals("http://localhost/x", address.getLocationURI());
    }
}
