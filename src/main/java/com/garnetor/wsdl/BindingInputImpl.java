package com.garnetor.wsdl;

import com.garnetor.wsdl.factory.WSDLFactoryImpl;

import java.util.List;

import javax.wsdl.BindingInput;
import javax.wsdl.extensions.ExtensibilityElement;

import org.w3c.dom.Element;

/**
 * The input of a binding operation. It holds a name, a documentation element and extensibility
 * elements, and the name stays null until setName is called.
 */
public class BindingInputImpl implements BindingInput {
    
    /**
     * Name of this input
     */
    protected String name;
    
    /**
     * The documentation element
     */
    protected Element docEl;
    
    /**
     * List of extensibility elements
     */
    protected List extElementList;
    
    /**
     * Constructor
     */
    protected BindingInputImpl() {
        // The list is created once and never replaced, so a list returned earlier by
        // getExtensibilityElements still sees later additions.
        extElementList = WSDLFactoryImpl.getList();
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getName() {
        return name;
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
    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Binding input: name=");
        buffer.append(name);
        return buffer.toString();
    }
}
