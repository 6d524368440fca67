/*
 * Models the MIME mimeXml extension element: a part name plus an optional required flag, both read
 * and written by MIMEMimeXmlSerializer.
 */
package com.garnetor.wsdl.extensions.mime;

import com.garnetor.wsdl.util.XmlUtil;

import javax.xml.namespace.QName;

public class MIMEMimeXml implements javax.wsdl.extensions.mime.MIMEMimeXml {

     /**
      * Starts as the mimeXml name. MIMEMultipartRelatedSerializer passes getElementType to the
      * registry to find the serializer for a part's children.
      */
     protected QName elementType = XmlUtil.MIMEMIMEXML_QNAME;
     protected Boolean required;

     protected String part;

     public void setElementType(QName elementType) {
          this.elementType = elementType;
     }

     public QName getElementType() {
          return elementType;
     }

     public void setRequired(Boolean required) {
          this.required = required;
     }

     public Boolean getRequired() {
          return required;
     }

     public void setPart(String part) {
          this.part = part;
     }

     public String getPart() {
          return part;
     }

     /**
      * Uses a fixed "mime" prefix, unlike marshall, which asks the definition for it.
      */
     public String toString() {
          return "<mime:mimeXml" +
                  XmlUtil.printAttr("part", part) + "/>";
     }
}
