/*
 * Holds the attributes of a SOAP 1.1 binding element as plain fields, with no checks on the
 * values. SOAPBindingSerializer fills it from a DOM element and writes it back, leaving out any
 * field that is null.
 */
package com.garnetor.wsdl.extensions.soap;

import com.garnetor.wsdl.util.XmlUtil;

import javax.xml.namespace.QName;

/**
 * A SOAPBinding encapsulates a WSDL SOAP 1.1 binding extension element.
 */
public class SOAPBinding implements javax.wsdl.extensions.soap.SOAPBinding
{
  protected QName elementType = XmlUtil.SOAPBINDING_QNAME;
  /**
   * Null means there was no wsdl:required attribute, and marshall then writes none; false is
   * written out.
   */
  protected Boolean required;
  protected String style;
  protected String transportURI;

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

  public void setStyle(String style)
  {
    this.style = style;
  }

  public String getStyle()
  {
    return style;
  }

  public void setTransportURI(String transportURI)
  {
    this.transportURI = transportURI;
  }

  public String getTransportURI()
  {
    return transportURI;
  }
}
