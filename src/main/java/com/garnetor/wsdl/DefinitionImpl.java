package com.garnetor.wsdl;

import com.garnetor.wsdl.factory.WSDLFactoryImpl;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.wsdl.Binding;
import javax.wsdl.BindingFault;
import javax.wsdl.BindingInput;
import javax.wsdl.BindingOperation;
import javax.wsdl.BindingOutput;
import javax.wsdl.Definition;
import javax.wsdl.Fault;
import javax.wsdl.Import;
import javax.wsdl.Input;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.Output;
import javax.wsdl.Part;
import javax.wsdl.Port;
import javax.wsdl.PortType;
import javax.wsdl.Service;
import javax.wsdl.Types;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.ExtensionRegistry;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * A whole WSDL document: its namespace declarations, imports, types, and the messages, bindings,
 * port types and services it defines, each kept by its QName. The create methods hand out this
 * package's implementations of the other elements.
 */
public class DefinitionImpl implements Definition {
    
    /**
     * The base URI of the document
     */
    protected String documentBaseURI;
    
    /**
     * The qualified name of this definition
     */
    protected QName name;
    
    /**
     * The target namespace
     */
    protected String targetNamespace;
    
    /**
     * Namespace URIs keyed by prefix; the default namespace has the prefix ""
     */
    protected Map namespaces;
    
    /**
     * Lists of imports keyed by namespace
     */
    protected Map imports;
    
    /**
     * The types section
     */
    protected Types types;
    
    /**
     * Messages keyed by QName
     */
    protected Map messages;
    
    /**
     * Bindings keyed by QName
     */
    protected Map bindings;
    
    /**
     * Port types keyed by QName
     */
    protected Map portTypes;
    
    /**
     * Services keyed by QName
     */
    protected Map services;
    
    /**
     * Extensibility elements
     */
    protected List extElementList;
    
    /**
     * The documentation element
     */
    protected Element docEl;
    
    /**
     * The registry that the serializers of the extensibility elements come from
     */
    protected ExtensionRegistry extReg;
    
    /**
     * Constructor
     */
    public DefinitionImpl() {
        namespaces = WSDLFactoryImpl.getMap();
        imports = WSDLFactoryImpl.getMap();
        messages = WSDLFactoryImpl.getMap();
        bindings = WSDLFactoryImpl.getMap();
        portTypes = WSDLFactoryImpl.getMap();
        services = WSDLFactoryImpl.getMap();
        extElementList = WSDLFactoryImpl.getList();
    }
    
    public void setDocumentBaseURI(String documentBaseURI) {
        this.documentBaseURI = documentBaseURI;
    }
    
    public String getDocumentBaseURI() {
        return documentBaseURI;
    }
    
    public void setQName(QName name) {
        this.name = name;
    }
    
    public QName getQName() {
        return name;
    }
    
    public void setTargetNamespace(String targetNamespace) {
        this.targetNamespace = targetNamespace;
    }
    
    public String getTargetNamespace() {
        return targetNamespace;
    }
    
    /**
     * Declares namespaceURI under prefix. A null prefix is the default one, "", and a null
     * namespaceURI removes the prefix.
     */
    public void addNamespace(String prefix, String namespaceURI) {
        if (prefix == null)
            prefix = "";
        if (namespaceURI != null)
            namespaces.put(prefix, namespaceURI);
        else
            namespaces.remove(prefix);
    }
    
    /**
     * A null prefix asks for the default namespace, as in addNamespace.
     */
    public String getNamespace(String prefix) {
        return (String) namespaces.get(prefix == null ? "" : prefix);
    }
    
    /**
     * Returns a prefix declared for namespaceURI, "" for the default namespace, or null when none
     * is.
     */
    public String getPrefix(String namespaceURI) {
        for (Iterator i = namespaces.entrySet().iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry) i.next();
            if (entry.getValue().equals(namespaceURI))
                return (String) entry.getKey();
        }
        return null;
    }
    
    /**
     * Returns the live map, not a copy.
     */
    public Map getNamespaces() {
        return namespaces;
    }
    
    public void setTypes(Types types) {
        this.types = types;
    }
    
    public Types getTypes() {
        return types;
    }
    
    /**
     * Adds importDef to the list of imports of its namespace.
     */
    public void addImport(Import importDef) {
        String namespaceURI = importDef.getNamespaceURI();
        List importList = (List) imports.get(namespaceURI);
        if (importList == null) {
            importList = WSDLFactoryImpl.getList();
            imports.put(namespaceURI, importList);
        }
        importList.add(importDef);
    }
    
    /**
     * Returns null when nothing is imported for namespaceURI.
     */
    public List getImports(String namespaceURI) {
        return (List) imports.get(namespaceURI);
    }
    
    /**
     * Returns the live map of import lists keyed by namespace.
     */
    public Map getImports() {
        return imports;
    }
    
    public void addMessage(Message message) {
        messages.put(message.getQName(), message);
    }
    
    public Message getMessage(QName name) {
        return (Message) messages.get(name);
    }
    
    public Message removeMessage(QName name) {
        return (Message) messages.remove(name);
    }
    
    public Map getMessages() {
        return messages;
    }
    
    public void addBinding(Binding binding) {
        bindings.put(binding.getQName(), binding);
    }
    
    public Binding getBinding(QName name) {
        return (Binding) bindings.get(name);
    }
    
    public Binding removeBinding(QName name) {
        return (Binding) bindings.remove(name);
    }
    
    public Map getBindings() {
        return bindings;
    }
    
    public void addPortType(PortType portType) {
        portTypes.put(portType.getQName(), portType);
    }
    
    public PortType getPortType(QName name) {
        return (PortType) portTypes.get(name);
    }
    
    public PortType removePortType(QName name) {
        return (PortType) portTypes.remove(name);
    }
    
    public Map getPortTypes() {
        return portTypes;
    }
    
    public void addService(Service service) {
        services.put(service.getQName(), service);
    }
    
    public Service getService(QName name) {
        return (Service) services.get(name);
    }
    
    public Service removeService(QName name) {
        return (Service) services.remove(name);
    }
    
    public Map getServices() {
        return services;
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
    
    public void setExtensionRegistry(ExtensionRegistry extReg) {
        this.extReg = extReg;
    }
    
    public ExtensionRegistry getExtensionRegistry() {
        return extReg;
    }
    
    public Binding createBinding() {
        return new BindingImpl();
    }
    
    public BindingFault createBindingFault() {
        return new BindingFaultImpl();
    }
    
    public BindingInput createBindingInput() {
        return new BindingInputImpl();
    }
    
    public BindingOperation createBindingOperation() {
        return new BindingOperationImpl();
    }
    
    public BindingOutput createBindingOutput() {
        return new BindingOutputImpl();
    }
    
    public Fault createFault() {
        return new FaultImpl();
    }
    
    public Import createImport() {
        return new ImportImpl();
    }
    
    public Input createInput() {
        return new InputImpl();
    }
    
    public Message createMessage() {
        return new MessageImpl();
    }
    
    public Operation createOperation() {
        return new OperationImpl();
    }
    
    public Output createOutput() {
        return new OutputImpl();
    }
    
    public Part createPart() {
        return new PartImpl();
    }
    
    public Port createPort() {
        return new PortImpl();
    }
    
    public PortType createPortType() {
        return new PortTypeImpl();
    }
    
    public Service createService() {
        return new ServiceImpl();
    }
    
    public Types createTypes() {
        return new TypesImpl();
    }
    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Definition: name=");
        buffer.append(name);
        buffer.append(" targetNamespace=");
        buffer.append(targetNamespace);
        return buffer.toString();
    }
}
