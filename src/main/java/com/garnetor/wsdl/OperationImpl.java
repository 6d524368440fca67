package com.garnetor.wsdl;

import com.garnetor.wsdl.factory.WSDLFactoryImpl;

import java.util.List;
import java.util.Map;

import javax.wsdl.Fault;
import javax.wsdl.Input;
import javax.wsdl.Operation;
import javax.wsdl.OperationType;
import javax.wsdl.Output;

import org.w3c.dom.Element;

/**
 * An abstract operation of a port type, with input, output, faults keyed by name, style and
 * parameter order.
 */
public class OperationImpl implements Operation {
    
    /**
     * Name of this operation
     */
    protected String name;
    
    /**
     * The Input element inside this Operation
     */
    protected Input input;
    
    /**
     * The Output element inside this Operation
     */
    protected Output output;
    
    /**
     * The map of Faults inside this Operation
     */
    protected Map faultMap;
    
    /**
     * The OperationType for this operation
     */
    protected OperationType style;
    
    /**
     * The parameter order of this Operation
     */
    protected List parameterOrder;
    
    /**
     * The documentation element
     */
    protected Element docEl;
    
    /**
     * True if this Operation is undefined.
     */
    protected boolean isUndefined;
    
    /**
     * Constructor
     */
    protected OperationImpl() {
        // parameterOrder is not created here and stays null until setParameterOrdering is called.
        faultMap = WSDLFactoryImpl.getMap();
        isUndefined = true;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getName() {
        return name;
    }
    
    public void setInput(Input input) {
        this.input = input;
    }
    
    public Input getInput() {
        return input;
    }

    public void setOutput(Output output) {
        this.output = output;
    }
    
    public Output getOutput() {
        return output;
    }
    
    /**
     * Add a fault to this Operation, keyed by name
     */
    public void addFault(Fault fault) {
        // A second fault with the same name replaces the first one.
        faultMap.put(fault.getName(), fault);
    }
    
    /**
     * Get a fault, keyed by name.
     */
    public Fault getFault(String name) {
        return (Fault)faultMap.get(name);
    }
    
    /**
     * Get the Map of Faults
     */
    public Map getFaults() {
        return faultMap;
    }
    
    /**
     * Set the style for this Operation.
     */
    public void setStyle(OperationType style) {
        this.style = style;
    }
    
    /**
     * Get the style for this Operation.
     */
    public OperationType getStyle() {
        return style;
    }
    
    /**
     * Set parameter ordering for this Operation.
     */
    public void setParameterOrdering(List parameterOrder) {
        // The list is stored as given, so later changes to it show through getParameterOrdering.
        this.parameterOrder = parameterOrder;
    }
    
    /**
     * Get parameter ordering for this Operation.
     */
    public List getParameterOrdering() {
        return parameterOrder;
    }
    
    public void setDocumentationElement(Element docEl) {
        this.docEl = docEl;
    }
    
    public Element getDocumentationElement() {
        return this.docEl;
    }

    /**
     * Set true if this element is undefined.
     */
    public void setUndefined(boolean isUndefined) {
        this.isUndefined = isUndefined;
    }
    
    /**
     * Indicate if this element is undefined.
     */
    public boolean isUndefined() {
        return isUndefined;
    }

    /*
     * Hash code built from the operation name and the input and output names.
     */
    public int hashCode() {
        StringBuffer buffer = new StringBuffer();
        // A missing input or output adds "::" instead of ":" plus its name. For example, name "op"
        // with no input and output "out" hashes "op:::out". An input whose name is null gives
        // "op:null:out".
        String inputName = (input != null ? ":" + input.getName() : "::") ; 
        String outputName = (output != null ? ":" + output.getName() : "::"); 
        buffer.append(name);
        buffer.append(inputName);
        buffer.append(outputName);
        return buffer.toString().hashCode();
    }
    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Operation: name=");
        buffer.append(name);
        return buffer.toString();
    } 

    /**
     * Copy the definition of this Operation from the given one.
     */
    public void redefine(Operation patternOp)
    {
        // Takes the objects patternOp returns without copying them here. The name and the
        // undefined flag of this operation are left as they are.
        input = patternOp.getInput();
        output = patternOp.getOutput();
        faultMap = patternOp.getFaults();
        style = patternOp.getStyle();
        parameterOrder = patternOp.getParameterOrdering();
        docEl = patternOp.getDocumentationElement();
    }
}
