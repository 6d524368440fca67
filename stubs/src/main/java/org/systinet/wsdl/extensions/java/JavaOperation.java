// Stand-in: the outside Java-mapping interface, which no package registry serves. It holds only
// the members that this library calls.
package org.systinet.wsdl.extensions.java;

import java.util.List;

import javax.wsdl.extensions.ExtensibilityElement;

/**
 * The java-operation extension element: the Java name and signature of a WSDL operation, its
 * fault mappings and an optional unwrapped flag.
 */
public interface JavaOperation extends ExtensibilityElement {

     void setJavaName(String javaName);

     String getJavaName();

     void setJavaSignature(String javaSignature);

     String getJavaSignature();

     void addJavaFault(JavaFault fault);

     List getJavaFaults();

     void setUnwrapped(Boolean unwrapped);

     Boolean isUnwrapped();
}
