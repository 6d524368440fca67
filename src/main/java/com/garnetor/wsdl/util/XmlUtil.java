/*
 * Supplies the qualified element names of the extensions and the helpers the serializers share.
 * Reading goes through getAttribute, getAttributeNS, toList and expandQName, which turn an absent
 * attribute into null. Writing goes through getPrefix, toAttr and the printAttr overloads, which
 * turn null back into no attribute, so an attribute absent on input stays absent on output.
 * Prefixes come from the namespaces the definition declares. An undeclared prefix on reading, or
 * an undeclared namespace on writing, ends in a WSDLException.
 */
package com.garnetor.wsdl.util;

import com.garnetor.wsdl.factory.WSDLFactoryImpl;

import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.xml.namespace.QName;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The element names of the extensions and the helpers that their serializers share for reading
 * DOM elements and writing attributes.
 */
public class XmlUtil {

    /**
     * The namespace URIs that the qualified names below are built from.
     */
    private static final String NS_SOAP = "http://schemas.xmlsoap.org/wsdl/soap/";
    private static final String NS_SOAP12 = "http://schemas.xmlsoap.org/wsdl/soap12/";
    private static final String NS_HTTP = "http://schemas.xmlsoap.org/wsdl/http/";
    private static final String NS_MIME = "http://schemas.xmlsoap.org/wsdl/mime/";
    private static final String NS_JAVA = "http://systinet.com/mapping/";
    private static final String NS_DIME = "http://schemas.xmlsoap.org/ws/2002/04/dime/wsdl/";

    /**
     * Used as default element types by the model classes, and by checkElementName when a header's
     * children are read.
     */
    public static final QName SOAPBINDING_QNAME = new QName(NS_SOAP, "binding");
    public static final QName SOAPOPERATION_QNAME = new QName(NS_SOAP, "operation");
    public static final QName SOAPBODY_QNAME = new QName(NS_SOAP, "body");
    public static final QName SOAPFAULT_QNAME = new QName(NS_SOAP, "fault");
    public static final QName SOAPHEADER_QNAME = new QName(NS_SOAP, "header");
    public static final QName SOAPHEADERFAULT_QNAME = new QName(NS_SOAP, "headerfault");
    public static final QName SOAPADDRESS_QNAME = new QName(NS_SOAP, "address");

    public static final QName SOAP12_BINDING_QNAME = new QName(NS_SOAP12, "binding");
    public static final QName SOAP12_OPERATION_QNAME = new QName(NS_SOAP12, "operation");
    public static final QName SOAP12_BODY_QNAME = new QName(NS_SOAP12, "body");
    public static final QName SOAP12_FAULT_QNAME = new QName(NS_SOAP12, "fault");
    public static final QName SOAP12_HEADER_QNAME = new QName(NS_SOAP12, "header");
    public static final QName SOAP12_HEADERFAULT_QNAME = new QName(NS_SOAP12, "headerfault");
    public static final QName SOAP12_ADDRESS_QNAME = new QName(NS_SOAP12, "address");

    public static final QName HTTPADDRESS_QNAME = new QName(NS_HTTP, "address");
    public static final QName HTTPBINDING_QNAME = new QName(NS_HTTP, "binding");
    public static final QName HTTPOPERATION_QNAME = new QName(NS_HTTP, "operation");
    public static final QName HTTPURLENCODED_QNAME = new QName(NS_HTTP, "urlEncoded");
    public static final QName HTTPURLREPLACEMENT_QNAME = new QName(NS_HTTP, "urlReplacement");

    public static final QName MIMECONTENT_QNAME = new QName(NS_MIME, "content");
    public static final QName MIMEMULTIPARTRELATED_QNAME = new QName(NS_MIME, "multipartRelated");
    public static final QName MIMEPART_QNAME = new QName(NS_MIME, "part");
    public static final QName MIMEMIMEXML_QNAME = new QName(NS_MIME, "mimeXml");

    public static final QName JAVAOPERATION_QNAME = new QName(NS_JAVA, "java-operation");
    public static final QName JAVAFAULT_QNAME = new QName(NS_JAVA, "fault");

    public static final QName DIMEMESSAGE_QNAME = new QName(NS_DIME, "message");

    /**
     * The prefix that def declares for namespaceURI, followed by a colon, or "" when the namespace
     * is the default one. A namespace that def does not declare is a WSDLException.
     */
    public static String getPrefix(Definition def, String namespaceURI) throws WSDLException {
        String prefix = def.getPrefix(namespaceURI);
        if (prefix == null)
            throw new WSDLException(WSDLException.OTHER_ERROR,
                "No prefix is declared for the namespace '" + namespaceURI + "'.");
        // A binding of "soap" gives "soap:", so callers form "soap:body" by plain concatenation;
        // the default namespace gives "" and an unprefixed name.
        return prefix.length() == 0 ? "" : prefix + ":";
    }

