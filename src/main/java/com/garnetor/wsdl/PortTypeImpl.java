/*
 * Models a port type as a qualified name plus a list of operations, with documentation and an
 * undefined flag. getOperation and getOperationAdvanced both scan that list in insertion order and
 * return the first operation that fits, filling in missing input and output names from the style
 * before comparing. getOperation matches on names alone. getOperationAdvanced also requires the
 * presence of an input and output to agree with the inputDefined and outputDefined flags.
 */
package com.garnetor.wsdl;

import com.garnetor.wsdl.factory.WSDLFactoryImpl;

import java.util.Iterator;
import java.util.List;

import javax.wsdl.Input;
import javax.wsdl.Operation;
import javax.wsdl.OperationType;
import javax.wsdl.Output;
import javax.wsdl.PortType;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public class PortTypeImpl implements PortType {
    
    /** 
     * The qualified name of this PortType
     */
    protected QName name;
    
    /**
     * The List of operations for this PortType
     */
    protected List operations;
    
    /**
     * The documentation element
     */
    protected Element docEl;
    
    /**
     * True if this PortType is undefined.
     */
    protected boolean isUndefined;
    
    /**
     * Constructor
     */
    protected PortTypeImpl() {
        // Both lookups iterate this list, so it is created non-null here. A new port type reports
        // undefined until setUndefined(false) is called.
        operations = WSDLFactoryImpl.getList();
        isUndefined = true;
    }
        
    public void setQName(QName name) {
        this.name = name;
    }
    
    public QName getQName() {
        return name;
    }
    
    public void addOperation(Operation operation) {
        operations.add(operation);
    }
    
    public Operation getOperation(String name, String inputName, String outputName) {
        
        if (name == null)
            return null;

        // Unnamed input and output get default names derived from the style
        for (Iterator i = operations.iterator(); i.hasNext();) {
            Operation op = (Operation)i.next();
            Input opInput = op.getInput();
            Output opOutput = op.getOutput();
            String opName = op.getName();
            String inName = null;
            String outName = null;

            if (opName == null)
                continue;

            // An unnamed input takes a default name: the operation name plus Request for
            // request-response, plus Response for solicit-response, and otherwise the bare name.
            // For example, getQuote with request-response style is matched as input
            // getQuoteRequest.
            if (opInput != null) {
                inName = opInput.getName();
                if (null == inName)
                  if (null == op.getStyle())
                    inName = opName;
                  else if (OperationType.REQUEST_RESPONSE.equals(op.getStyle()))
                    inName = opName + "Request";
                  else if (OperationType.SOLICIT_RESPONSE.equals(op.getStyle()))
                    inName = opName + "Response";
                  else
                    inName = opName;
            }
            // Outputs follow the same rule, using Response for request-response and Solicit for
            // solicit-response, so getQuote as solicit-response gives the output name
            // getQuoteSolicit.
            if (opOutput != null) {
                outName = opOutput.getName();
                if (null == outName)
                  if (null == op.getStyle())
                    outName = opName;
                  else if (OperationType.REQUEST_RESPONSE.equals(op.getStyle()))
                    outName = opName + "Response";
                  else if (OperationType.SOLICIT_RESPONSE.equals(op.getStyle()))
                    outName = opName + "Solicit";
                  else
                    outName = opName;
            }                 
            // A null inputName or outputName skips that side. A given name requires the element to
            // exist, so asking for an input never matches an operation that has none.
            if (name.equals(opName)            
            && (inputName == null || (opInput != null && inputName.equals(inName)))
            && (outputName == null || (opOutput != null && outputName.equals(outName))))
                return op;
        }
        // Returns null when nothing matches, which includes an empty list.
        return null;
    }

    /**
     * Here style is the caller's expected style and is used to default the requested names, while
     * each candidate's own style defaults that candidate's names.
     */
    public Operation getOperationAdvanced(String name, String inputName, String outputName,
        boolean inputDefined, boolean outputDefined, OperationType style ) {
      
        if (name == null)
            return null;

        // The names as passed are kept so that the request-response retry below runs only when
        // both were null before defaulting.
        String originalInputName = inputName;
        String originalOutputName = outputName;

        // The requested input name is defaulted only when an input is expected. The output name is
        // defaulted whenever it is null, but when outputDefined is false the output side is
        // matched only by absence, so the default is not used.
        if (null == inputName && inputDefined)
          if (OperationType.REQUEST_RESPONSE.equals(style))
            inputName = name + "Request";
          else if (OperationType.SOLICIT_RESPONSE.equals(style))
            inputName = name + "Response";
          else
            inputName = name;

        if (null == outputName)
          if (OperationType.REQUEST_RESPONSE.equals(style))
            outputName = name + "Response";
          else if (OperationType.SOLICIT_RESPONSE.equals(style))
            outputName = name + "Solicit";
          else
            outputName = name;

        // Unnamed input and output get default names derived from the style
        for (Iterator i = operations.iterator(); i.hasNext();) {
            Operation op = (Operation)i.next();
            Input opInput = op.getInput();
            Output opOutput = op.getOutput();
            String opName = op.getName();
            String inName = null;
            String outName = null;
            String eqInName = null;
            String eqOutName = null;

            if (opName == null)
                continue;

            if (opInput != null) {
                // inName keeps the raw name, while eqInName holds the name used for comparison. An
                // unnamed input with no style compares as the empty string rather than the
                // operation name, unlike in getOperation.
                eqInName = inName = opInput.getName();
                if (null == inName)
                  if (null == op.getStyle())
                    eqInName = "";
                  else if (OperationType.REQUEST_RESPONSE.equals(op.getStyle()))
                    eqInName = opName + "Request";
                  else if (OperationType.SOLICIT_RESPONSE.equals(op.getStyle()))
                    eqInName = opName + "Response";
                  else
                    eqInName = opName;
            }
            if (opOutput != null) {
                eqOutName = outName = opOutput.getName();
                if (null == outName)
                  if (null == op.getStyle())
                    eqOutName = "";
                  else if (OperationType.REQUEST_RESPONSE.equals(op.getStyle()))
                    eqOutName = opName + "Response";
                  else if (OperationType.SOLICIT_RESPONSE.equals(op.getStyle()))
                    eqOutName = opName + "Solicit";
                  else
                    eqOutName = opName;
            }                 
            // A side matches when it is absent and not expected, or when it is present and
            // expected and one of these holds: the requested name is null, the candidate is
            // unnamed, or the compared names are equal. An unnamed candidate therefore accepts any
            // requested name.
            if (name.equals(opName)            
            && ((!inputDefined && opInput == null) 
               || (inputDefined && opInput != null && (inputName == null || (inName == null) || eqInName.equals(inputName))) )
            && ((!outputDefined && opOutput == null) ||
                (outputDefined && opOutput != null && (outputName == null || (outName == null) || eqOutName.equals(outputName))) ) )
                return op;
              
            /*
             * Request-response with unnamed input and output: retry matching the
             * input by the operation name and the output by the name plus "Response".
             */                  
            if (name.equals(opName) && OperationType.REQUEST_RESPONSE.equals(style)
            && (inputDefined && outputDefined) && originalInputName == null && originalOutputName == null) {
              // Retry: with request-response style, both names null and both sides defined, the
              // first pass compared against nameRequest and nameResponse. This pass accepts an
              // input equal to the bare name. For example, an operation echo with input named echo
              // and output echoResponse now matches.
              String retryInputName = name;
              String retryOutputName = name + "Response";

              if ((opInput != null && ((inName == null) || eqInName.equals(retryInputName)) )
                && (opOutput != null && ((outName == null) || eqOutName.equals(retryOutputName)) ) )
                return op;
            }  
        } 
        // Returns null when no operation passes either check.
        return null;
    }
    
    /**
     * Returns the live operation list, so additions made through it are seen by both lookup
     * methods.
     */
    public List getOperations() {
        return operations;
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
    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("PortType: name=");
        buffer.append(name);
        return buffer.toString();
    }
}
