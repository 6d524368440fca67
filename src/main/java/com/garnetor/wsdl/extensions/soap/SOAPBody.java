/*
 * Holds the attributes of a SOAP 1.1 body element. SOAPBodySerializer fills it from a DOM element
 * and writes it back, leaving out each null field.
 */
package com.garnetor.wsdl.extensions.soap;

import com.garnetor.wsdl.util.XmlUtil;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * A SOAPBody encapsulates a WSDL SOAP 1.1 body extension element.
 */
public class SOAPBody implements javax.wsdl.extensions.soap.SOAPBody
{
  protected QName elementType = XmlUtil.SOAPBODY_QNAME;
  protected Boolean required;
  /**
   * Part names split on whitespace from the parts attribute. This is null when the attribute is
   * absent and an empty list when it is present but blank.
   */
  protected List parts;
  protected String use;
  /**
   * Written back joined by single spaces, so reading and then writing keeps the tokens but not the
   * original spacing.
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

  public void setParts(List parts)
  {
    this.parts = parts;
  }

  public List getParts()
  {
    return parts;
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
