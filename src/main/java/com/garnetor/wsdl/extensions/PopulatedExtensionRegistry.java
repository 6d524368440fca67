package com.garnetor.wsdl.extensions;

import com.garnetor.wsdl.extensions.dime.DIMEMessageSerializer;
import com.garnetor.wsdl.extensions.http.HTTPAddressSerializer;
import com.garnetor.wsdl.extensions.http.HTTPBindingSerializer;
import com.garnetor.wsdl.extensions.http.HTTPOperationSerializer;
import com.garnetor.wsdl.extensions.http.HTTPUrlEncodedSerializer;
import com.garnetor.wsdl.extensions.http.HTTPUrlReplacementSerializer;
import com.garnetor.wsdl.extensions.java.JavaOperationSerializer;
import com.garnetor.wsdl.extensions.mime.MIMEContentSerializer;
import com.garnetor.wsdl.extensions.mime.MIMEMimeXmlSerializer;
import com.garnetor.wsdl.extensions.mime.MIMEMultipartRelatedSerializer;
import com.garnetor.wsdl.extensions.soap.SOAPAddressSerializer;
import com.garnetor.wsdl.extensions.soap.SOAPBindingSerializer;
import com.garnetor.wsdl.extensions.soap.SOAPBodySerializer;
import com.garnetor.wsdl.extensions.soap.SOAPFaultSerializer;
import com.garnetor.wsdl.extensions.soap.SOAPHeaderSerializer;
import com.garnetor.wsdl.extensions.soap.SOAPOperationSerializer;
import com.garnetor.wsdl.extensions.soap12.SOAP12AddressSerializer;
import com.garnetor.wsdl.extensions.soap12.SOAP12BindingSerializer;
import com.garnetor.wsdl.extensions.soap12.SOAP12BodySerializer;
import com.garnetor.wsdl.extensions.soap12.SOAP12FaultSerializer;
import com.garnetor.wsdl.extensions.soap12.SOAP12HeaderSerializer;
import com.garnetor.wsdl.extensions.soap12.SOAP12OperationSerializer;
import com.garnetor.wsdl.util.XmlUtil;

import javax.wsdl.extensions.ExtensionRegistry;
import javax.wsdl.extensions.UnknownExtensionDeserializer;
import javax.wsdl.extensions.UnknownExtensionSerializer;

/**
 * Extension registry that comes pre-filled with every extension element this package knows: SOAP
 * 1.1, SOAP 1.2, HTTP, MIME, the Java operation elements and DIME. Each entry is keyed by the pair
 * of parent WSDL type and element QName. The same element under a parent that is not listed here
 * is not matched by its own serializer and goes to the unknown-extension defaults.
 */
public class PopulatedExtensionRegistry extends ExtensionRegistry
{
  // Lazily resolved class references
  static Class wsdlBindingClass;
  /**
   * Shared by all instances and resolved at most once by a successful lookup; a field stays null
   * only if its lookup failed, and the next constructor then tries again. There is no locking.
   * Concurrent constructors may both call Class.forName, but for the same name and loader that
   * returns the same Class object.
   */
  static Class soapBindingClass;
  static Class wsdlBindingOperationClass;
  static Class soapOperationClass;
  static Class wsdlBindingInputClass;
  static Class soapBodyClass;
  static Class wsdlBindingOutputClass;
  static Class wsdlMimePartClass;
  static Class wsdlBindingFaultClass;
  static Class soapFaultClass;
  static Class soapHeaderClass;
  static Class wsdlSoapHeaderClass;
  static Class soapHeaderFaultClass;
  static Class wsdlPortClass;
  static Class soapAddressClass;
  static Class soap12BindingClass;
  static Class soap12OperationClass;
  static Class soap12BodyClass;
  static Class soap12FaultClass;
  static Class soap12HeaderClass;
  static Class soap12HeaderFaultClass;
  static Class soap12AddressClass;
  static Class httpAddressClass;
  static Class httpBindingClass;
  static Class httpOperationClass;
  static Class httpUrlEncodedClass;
  static Class httpUrlReplacementClass;
  static Class mimeContentClass;
  static Class wsdlMimeMultipartRelatedClass;
  static Class mimeMultipartRelatedClass;
  static Class mimePartClass;
  static Class mimeMimeXmlClass;
  static Class javaOperationImplClass;
  static Class systinetJavaOperationClass;
  static Class javaFaultImplClass;
  static Class dimeMessageClass;

