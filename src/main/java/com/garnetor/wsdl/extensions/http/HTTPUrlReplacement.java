package com.garnetor.wsdl.extensions.http;

import com.garnetor.wsdl.util.XmlUtil;

import javax.xml.namespace.QName;

public class HTTPUrlReplacement implements javax.wsdl.extensions.http.HTTPUrlReplacement {

	protected QName elementType = XmlUtil.HTTPURLREPLACEMENT_QNAME;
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

	/**
	 * The element has no attributes of its own; the required flag and the element type are left
	 * out.
	 */
	public String toString() {
		return "<http:urlReplacement/>";
	}
}
