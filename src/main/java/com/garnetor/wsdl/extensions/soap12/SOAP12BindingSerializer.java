/*
 * Converts a SOAP 1.2 binding extension to and from XML: marshall writes a self-closing binding
 * element with transport, style and an optional WSDL-namespace required attribute, and unmarshall
 * fills a new SOAP12Binding from a DOM element's attributes. Each call is independent.
 */
package com.garnetor.wsdl.extensions.soap12;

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
 * Reads and writes SOAP 1.2 binding elements, reusing the
 * SOAPBinding class for SOAP 1.2.
 */
public class SOAP12BindingSerializer implements ExtensionSerializer, ExtensionDeserializer, Serializable
{
  public void marshall(Class parentType,
    QName elementType,
    ExtensibilityElement extension,
    PrintWriter pw,
    javax.wsdl.Definition def,
    ExtensionRegistry extReg)
    throws javax.wsdl.WSDLException
  {
    SOAP12Binding sb = (SOAP12Binding)extension;
    
    // The prefix found for the SOAP 1.2 namespace is prepended unchanged, so it must end in its
    // colon like the wsdl: fallback.
    pw.print("<" + XmlUtil.getPrefix(def, "http://schemas.xmlsoap.org/wsdl/soap12/") + "binding");
    pw.print(XmlUtil.printAttr("transport", sb.getTransportURI() ));
    pw.print(XmlUtil.printAttr("style", sb.getStyle() ));
    if (sb.getRequired() != null) 
    {
      String wsdlPrefix = XmlUtil.getPrefix(def, "http://schemas.xmlsoap.org/wsdl/");
      // Without a prefix for the WSDL namespace the code uses wsdl: and declares it on this
      // element, keeping required namespace-qualified.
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
    SOAP12Binding ret = new SOAP12Binding();

    ret.setStyle(XmlUtil.getAttribute(el, "style"));
    ret.setTransportURI(XmlUtil.getAttribute(el, "transport"));
    
    // required is read by namespace; any text but "true" (case ignored) becomes FALSE, and absence
    // leaves it null so marshall writes nothing.
    String required = XmlUtil.getAttributeNS (el, "http://schemas.xmlsoap.org/wsdl/", "required");
    if (required != null)
      ret.setRequired(new Boolean(required));

    return ret;
  }

}
