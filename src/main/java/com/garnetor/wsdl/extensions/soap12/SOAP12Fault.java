package com.garnetor.wsdl.extensions.soap12;

import com.garnetor.wsdl.extensions.soap.SOAPFault;
import com.garnetor.wsdl.util.XmlUtil;

import javax.xml.namespace.QName;

/**
 * A SOAP12Fault encapsulates a WSDL SOAP 1.2 fault extension element.
 */
public class SOAP12Fault extends SOAPFault implements javax.wsdl.extensions.soap.SOAPFault
{
  /**
   * Defaults to the SOAP 1.2 fault QName, so instances created by unmarshall report the SOAP 1.2
   * element type without a setter call.
   */
  protected QName elementType = XmlUtil.SOAP12_FAULT_QNAME;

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

    // Display text only: values print unquoted, and unset ones as null.
    sb.append("<soap12:fault");
    sb.append(" name="+this.getName ());
    sb.append(" use="+this.getUse ());
    sb.append(" encodingStyle="+this.getEncodingStyles ());
    sb.append(" namespace="+this.getNamespaceURI ());
    sb.append(" wsdl:required="+this.getRequired ());

    sb.append("/>");
        
    return sb.toString();
    
  }
}
