package com.garnetor.wsdl.extensions.soap12;

import com.garnetor.wsdl.extensions.soap.SOAPAddress;
import com.garnetor.wsdl.util.XmlUtil;

import javax.xml.namespace.QName;

/**
 * A <code>SOAP12Address</code> encapsulates a WSDL SOAP 1.2 port
 * extension element.
 *
 */
public class SOAP12Address extends SOAPAddress implements javax.wsdl.extensions.soap.SOAPAddress
{
  /**
   * Defaults to the SOAP 1.2 address QName, so new instances, such as those built by unmarshall,
   * report the SOAP 1.2 element type without a setter call.
   */
  protected QName elementType = XmlUtil.SOAP12_ADDRESS_QNAME;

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
  
  /**
   * Pretty print this element.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    
    // Display text only; an unset location or required flag prints as the word null.
    sb.append("<soap12:address location='"+this.getLocationURI());
    
    sb.append("' wsdl:required='"+this.getRequired ());

    sb.append("'/>");
       
    return sb.toString();
  }  
}
