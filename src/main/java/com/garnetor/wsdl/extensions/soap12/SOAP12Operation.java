/*
 * Holds a SOAP 1.2 operation binding by reusing the SOAP 1.1 operation fields and changing only
 * the element type it reports, with a toString that renders its values as soap12:operation markup.
 */
package com.garnetor.wsdl.extensions.soap12;

import com.garnetor.wsdl.extensions.soap.SOAPOperation;
import com.garnetor.wsdl.util.XmlUtil;

import javax.xml.namespace.QName;

/**
 * Internal implementation of SOAP 1.2 operation
 *
 */
public class SOAP12Operation extends SOAPOperation implements javax.wsdl.extensions.soap.SOAPOperation
{
    /**
     * Defaults to the SOAP 1.2 operation name, so an operation built with new SOAP12Operation(),
     * as the serializer does, reports SOAP 1.2 without a setter call.
     */
    protected QName elementType = XmlUtil.SOAP12_OPERATION_QNAME;

    public void setElementType(QName elementType)
    {
        this.elementType = elementType;
    }

    public QName getElementType()
    {
        return elementType;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        sb.append("<soap12:operation");
        sb.append(" soapAction=").append(getSoapActionURI());
        sb.append(" style=").append(getStyle());
        sb.append(" wsdl:required=").append(getRequired());
        sb.append("/>");

        return sb.toString();
    }
}
