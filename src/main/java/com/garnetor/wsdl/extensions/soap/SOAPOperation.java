/*
 * Holds the soapAction URI, style and required flag of a SOAP 1.1 operation element as plain
 * fields, with no checks on the values.
 */
package com.garnetor.wsdl.extensions.soap;

import com.garnetor.wsdl.util.XmlUtil;

import javax.xml.namespace.QName;

/**
 * A SOAPOperation encapsulates a WSDL SOAP 1.1 operation extension element.
 */
public class SOAPOperation implements javax.wsdl.extensions.soap.SOAPOperation
{
  /**
   * Starts as the SOAP 1.1 operation name; the setter can replace it.
   */
  protected QName elementType = XmlUtil.SOAPOPERATION_QNAME;
  /**
   * A Boolean rather than a boolean, so an unset flag (null) stays distinct from false.
   */
  protected Boolean required;
  protected String soapActionURI;
  protected String style;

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

  public void setSoapActionURI(String soapActionURI)
  {
    this.soapActionURI = soapActionURI;
  }

  public String getSoapActionURI()
  {
    return soapActionURI;
  }

  public void setStyle(String style)
  {
    this.style = style;
  }

  public String getStyle()
  {
    return style;
  }
}
