package com.garnetor.wsdl;

import com.garnetor.wsdl.factory.WSDLFactoryImpl;

import java.util.List;
import java.util.Map;

import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * A named service that holds its ports keyed by port name, plus extensibility elements.
 */
public class ServiceImpl implements Service {
    
    /**
     * The qualified name of this service
     */
    protected QName name;
    
    /**
     * The map of ports inside this service
     */
    protected Map portMap;
    
    /**
     * The extensibility elements
     */
    protected List extElementList;
    
    /**
     * The documentation element
     */
    protected Element docEl;
    
    /**
     * Constructor
     */
    protected ServiceImpl() {
        // The map and the list are created once here and never replaced. The getters return them
        // live, so changes made through them stay in this service.
        portMap = WSDLFactoryImpl.getMap();
        extElementList = WSDLFactoryImpl.getList();
    }

    /**
     * Set the qualified name of this service
     */
    public void setQName(QName name) {
        this.name = name;
    }
    
    /**
     * Get the qualified name of this service
     */
    public QName getQName() {
        return name;
    }

    /**
     * Add a Port to this Service
     */
    public void addPort(Port port) {
        // A port with the same name replaces the earlier one. A null port throws
        // NullPointerException, and a null name is handled as the map from
        // WSDLFactoryImpl.getMap() allows.
        portMap.put(port.getName(), port);
    }
    
    /**
     * Get the named Port
     */
    public Port getPort(String name) {
        // Returns null when no port has this name.
        return (Port)portMap.get(name);
    }
    
    /**
     * Get all of the Ports defined within this Service.
     */
    public Map getPorts() {
        return portMap;
    }

    /**
     * Add an ExtensibilityElement.  There is no remove method
     * since the elements are available through the 
     * getExtensibilityElements method.
     */
    public void addExtensibilityElement(ExtensibilityElement extElement) {
        extElementList.add(extElement);
    }
    
    /** 
     * Get this Service's extensibility elements.
     */
    public List getExtensibilityElements() {
        return extElementList;
    }

    /**
     * Set the Documentation element for this element
     */
    public void setDocumentationElement(Element docEl) {
        this.docEl = docEl;
    }   
    
    /**
     * Get the Documentation element for this element
     */
    public Element getDocumentationElement() {
        return this.docEl;
    }
      
    /**
     * Return a string description of this element
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Service: name=");
        buffer.append(name);
        return buffer.toString();
    }
}
