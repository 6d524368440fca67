package com.garnetor.wsdl;

import javax.wsdl.Fault;
import javax.wsdl.Message;

import org.w3c.dom.Element;

/**
 * One fault of an operation. It holds a name, a message and a documentation element, and each stays null until set.
 */
public class FaultImpl implements Fault {
    
    /**
     * Name of this fault
     */
    protected String name;
    
    /**
     * The message of this fault
     */
    protected Message message;
    
    /**
     * The documentation element
     */
    protected Element docEl;
    
    /**
     * Constructor
     */
    protected FaultImpl() {
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getName() {
        return name;
    }
    
    public void setMessage(Message message) {
        this.message = message;
    }
    
    public Message getMessage() {
        return message;
    }
    
    public void setDocumentationElement(Element docEl) {
        this.docEl = docEl;
    }
    
    public Element getDocumentationElement() {
        return this.docEl;
    }
    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Fault: name=");
        buffer.append(name);
        return buffer.toString();
    }
}
