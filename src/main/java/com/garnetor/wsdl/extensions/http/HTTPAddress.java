/*
 * Holds the location URI, required flag and element QName of an HTTP address extension element.
 * toString renders only the location.
 */
package com.garnetor.wsdl.extensions.http;

import com.garnetor.wsdl.util.XmlUtil;

import javax.xml.namespace.QName;

public class HTTPAddress implements javax.wsdl.extensions.http.HTTPAddress {

	protected QName elementType = XmlUtil.HTTPADDRESS_QNAME;
	protected String locationURI;
	/**
	 * Null means unset; the address serializer then writes neither the required attribute nor any
	 * xmlns:wsdl declaration.
	 */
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

	public void setLocationURI(String locationURI) {
		this.locationURI = locationURI;
	}

	public String getLocationURI() {
		return this.locationURI;
	}
	
	public String toString() {
		return "<http:address"+
					 XmlUtil.printAttr("location",this.locationURI)+
					 "/>";
	}
}
