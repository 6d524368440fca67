/*
 * Holds the attributes of a SOAP 1.1 header element together with its headerfault children.
 * SOAPHeaderSerializer reads the attributes, then appends one fault for each child element in
 * document order. When writing, it closes the header with a separate end tag only if the fault
 * list is not empty; otherwise the element is self-closing.
 */
package com.garnetor.wsdl.extensions.soap;

import com.garnetor.wsdl.factory.WSDLFactoryImpl;
import com.garnetor.wsdl.util.XmlUtil;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * A SOAPHeader encapsulates a WSDL SOAP 1.1 header extension element and its header faults.
 */
public class SOAPHeader implements javax.wsdl.extensions.soap.SOAPHeader
{
  protected QName elementType = XmlUtil.SOAPHEADER_QNAME;
  protected Boolean required;
  /**
   * Read through expandQName and written through toAttr, so when it is written a namespace that is
   * not empty must have a prefix declared in the definition.
   */
  protected QName message;
  protected String part;
  protected String use;
  protected List encodingStyles;
  protected String namespaceURI;
  /**
   * Each instance starts with its own empty list, so faults can be added without setup. Before
   * marshall runs, every entry must be this package's SOAPHeaderFault, because marshall casts each
   * one to that type.
   */
  protected List soapHeaderFaults = WSDLFactoryImpl.getList();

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

  public void setMessage(QName message)
  {
    this.message = message;
  }

  public QName getMessage()
  {
    return message;
  }

  public void setPart(String part)
  {
    this.part = part;
  }

  public String getPart()
  {
    return part;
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

  public void addSOAPHeaderFault(javax.wsdl.extensions.soap.SOAPHeaderFault soapHeaderFault)
  {
    soapHeaderFaults.add(soapHeaderFault);
  }

  /**
   * Returns the held list itself, in the order the faults were added.
   */
  public List getSOAPHeaderFaults()
  {
    return soapHeaderFaults;
  }
}
