/*
 * Holds the layout URI, required flag and element QName for a DIME message extension element, set
 * and read through plain accessors.
 */
package com.garnetor.wsdl.extensions.dime;

import com.garnetor.wsdl.util.XmlUtil;

import javax.xml.namespace.QName;

public class DIMEMessage implements javax.wsdl.extensions.dime.DIMEMessage
{
	/**
	 * Starts as the DIME message QName, so a new instance is already typed without calling
	 * setElementType.
	 */
	protected QName elementType = XmlUtil.DIMEMESSAGE_QNAME;
	protected Boolean required;
	protected String layoutURI;

	public void setLayout(String uri)
	{
		layoutURI = uri;
	}

	public String getLayout()
	{
		return layoutURI;
	}

	public void setElementType(QName elementType)
	{
		this.elementType = elementType;
	}

	public QName getElementType()
	{
		return elementType;
	}

	public void setRequired(Boolean required)
	{
		this.required = required;
	}

	public Boolean getRequired()
	{
		return required;
	}

	public String toString()
	{
		// The prefix is always dime, whatever the definition declares, and the required flag is
		// never shown.
		return "<dime:message"+XmlUtil.printAttr("layout",layoutURI)+"/>";
	}
}
