/*
 * Converts between a SOAPBody and an empty SOAP 1.1 body element. marshall prints parts, use,
 * encodingStyle and namespace in that order, then the required attribute in the WSDL namespace
 * only when it is set. unmarshall reads the same attributes back and turns parts and encodingStyle
 * into lists through XmlUtil.toList.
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
 * Reads and writes SOAP 1.1 body elements as SOAPBody objects.
 */
public class SOAPBodySerializer implements ExtensionSerializer, ExtensionDeserializer, Serializable
{
  public void marshall(Class parentType,
    QName elementType,
    ExtensibilityElement extension,
    PrintWriter pw,
    Definition def,
    ExtensionRegistry extReg)
    throws WSDLException
  {
    SOAPBody extEl = (SOAPBody)extension;
    
    pw.print("<" + XmlUtil.getPrefix(def, "http://schemas.xmlsoap.org/wsdl/soap/") + "body");

    // parts and encodingStyles are lists here and go to printAttr as they are, while unmarshall
    // builds them from single attribute strings.
    pw.print (XmlUtil.printAttr ("parts", extEl.getParts () ));
    pw.print (XmlUtil.printAttr ("use", extEl.getUse () ));
    pw.print (XmlUtil.printAttr ("encodingStyle", extEl.getEncodingStyles () ));
    pw.print (XmlUtil.printAttr ("namespace", extEl.getNamespaceURI () ));

    if (extEl.getRequired() != null)
    {       
      String wsdlPrefix = XmlUtil.getPrefix(def, "http://schemas.xmlsoap.org/wsdl/");
      if ("".equals(wsdlPrefix))
      {
        wsdlPrefix = "wsdl:";
        pw.print (" xmlns:wsdl='http://schemas.xmlsoap.org/wsdl/' ");
      }
      pw.print (XmlUtil.printAttr (wsdlPrefix + "required", extEl.getRequired() ));
    }



    // The element is always closed empty, so nothing nested under a body is written.
    pw.print("/>");
  }

  public ExtensibilityElement unmarshall(Class parentType,
    QName elementType,
    Element el,
    Definition def,
    ExtensionRegistry extReg)
    throws WSDLException
  {
    SOAPBody ret = new SOAPBody();

    ret.setUse(XmlUtil.getAttribute(el, "use"));
    ret.setNamespaceURI(XmlUtil.getAttribute(el, "namespace"));    
    ret.setParts(XmlUtil.toList(XmlUtil.getAttribute(el, "parts")));
    ret.setEncodingStyles (XmlUtil.toList(XmlUtil.getAttribute(el, "encodingStyle")));

    String required = XmlUtil.getAttributeNS (el, "http://schemas.xmlsoap.org/wsdl/", "required");
    // An absent required leaves the field null, so marshall later omits it; a value such as
    // "false" becomes Boolean.FALSE and is written back out.
    if (required != null)
      ret.setRequired(new Boolean(required));

    return ret;
  }

}
