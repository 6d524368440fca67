/*
 * Holds the Java mapping of one WSDL operation: a Java name, a method signature, an ordered list
 * of faults, and optional required and unwrapped flags. JavaOperationSerializer.unmarshall fills
 * an instance through the setters and addJavaFault. marshall then reads it back through the
 * getters to write the element. A null Boolean field stands for an attribute that was absent.
 */
package com.garnetor.wsdl.extensions.java;

import com.garnetor.wsdl.util.XmlUtil;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.systinet.wsdl.extensions.java.JavaFault;
import org.systinet.wsdl.extensions.java.JavaOperation;

public class JavaOperationImpl implements  JavaOperation {

     protected QName elementType = XmlUtil.JAVAOPERATION_QNAME;
     protected Boolean required;

     /**
      * Name and signature start as empty strings, not null. marshall skips the signature only when
      * it is null, so an instance never given a signature still gets a signature attribute.
      */
     protected String javaName = "";
     protected String javaSignature = "";
     /**
      * getJavaFaults returns this list itself, so a caller that adds to it changes the operation.
      * marshall writes the faults in the order they were added.
      */
     protected List javaFaults = new ArrayList(4);
     protected Boolean unwrapped;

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

     public void setJavaName(String javaName) {
          this.javaName = javaName;
     }

     public String getJavaName() {
          return this.javaName;
     }

     public void setJavaSignature(String javaSig){
          this. javaSignature = javaSig;
     }

     public String getJavaSignature(){
          return javaSignature;
     }

     public void addJavaFault(JavaFault fault){
          javaFaults.add(fault);
     }

     public List getJavaFaults() {
          return javaFaults;
     }

     public void setUnwrapped(Boolean unwrapped) {
          this.unwrapped = unwrapped;
     }

     public Boolean isUnwrapped() {
          return this.unwrapped;
     }

     public String toString() {
          return "<{http://systinet.com/mapping/}:java-operation name=\"" + javaName + "\" " +
                  "signature=\"" + javaSignature + "\" faults = \"" + javaFaults.toString() + "\"/>";
     }
}
