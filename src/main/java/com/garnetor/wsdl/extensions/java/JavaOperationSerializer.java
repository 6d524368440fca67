/*
 * Writes and reads the Java operation mapping element through the javax.wsdl extension registry.
 * marshall prints the element by hand: the name, a Base64-encoded signature, the optional
 * unwrapped flag, then one fault child per JavaFault. unmarshall turns the element back into a
 * JavaOperationImpl, decoding the signature and collecting fault children in document order. The
 * signature survives the round trip because both sides use UTF-8 for the text and US-ASCII for the
 * Base64 characters.
 */
package com.garnetor.wsdl.extensions.java;

import com.garnetor.wsdl.util.XmlUtil;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.ExtensionDeserializer;
import javax.wsdl.extensions.ExtensionRegistry;
import javax.wsdl.extensions.ExtensionSerializer;
import javax.xml.namespace.QName;

import org.garnetor.util.Base64;
import org.garnetor.util.RuntimeWrappedException;
import org.systinet.wsdl.extensions.java.JavaFault;
import org.systinet.wsdl.extensions.java.JavaOperation;
import org.w3c.dom.Element;

public class JavaOperationSerializer
          implements ExtensionSerializer, ExtensionDeserializer, Serializable {
     public JavaOperationSerializer() {
     }

     public void marshall(Class parentType, QName element, ExtensibilityElement extension,
                          PrintWriter pw, Definition def, ExtensionRegistry extReg)
               throws WSDLException {
          // The registry must hand this serializer only JavaOperation instances. Any other type
          // fails here with ClassCastException.
          JavaOperation extEl = (JavaOperation) extension;
          try {
               // The prefix is joined directly to the local name. When it is not empty, it must
               // therefore end with its own separator.
               pw.print("<" + XmlUtil.getPrefix(def, "http://systinet.com/mapping/") + "java-operation");
               pw.print(XmlUtil.printAttr("name", extEl.getJavaName()));
               String javaSig = extEl.getJavaSignature();
               if (javaSig != null) {
                    // The signature is turned into UTF-8 bytes before encoding. unmarshall
                    // decodes it with the same charset.
                    byte[] base64 = Base64.encode(javaSig.getBytes("UTF-8"), false);
                    // Base64 output contains only ASCII characters, so reading the bytes as
                    // US-ASCII loses nothing.
                    pw.print(XmlUtil.printAttr("signature", new String(base64,
                         "US-ASCII")));
               }
               // unwrapped is written only when it has been set. A null flag and an explicit false
               // therefore stay distinct after writing and reading back.
               if (extEl.isUnwrapped() != null) {
                    pw.print(XmlUtil.printAttr("unwrapped", extEl.isUnwrapped()));
               }

               // With faults, the element gets fault children and an explicit end tag. Without
               // faults, it is self-closed.
               if (extEl.getJavaFaults().size() > 0) {
                    pw.print(">");
                    Iterator it = extEl.getJavaFaults().iterator();
                    while (it.hasNext()) {
                         JavaFault javaFault = (JavaFault) it.next();

                         // Each fault is written as an empty element that carries only its name
                         // and its Java type.
                         pw.print("<" + XmlUtil.getPrefix(def, "http://systinet.com/mapping/") + "fault");
                         pw.print(XmlUtil.printAttr("name", javaFault.getFaultName()));
                         pw.print(XmlUtil.printAttr("java-type",
                              javaFault.getJavaType()));
                         pw.print("/>");
                    }
                    pw.print("</" + XmlUtil.getPrefix(def, "http://systinet.com/mapping/") + "java-operation");
                    pw.print(">");
               } else {
                    pw.print("/>");
               }
          } catch (UnsupportedEncodingException e) {
               // Every Java platform must support US-ASCII and UTF-8. The exception is wrapped as
               // unchecked because marshall declares only WSDLException.
               throw new RuntimeWrappedException(e);
          }
     }

     public ExtensibilityElement unmarshall(Class parentType, QName element, Element el, Definition def,
                                            ExtensionRegistry extReg) throws WSDLException {
          JavaOperation ret = new JavaOperationImpl();
          String tmpAttrValue;
          try {
               // The name is copied whatever getAttribute returns. Unlike signature and unwrapped,
               // it is not checked for null.
               tmpAttrValue = XmlUtil.getAttribute(el, "name");
               ret.setJavaName(tmpAttrValue);

               tmpAttrValue = XmlUtil.getAttribute(el, "signature");
               if (tmpAttrValue != null) {
                    // Reverses marshall: the Base64 text is turned into ASCII bytes, decoded, and
                    // the result is read as UTF-8.
                    ret.setJavaSignature(new String(Base64.decode(tmpAttrValue.getBytes("US-ASCII")), "UTF-8"));
               }

               tmpAttrValue = XmlUtil.getAttribute(el, "unwrapped");
               if (tmpAttrValue != null) {
                    // Boolean.valueOf gives true only for "true", ignoring case. Any other value
                    // that is present becomes false.
                    ret.setUnwrapped(Boolean.valueOf(tmpAttrValue));
               }

               Element javaFaultEl = XmlUtil.getFirstChildElement(el);
               if (javaFaultEl != null) {
			// The first child element is checked against the fault element name. The loop then
			// reads it and its element siblings as faults.
			XmlUtil.checkElementName(javaFaultEl, XmlUtil.JAVAFAULT_QNAME);
                    while (javaFaultEl != null) {
                         JavaFaultImpl javaFault = new JavaFaultImpl();
                         // When name or java-type is missing, the fault keeps its default instead
                         // of taking the empty string that DOM getAttribute returns.
                         if (javaFaultEl.hasAttribute("name")) {
                              javaFault.setFaultName(javaFaultEl.getAttribute("name"));
                         }
                         if (javaFaultEl.hasAttribute("java-type")) {
                              javaFault.setJavaType(javaFaultEl.getAttribute("java-type"));
                         }
                         ret.addJavaFault(javaFault);
                         javaFaultEl = XmlUtil.getNextElementSibling(javaFaultEl);
                    }
               }
          } catch (UnsupportedEncodingException e) {
               throw new RuntimeWrappedException(e);
          }

          // required is read from the WSDL namespace, not as a plain attribute. It sits outside
          // the try because it needs no charset conversion. new Boolean parses it the same way as
          // Boolean.valueOf.
          if (el.hasAttributeNS("http://schemas.xmlsoap.org/wsdl/", "required")) {
               ret.setRequired
                    (new Boolean(el.getAttributeNS("http://schemas.xmlsoap.org/wsdl/", "required")));
          }
          return ret;
     }
}
