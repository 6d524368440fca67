/*
 * Converts HTTP binding extension elements between objects and XML. marshall writes a self-closing
 * binding element with its verb and an optional wsdl-qualified required flag, and unmarshall reads
 * both back from a DOM element. The class holds no state.
 */
package com.garnetor.wsdl.extensions.http;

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

public class HTTPBindingSerializer
  implements ExtensionSerializer, ExtensionDeserializer,
             Serializable {

  public HTTPBindingSerializer() { }

	public void marshall(Class parentType, QName elementType,
											 ExtensibilityElement extension, PrintWriter pw,
											 Definition def, ExtensionRegistry extReg)
  throws WSDLException {
    HTTPBinding extEl = (HTTPBinding) extension;
    // With the HTTP namespace bound to http, this prints <http:binding; the attributes follow and
    // the tag is closed last.
    pw.print("<"+XmlUtil.getPrefix(def,"http://schemas.xmlsoap.org/wsdl/http/")+
              "binding");
    pw.print(XmlUtil.printAttr("verb", extEl.getVerb()));
    // When required is null, no xmlns:wsdl declaration or required attribute appears at all.
    if(extEl.getRequired()!=null) {
      String wsdlPrefix=XmlUtil.getPrefix(def,"http://schemas.xmlsoap.org/wsdl/");
      // The prefix includes its colon; an empty one becomes wsdl: with an inline declaration,
      // keeping required in the WSDL namespace.
      if("".equals(wsdlPrefix)) {
        wsdlPrefix="wsdl:";
        pw.print(" xmlns:wsdl='http://schemas.xmlsoap.org/wsdl/' ");
      }
      pw.print(XmlUtil.printAttr(wsdlPrefix+ "required",
                                 extEl.getRequired()));
    }
    pw.print("/>");
  }
  
  public ExtensibilityElement unmarshall(Class parentType, QName elementType,
                                         Element el, Definition def,
                                         ExtensionRegistry extReg)
  throws WSDLException {
    HTTPBinding ret= new HTTPBinding();
        
    // The verb is read as an unqualified attribute, while required must be in the WSDL namespace.
    ret.setVerb(XmlUtil.getAttribute(el,"verb"));
    // Checked first because an absent attribute reads as "", which new Boolean would turn into
    // false rather than leaving the flag unset.
    if(el.hasAttributeNS("http://schemas.xmlsoap.org/wsdl/","required")) {
      ret.setRequired(new Boolean(el.getAttributeNS("http://schemas.xmlsoap.org/wsdl/","required")));
    }
        
    return ret;
  }
}
