package com.garnetor.wsdl.extensions.http;

import com.garnetor.wsdl.util.XmlUtil;

import javax.xml.namespace.QName;

public class HTTPBinding implements javax.wsdl.extensions.http.HTTPBinding {

	protected QName elementType = XmlUtil.HTTPBINDING_QNAME;
	protected String verb;
	protected Boolean required;

	public void setElementType(QName el) {
		elementType = el;
	}

	public QName getElementType() {
		return elementType;
	}

	public void setRequired(Boolean required) {
		this.required = required;
	}

	public Boolean getRequired() {
		return required;
	}

	public void setVerb(String verb) {
		this.verb = verb;
	}

	public String getVerb() {
		return this.verb;
	}
	
	/**
	 * Only the verb attribute appears in this text form; the required flag and the element
	 * type are left out.
	 */
	public String toString() {
		return "<http:binding"+
					 XmlUtil.printAttr("verb",this.verb)+
					 "/>";
	}
}
