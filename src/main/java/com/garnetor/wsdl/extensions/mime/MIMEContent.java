/*
 * Holds the fields of a mime:content extension element and renders them as a one-line XML fragment
 * for display.
 */
package com.garnetor.wsdl.extensions.mime;

import com.garnetor.wsdl.util.XmlUtil;

import javax.xml.namespace.QName;

/**
 * Model of mime:content. It names the message part and its MIME type, and required stays null unless
 * it is set.
 */
public class MIMEContent implements javax.wsdl.extensions.mime.MIMEContent {

     /**
      * Starts as the mime:content QName and changes only through setElementType, which toString
      * ignores.
      */
     protected QName elementType = XmlUtil.MIMECONTENT_QNAME;
     protected Boolean required;

     protected String part;
     protected String type;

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

     public void setType(String type) {
          this.type = type;
     }

     public String getType() {
          return type;
     }

     /**
      * Writes part before type; the required flag and the element type never appear, and the mime
      * prefix is fixed text rather than one looked up in a definition.
      */
     public String toString() {
          return "<mime:content" +
                  XmlUtil.printAttr("part", part) + XmlUtil.printAttr("type", type) + "/>";
     }
}
