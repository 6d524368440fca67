/*
 * Converts between a SOAPAddress and an empty SOAP 1.1 address element that carries a location and
 * an optional required flag. unmarshall leaves required null when the attribute is absent, and
 * marshall writes required only when it is not null, so a flag that was absent stays absent
 * through a round trip.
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
 * Reads and writes SOAP 1.1 address elements as SOAPAddress objects.
 */
public class SOAPAddressSerializer implements ExtensionSerializer, ExtensionDeserializer, Serializable
{
  public void marshall(Class parentType,
    QName elementType,
    ExtensibilityElement extension,
    PrintWriter pw,
    javax.wsdl.Definition def,
    ExtensionRegistry extReg)
    throws javax.wsdl.WSDLException
  {
    SOAPAddress extEl = (SOAPAddress)extension;

    // The prefix looked up from def is joined straight to the local name, so it has to carry its
    // own colon, as the wsdl: fallback below does.
    pw.print("<" + XmlUtil.getPrefix(def, "http://schemas.xmlsoap.org/wsdl/soap/") + "address");

    pw.print (XmlUtil.printAttr ("location", extEl.getLocationURI ()) );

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

    pw.print("/>");
  }

  public ExtensibilityElement unmarshall(Class parentType,
    QName elementType,
    Element el,
    Definition def,
    ExtensionRegistry extReg)
    throws WSDLException
  {
    SOAPAddress ret = new SOAPAddress();

    ret.setLocationURI(XmlUtil.getAttribute(el, "location"));

    String required = XmlUtil.getAttributeNS (el, "http://schemas.xmlsoap.org/wsdl/", "required");
    // new Boolean gives true only for "true" in any letter case, so "TRUE" gives true while "yes"
    // or "1" gives false.
    if (required != null)
      ret.setRequired(new Boolean (required));

    return ret;
  }
}
