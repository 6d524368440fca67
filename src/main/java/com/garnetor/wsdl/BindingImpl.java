/*
 * Models a binding: a qualified name, the port type it implements, an ordered list of binding
 * operations and a list of extensibility elements. addBindingOperation appends to the operation
 * list, and getBindingOperation scans that same list in insertion order. A new binding reports
 * isUndefined() as true until setUndefined(false) is called.
 */
package com.garnetor.wsdl;

import com.garnetor.wsdl.factory.WSDLFactoryImpl;

import java.util.Iterator;
import java.util.List;

import javax.wsdl.Binding;
import javax.wsdl.BindingInput;
import javax.wsdl.BindingOperation;
import javax.wsdl.BindingOutput;
import javax.wsdl.PortType;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public class BindingImpl implements Binding {
    
    /**
     * The fully qualified name of this binding
     */
    protected QName name;
    
    /**
     * This Binding's PortType
     */
    protected PortType portType;
    
    /**
     * A List of BindingOperations
     */
    protected List bindingOperations;
    
    /**
     * This documentation element
     */
    protected Element docEl;
    
    /**
     * The extensibility element for this element 
     */
    protected Element extElement;

    /**
     * True if this Binding is undefined.
     */
    protected boolean isUndefined;
    
    /**
     * Extensibility elements
     */
    protected List extElementList;
    
    /**
     * Constructor
     */
    protected BindingImpl() {
        // Both lists are created here, so adding and searching work from construction without null
        // checks.
        bindingOperations = WSDLFactoryImpl.getList();
        extElementList = WSDLFactoryImpl.getList();
        isUndefined = true; 
    }

    public void setQName(QName name) {
        this.name = name;
    }
    
    public QName getQName() {
        return name;
    }

    public void setPortType(PortType portType) {
        this.portType = portType;
    }
    
    public PortType getPortType() {
        return portType;
    }
    
    public void addBindingOperation(BindingOperation bindingOperation) {
        bindingOperations.add(bindingOperation);
    }
    
    /**
     * Returns the first operation, in insertion order, whose name equals name and whose input and
     * output names match. A null bindingInputName or bindingOutputName skips that check, and a
     * null name returns null at once.
     */
    public BindingOperation getBindingOperation(String name, String bindingInputName, String bindingOutputName) {  
        if (name == null) 
            return null;
        
        //Render null names as empty strings
        for (Iterator i = bindingOperations.iterator(); i.hasNext();) {
            BindingOperation bndOp = (BindingOperation) i.next();
            BindingInput bndInput = bndOp.getBindingInput();
            BindingOutput bndOutput = bndOp.getBindingOutput();
            String bndOpName = bndOp.getName();
            String bndInputName = (bndInput != null ? bndInput.getName() : null);
            String bndOutputName = (bndOutput != null ? bndOutput.getName() : null);
            // Operations without a name can never match, so they are skipped.
            if (bndOpName == null)
                continue;
            // An unnamed input counts as the empty string. For example, bindingInputName ""
            // matches an operation whose input exists but has no name, while an operation with no
            // input at all fails because bndInput is null.
            if ((bndInputName == null)) bndInputName = "";
            if ((bndOutputName == null)) bndOutputName = "";
            if (name.equals(bndOpName)
            && (bindingInputName == null || (bndInput != null && bndInputName.equals(bindingInputName)))
            && (bindingOutputName == null || (bndOutput != null && bndOutputName.equals(bindingOutputName))))
                return bndOp;
        }
        // No match, including an empty list, yields null rather than an exception.
        return null;
    }
    
    /**
     * Returns the live internal list, so changes made through it affect later lookups.
     */
    public List getBindingOperations() {
        return bindingOperations;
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
    
    public void setUndefined(boolean isUndefined) {
        this.isUndefined = isUndefined;
    }
    
    public boolean isUndefined() {
        return isUndefined;
    }        
    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Binding: name=");
        buffer.append(name);
        return buffer.toString();
    }
}
