/*
 * Models one operation inside a binding: its name, the abstract Operation it binds, an optional
 * input and output, faults keyed by name, documentation, and extensibility elements.
 * addBindingFault fills the fault map using each fault's own name as the key, and getBindingFault
 * and getBindingFaults read that same map.
 */
package com.garnetor.wsdl;

import com.garnetor.wsdl.factory.WSDLFactoryImpl;

import java.util.List;
import java.util.Map;

import javax.wsdl.BindingFault;
import javax.wsdl.BindingInput;
import javax.wsdl.BindingOperation;
import javax.wsdl.BindingOutput;
import javax.wsdl.Operation;
import javax.wsdl.extensions.ExtensibilityElement;

import org.w3c.dom.Element;

public class BindingOperationImpl implements BindingOperation  {
    
    /**
     * Name of this BindingOperation
     */
    protected String name;
    
    /**
     * The Operation for this element
     */
    protected Operation operation;
    
    /**
     * The input for this element
     */
    protected BindingInput bindingInput;
    
    /**
     * The output for this element
     */
    protected BindingOutput bindingOutput;
    
    /**
     * The Map of BindingFaults
     */
    protected Map bindingFaultMap;
    
    /**
     * The documentation element
     */
    protected Element docEl;
    
    /**
     * Extensibility elements
     */
    protected List extElementList;
    
    /**
     * Constructor
     */
    protected BindingOperationImpl() {
        // Both collections come from the factory helpers, so they are non-null from construction.
        bindingFaultMap = WSDLFactoryImpl.getMap();
        extElementList = WSDLFactoryImpl.getList();
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getName() {
        return name;
    }
    
    public void setOperation(Operation operation) {
        this.operation = operation;
    }
    
    public Operation getOperation() {
        return operation;
    }
    
    public void setBindingInput(BindingInput bindingInput) {
        this.bindingInput = bindingInput;
    }
    
    public BindingInput getBindingInput() {
        return bindingInput;
    }
    
    public void setBindingOutput(BindingOutput bindingOutput) {
        this.bindingOutput = bindingOutput;
    }
    
    public BindingOutput getBindingOutput() {
        return bindingOutput;
    }
    
    public void addBindingFault(BindingFault bindingFault) {
        // The key is read from the fault when it is inserted. A fault renamed later stays under
        // its old key, and a second fault with the same name replaces the first.
        bindingFaultMap.put(bindingFault.getName(), bindingFault);
    }
    
    public BindingFault getBindingFault(String name) {
        // Returns null when no fault was added under name.
        return (BindingFault) bindingFaultMap.get(name);
    }
    
    /**
     * Returns the backing map itself, so edits through it change this operation's faults.
     */
    public Map getBindingFaults() {
        return bindingFaultMap;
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
        buffer.append("BindingOperation: name=");
        buffer.append(name);
        return buffer.toString();
    } 
}
