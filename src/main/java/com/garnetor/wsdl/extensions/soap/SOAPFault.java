/*
 * Holds the attributes of a SOAP 1.1 fault element. SOAPFaultSerializer reads them from a DOM
 * element and writes back only the ones that are not null, with no checks on the values.
 */
package com.garnetor.wsdl.extensions.soap;

import com.garnetor.wsdl.util.XmlUtil;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * A SOAPFault encapsulates a WSDL SOAP 1.1 fault extension element.
 */
public class SOAPFault implements javax.wsdl.extensions.soap.SOAPFault
{
  protected QName elementType = XmlUtil.SOAPFAULT_QNAME;
  /**
   * Null stands for an absent wsdl:required, and marshall then writes no attribute, while false is
   * written out.
   */
  protected Boolean required;
  protected String name;
  protected String use;
  /**
   * Null when encodingStyle is absent; otherwise it holds the attribute's tokens, so "a b" gives
   * [a, b].
   */
  protected List encodingStyles;
  protected String namespaceURI;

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

  public void setName(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public void setUse(String use)
  {
    this.use = use;
  }

  public String getUse()
  {
    return use;
  }

  public void setEncodingStyles(List encodingStyles)
  {
    this.encodingStyles = encodingStyles;
  }

  public List getEncodingStyles()
  {
    return encodingStyles;
  }

  public void setNamespaceURI(String namespaceURI)
  {
    this.namespaceURI = namespaceURI;
  }

  public String getNamespaceURI()
  {
    return namespaceURI;
  }
}
