package com.garnetor.wsdl.extensions.soap12;

import com.garnetor.wsdl.extensions.soap.SOAPHeaderFault;
import com.garnetor.wsdl.util.XmlUtil;

import javax.xml.namespace.QName;

/**
 * A SOAP12HeaderFault differs from SOAPHeaderFault only in the element type it reports.
 */
public class SOAP12HeaderFault extends SOAPHeaderFault implements javax.wsdl.extensions.soap.SOAPHeaderFault
{
  /**
   * Defaults to the SOAP 1.2 headerfault QName, so new instances need no setter call.
   */
  protected QName elementType = XmlUtil.SOAP12_HEADERFAULT_QNAME;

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
