package com.garnetor.wsdl;

import com.garnetor.wsdl.factory.WSDLFactoryImpl;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.wsdl.Message;
import javax.wsdl.Part;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Implementation of the Message interface.
 */
public class MessageImpl implements Message {
    
    /**
     * The qualified name of this Message
     */
    protected QName name;
    
    /**
     * A map of parts
     */
    protected Map partMap;
    
    /**
     * A list of parts
     */
    protected List partList;
    
    /**
     * The documentation element
     */
    protected Element docEl;
  
    /**
     * True if this message is undefined.
     */
    protected boolean isUndefined;

    /** 
     * Constructor
     */    
    public MessageImpl() {
        partMap = WSDLFactoryImpl.getMap();
        partList = WSDLFactoryImpl.getList();
        // A new message counts as undefined until setUndefined(false) is called.
        isUndefined = true;
    }

    /**
     * Set the qualified name of this message
     */
    public void setQName(QName name) {
        this.name = name;
    }
    
    /**
     * Get the qualified name of this message
     */
    public QName getQName() {
        return name;
    }
   
    /**
     * Add a Part to this Message
     */
    public void addPart(Part part) {
        // The part goes into both the map, for lookup by name, and the list, for order. A repeated
        // name replaces the map entry but adds a second list entry, so the two can differ in size.
        partMap.put(part.getName(), part);
        partList.add(part);
    }
        
    /**
     * Get the named Part
     */       
    public Part getPart(String name) {
        return (Part)partMap.get(name);
    }
    
    /**
     * Get all of the Parts in this Message as a Map
     */
    public Map getParts() {
        return partMap;
    }    

    /**
     * Returns the parts named in partOrder, in that order, and skips names that have no part. For
     * example, order [a, x, b] with parts a and b gives [a, b]. A null order returns the live list
     * of all parts in the order they were added.
     */
    public List getOrderedParts(List partOrder)
    {
        Part p;
        
        if(partOrder == null)
        {
          return partList;
        };
        
        List ret = WSDLFactoryImpl.getList(); 
        
        Iterator n = partOrder.iterator();
        
        while(n.hasNext())
        {
          p = getPart((String) n.next());
          if(p != null)
          {
            ret.add(p);
          };
        };
        
        return(ret);
          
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
       
    /**
     * Return a string description of this element
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Message: name=");
        buffer.append(name);
        return buffer.toString();
    }
}
