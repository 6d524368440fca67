/*
 * Writes and reads multipartRelated, which nests part elements that in turn hold arbitrary
 * extension elements. marshall writes the outer element and each part itself. It hands each part's
 * children to the serializer the registry returns for the MIMEPart parent class and the child's
 * element type. unmarshall walks part children the same way, asking the registry for
 * deserializers. The registry passed in therefore has to know every element that can appear inside
 * a part, such as content or mimeXml.
 */
package com.garnetor.wsdl.extensions.mime;

import com.garnetor.wsdl.util.XmlUtil;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.List;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.ExtensionDeserializer;
import javax.wsdl.extensions.ExtensionRegistry;
import javax.wsdl.extensions.ExtensionSerializer;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public class MIMEMultipartRelatedSerializer
  implements ExtensionSerializer, ExtensionDeserializer, Serializable
{

     public MIMEMultipartRelatedSerializer() {
     }

     public void marshall(Class parentType, QName elementType, ExtensibilityElement extension,
                          PrintWriter pw, Definition def, ExtensionRegistry extReg)
       throws WSDLException
       {
            MIMEMultipartRelated extEl = (MIMEMultipartRelated)extension;
            // The MIME prefix is fetched once and reused for the outer tag, every part tag and
            // both kinds of end tag.
            String mimePrefix = XmlUtil.getPrefix(def, "http://schemas.xmlsoap.org/wsdl/mime/");
            pw.print("<" + mimePrefix + "multipartRelated");

            // If the WSDL namespace has no prefix, "wsdl" is declared on this element so that the
            // required attribute resolves.
            if (extEl.getRequired() != null) {
                    String wsdlPrefix = XmlUtil.getPrefix(def, "http://schemas.xmlsoap.org/wsdl/");
                    if ("".equals(wsdlPrefix)) {
                            wsdlPrefix = "wsdl:";
                            pw.print(" xmlns:wsdl='http://schemas.xmlsoap.org/wsdl/' ");
                    }
                    pw.print(XmlUtil.printAttr(wsdlPrefix+"required", extEl.getRequired()));
            }


            List mimeParts = extEl.getMIMEParts();

            // With no parts, the element self-closes. Otherwise it gets part children and an
            // explicit end tag.
            if (mimeParts.size() == 0) {
                    pw.print("/>");
            } else {
                    pw.print(">");
                    for (int i = 0; i < mimeParts.size(); i++) {
                            pw.print("<" + mimePrefix + "part");
                            // The cast is to this package's MIMEPart class, so a part added as
                            // some other implementation of the javax interface fails here with
                            // ClassCastException.
                            MIMEPart mimePart = (MIMEPart) mimeParts.get(i);
                            // The part's required flag is written the same way as the parent's.
                            if (mimePart.getRequired() != null) {
                                    String wsdlPrefix = XmlUtil.getPrefix(def, "http://schemas.xmlsoap.org/wsdl/");
                                    if ("".equals(wsdlPrefix)) {
                                            wsdlPrefix = "wsdl:";
                                            pw.print(" xmlns:wsdl='http://schemas.xmlsoap.org/wsdl/' ");
                                    }
                                    pw.print(XmlUtil.printAttr(wsdlPrefix+"required", mimePart.getRequired()));
                            }
                            List extElements = mimePart.getExtensibilityElements();
                            // A part with children gets an end tag. An empty part is self-closed.
                            if (extElements.size() != 0) {
                                    pw.print(">");
                                    for (int j = 0; j < extElements.size(); j++) {
                                            ExtensibilityElement mpEE = (ExtensibilityElement) extElements.get(j);
                                            // The lookup key is the MIMEPart interface class plus
                                            // the child's element type; for a MIMEMimeXml child
                                            // that is its mimeXml name. The registry decides what
                                            // happens when nothing is registered for that key.
                                            ExtensionSerializer extSr = extReg.
                                                    querySerializer(javax.wsdl.extensions.mime.MIMEPart.class, mpEE.getElementType());
                                            extSr.marshall(javax.wsdl.extensions.mime.MIMEPart.class, mpEE.getElementType(),
                                            mpEE, pw, def , extReg);
                                    }
                                    pw.print("</" + mimePrefix + "part>");
                            } else {
                                    pw.print("/>");
                            }
                    }
                    pw.print("</" + mimePrefix + "multipartRelated>");
            }

       }


     public ExtensibilityElement unmarshall(Class parentType, QName elementType, Element el,
                                          Definition def, ExtensionRegistry extReg)
       throws WSDLException
       {
           MIMEMultipartRelated ret = new MIMEMultipartRelated();

           // Parsed the same way as in the other MIME serializers: any value other than "true"
           // (ignoring case) becomes false, and an absent attribute leaves the flag null.
           String required = XmlUtil.getAttributeNS(el, "http://schemas.xmlsoap.org/wsdl/", "required");
           if (required != null) {
                   ret.setRequired(new Boolean(required));
           }

           Element mimePartEl = XmlUtil.getFirstChildElement(el);
           while (null != mimePartEl) {
               // Every element child of multipartRelated is checked against the part element name
               // before it is read.
               XmlUtil.checkElementName(mimePartEl, XmlUtil.MIMEPART_QNAME);

               MIMEPart mimePart = new MIMEPart();
               // A part's required flag uses the same WSDL namespace that marshall writes for
               // parts.
               if (mimePartEl.hasAttributeNS("http://schemas.xmlsoap.org/wsdl/", "required")) {
                       mimePart.setRequired(new Boolean(mimePartEl.getAttributeNS("http://schemas.xmlsoap.org/wsdl/", "required")));
               }

               Element extensionEl = XmlUtil.getFirstChildElement(mimePartEl);
               while (null != extensionEl) {
                   // The key is built from the child's namespace URI and local name. It matches
                   // the element types that marshall passes to querySerializer, so a parsed part
                   // is written back through the same registry entries.
                   QName elQName = new QName(extensionEl.getNamespaceURI(), extensionEl.getLocalName());
                   ExtensionDeserializer extDsr = extReg.
                   queryDeserializer(javax.wsdl.extensions.mime.MIMEPart.class, elQName);
                   // MIMEPart is passed as the parent class, the same one marshall uses, so
                   // reading and writing look up the same registration.
                   ExtensibilityElement extEl = extDsr.unmarshall(javax.wsdl.extensions.mime.MIMEPart.class, elQName, extensionEl, def , extReg);
                   mimePart.addExtensibilityElement(extEl);
                   extensionEl = XmlUtil.getNextElementSibling(extensionEl);
               }

               // A part is added only after all of its children have been read, so parts keep
               // document order.
               ret.addMIMEPart(mimePart);
               mimePartEl = XmlUtil.getNextElementSibling(mimePartEl);
           }
           return ret;
       }
}
