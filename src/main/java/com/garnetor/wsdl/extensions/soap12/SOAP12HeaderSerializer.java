/*
 * Converts a SOAP 1.2 header extension between its DOM form and WSDL text, with its header faults
 * nested inside it. marshall prints the header's attributes, then either closes the tag at once or
 * writes one headerfault child per stored fault before the closing tag. unmarshall reads the same
 * attributes, treats each child element as a header fault and collects them on the result. In both
 * directions the wsdl-namespace required flag is a Boolean that stays null when the attribute is
 * absent, so it is written back only when it was read or set.
 */
package com.garnetor.wsdl.extensions.soap12;

import com.garnetor.wsdl.util.XmlUtil;

import java.io.PrintWriter;
import java.util.List;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.ExtensionDeserializer;
import javax.wsdl.extensions.ExtensionRegistry;
import javax.wsdl.extensions.ExtensionSerializer;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * SOAP12HeaderSerializer
 *
 */
public class SOAP12HeaderSerializer implements ExtensionSerializer,
                                              ExtensionDeserializer,
                                              java.io.Serializable
{

  

    /**
     * marshall
     *
     * @param parentType Class
     * @param elementType QName
     * @param extension ExtensibilityElement
     * @param pw PrintWriter
     * @param def Definition
     * @param extReg ExtensionRegistry
     * @throws WSDLException
     */
    public void marshall(Class parentType, QName elementType,
                         ExtensibilityElement extension, PrintWriter pw,
                         Definition def, ExtensionRegistry extReg) throws WSDLException
    {
        // The cast assumes the registry hands this serializer only SOAP12Header objects; any other
        // type fails with a ClassCastException.
        SOAP12Header extEl = (SOAP12Header)extension;

        // The soap12 prefix is looked up once and reused for the closing tag, so the opening and
        // closing tags match.
        String soapPrefix = XmlUtil.getPrefix(def, "http://schemas.xmlsoap.org/wsdl/soap12/");

        // print header element
        pw.print("<" + soapPrefix + "header");

        // put out outer attributes
        pw.print(XmlUtil.printAttr("message",
            XmlUtil.toAttr(def,extEl.getMessage())));

        pw.print(XmlUtil.printAttr("part", extEl.getPart()));

        pw.print(XmlUtil.printAttr("use", extEl.getUse()));

        pw.print(XmlUtil.printAttr("encodingStyle",
            extEl.getEncodingStyles()));

        pw.print(XmlUtil.printAttr("namespace",
            extEl.getNamespaceURI()));

        //set whether required, if it is not null (that is, if there
        //was a wsdl:required attribute set )
        if (extEl.getRequired() != null)
        {
          String wsdlPrefix = XmlUtil.getPrefix(def, "http://schemas.xmlsoap.org/wsdl/");
          // If the definition gives an empty prefix for the WSDL namespace, the element declares
          // wsdl itself so that the required attribute is still namespace-qualified.
          if ("".equals(wsdlPrefix))
          {
            wsdlPrefix = "wsdl:";
            pw.print(
                " xmlns:wsdl='http://schemas.xmlsoap.org/wsdl/' ");
          }
          pw.print(XmlUtil.printAttr(wsdlPrefix +
                                           "required",
                                           extEl.getRequired()));
        }
 // put out SOAPHeaderFault elements

        List shfs = extEl.getSOAPHeaderFaults();
        // A null or empty fault list gives a self-closing element such as <p:header message=...
        // part=.../>, where p is the looked-up prefix, and no closing tag.
        if (shfs == null || shfs.size() == 0) {
          //we're done here...no header faults
          pw.print("/>");
          return;
        }
        pw.print(">"); //end the main header tag

        // print list
        int i = 0;
        // Each fault becomes its own self-closing headerfault child, with the prefix looked up
        // again for each one; two faults give <p:header ...><p:headerfault .../><p:headerfault
        // .../></p:header>.
        for (i = 0; i < shfs.size(); i++) {
          SOAP12HeaderFault shf = (SOAP12HeaderFault) shfs.get(i);

          pw.print("<" +
                   XmlUtil.getPrefix(def,
                                           "http://schemas.xmlsoap.org/wsdl/soap12/") +
                                           "headerfault");

          // put out outer attributes
          pw.print(XmlUtil.printAttr("message",
              XmlUtil.toAttr(def,shf.getMessage())));

          pw.print(XmlUtil.printAttr("part", shf.getPart()));

          pw.print(XmlUtil.printAttr("use", shf.getUse()));

          pw.print(XmlUtil.printAttr("encodingStyle",
              shf.getEncodingStyles()));

          pw.print(XmlUtil.printAttr("namespace",
              shf.getNamespaceURI()));
           if (shf.getRequired() != null)
          {
            // A fault that has required set repeats the declaration on its own element when
            // needed, because a declaration on one sibling does not reach the next.
            String wsdlPrefix = XmlUtil.getPrefix(def, "http://schemas.xmlsoap.org/wsdl/");
            if ("".equals(wsdlPrefix))
            {
              wsdlPrefix = "wsdl:";
              pw.print(
                  " xmlns:wsdl='http://schemas.xmlsoap.org/wsdl/' ");
            }
            pw.print(XmlUtil.printAttr(wsdlPrefix +
                "required",
                shf.getRequired()));
          }

          //close this header fault
          pw.print("/>");
        }

        pw.print("</" + soapPrefix + "header>");
    }

    /**
     * unmarshall
     *
     * @param parentType Class
     * @param elementType QName
     * @param el Element
     * @param def Definition
     * @param extReg ExtensionRegistry
     * @throws WSDLException
     * @return ExtensibilityElement
     */
    public ExtensibilityElement unmarshall(Class parentType, QName elementType,
                                           Element el, Definition def,
                                           ExtensionRegistry extReg) throws WSDLException
    {
        //create an element
        SOAP12Header ret = new SOAP12Header();

        //set attributes
        ret.setMessage(XmlUtil.expandQName(def,
            XmlUtil.getAttribute(el, "message")));
        ret.setPart(XmlUtil.getAttribute(el, "part"));
        ret.setUse(XmlUtil.getAttribute(el, "use"));
        ret.setEncodingStyles(XmlUtil.toList(XmlUtil.getAttribute(el,
            "encodingStyle")));
        ret.setNamespaceURI(XmlUtil.getAttribute(el, "namespace"));

        //move on to child..need to read in the
        //SOAPHeaderFault elements

        Element child = XmlUtil.getFirstChildElement(el);

        // Every child element is read as a header fault; checkElementName is applied against the
        // SOAP 1.2 headerfault name before any of its attributes are read.
        while (child != null)
        {
          //read a header fault item
          XmlUtil.checkElementName(
              child,
              XmlUtil.SOAP12_HEADERFAULT_QNAME);

          SOAP12HeaderFault shf = new SOAP12HeaderFault();
          shf.setMessage(XmlUtil.expandQName(def,
                                          XmlUtil.getAttribute(child, "message")));
          shf.setPart(XmlUtil.getAttribute(child, "part"));
          shf.setUse(XmlUtil.getAttribute(child, "use"));
          shf.setEncodingStyles(XmlUtil.toList(XmlUtil.
              getAttribute(child,
                           "encodingStyle")));
          shf.setNamespaceURI(XmlUtil.getAttribute(child, "namespace"));
          // The required flag is namespace-qualified, so a plain required attribute outside the
          // WSDL namespace is ignored; new Boolean is true only for "true" in any letter case, so
          // "yes" becomes false.
          String childRequired = XmlUtil.getAttributeNS(child,
              "http://schemas.xmlsoap.org/wsdl/",
              "required");
          if (childRequired != null) {
               shf.setRequired(new Boolean(childRequired));
          }

          // Faults are added in document order, and marshall later writes them back in that same
          // order by index.
          ret.addSOAPHeaderFault(shf);

          //move on
          child = XmlUtil.getNextElementSibling(child);
        }

        // The header's own required flag is read after its faults; it stays null when absent,
        // which keeps marshall from writing it.
        String required = XmlUtil.getAttributeNS(el, "http://schemas.xmlsoap.org/wsdl/",
                                         "required");
       if (required != null) {
        ret.setRequired(new Boolean(required));
       }

        //return it
        return ret;
    }
}
