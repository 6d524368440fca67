/*
 * Tests that each extension family the PopulatedExtensionRegistry serves (SOAP 1.1, SOAP 1.2,
 * HTTP, MIME, Java mapping and DIME) reads from XML and writes back as identical text. parse wraps
 * a fragment in a root that declares the namespaces and rebuilds def with that root's prefixes.
 * read picks a deserializer by parent class and element QName, and write picks a serializer by the
 * element's type and prints through the same def. Because write resolves prefixes through def,
 * each write depends on the namespace map of the latest parse, and the failure tests rely on
 * changing that map in between.
 */
package com.garnetor.wsdl.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.garnetor.wsdl.DefinitionImpl;
import com.garnetor.wsdl.extensions.soap.SOAPAddress;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Base64;

import javax.wsdl.Binding;
import javax.wsdl.BindingFault;
import javax.wsdl.BindingInput;
import javax.wsdl.BindingOperation;
import javax.wsdl.BindingOutput;
import javax.wsdl.Definition;
import javax.wsdl.Port;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.UnknownExtensibilityElement;
import javax.xml.namespace.QName;

import org.junit.Test;
import org.systinet.wsdl.extensions.java.JavaFault;
import org.systinet.wsdl.extensions.java.JavaOperation;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class ExtensionRoundTripTest {

    private static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";
    /**
     * These declarations land in def through parse, letting serializers map each namespace back to
     * the same prefix the expected text uses.
     */
    private static final String NAMESPACES = " xmlns:wsdl='" + WSDL + "'"
        + " xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/'"
        + " xmlns:soap12='http://schemas.xmlsoap.org/wsdl/soap12/'"
        + " xmlns:http='http://schemas.xmlsoap.org/wsdl/http/'"
        + " xmlns:mime='http://schemas.xmlsoap.org/wsdl/mime/'"
        + " xmlns:java='http://systinet.com/mapping/'"
        + " xmlns:dime='http://schemas.xmlsoap.org/ws/2002/04/dime/wsdl/'"
        + " xmlns:tns='urn:calc'";

    private final PopulatedExtensionRegistry registry = new PopulatedExtensionRegistry();
    private Definition def;

    /** Parses element inside a root that declares the namespaces, and gives def the root's prefixes. */
    private Element parse(String namespaces, String element) throws Exception {
        Element root = PopulatedExtensionRegistryTest.parse("<root" + namespaces + ">" + element + "</root>");
        // def is replaced on every parse, so a write uses the prefixes of the most recent parse;
        // reparsing written output resets def again.
        def = new DefinitionImpl();
        NamedNodeMap attrs = root.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr attr = (Attr) attrs.item(i);
            if ("http://www.w3.org/2000/xmlns/".equals(attr.getNamespaceURI()))
                def.addNamespace("xmlns".equals(attr.getPrefix()) ? attr.getLocalName() : null, attr.getValue());
        }
        // getElementsByTagName("*") lists descendants in document order, so item 0 is the
        // fragment's outer element, not a nested child such as soap:headerfault.
        return (Element) root.getElementsByTagName("*").item(0);
    }

    private ExtensibilityElement read(Class parent, String namespaces, String element) throws Exception {
        Element el = parse(namespaces, element);
        QName name = new QName(el.getNamespaceURI(), el.getLocalName());
        return registry.queryDeserializer(parent, name).unmarshall(parent, name, el, def, registry);
    }

    private String write(Class parent, ExtensibilityElement ext) throws WSDLException {
        StringWriter out = new StringWriter();
        PrintWriter pw = new PrintWriter(out);
        registry.querySerializer(parent, ext.getElementType()).marshall(parent, ext.getElementType(), ext, pw, def, registry);
        pw.flush();
        return out.toString();
    }

    /** Reads element under parent and checks that it is written back as the same text. */
    private ExtensibilityElement roundTrip(Class parent, String element) throws Exception {
        ExtensibilityElement ext = read(parent, NAMESPACES, element);
        // The comparison is on exact text, so attribute order, double quotes and self-closing tags
        // in the expected string must match what the serializer emits.
        assertEquals(element, write(parent, ext));
        return ext;
    }

    @Test
    public void soap11ElementsRoundTrip() throws Exception {
        roundTrip(Binding.class, "<soap:binding transport=\"http://schemas.xmlsoap.org/soap/http\" style=\"document\"/>");
        roundTrip(BindingOperation.class, "<soap:operation soapAction=\"urn:add\" style=\"rpc\" wsdl:required=\"true\"/>");
        // parts and encodingStyle are space-separated lists that must come back joined by single
        // spaces in the same order.
        roundTrip(BindingInput.class, "<soap:body parts=\"a b\" use=\"encoded\" encodingStyle=\"urn:e1 urn:e2\" namespace=\"urn:calc\"/>");
        roundTrip(BindingFault.class, "<soap:fault name=\"overflow\" use=\"literal\" wsdl:required=\"false\"/>");
        roundTrip(BindingOutput.class, "<soap:header message=\"tns:hdr\" part=\"h\" use=\"literal\">"
            + "<soap:headerfault message=\"tns:hdrFault\" part=\"f\" use=\"literal\" wsdl:required=\"true\"/></soap:header>");
        SOAPAddress address = (SOAPAddress) roundTrip(Port.class, "<soap:address location=\"http://localhost/calc\"/>");
        // Without wsdl:required the flag reads as null, not false, and is not written back.
        assertEquals(null, address.getRequired());
    }

    @Test
    public void soap12ElementsRoundTrip() throws Exception {
        roundTrip(Binding.class, "<soap12:binding transport=\"http://schemas.xmlsoap.org/soap/http\" style=\"rpc\"/>");
        roundTrip(BindingOperation.class, "<soap12:operation soapAction=\"urn:add\"/>");
        roundTrip(BindingInput.class, "<soap12:body use=\"literal\" namespace=\"urn:calc\" wsdl:required=\"true\"/>");
        roundTrip(BindingFault.class, "<soap12:fault name=\"overflow\" use=\"literal\"/>");
        roundTrip(BindingInput.class, "<soap12:header message=\"tns:hdr\" part=\"h\" use=\"literal\">"
            + "<soap12:headerfault message=\"tns:hdrFault\" part=\"f\" use=\"literal\"/></soap12:header>");
        roundTrip(Port.class, "<soap12:address location=\"http://localhost/calc\"/>");
    }

    @Test
    public void httpElementsRoundTrip() throws Exception {
        roundTrip(Binding.class, "<http:binding verb=\"GET\"/>");
        roundTrip(BindingOperation.class, "<http:operation location=\"/add\"/>");
        roundTrip(BindingInput.class, "<http:urlEncoded/>");
        roundTrip(BindingInput.class, "<http:urlReplacement wsdl:required=\"true\"/>");
        roundTrip(Port.class, "<http:address location=\"http://localhost/calc\"/>");
    }

    @Test
    public void mimeElementsRoundTrip() throws Exception {
        // mime:part holds nested extensions from other families, here soap:body and mime:content,
        // and an empty mime:part must survive too.
        roundTrip(BindingInput.class, "<mime:multipartRelated><mime:part><soap:body use=\"literal\"/></mime:part>"
            + "<mime:part><mime:content part=\"img\" type=\"image/png\"/></mime:part><mime:part/></mime:multipartRelated>");
        roundTrip(BindingOutput.class, "<mime:mimeXml part=\"doc\"/>");
    }

    @Test
    public void javaMappingKeepsTheSignaturePlainInTheModel() throws Exception {
        String signature = "int add(int, int)";
        // The attribute carries the Base64 of the ASCII signature; the model is expected to hold
        // the decoded text, and writing must encode it back to the same attribute.
        String encoded = Base64.getEncoder().encodeToString(signature.getBytes("US-ASCII"));
        JavaOperation op = (JavaOperation) roundTrip(BindingOperation.class,
            "<java:java-operation name=\"add\" signature=\"" + encoded + "\" unwrapped=\"true\">"
            + "<java:fault name=\"overflow\" java-type=\"java.lang.ArithmeticException\"/></java:java-operation>");
        assertEquals(signature, op.getJavaSignature());
        assertEquals(Boolean.TRUE, op.isUnwrapped());
        assertEquals("java.lang.ArithmeticException", ((JavaFault) op.getJavaFaults().get(0)).getJavaType());
    }

    @Test
    public void dimeMessageRoundTrips() throws Exception {
        roundTrip(BindingInput.class, "<dime:message layout=\"http://schemas.xmlsoap.org/ws/2002/04/dime/closed-layout\" wsdl:required=\"true\"/>");
    }

    @Test
    public void unregisteredParentRoundTripsThroughUnknownExtension() throws Exception {
        // soap:body has no registration under Port, so reading yields an
        // UnknownExtensibilityElement, and only one contained attribute is checked rather than the
        // exact text.
        ExtensibilityElement ext = read(Port.class, NAMESPACES, "<soap:body use=\"literal\"/>");
        assertTrue(ext instanceof UnknownExtensibilityElement);
        assertTrue(write(Port.class, ext).contains("use=\"literal\""));
    }

    @Test
    public void defaultWsdlNamespaceDeclaresItsOwnPrefix() throws Exception {
        // With WSDL as the default namespace def has no wsdl prefix, so writing wsdl:required must
        // declare one; the output is reparsed and the attribute found by namespace URI, not by
        // prefix.
        String namespaces = " xmlns='" + WSDL + "' xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/'";
        ExtensibilityElement ext = read(BindingOperation.class, namespaces, "<soap:operation/>");
        ext.setRequired(Boolean.TRUE);
        Element written = parse(namespaces, write(BindingOperation.class, ext));
        assertEquals("true", written.getAttributeNS(WSDL, "required"));
    }

    @Test
    public void undeclaredNamespacesAreErrors() throws Exception {
        ExtensibilityElement ext = read(Port.class, NAMESPACES, "<soap12:address location=\"http://localhost/calc\"/>");
        // Dropping soap12 after reading leaves the element's namespace without a prefix, so
        // writing is expected to fail; reading a message reference with the undeclared prefix
        // "other" fails the same way.
        def.addNamespace("soap12", null);
        try {
            write(Port.class, ext);
            fail("an undeclared namespace is written");
        } catch (WSDLException expected) {
        }
        try {
            read(BindingInput.class, NAMESPACES, "<soap:header message=\"other:hdr\" part=\"h\"/>");
            fail("an undeclared prefix is read");
        } catch (WSDLException expected) {
        }
    }

    @Test(expected = WSDLException.class)
    public void multipartRelatedTakesOnlyParts() throws Exception {
        // Only mime:part may sit directly inside mime:multipartRelated, so a mime:content there is
        // expected to raise WSDLException.
        read(BindingInput.class, NAMESPACES, "<mime:multipartRelated><mime:content part=\"img\"/></mime:multipartRelated>");
    }
}
