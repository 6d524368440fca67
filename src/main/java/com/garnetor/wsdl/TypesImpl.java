/*
 * Holds the types section as an ordered list of extensibility elements and an optional
 * documentation element. addExtensibilityElement appends to the same list that
 * getExtensibilityElements returns.
 */
package com.garnetor.wsdl;

import com.garnetor.wsdl.factory.WSDLFactoryImpl;

import java.util.List;

import javax.wsdl.Types;
import javax.wsdl.extensions.ExtensibilityElement;

import org.w3c.dom.Element;

public class TypesImpl implements Types {
    
    /**
     * Extensibility elements
     */
    protected List extElementList;
    
    /**
     * The documentation element
     */
    protected Element docEl;
    
    /**
     * Constructor
     */
    protected TypesImpl() {
        // Created in the constructor so appends never meet a null list.
        extElementList = WSDLFactoryImpl.getList();
    }
    
    public void setDocumentationElement(Element docEl) {
        this.docEl = docEl;
    }
    
    public Element getDocumentationElement() {
        return this.docEl;
    }

    public void addExtensibilityElement(ExtensibilityElement extElement) {
        extElementList.add(extElement);
    }
    
    public List getExtensibilityElements() {
        return extElementList;
    }

    /**
     * Return a string description of this element
     */
    public String toString() {
        // The text is always the fixed label, whatever elements were added.
        StringBuffer buffer = new StringBuffer();
        buffer.append("Types: ");
        return buffer.toString();
    }
}
