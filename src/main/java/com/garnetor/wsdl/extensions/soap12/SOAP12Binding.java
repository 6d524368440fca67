package com.garnetor.wsdl.extensions.soap12;

import com.garnetor.wsdl.extensions.soap.SOAPBinding;
import com.garnetor.wsdl.util.XmlUtil;

import javax.xml.namespace.QName;

/**
 * A <code>SOAP12Binding</code> encapsulates a WSDL SOAP 1.2 binding extension element.
 *
 */
public class SOAP12Binding extends SOAPBinding implements javax.wsdl.extensions.soap.SOAPBinding
{
  /**
   * Defaults to the SOAP 1.2 binding QName, so instances created by unmarshall report the SOAP 1.2
   * element type without a setter call.
   */
  protected QName elementType = XmlUtil.SOAP12_BINDING_QNAME;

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
    
    // Display text only: values are written unquoted, and unset fields appear as null.
    sb.append("<soap12:binding transport="+this.getTransportURI ());
        
    sb.append(" style="+this.getStyle ());
    sb.append(" wsdl:required="+this.getRequired ());
    sb.append(" />");
       
    return sb.toString();
    
  }  
}
