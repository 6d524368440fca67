// Stand-in: the outside Java-mapping interface, which no package registry serves. It holds only
// the members that this library calls.
package org.systinet.wsdl.extensions.java;

import javax.wsdl.extensions.ExtensibilityElement;

/**
 * One fault child of a java-operation element: the WSDL fault name and its Java type.
 */
public interface JavaFault extends ExtensibilityElement {

     String getFaultName();

     String getJavaType();
}
