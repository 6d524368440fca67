/*
 * Converts between a SOAPBinding and an empty SOAP 1.1 binding element that carries transport,
 * style and an optional required attribute in the WSDL namespace. marshall writes transport, then
 * style, then required only when it is set. unmarshall reads style and transport back and leaves
 * required null when the attribute is absent, so a round trip keeps it absent.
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
 * Reads and writes SOAP 1.1 binding elements as SOAPBinding objects.
 */
public class SOAPBindingSerializer implements ExtensionSerializer, ExtensionDeserializer, Serializable
{
  public void marshall(Class parentType,
    QName elementType,
    ExtensibilityElement extension,
    PrintWriter pw,
    javax.wsdl.Definition def,
    ExtensionRegistry extReg)
    throws javax.wsdl.WSDLException
  {
    // Any extension that is not a SOAPBinding fails here with a ClassCastException before anything
    // is printed.
    SOAPBinding sb = (SOAPBinding)extension;
    
    pw.print("<" + XmlUtil.getPrefix(def, "http://schemas.xmlsoap.org/wsdl/soap/") + "binding");
    pw.print(XmlUtil.printAttr("transport", sb.getTransportURI() ));
    pw.print(XmlUtil.printAttr("style", sb.getStyle() ));
    if (sb.getRequired() != null) 
    {
      String wsdlPrefix = XmlUtil.getPrefix(def, "http://schemas.xmlsoap.org/wsdl/");
      // When the WSDL namespace has no prefix, the element declares xmlns:wsdl itself so that
      // wsdl:required is still bound; this declaration is printed after transport and style.
      if ("".equals(wsdlPrefix)) 
      {
        wsdlPrefix = "wsdl:";
        pw.print (" xmlns:wsdl='http://schemas.xmlsoap.org/wsdl/' ");
      }
      pw.print (XmlUtil.printAttr (wsdlPrefix + "required", sb.getRequired() ));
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
    SOAPBinding ret = new SOAPBinding();

    ret.setStyle(XmlUtil.getAttribute(el, "style"));
    ret.setTransportURI(XmlUtil.getAttribute(el, "transport"));
    
    String required = XmlUtil.getAttributeNS (el, "http://schemas.xmlsoap.org/wsdl/", "required");
    if (required != null)
      ret.setRequired(new Boolean(required));

    return ret;
  }

}