    /**
     * ' name="value"' with the value escaped, or "" for a null value.
     */
    public static String printAttr(String name, String value) {
        // A null value gives no attribute at all, which lets callers leave out unset fields
        // without their own null checks.
        if (value == null)
            return "";
        // The leading space lets callers print attributes one after another straight after the
        // element name.
        StringBuffer buffer = new StringBuffer(" " + name + "=\"");
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // The value is always enclosed in double quotes, so a single quote needs no escape;
            // a<"b becomes a&lt;&quot;b.
            switch (c) {
                case '&': buffer.append("&amp;"); break;
                case '<': buffer.append("&lt;"); break;
                case '>': buffer.append("&gt;"); break;
                case '"': buffer.append("&quot;"); break;
                default: buffer.append(c);
            }
        }
        return buffer.append('"').toString();
    }

    public static String printAttr(String name, Boolean value) {
        // Writes "true" or "false", which new Boolean in the unmarshallers reads back to the same
        // value.
        return printAttr(name, value == null ? null : value.toString());
    }

    /**
     * The items of value joined by single spaces.
     */
    public static String printAttr(String name, List value) {
        // Null gives no attribute, but an empty list gives name="", since the joined string is
        // then empty rather than null.
        if (value == null)
            return "";
        StringBuffer buffer = new StringBuffer();
        for (Iterator i = value.iterator(); i.hasNext();) {
            // Items are turned into text by String.valueOf, so [a, b] gives encodingStyle="a b".
            buffer.append(i.next());
            if (i.hasNext())
                buffer.append(' ');
        }
        return printAttr(name, buffer.toString());
    }

    /**
     * The value of the unqualified attribute name, or null when el has none.
     */
    public static String getAttribute(Element el, String name) {
        // getAttributeNode tells an absent attribute (null) apart from an empty one (""), which
        // keeps unset fields null; Element.getAttribute returns "" for both.
        Attr attr = el.getAttributeNode(name);
        return attr == null ? null : attr.getValue();
    }

    public static String getAttributeNS(Element el, String namespaceURI, String localName) {
        // Matches by namespace URI and local name, so the prefix used in the document does not
        // matter, but an unprefixed attribute with the same local name is not found.
        Attr attr = el.getAttributeNodeNS(namespaceURI, localName);
        return attr == null ? null : attr.getValue();
    }

    public static Element getFirstChildElement(Element el) {
        // Both walkers skip text and comments between elements and return null past the last
        // element, which ends the header reader's loop.
        return nextElement(el.getFirstChild());
    }

    public static Element getNextElementSibling(Element el) {
        return nextElement(el.getNextSibling());
    }

    // The first element from node on, skipping text, comments and other nodes
    private static Element nextElement(Node node) {
        while (node != null && node.getNodeType() != Node.ELEMENT_NODE)
            node = node.getNextSibling();
        return (Element) node;
    }

    /**
     * Throws a WSDLException when el is not named qname.
     */
    public static void checkElementName(Element el, QName qname) throws WSDLException {
        // A null namespace is compared as "", which matches a QName built with no namespace.
        String namespaceURI = el.getNamespaceURI() == null ? "" : el.getNamespaceURI();
        // An element built without namespace support has a null local name, which never matches,
        // so it is rejected here.
        if (!namespaceURI.equals(qname.getNamespaceURI()) || !qname.getLocalPart().equals(el.getLocalName()))
            throw new WSDLException(WSDLException.INVALID_WSDL, "Expected element '" + qname
                + "', found '{" + namespaceURI + "}" + el.getLocalName() + "'.");
    }

    /**
     * The whitespace-separated tokens of value, or null for null.
     */
    public static List toList(String value) {
        // Null stays null so an absent attribute does not become an empty list; a blank string
        // does give an empty list.
        if (value == null)
            return null;
        List list = WSDLFactoryImpl.getList();
        // The default delimiters are space, tab, newline, carriage return and form feed, so "a
        // b" gives [a, b].
        for (StringTokenizer tokens = new StringTokenizer(value); tokens.hasMoreTokens();)
            list.add(tokens.nextToken());
        return list;
    }

    /**
     * Resolves "prefix:local", or "local" in the default namespace, through the namespaces that
     * def declares. An undeclared prefix is a WSDLException.
     */
    public static QName expandQName(Definition def, String value) throws WSDLException {
        if (value == null)
            return null;
        // Only the first colon splits, so "a:b:c" gives prefix a and local part b:c. Without a
        // colon the whole value is the local part, because substring(colon + 1) is then
        // substring(0).
        int colon = value.indexOf(':');
        String prefix = colon < 0 ? "" : value.substring(0, colon);
        // Without a colon the default namespace is looked up; if none is declared, the QName
        // constructor turns the null URI into "", so the name has no namespace.
        String namespaceURI = def.getNamespace(prefix);
        if (namespaceURI == null && colon >= 0)
            throw new WSDLException(WSDLException.INVALID_WSDL,
                "The prefix '" + prefix + "' of '" + value + "' is not declared.");
        return new QName(namespaceURI, value.substring(colon + 1));
    }

    /**
     * The attribute text of qname: "prefix:local", or "local" in the default namespace or in none.
     */
    public static String toAttr(Definition def, QName qname) throws WSDLException {
        if (qname == null)
            return null;
        // A QName in no namespace is written bare, without looking up any prefix.
        if (qname.getNamespaceURI().length() == 0)
            return qname.getLocalPart();
        // With tns bound to urn:x, {urn:x}Msg gives "tns:Msg", the form expandQName reads back; a
        // namespace with no declared prefix throws from getPrefix.
        return getPrefix(def, qname.getNamespaceURI()) + qname.getLocalPart();
    }
}
