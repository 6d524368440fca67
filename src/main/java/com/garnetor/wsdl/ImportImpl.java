/*
 * Records an import of another WSDL document: the namespace and location strings, the imported
 * Definition, and an optional documentation element. Every field starts null because the
 * constructor sets nothing, and each setter stores its argument as given.
 */
package com.garnetor.wsdl;

import javax.wsdl.Definition;
import javax.wsdl.Import;

import org.w3c.dom.Element;

public class ImportImpl implements Import {
    
    /**
     * The namespace of the imported document
     */
    protected String namespaceURI;
    
    /**
     * The location of the imported document
     */
    protected String locationURI;
    
    /**
     * The Definition for this element
     */
    protected Definition definition;
    
    /**
     * The documentation element
     */
    protected Element docEl;
    
    /**
     * Constructor
     */
    protected ImportImpl() {
    }
    
    public void setNamespaceURI(String namespaceURI) {
        this.namespaceURI = namespaceURI;
    }
    
    public String getNamespaceURI() {
        return namespaceURI;
    }
    
    public void setLocationURI(String locationURI) {
        this.locationURI = locationURI;
    }
    
    public String getLocationURI() {
        return locationURI;
    }
    
    public void setDefinition(Definition definition) {
        this.definition = definition;
    }
    
    public Definition getDefinition() {
        return definition;
    }
    
    public void setDocumentationElement(Element docEl) {
        this.docEl = docEl;
    }
    
    public Element getDocumentationElement() {
        return this.docEl;
    }
    
    /**
     * Builds text such as Import: namespace='urn:a' location='a.wsdl'. A field that is still null
     * prints as the word null inside the quotes.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Import: namespace='");
        buffer.append(namespaceURI);
        buffer.append("' location='");
        buffer.append(locationURI);
        buffer.append("'");
        return buffer.toString();
    }
}
