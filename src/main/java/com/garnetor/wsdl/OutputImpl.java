package com.garnetor.wsdl;

import javax.wsdl.Output;
import javax.wsdl.Message;

import org.w3c.dom.Element;

/**
 * The output of an operation. It holds a name, a message and a documentation element, and each stays null until set.
 */
public class OutputImpl implements Output {
    
    /**
     * Name of this output
     */
    protected String name;
    
    /**
     * The message of this output
     */
    protected Message message;
    
    /**
     * The documentation element
     */
    protected Element docEl;
    
    /**
     * Constructor
     */
    protected OutputImpl() {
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
        buffer.append("Output: name=");
        buffer.append(name);
        return buffer.toString();
    }
}
