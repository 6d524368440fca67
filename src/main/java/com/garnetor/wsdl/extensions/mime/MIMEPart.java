/*
 * Models one part inside multipartRelated: an ordered list of arbitrary extension elements plus an
 * optional required flag. MIMEMultipartRelatedSerializer fills the list during unmarshall and
 * reads it during marshall to hand each child to its own registered serializer.
 */
package com.garnetor.wsdl.extensions.mime;

import com.garnetor.wsdl.factory.WSDLFactoryImpl;
import com.garnetor.wsdl.util.XmlUtil;

import java.util.List;

import javax.wsdl.extensions.ExtensibilityElement;
import javax.xml.namespace.QName;

public class MIMEPart implements javax.wsdl.extensions.mime.MIMEPart {

     protected QName elementType = XmlUtil.MIMEPART_QNAME;
     protected Boolean required;

     protected List extElements;

     public MIMEPart() {
          // The list comes from WSDLFactoryImpl.getList. getExtensibilityElements returns it
          // directly, so appending to the returned list adds children.
          extElements = WSDLFactoryImpl.getList();
     }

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

     public void addExtensibilityElement(ExtensibilityElement extElement) {
          extElements.add(extElement);
     }

     public List getExtensibilityElements() {
          return extElements;
     }

     /**
      * Joins the children's toString output with no separator and no tag of its own. A part with
      * no children gives an empty string.
      */
     public String toString() {
          StringBuffer toRet = new StringBuffer();
          for (int i = 0; i < extElements.size(); i++) {
               toRet.append(extElements.get(i).toString());
          }
          return toRet.toString();
     }
}
