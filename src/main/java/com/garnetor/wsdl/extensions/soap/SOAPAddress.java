/*
 * Holds the location and optional required flag of a SOAP 1.1 address; SOAPAddressSerializer fills
 * it from an element and writes it back.
 */
package com.garnetor.wsdl.extensions.soap;

import com.garnetor.wsdl.util.XmlUtil;

import javax.xml.namespace.QName;

/**
 * A SOAPAddress encapsulates a WSDL SOAP 1.1 port extension element.
 */
public class SOAPAddress implements javax.wsdl.extensions.soap.SOAPAddress
{
  /**
   * A serializer lookup keyed by element type uses this value.
   */
  protected QName elementType = XmlUtil.SOAPADDRESS_QNAME;
  /**
   * Null means unset; the serializer then writes no wsdl:required attribute.
   */
  protected Boolean required;
  protected String locationURI;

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

  public void setLocationURI(String locationURI)
  {
    this.locationURI = locationURI;
  }

  public String getLocationURI()
  {
    return locationURI;
  }
}
