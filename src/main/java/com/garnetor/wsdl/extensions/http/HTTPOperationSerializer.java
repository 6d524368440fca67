/*
 * Converts HTTP operation extension elements between objects and XML. marshall writes a
 * self-closing operation element with location and an optional wsdl-qualified required flag, and
 * unmarshall builds an HTTPOperation from a DOM element. Nothing is stored between calls.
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

public class HTTPOperationSerializer
  implements ExtensionSerializer, ExtensionDeserializer,
             Serializable {

  public HTTPOperationSerializer() { }

	public void marshall(Class parentType, QName elementType,
											 ExtensibilityElement extension, PrintWriter pw,
											 Definition def, ExtensionRegistry extReg)
  throws WSDLException {
    HTTPOperation extEl = (HTTPOperation) extension;
    // The looked-up prefix ends in a colon, so an HTTP namespace bound to http yields
    // <http:operation.
    pw.print("<"+
              XmlUtil.getPrefix(def,
                                "http://schemas.xmlsoap.org/wsdl/http/")+
              "operation");
    pw.print(XmlUtil.printAttr("location", extEl.getLocationURI()));
    // A null flag means both the required attribute and the wsdl namespace lookup are skipped.
    if(extEl.getRequired()!=null) {
      String wsdlPrefix=XmlUtil.getPrefix(def,"http://schemas.xmlsoap.org/wsdl/");
      // An empty result means no usable prefix, so wsdl: is declared on this element itself to
      // keep the required attribute qualified.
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
    HTTPOperation ret= new HTTPOperation();
        
    ret.setLocationURI(XmlUtil.getAttribute(el,"location"));
    // Only a namespace-qualified required counts. The text goes through new Boolean, so "True"
    // gives true and "1" gives false.
    if(el.hasAttributeNS("http://schemas.xmlsoap.org/wsdl/","required")) {
      ret.setRequired(new Boolean(el.getAttributeNS("http://schemas.xmlsoap.org/wsdl/","required")));
    }
        
    return ret;
  }
}
