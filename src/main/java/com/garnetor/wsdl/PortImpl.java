/*
 * Models a port: a name, the Binding it uses, extensibility elements kept in insertion order, and
 * an optional documentation element. The binding is stored by reference, so the port sees later
 * changes made to that Binding object.
 */
package com.garnetor.wsdl;

import com.garnetor.wsdl.factory.WSDLFactoryImpl;

import java.util.List;

import javax.wsdl.Binding;
import javax.wsdl.Port;
import javax.wsdl.extensions.ExtensibilityElement;

import org.w3c.dom.Element;

public class PortImpl implements Port {
    
    /**
     * The name of this port
     */
    protected String name;
    
    /**
     * The Binding for this element
     */
    protected Binding binding;
    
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
    protected PortImpl() {
        // Created up front so addExtensibilityElement can append without a null check.
        extElementList = WSDLFactoryImpl.getList();
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getName() {
        return name;
    }
    
    public void setBinding(Binding binding) {
        this.binding = binding;
    }
    
    public Binding getBinding() {
        return binding;
    }
    
    public void addExtensibilityElement(ExtensibilityElement extElement) {
        extElementList.add(extElement);
    }
    
    /**
     * Callers get the internal list, so edits made through it alter this port.
     */
    public List getExtensibilityElements() {
        return extElementList;
    }
    
    public void setDocumentationElement(Element docEl) {
        this.docEl = docEl;
    }
    
    public Element getDocumentationElement() {
        return this.docEl;
    }
    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Port: name=");
        buffer.append(name);
        return buffer.toString();
    }
}
