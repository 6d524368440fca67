/*
 * Writes and reads the SOAP 1.2 operation element for a WSDL extension registry. marshall prints a
 * self-closing operation tag with soapAction, style and, when set, a wsdl-qualified required flag.
 * unmarshall builds a SOAP12Operation from the same attributes and leaves required null when the
 * attribute is absent, so a round trip does not add it.
 */
package com.garnetor.wsdl.extensions.soap12;

import com.garnetor.wsdl.util.XmlUtil;

import java.io.PrintWriter;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.ExtensionDeserializer;
import javax.wsdl.extensions.ExtensionRegistry;
import javax.wsdl.extensions.ExtensionSerializer;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Serializer and deserializer of the SOAP 1.2 operation element.
 *
 */
public class SOAP12OperationSerializer implements ExtensionSerializer, ExtensionDeserializer, java.io.Serializable {
  
  public SOAP12OperationSerializer() {
  }

  public void marshall(Class parentType, QName elementType,
                       ExtensibilityElement extension, PrintWriter pw,
                       Definition def, ExtensionRegistry extReg) throws
      WSDLException {
    SOAP12Operation sop = (SOAP12Operation) extension;

    pw.print("<" +
               XmlUtil.getPrefix(def,
                                       "http://schemas.xmlsoap.org/wsdl/soap12/") +
               "operation");
    pw.print(XmlUtil.printAttr("soapAction", sop.getSoapActionURI()));
    pw.print(XmlUtil.printAttr("style", sop.getStyle()));
    if (sop.getRequired() != null) {
    	 // When the definition gives an empty prefix for the WSDL namespace, wsdl is declared on
    	 // this element so that the required attribute stays qualified.
    	 String wsdlPrefix  = XmlUtil.getPrefix(def, "http://schemas.xmlsoap.org/wsdl/");
    	 if ("".equals(wsdlPrefix)) {
    		 wsdlPrefix = "wsdl:";
    		 pw.print(" xmlns:wsdl='http://schemas.xmlsoap.org/wsdl/' ");
    	 }
        pw.print(XmlUtil.printAttr(wsdlPrefix + "required",
                                 sop.getRequired()));
    }
    pw.print("/>");
  }

  public ExtensibilityElement unmarshall(Class parentType, QName elementType,
                               Element el, Definition def,
                               ExtensionRegistry extReg) throws WSDLException {
    SOAP12Operation ret = new SOAP12Operation();
    ret.setSoapActionURI(XmlUtil.getAttribute(el, "soapAction"));
    ret.setStyle(XmlUtil.getAttribute(el, "style"));
    // Only the WSDL-namespaced required attribute counts; new Boolean maps "true" in any letter
    // case to true and any other text, such as "1", to false.
    String required = XmlUtil.getAttributeNS(el, "http://schemas.xmlsoap.org/wsdl/",
                                             "required");
    if (required != null) {
      ret.setRequired(new Boolean(required));
    }
    return ret;
  }


}
