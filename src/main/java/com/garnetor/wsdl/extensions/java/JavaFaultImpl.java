/*
 * A bean for a Java fault-mapping extension element: a deserializer fills it through the setters,
 * a serializer reads it back through the getters, and toString renders the two mapping fields as
 * element text.
 */
package com.garnetor.wsdl.extensions.java;

import com.garnetor.wsdl.util.XmlUtil;

import javax.xml.namespace.QName;

import org.systinet.wsdl.extensions.java.JavaFault;

/**
 * Holds one fault child of a java-operation element: the WSDL fault name and the Java type it maps
 * to. Both stay null until set.
 */
public class JavaFaultImpl implements JavaFault {

     /**
      * Defaults to JAVAFAULT_QNAME, which a serializer lookup keyed by element type uses;
      * setElementType replaces it.
      */
     protected QName elementType = XmlUtil.JAVAFAULT_QNAME;
     /**
      * Stays null until setRequired is called.
      */
     protected Boolean required;

     protected String faultName;
     protected String javaType;

     public void setElementType(QName elementType) {
          this.elementType = elementType;
     }

     public QName getElementType() {
          return this.elementType;
     }

     public void setRequired(Boolean required) {
          this.required = required;
     }

     public Boolean getRequired() {
          return this.required;
     }

     public void setFaultName(String faultName) {
          this.faultName = faultName;
     }

     public String getFaultName() {
          return this.faultName;
     }

     public void setJavaType(String javaType) {
          this.javaType = javaType;
     }

     public String getJavaType() {
          return this.javaType;
     }

     public String toString() {
          // The namespace is written in braces rather than as a prefix, and an unset field prints
          // as the text null, e.g. name="null".
          return "<{http://systinet.com/mapping/}:fault name=\"" + faultName + "\" " +
                  "java-type=\"" + javaType + "\"/>";
     }
}
