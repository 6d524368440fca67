/*
 * Writes and reads the MIME mimeXml extension element. marshall emits one self-closed element with
 * the part name and, if set, the required flag from the WSDL namespace. unmarshall builds a
 * MIMEMimeXml from those two attributes.
 */
package com.garnetor.wsdl.extensions.mime;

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

public class MIMEMimeXmlSerializer
  implements ExtensionSerializer, ExtensionDeserializer, Serializable
{

  public MIMEMimeXmlSerializer() {
  }

  public void marshall(Class parentType, QName elementType,
                       ExtensibilityElement extension, PrintWriter pw,
                       Definition def, ExtensionRegistry extReg)
    throws WSDLException
  {
        MIMEMimeXml extEl = (MIMEMimeXml)extension;
        // The prefix comes from the definition and is joined directly to "mimeXml", so when it is
        // not empty it must include its separator.
        pw.print("<" + XmlUtil.getPrefix(def, "http://schemas.xmlsoap.org/wsdl/mime/") + "mimeXml");

	pw.print(XmlUtil.printAttr("part", extEl.getPart()));

        if (extEl.getRequired() != null) {
                String wsdlPrefix = XmlUtil.getPrefix(def, "http://schemas.xmlsoap.org/wsdl/");
                // If the WSDL namespace has no prefix, a "wsdl" declaration is written on this
                // element alone so that the required attribute is qualified.
                if ("".equals(wsdlPrefix)) {
                        wsdlPrefix = "wsdl:";
                        pw.print(" xmlns:wsdl='http://schemas.xmlsoap.org/wsdl/' ");
                }
		pw.print(XmlUtil.printAttr(wsdlPrefix+"required", extEl.getRequired()));
        }

	pw.print("/>");
  }

  public ExtensibilityElement unmarshall(Class parentType, QName elementType,
                               Element el, Definition def, ExtensionRegistry extReg)
    throws WSDLException
  {
        MIMEMimeXml ret = new MIMEMimeXml();
        ret.setPart(XmlUtil.getAttribute(el, "part"));

        // Read from the WSDL namespace to match marshall. Any value other than "true" (ignoring
        // case) becomes false, and an absent attribute leaves the flag null.
        String required = XmlUtil.getAttributeNS(el, "http://schemas.xmlsoap.org/wsdl/", "required");
        if (required != null) {
                ret.setRequired(new Boolean(required));
        }
        return ret;
  }
}
