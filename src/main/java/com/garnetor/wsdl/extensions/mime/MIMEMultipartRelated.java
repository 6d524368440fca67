/*
 * Models multipartRelated: an ordered list of MIMEPart objects plus an optional required flag.
 * MIMEMultipartRelatedSerializer.unmarshall appends parts through addMIMEPart in document order,
 * and marshall reads them back through getMIMEParts.
 */
package com.garnetor.wsdl.extensions.mime;

import com.garnetor.wsdl.factory.WSDLFactoryImpl;
import com.garnetor.wsdl.util.XmlUtil;

import java.util.List;

import javax.xml.namespace.QName;

public class MIMEMultipartRelated implements javax.wsdl.extensions.mime.MIMEMultipartRelated {

     protected QName elementType = XmlUtil.MIMEMULTIPARTRELATED_QNAME;
     protected Boolean required;

     protected List mimeParts;

     public MIMEMultipartRelated() {
          // The list comes from WSDLFactoryImpl.getList. getMIMEParts returns it directly, so
          // changes made through the returned list change this element.
          mimeParts = WSDLFactoryImpl.getList();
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

     public void addMIMEPart(javax.wsdl.extensions.mime.MIMEPart mimePart) {
          mimeParts.add(mimePart);
     }

     public List getMIMEParts() {
          return mimeParts;
     }

     /**
      * Wraps the parts' toString output in fixed tags. For a MIMEPart that output is only its
      * extension elements joined together, with no tag of its own.
      */
     public String toString() {
          StringBuffer toRet = new StringBuffer();
          toRet.append("<mime:multipartRelated>");
          for (int i = 0; i < mimeParts.size(); i++) {
               toRet.append(mimeParts.get(i).toString());
          }
          toRet.append("</mime:multipartRelated>");
          return toRet.toString();
     }
}
