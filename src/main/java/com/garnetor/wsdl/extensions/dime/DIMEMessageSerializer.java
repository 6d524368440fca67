/*
 * Converts DIME message extension elements between objects and XML. marshall writes one
 * self-closing element with layout and a wsdl-qualified required attribute, and unmarshall
 * rebuilds a DIMEMessage from a DOM element. No per-call state is kept.
 */
package com.garnetor.wsdl.extensions.dime;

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

public class DIMEMessageSerializer implements ExtensionSerializer,
		ExtensionDeserializer, Serializable {
	private static final String STRING_MESSAGE = "message";
	private static final String STRING_LAYOUT = "layout";
	private static final String STRING_REQUIRED="required";

	public void marshall(Class parentType, QName elementType,
			ExtensibilityElement extension, PrintWriter pw, 
			Definition def, ExtensionRegistry extReg) throws WSDLException {
		DIMEMessage msg = (DIMEMessage) extension;
		// The prefix carries its trailing colon, as the wsdl: fallback below shows, so it is
		// joined straight to the local name.
		String dimePrefix=
				XmlUtil.getPrefix(def, "http://schemas.xmlsoap.org/ws/2002/04/dime/wsdl/");

		pw.print("<" + dimePrefix + STRING_MESSAGE);
		pw.print(XmlUtil.printAttr(STRING_LAYOUT, msg.getLayout()));
		String wsdlPrefix=XmlUtil.getPrefix(def,"http://schemas.xmlsoap.org/wsdl/");
		// An empty prefix is replaced by wsdl: and declared inline on this element, which keeps
		// the required attribute bound to the WSDL namespace.
		if("".equals(wsdlPrefix)) {
			wsdlPrefix="wsdl:";
			pw.print(" xmlns:wsdl='http://schemas.xmlsoap.org/wsdl/' ");
		}
		// The required flag is written only when set.
		pw.print(XmlUtil.printAttr(wsdlPrefix+STRING_REQUIRED, msg.getRequired()));
		pw.print("/>");
	}

	public ExtensibilityElement unmarshall(Class parentType, QName elementType,
			Element el, Definition def, ExtensionRegistry extReg)
			throws WSDLException {
		DIMEMessage ret = new DIMEMessage();
		// DOM getAttribute returns an empty string for a missing attribute, so without this check
		// layout would become "" instead of staying null.
		if(el.hasAttribute(STRING_LAYOUT)) {
			ret.setLayout(el.getAttribute(STRING_LAYOUT));
		}
    String required=XmlUtil.getAttributeNS(el,
                                           "http://schemas.xmlsoap.org/wsdl/",
                                           STRING_REQUIRED);
    // new Boolean(String) gives true only for "true" in any letter case, so "yes" or "1" read as
    // false.
    if(required!=null) ret.setRequired(new Boolean(required));

		return ret;
	}
}
