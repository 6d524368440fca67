/*
 * Converts between a SOAPFault and an empty SOAP 1.1 fault element. It has the same shape as the
 * body serializer, with name in place of parts: marshall prints name, use, encodingStyle and
 * namespace, then required only when it is set, and unmarshall reads the same attributes back.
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
 * Reads and writes SOAP 1.1 fault elements as SOAPFault objects.
 */
public class SOAPFaultSerializer implements ExtensionSerializer, ExtensionDeserializer, Serializable
{
  public void marshall(Class parentType,
    QName elementType,
    ExtensibilityElement extension,
    PrintWriter pw,
    Definition def,
    ExtensionRegistry extReg)
    throws WSDLException
  {
    SOAPFault extEl = (SOAPFault)extension;
    
    // The SOAP prefix is looked up from def on each call and joined straight to "fault".
    pw.print("<" + XmlUtil.getPrefix(def, "http://schemas.xmlsoap.org/wsdl/soap/") + "fault");

    pw.print (XmlUtil.printAttr ("name", extEl.getName () ));
    pw.print (XmlUtil.printAttr ("use", extEl.getUse () ));
    pw.print (XmlUtil.printAttr ("encodingStyle", extEl.getEncodingStyles () ));
    pw.print (XmlUtil.printAttr ("namespace", extEl.getNamespaceURI () ));

    if (extEl.getRequired() != null)
    {       
      String wsdlPrefix = XmlUtil.getPrefix(def, "http://schemas.xmlsoap.org/wsdl/");
      if ("".equals(wsdlPrefix))
      {
        // Falling back to wsdl: and declaring it inline keeps required qualified; when the WSDL
        // namespace already has a prefix, no declaration is added.
        wsdlPrefix = "wsdl:";
        pw.print (" xmlns:wsdl='http://schemas.xmlsoap.org/wsdl/' ");
      }
      pw.print (XmlUtil.printAttr (wsdlPrefix + "required", extEl.getRequired() ));
    }



    pw.print("/>");
  }

  public ExtensibilityElement unmarshall(Class parentType,
    QName elementType,
    Element el,
    Definition def,
    ExtensionRegistry extReg)
    throws WSDLException
  {
    SOAPFault ret = new SOAPFault();

    ret.setName(XmlUtil.getAttribute(el, "name"));
    ret.setUse(XmlUtil.getAttribute(el, "use"));
    ret.setNamespaceURI(XmlUtil.getAttribute(el, "namespace"));
    // encodingStyle is the only list attribute a fault has; unmarshall turns its string into a
    // list and marshall prints that list back.
    ret.setEncodingStyles (XmlUtil.toList(XmlUtil.getAttribute(el, "encodingStyle")));

    String required = XmlUtil.getAttributeNS (el, "http://schemas.xmlsoap.org/wsdl/", "required");
    if (required != null)
      ret.setRequired(new Boolean(required));

    return ret;
  }

}
