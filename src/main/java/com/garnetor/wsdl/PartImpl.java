package com.garnetor.wsdl;

import com.garnetor.wsdl.factory.WSDLFactoryImpl;

import java.util.Map;

import javax.wsdl.Part;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * One part of a message: a name, the element or type it refers to, a documentation element and
 * extension attributes keyed by their QName.
 */
public class PartImpl implements Part {
    
    /**
     * Name of this part
     */
    protected String name;
    
    /**
     * The element this part refers to
     */
    protected QName elementName;
    
    /**
     * The type this part refers to
     */
    protected QName typeName;
    
    /**
     * The extension attributes, keyed by their QName
     */
    protected Map extensionAttributes;
    
    /**
     * The documentation element
     */
    protected Element docEl;
    
    /**
     * Constructor
     */
    protected PartImpl() {
        extensionAttributes = WSDLFactoryImpl.getMap();
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getName() {
        return name;
    }
    
    public void setElementName(QName elementName) {
        this.elementName = elementName;
    }
    
    public QName getElementName() {
        return elementName;
    }
    
    public void setTypeName(QName typeName) {
        this.typeName = typeName;
    }
    
    public QName getTypeName() {
        return typeName;
    }
    
    /**
     * A second value for the same name replaces the first.
     */
    public void setExtensionAttribute(QName name, QName value) {
        extensionAttributes.put(name, value);
    }
    
    /**
     * Returns null when no attribute has this name.
     */
    public QName getExtensionAttribute(QName name) {
        return (QName) extensionAttributes.get(name);
    }
    
    /**
     * Returns the live map, not a copy.
     */
    public Map getExtensionAttributes() {
        return extensionAttributes;
    }
    
    public void setDocumentationElement(Element docEl) {
        this.docEl = docEl;
    }
    
    public Element getDocumentationElement() {
        return this.docEl;
    }
    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Part: name=");
        buffer.append(name);
        return buffer.toString();
    }
}
