/*
 * Converts a SOAP operation extension to and from XML: marshall prints a self-closing operation
 * element with soapAction, style and an optional WSDL-namespace required attribute, and unmarshall
 * builds a new SOAPOperation from a DOM element. Neither method keeps state, so one instance
 * serves both directions.
 */
package com.garnetor.wsdl.extensions.soap;

import com.garnetor.wsdl.util.XmlUtil;

import java.io.PrintWriter;
import java.io.Serializable;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.ExtensionDeserializer;
import javax.wsdl.extensions.ExtensionRegistry;
import javax.wsdl.extensions.ExtensionSerializer;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Serializer/deserializer to read and write <soap:operation> extensions.
 */
public class SOAPOperationSerializer implements ExtensionSerializer, ExtensionDeserializer, Serializable
{
  /**
   * Writing method
   */
  public void marshall(Class parentType, QName elementType,
                       ExtensibilityElement extension, PrintWriter pw,
                       Definition def, ExtensionRegistry extReg)
                throws WSDLException
  {
    SOAPOperation sop = (SOAPOperation)extension;
    // The looked-up prefix is joined straight to the local name, so it has to carry its own colon,
    // as the wsdl: fallback below does.
    pw.print("<" + XmlUtil.getPrefix(def, "http://schemas.xmlsoap.org/wsdl/soap/") + "operation");

    pw.print (XmlUtil.printAttr ("soapAction", sop.getSoapActionURI () ));
    pw.print (XmlUtil.printAttr ("style", sop.getStyle () ));
    // A null required value, which unmarshall leaves when the attribute is absent, writes nothing.
    if (sop.getRequired() != null)
    {
      String wsdlPrefix = XmlUtil.getPrefix(def, "http://schemas.xmlsoap.org/wsdl/");
      // When the WSDL namespace has no prefix, wsdl: is declared on this element itself so
      // required stays in that namespace.
      if ("".equals(wsdlPrefix))
      {
        wsdlPrefix = "wsdl:";
        pw.print (" xmlns:wsdl='http://schemas.xmlsoap.org/wsdl/' ");
      }

      pw.print (XmlUtil.printAttr (wsdlPrefix + "required", sop.getRequired() ));
    }

    pw.print("/>");
  }

  /**
   * Reading method
   */
  public ExtensibilityElement unmarshall(Class parentType, QName elementType,
                                Element el, Definition def,
                                ExtensionRegistry extReg)
                         throws WSDLException
  {

    SOAPOperation ret = new SOAPOperation();

    ret.setSoapActionURI (XmlUtil.getAttribute (el, "soapAction") );
    ret.setStyle (XmlUtil.getAttribute (el, "style") );

    String required = XmlUtil.getAttributeNS (el, "http://schemas.xmlsoap.org/wsdl/", "required");
    // new Boolean gives TRUE for "true" in any case and FALSE for any other text, such as "1".
    if (required != null)
        ret.setRequired(new Boolean (required) );

    return ret;
  }
}
