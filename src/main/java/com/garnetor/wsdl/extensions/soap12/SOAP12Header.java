package com.garnetor.wsdl.extensions.soap12;

import com.garnetor.wsdl.extensions.soap.SOAPHeader;
import com.garnetor.wsdl.util.XmlUtil;

import javax.xml.namespace.QName;

/**
 * A SOAP12Header differs from SOAPHeader only in the element type it reports.
 */
public class SOAP12Header extends SOAPHeader implements javax.wsdl.extensions.soap.SOAPHeader
{
  /**
   * Defaults to the SOAP 1.2 header QName, so new instances need no setter call.
   */
  protected QName elementType = XmlUtil.SOAP12_HEADER_QNAME;

  /**
   * Set the element type ({@link java.lang.Object#toString QName}) of the element.
   */
  public void setElementType(QName elementType)
  {
    this.elementType = elementType;
  }

  /**
   * Get the element type ({@link java.lang.Object#toString QName}) of the element.
   */
  public QName getElementType()
  {
    return elementType;
  }
}
