/*
 * Writes and reads the MIME content extension element, which names a message part and a media type
 * and may carry a required flag from the WSDL namespace. marshall emits one self-closed element.
 * unmarshall builds a MIMEContent from the same three attributes.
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

public class MIMEContentSerializer
  implements ExtensionSerializer, ExtensionDeserializer, Serializable
{

  public MIMEContentSerializer() {
  }

  public void marshall(Class parentType, QName elementType,
                       ExtensibilityElement extension, PrintWriter pw,
                       Definition def, ExtensionRegistry extReg)
    throws WSDLException
  {
        // Any extension that is not a MIMEContent fails here with ClassCastException.
        MIMEContent extEl = (MIMEContent)extension;

        pw.print("<" +  XmlUtil.getPrefix(def, "http://schemas.xmlsoap.org/wsdl/mime/") + "content");
	pw.print(XmlUtil.printAttr("part", extEl.getPart()));
	pw.print(XmlUtil.printAttr("type", extEl.getType()));

        if (extEl.getRequired() != null) {
                String wsdlPrefix = XmlUtil.getPrefix(def, "http://schemas.xmlsoap.org/wsdl/");
                // If the definition has no prefix for the WSDL namespace, the element declares the
                // namespace itself under "wsdl", so the qualified required attribute still
                // resolves. That declaration applies only to this element.
                if ("".equals(wsdlPrefix)) {
                        wsdlPrefix = "wsdl:";
                        pw.print(" xmlns:wsdl='http://schemas.xmlsoap.org/wsdl/' ");
                }
		pw.print(XmlUtil.printAttr(wsdlPrefix+"required", extEl.getRequired()));
        }

	pw.print("/>");
  }

  public ExtensibilityElement unmarshall(Class parentType, QName elementType,
                                         Element el, Definition def,
                                         ExtensionRegistry extReg)
    throws WSDLException
  {
        MIMEContent ret = new MIMEContent();
        ret.setPart  (XmlUtil.getAttribute(el, "part"));
        ret.setType  (XmlUtil.getAttribute(el, "type"));

        // Only the namespaced attribute that marshall writes is read, so a plain required
        // attribute is not seen. Any value other than "true" (ignoring case) becomes false.
        String required = XmlUtil.getAttributeNS(el, "http://schemas.xmlsoap.org/wsdl/", "required");
        if (required != null) {
                ret.setRequired(new Boolean(required));
        }
        return ret;
  }
}