  /**
   * Every registration happens here, so each new registry repeats the whole setup. Only the Class
   * lookups are cached across instances; the serializer objects are new for each registry. A class
   * that cannot be found aborts construction with NoClassDefFoundError, partway through the table.
   */
  public PopulatedExtensionRegistry ()
  {

    super ();
    // Set before any specific entry, so the fallback is in place for every element whose (parent,
    // QName) pair is not registered below. Otherwise the base registry would have nothing to use
    // for such elements.
    setDefaultSerializer (new UnknownExtensionSerializer ());
    setDefaultDeserializer (new UnknownExtensionDeserializer ());

    // One instance serves as both serializer and deserializer for every parent it is registered
    // under. Whatever state it keeps is therefore shared across those parents and across reading
    // and writing. The same pattern repeats in each block below.
    SOAPBindingSerializer sbinSr = new SOAPBindingSerializer ();
    // The ternary resolves the Class on first use and stores it, so later entries for the same
    // parent only read the field. Every later line in this constructor relies on this.
    registerSerializer ((wsdlBindingClass == null ? wsdlBindingClass = loadClass ("javax.wsdl.Binding") : wsdlBindingClass), XmlUtil.SOAPBINDING_QNAME, sbinSr);
    registerDeserializer ((wsdlBindingClass == null ? wsdlBindingClass = loadClass ("javax.wsdl.Binding") : wsdlBindingClass), XmlUtil.SOAPBINDING_QNAME, sbinSr);
    // mapExtensionTypes ties the (parent, QName) pair to the concrete class that the registry
    // instantiates for this element. Without it the serializer would be registered but the
    // registry would have no type to create.
    mapExtensionTypes ((wsdlBindingClass == null ? wsdlBindingClass = loadClass ("javax.wsdl.Binding") : wsdlBindingClass), XmlUtil.SOAPBINDING_QNAME, (soapBindingClass == null ? soapBindingClass = loadClass ("com.garnetor.wsdl.extensions.soap.SOAPBinding") : soapBindingClass));

    SOAPOperationSerializer sopSr = new SOAPOperationSerializer ();
    registerSerializer ((wsdlBindingOperationClass == null ? wsdlBindingOperationClass = loadClass ("javax.wsdl.BindingOperation") : wsdlBindingOperationClass), XmlUtil.SOAPOPERATION_QNAME, sopSr);
    registerDeserializer ((wsdlBindingOperationClass == null ? wsdlBindingOperationClass = loadClass ("javax.wsdl.BindingOperation") : wsdlBindingOperationClass), XmlUtil.SOAPOPERATION_QNAME, sopSr);
    mapExtensionTypes ((wsdlBindingOperationClass == null ? wsdlBindingOperationClass = loadClass ("javax.wsdl.BindingOperation") : wsdlBindingOperationClass), XmlUtil.SOAPOPERATION_QNAME, (soapOperationClass == null ? soapOperationClass = loadClass ("com.garnetor.wsdl.extensions.soap.SOAPOperation") : soapOperationClass));

    SOAPBodySerializer sbodSr = new SOAPBodySerializer ();
    // soap:body is accepted under input and output but not under fault. A body inside a fault
    // falls through to the defaults.
    registerSerializer ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.SOAPBODY_QNAME, sbodSr);
    registerDeserializer ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.SOAPBODY_QNAME, sbodSr);
    mapExtensionTypes ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.SOAPBODY_QNAME, (soapBodyClass == null ? soapBodyClass = loadClass ("com.garnetor.wsdl.extensions.soap.SOAPBody") : soapBodyClass));
    registerSerializer ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.SOAPBODY_QNAME, sbodSr);
    registerDeserializer ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.SOAPBODY_QNAME, sbodSr);
    mapExtensionTypes ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.SOAPBODY_QNAME, (soapBodyClass == null ? soapBodyClass = loadClass ("com.garnetor.wsdl.extensions.soap.SOAPBody") : soapBodyClass));
    // Registering under MIMEPart lets soap:body appear inside a mime:part of a multipart/related
    // message, not only directly under input or output.
    registerSerializer ((wsdlMimePartClass == null ? wsdlMimePartClass = loadClass ("javax.wsdl.extensions.mime.MIMEPart") : wsdlMimePartClass), XmlUtil.SOAPBODY_QNAME, sbodSr);
    registerDeserializer ((wsdlMimePartClass == null ? wsdlMimePartClass = loadClass ("javax.wsdl.extensions.mime.MIMEPart") : wsdlMimePartClass), XmlUtil.SOAPBODY_QNAME, sbodSr);
    mapExtensionTypes ((wsdlMimePartClass == null ? wsdlMimePartClass = loadClass ("javax.wsdl.extensions.mime.MIMEPart") : wsdlMimePartClass), XmlUtil.SOAPBODY_QNAME, (soapBodyClass == null ? soapBodyClass = loadClass ("com.garnetor.wsdl.extensions.soap.SOAPBody") : soapBodyClass));

    SOAPFaultSerializer sfauSr = new SOAPFaultSerializer ();
    // soap:fault is registered only under BindingFault, the only parent its serializer is attached
    // to.
    registerSerializer ((wsdlBindingFaultClass == null ? wsdlBindingFaultClass = loadClass ("javax.wsdl.BindingFault") : wsdlBindingFaultClass), XmlUtil.SOAPFAULT_QNAME, sfauSr);
    registerDeserializer ((wsdlBindingFaultClass == null ? wsdlBindingFaultClass = loadClass ("javax.wsdl.BindingFault") : wsdlBindingFaultClass), XmlUtil.SOAPFAULT_QNAME, sfauSr);
    mapExtensionTypes ((wsdlBindingFaultClass == null ? wsdlBindingFaultClass = loadClass ("javax.wsdl.BindingFault") : wsdlBindingFaultClass), XmlUtil.SOAPFAULT_QNAME, (soapFaultClass == null ? soapFaultClass = loadClass ("com.garnetor.wsdl.extensions.soap.SOAPFault") : soapFaultClass));

    SOAPHeaderSerializer sheadSr = new SOAPHeaderSerializer ();
    // soap:header is registered for both input and output, sharing one serializer instance.
    registerSerializer ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.SOAPHEADER_QNAME, sheadSr);
    registerDeserializer ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.SOAPHEADER_QNAME, sheadSr);
    mapExtensionTypes ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.SOAPHEADER_QNAME, (soapHeaderClass == null ? soapHeaderClass = loadClass ("com.garnetor.wsdl.extensions.soap.SOAPHeader") : soapHeaderClass));
    registerSerializer ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.SOAPHEADER_QNAME, sheadSr);
    registerDeserializer ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.SOAPHEADER_QNAME, sheadSr);
    mapExtensionTypes ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.SOAPHEADER_QNAME, (soapHeaderClass == null ? soapHeaderClass = loadClass ("com.garnetor.wsdl.extensions.soap.SOAPHeader") : soapHeaderClass));
    // Only a type mapping: no serializer or deserializer is registered for this pair. The parent
    // key is the SOAP header interface rather than a binding element, so header faults are tied to
    // the header they sit in.
    mapExtensionTypes ((wsdlSoapHeaderClass == null ? wsdlSoapHeaderClass = loadClass ("javax.wsdl.extensions.soap.SOAPHeader") : wsdlSoapHeaderClass), XmlUtil.SOAPHEADERFAULT_QNAME, (soapHeaderFaultClass == null ? soapHeaderFaultClass = loadClass ("com.garnetor.wsdl.extensions.soap.SOAPHeaderFault") : soapHeaderFaultClass));

    SOAPAddressSerializer saddrSr = new SOAPAddressSerializer ();
    // The same Port parent also carries the SOAP 1.2 and HTTP addresses below; only the QName
    // tells the three apart.
    registerSerializer ((wsdlPortClass == null ? wsdlPortClass = loadClass ("javax.wsdl.Port") : wsdlPortClass), XmlUtil.SOAPADDRESS_QNAME, saddrSr);
    registerDeserializer ((wsdlPortClass == null ? wsdlPortClass = loadClass ("javax.wsdl.Port") : wsdlPortClass), XmlUtil.SOAPADDRESS_QNAME, saddrSr);
    mapExtensionTypes ((wsdlPortClass == null ? wsdlPortClass = loadClass ("javax.wsdl.Port") : wsdlPortClass), XmlUtil.SOAPADDRESS_QNAME, (soapAddressClass == null ? soapAddressClass = loadClass ("com.garnetor.wsdl.extensions.soap.SOAPAddress") : soapAddressClass));

    // SOAP 1.2 entries reuse the same parent types as SOAP 1.1 with different QNames, so both
    // versions can be registered side by side.
    SOAP12BindingSerializer s12binSr = new SOAP12BindingSerializer ();
    registerSerializer ((wsdlBindingClass == null ? wsdlBindingClass = loadClass ("javax.wsdl.Binding") : wsdlBindingClass), XmlUtil.SOAP12_BINDING_QNAME, s12binSr);
    registerDeserializer ((wsdlBindingClass == null ? wsdlBindingClass = loadClass ("javax.wsdl.Binding") : wsdlBindingClass), XmlUtil.SOAP12_BINDING_QNAME, s12binSr);
    mapExtensionTypes ((wsdlBindingClass == null ? wsdlBindingClass = loadClass ("javax.wsdl.Binding") : wsdlBindingClass), XmlUtil.SOAP12_BINDING_QNAME, (soap12BindingClass == null ? soap12BindingClass = loadClass ("com.garnetor.wsdl.extensions.soap12.SOAP12Binding") : soap12BindingClass));

    SOAP12OperationSerializer s12opSr = new SOAP12OperationSerializer ();
    registerSerializer ((wsdlBindingOperationClass == null ? wsdlBindingOperationClass = loadClass ("javax.wsdl.BindingOperation") : wsdlBindingOperationClass), XmlUtil.SOAP12_OPERATION_QNAME, s12opSr);
    registerDeserializer ((wsdlBindingOperationClass == null ? wsdlBindingOperationClass = loadClass ("javax.wsdl.BindingOperation") : wsdlBindingOperationClass), XmlUtil.SOAP12_OPERATION_QNAME, s12opSr);
    mapExtensionTypes ((wsdlBindingOperationClass == null ? wsdlBindingOperationClass = loadClass ("javax.wsdl.BindingOperation") : wsdlBindingOperationClass), XmlUtil.SOAP12_OPERATION_QNAME, (soap12OperationClass == null ? soap12OperationClass = loadClass ("com.garnetor.wsdl.extensions.soap12.SOAP12Operation") : soap12OperationClass));

    SOAP12BodySerializer s12bodSr = new SOAP12BodySerializer ();
    registerSerializer ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.SOAP12_BODY_QNAME, s12bodSr);
    registerDeserializer ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.SOAP12_BODY_QNAME, s12bodSr);
    mapExtensionTypes ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.SOAP12_BODY_QNAME, (soap12BodyClass == null ? soap12BodyClass = loadClass ("com.garnetor.wsdl.extensions.soap12.SOAP12Body") : soap12BodyClass));
    registerSerializer ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.SOAP12_BODY_QNAME, s12bodSr);
    registerDeserializer ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.SOAP12_BODY_QNAME, s12bodSr);
    mapExtensionTypes ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.SOAP12_BODY_QNAME, (soap12BodyClass == null ? soap12BodyClass = loadClass ("com.garnetor.wsdl.extensions.soap12.SOAP12Body") : soap12BodyClass));
    // The SOAP 1.2 body is accepted inside a mime:part too, mirroring the SOAP 1.1 body entries.
    registerSerializer ((wsdlMimePartClass == null ? wsdlMimePartClass = loadClass ("javax.wsdl.extensions.mime.MIMEPart") : wsdlMimePartClass), XmlUtil.SOAP12_BODY_QNAME, s12bodSr);
    registerDeserializer ((wsdlMimePartClass == null ? wsdlMimePartClass = loadClass ("javax.wsdl.extensions.mime.MIMEPart") : wsdlMimePartClass), XmlUtil.SOAP12_BODY_QNAME, s12bodSr);
    mapExtensionTypes ((wsdlMimePartClass == null ? wsdlMimePartClass = loadClass ("javax.wsdl.extensions.mime.MIMEPart") : wsdlMimePartClass), XmlUtil.SOAP12_BODY_QNAME, (soap12BodyClass == null ? soap12BodyClass = loadClass ("com.garnetor.wsdl.extensions.soap12.SOAP12Body") : soap12BodyClass));

    SOAP12FaultSerializer s12fauSr = new SOAP12FaultSerializer ();
    registerSerializer ((wsdlBindingFaultClass == null ? wsdlBindingFaultClass = loadClass ("javax.wsdl.BindingFault") : wsdlBindingFaultClass), XmlUtil.SOAP12_FAULT_QNAME, s12fauSr);
    registerDeserializer ((wsdlBindingFaultClass == null ? wsdlBindingFaultClass = loadClass ("javax.wsdl.BindingFault") : wsdlBindingFaultClass), XmlUtil.SOAP12_FAULT_QNAME, s12fauSr);
    mapExtensionTypes ((wsdlBindingFaultClass == null ? wsdlBindingFaultClass = loadClass ("javax.wsdl.BindingFault") : wsdlBindingFaultClass), XmlUtil.SOAP12_FAULT_QNAME, (soap12FaultClass == null ? soap12FaultClass = loadClass ("com.garnetor.wsdl.extensions.soap12.SOAP12Fault") : soap12FaultClass));

    SOAP12HeaderSerializer s12headSr = new SOAP12HeaderSerializer ();
    registerSerializer ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.SOAP12_HEADER_QNAME, s12headSr);
    registerDeserializer ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.SOAP12_HEADER_QNAME, s12headSr);
    mapExtensionTypes ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.SOAP12_HEADER_QNAME, (soap12HeaderClass == null ? soap12HeaderClass = loadClass ("com.garnetor.wsdl.extensions.soap12.SOAP12Header") : soap12HeaderClass));
    registerSerializer ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.SOAP12_HEADER_QNAME, s12headSr);
    registerDeserializer ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.SOAP12_HEADER_QNAME, s12headSr);
    mapExtensionTypes ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.SOAP12_HEADER_QNAME, (soap12HeaderClass == null ? soap12HeaderClass = loadClass ("com.garnetor.wsdl.extensions.soap12.SOAP12Header") : soap12HeaderClass));
    // Keyed by the same parent interface as the SOAP 1.1 header fault; only the QName separates
    // the two mappings. Like the 1.1 entry, this is a type mapping with no serializer or
    // deserializer of its own.
    mapExtensionTypes ((wsdlSoapHeaderClass == null ? wsdlSoapHeaderClass = loadClass ("javax.wsdl.extensions.soap.SOAPHeader") : wsdlSoapHeaderClass), XmlUtil.SOAP12_HEADERFAULT_QNAME, (soap12HeaderFaultClass == null ? soap12HeaderFaultClass = loadClass ("com.garnetor.wsdl.extensions.soap12.SOAP12HeaderFault") : soap12HeaderFaultClass));

    SOAP12AddressSerializer s12addrSr = new SOAP12AddressSerializer ();
    registerSerializer ((wsdlPortClass == null ? wsdlPortClass = loadClass ("javax.wsdl.Port") : wsdlPortClass), XmlUtil.SOAP12_ADDRESS_QNAME, s12addrSr);
    registerDeserializer ((wsdlPortClass == null ? wsdlPortClass = loadClass ("javax.wsdl.Port") : wsdlPortClass), XmlUtil.SOAP12_ADDRESS_QNAME, s12addrSr);
    mapExtensionTypes ((wsdlPortClass == null ? wsdlPortClass = loadClass ("javax.wsdl.Port") : wsdlPortClass), XmlUtil.SOAP12_ADDRESS_QNAME, (soap12AddressClass == null ? soap12AddressClass = loadClass ("com.garnetor.wsdl.extensions.soap12.SOAP12Address") : soap12AddressClass));

    HTTPAddressSerializer haddrSr = new HTTPAddressSerializer ();
    // The HTTP address shares the Port parent with both SOAP addresses.
    registerSerializer ((wsdlPortClass == null ? wsdlPortClass = loadClass ("javax.wsdl.Port") : wsdlPortClass), XmlUtil.HTTPADDRESS_QNAME, haddrSr);
    registerDeserializer ((wsdlPortClass == null ? wsdlPortClass = loadClass ("javax.wsdl.Port") : wsdlPortClass), XmlUtil.HTTPADDRESS_QNAME, haddrSr);
    mapExtensionTypes ((wsdlPortClass == null ? wsdlPortClass = loadClass ("javax.wsdl.Port") : wsdlPortClass), XmlUtil.HTTPADDRESS_QNAME, (httpAddressClass == null ? httpAddressClass = loadClass ("com.garnetor.wsdl.extensions.http.HTTPAddress") : httpAddressClass));

    HTTPBindingSerializer hbindSr = new HTTPBindingSerializer ();
    // The HTTP binding and operation reuse the Binding and BindingOperation parents, so a binding
    // can carry this element beside the SOAP ones.
    registerSerializer ((wsdlBindingClass == null ? wsdlBindingClass = loadClass ("javax.wsdl.Binding") : wsdlBindingClass), XmlUtil.HTTPBINDING_QNAME, hbindSr);
    registerDeserializer ((wsdlBindingClass == null ? wsdlBindingClass = loadClass ("javax.wsdl.Binding") : wsdlBindingClass), XmlUtil.HTTPBINDING_QNAME, hbindSr);
    mapExtensionTypes ((wsdlBindingClass == null ? wsdlBindingClass = loadClass ("javax.wsdl.Binding") : wsdlBindingClass), XmlUtil.HTTPBINDING_QNAME, (httpBindingClass == null ? httpBindingClass = loadClass ("com.garnetor.wsdl.extensions.http.HTTPBinding") : httpBindingClass));

    HTTPOperationSerializer hopSr = new HTTPOperationSerializer ();
    registerSerializer ((wsdlBindingOperationClass == null ? wsdlBindingOperationClass = loadClass ("javax.wsdl.BindingOperation") : wsdlBindingOperationClass), XmlUtil.HTTPOPERATION_QNAME, hopSr);
    registerDeserializer ((wsdlBindingOperationClass == null ? wsdlBindingOperationClass = loadClass ("javax.wsdl.BindingOperation") : wsdlBindingOperationClass), XmlUtil.HTTPOPERATION_QNAME, hopSr);
    mapExtensionTypes ((wsdlBindingOperationClass == null ? wsdlBindingOperationClass = loadClass ("javax.wsdl.BindingOperation") : wsdlBindingOperationClass), XmlUtil.HTTPOPERATION_QNAME, (httpOperationClass == null ? httpOperationClass = loadClass ("com.garnetor.wsdl.extensions.http.HTTPOperation") : httpOperationClass));

    HTTPUrlEncodedSerializer hurleSr = new HTTPUrlEncodedSerializer ();
    // urlEncoded is registered for input only; under output it is not matched and goes to the
    // defaults.
    registerSerializer ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.HTTPURLENCODED_QNAME, hurleSr);
    registerDeserializer ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.HTTPURLENCODED_QNAME, hurleSr);
    mapExtensionTypes ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.HTTPURLENCODED_QNAME, (httpUrlEncodedClass == null ? httpUrlEncodedClass = loadClass ("com.garnetor.wsdl.extensions.http.HTTPUrlEncoded") : httpUrlEncodedClass));

    HTTPUrlReplacementSerializer hurlrSr = new HTTPUrlReplacementSerializer ();
    // urlReplacement is likewise input only.
    registerSerializer ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.HTTPURLREPLACEMENT_QNAME, hurlrSr);
    registerDeserializer ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.HTTPURLREPLACEMENT_QNAME, hurlrSr);
    mapExtensionTypes ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.HTTPURLREPLACEMENT_QNAME, (httpUrlReplacementClass == null ? httpUrlReplacementClass = loadClass ("com.garnetor.wsdl.extensions.http.HTTPUrlReplacement") : httpUrlReplacementClass));

    MIMEContentSerializer mconSr = new MIMEContentSerializer ();
    // mime:content is accepted under input, output and mime:part, the same three parents as
    // soap:body.
    registerSerializer ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.MIMECONTENT_QNAME, mconSr);
    registerDeserializer ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.MIMECONTENT_QNAME, mconSr);
    mapExtensionTypes ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.MIMECONTENT_QNAME, (mimeContentClass == null ? mimeContentClass = loadClass ("com.garnetor.wsdl.extensions.mime.MIMEContent") : mimeContentClass));
    registerSerializer ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.MIMECONTENT_QNAME, mconSr);
    registerDeserializer ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.MIMECONTENT_QNAME, mconSr);
    mapExtensionTypes ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.MIMECONTENT_QNAME, (mimeContentClass == null ? mimeContentClass = loadClass ("com.garnetor.wsdl.extensions.mime.MIMEContent") : mimeContentClass));
    registerSerializer ((wsdlMimePartClass == null ? wsdlMimePartClass = loadClass ("javax.wsdl.extensions.mime.MIMEPart") : wsdlMimePartClass), XmlUtil.MIMECONTENT_QNAME, mconSr);
    registerDeserializer ((wsdlMimePartClass == null ? wsdlMimePartClass = loadClass ("javax.wsdl.extensions.mime.MIMEPart") : wsdlMimePartClass), XmlUtil.MIMECONTENT_QNAME, mconSr);
    mapExtensionTypes ((wsdlMimePartClass == null ? wsdlMimePartClass = loadClass ("javax.wsdl.extensions.mime.MIMEPart") : wsdlMimePartClass), XmlUtil.MIMECONTENT_QNAME, (mimeContentClass == null ? mimeContentClass = loadClass ("com.garnetor.wsdl.extensions.mime.MIMEContent") : mimeContentClass));

    MIMEMultipartRelatedSerializer mmprSr = new MIMEMultipartRelatedSerializer ();
    // multipart/related is also registered under MIMEPart, so one multipart can nest inside a part
    // of another.
    registerSerializer ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.MIMEMULTIPARTRELATED_QNAME, mmprSr);
    registerDeserializer ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.MIMEMULTIPARTRELATED_QNAME, mmprSr);
    mapExtensionTypes ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.MIMEMULTIPARTRELATED_QNAME, (mimeMultipartRelatedClass == null ? mimeMultipartRelatedClass = loadClass ("com.garnetor.wsdl.extensions.mime.MIMEMultipartRelated") : mimeMultipartRelatedClass));
    registerSerializer ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.MIMEMULTIPARTRELATED_QNAME, mmprSr);
    registerDeserializer ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.MIMEMULTIPARTRELATED_QNAME, mmprSr);
    mapExtensionTypes ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.MIMEMULTIPARTRELATED_QNAME, (mimeMultipartRelatedClass == null ? mimeMultipartRelatedClass = loadClass ("com.garnetor.wsdl.extensions.mime.MIMEMultipartRelated") : mimeMultipartRelatedClass));
    registerSerializer ((wsdlMimePartClass == null ? wsdlMimePartClass = loadClass ("javax.wsdl.extensions.mime.MIMEPart") : wsdlMimePartClass), XmlUtil.MIMEMULTIPARTRELATED_QNAME, mmprSr);
    registerDeserializer ((wsdlMimePartClass == null ? wsdlMimePartClass = loadClass ("javax.wsdl.extensions.mime.MIMEPart") : wsdlMimePartClass), XmlUtil.MIMEMULTIPARTRELATED_QNAME, mmprSr);
    mapExtensionTypes ((wsdlMimePartClass == null ? wsdlMimePartClass = loadClass ("javax.wsdl.extensions.mime.MIMEPart") : wsdlMimePartClass), XmlUtil.MIMEMULTIPARTRELATED_QNAME, (mimeMultipartRelatedClass == null ? mimeMultipartRelatedClass = loadClass ("com.garnetor.wsdl.extensions.mime.MIMEMultipartRelated") : mimeMultipartRelatedClass));
    // Only a type mapping, keyed by the multipart/related interface as parent. mime:part elements
    // get their concrete class this way but have no serializer of their own in this registry.
    mapExtensionTypes ((wsdlMimeMultipartRelatedClass == null ? wsdlMimeMultipartRelatedClass = loadClass ("javax.wsdl.extensions.mime.MIMEMultipartRelated") : wsdlMimeMultipartRelatedClass), XmlUtil.MIMEPART_QNAME, (mimePartClass == null ? mimePartClass = loadClass ("com.garnetor.wsdl.extensions.mime.MIMEPart") : mimePartClass));

    MIMEMimeXmlSerializer mmxSr = new MIMEMimeXmlSerializer ();
    // mimeXml is registered under the same three parents as mime:content.
    registerSerializer ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.MIMEMIMEXML_QNAME, mmxSr);
    registerDeserializer ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.MIMEMIMEXML_QNAME, mmxSr);
    mapExtensionTypes ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.MIMEMIMEXML_QNAME, (mimeMimeXmlClass == null ? mimeMimeXmlClass = loadClass ("com.garnetor.wsdl.extensions.mime.MIMEMimeXml") : mimeMimeXmlClass));
    registerSerializer ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.MIMEMIMEXML_QNAME, mmxSr);
    registerDeserializer ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.MIMEMIMEXML_QNAME, mmxSr);
    mapExtensionTypes ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.MIMEMIMEXML_QNAME, (mimeMimeXmlClass == null ? mimeMimeXmlClass = loadClass ("com.garnetor.wsdl.extensions.mime.MIMEMimeXml") : mimeMimeXmlClass));
    registerSerializer ((wsdlMimePartClass == null ? wsdlMimePartClass = loadClass ("javax.wsdl.extensions.mime.MIMEPart") : wsdlMimePartClass), XmlUtil.MIMEMIMEXML_QNAME, mmxSr);
    registerDeserializer ((wsdlMimePartClass == null ? wsdlMimePartClass = loadClass ("javax.wsdl.extensions.mime.MIMEPart") : wsdlMimePartClass), XmlUtil.MIMEMIMEXML_QNAME, mmxSr);
    mapExtensionTypes ((wsdlMimePartClass == null ? wsdlMimePartClass = loadClass ("javax.wsdl.extensions.mime.MIMEPart") : wsdlMimePartClass), XmlUtil.MIMEMIMEXML_QNAME, (mimeMimeXmlClass == null ? mimeMimeXmlClass = loadClass ("com.garnetor.wsdl.extensions.mime.MIMEMimeXml") : mimeMimeXmlClass));

    JavaOperationSerializer jopSr = new JavaOperationSerializer ();
    registerSerializer ((wsdlBindingOperationClass == null ? wsdlBindingOperationClass = loadClass ("javax.wsdl.BindingOperation") : wsdlBindingOperationClass), XmlUtil.JAVAOPERATION_QNAME, jopSr);
    registerDeserializer ((wsdlBindingOperationClass == null ? wsdlBindingOperationClass = loadClass ("javax.wsdl.BindingOperation") : wsdlBindingOperationClass), XmlUtil.JAVAOPERATION_QNAME, jopSr);
    // Maps to an implementation class directly rather than an interface, so that class is what the
    // registry instantiates for this element.
    mapExtensionTypes ((wsdlBindingOperationClass == null ? wsdlBindingOperationClass = loadClass ("javax.wsdl.BindingOperation") : wsdlBindingOperationClass), XmlUtil.JAVAOPERATION_QNAME, (javaOperationImplClass == null ? javaOperationImplClass = loadClass ("com.garnetor.wsdl.extensions.java.JavaOperationImpl") : javaOperationImplClass));
    // Type mapping only, keyed by the JavaOperation interface named here. A Java fault therefore
    // gets its concrete class only as a child of a Java operation.
    mapExtensionTypes ((systinetJavaOperationClass == null ? systinetJavaOperationClass = loadClass ("org.systinet.wsdl.extensions.java.JavaOperation") : systinetJavaOperationClass), XmlUtil.JAVAFAULT_QNAME, (javaFaultImplClass == null ? javaFaultImplClass = loadClass ("com.garnetor.wsdl.extensions.java.JavaFaultImpl") : javaFaultImplClass));

    DIMEMessageSerializer dimeMsgSr = new DIMEMessageSerializer ();
    // DIME message is registered for input and output only; unlike the MIME elements it has no
    // MIMEPart entry.
    registerSerializer ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.DIMEMESSAGE_QNAME, dimeMsgSr);
    registerDeserializer ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.DIMEMESSAGE_QNAME, dimeMsgSr);
    mapExtensionTypes ((wsdlBindingInputClass == null ? wsdlBindingInputClass = loadClass ("javax.wsdl.BindingInput") : wsdlBindingInputClass), XmlUtil.DIMEMESSAGE_QNAME, (dimeMessageClass == null ? dimeMessageClass = loadClass ("com.garnetor.wsdl.extensions.dime.DIMEMessage") : dimeMessageClass));
    registerSerializer ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.DIMEMESSAGE_QNAME, dimeMsgSr);
    registerDeserializer ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.DIMEMESSAGE_QNAME, dimeMsgSr);
    mapExtensionTypes ((wsdlBindingOutputClass == null ? wsdlBindingOutputClass = loadClass ("javax.wsdl.BindingOutput") : wsdlBindingOutputClass), XmlUtil.DIMEMESSAGE_QNAME, (dimeMessageClass == null ? dimeMessageClass = loadClass ("com.garnetor.wsdl.extensions.dime.DIMEMessage") : dimeMessageClass));

  }

  // Loads a class by name; a missing class is rethrown as an error
  static Class loadClass (String className)
  {
    // Class.forName(String) uses the loader of this class, so every name listed in the constructor
    // must be visible to that loader.
    try
    {
      return Class.forName (className);
    }
    catch (ClassNotFoundException e)
    {
      // Rethrown as an Error so the constructor needs no throws clause. Only the message of the
      // original exception is kept, not the exception itself as a cause.
      throw new NoClassDefFoundError (e.getMessage ());
    }
  }

}
