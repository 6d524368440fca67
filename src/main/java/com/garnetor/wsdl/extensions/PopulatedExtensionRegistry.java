/*
 * Builds a WSDL extension registry that already knows the SOAP 1.1, SOAP 1.2, HTTP, MIME,
 * Java-operation and DIME extension elements. The constructor keys every entry by a pair of parent
 * WSDL element class and element QName. For each pair it registers one serializer object that both
 * writes and reads the element, and it maps the pair to the class that the registry instantiates
 * for it. Pairs left unregistered fall to the unknown-extension handlers set first, so the parent
 * class decides where an element is recognised as well as which QName.
 */
package com.garnetor.wsdl.extensions;

import com.garnetor.wsdl.extensions.dime.DIMEMessage;
import com.garnetor.wsdl.extensions.dime.DIMEMessageSerializer;
import com.garnetor.wsdl.extensions.http.HTTPAddress;
import com.garnetor.wsdl.extensions.http.HTTPAddressSerializer;
import com.garnetor.wsdl.extensions.http.HTTPBinding;
import com.garnetor.wsdl.extensions.http.HTTPBindingSerializer;
import com.garnetor.wsdl.extensions.http.HTTPOperation;
import com.garnetor.wsdl.extensions.http.HTTPOperationSerializer;
import com.garnetor.wsdl.extensions.http.HTTPUrlEncoded;
import com.garnetor.wsdl.extensions.http.HTTPUrlEncodedSerializer;
import com.garnetor.wsdl.extensions.http.HTTPUrlReplacement;
import com.garnetor.wsdl.extensions.http.HTTPUrlReplacementSerializer;
import com.garnetor.wsdl.extensions.java.JavaFaultImpl;
import com.garnetor.wsdl.extensions.java.JavaOperationImpl;
import com.garnetor.wsdl.extensions.java.JavaOperationSerializer;
import com.garnetor.wsdl.extensions.mime.MIMEContent;
import com.garnetor.wsdl.extensions.mime.MIMEContentSerializer;
import com.garnetor.wsdl.extensions.mime.MIMEMimeXml;
import com.garnetor.wsdl.extensions.mime.MIMEMimeXmlSerializer;
import com.garnetor.wsdl.extensions.mime.MIMEMultipartRelated;
import com.garnetor.wsdl.extensions.mime.MIMEMultipartRelatedSerializer;
import com.garnetor.wsdl.extensions.mime.MIMEPart;
import com.garnetor.wsdl.extensions.soap.SOAPAddress;
import com.garnetor.wsdl.extensions.soap.SOAPAddressSerializer;
import com.garnetor.wsdl.extensions.soap.SOAPBinding;
import com.garnetor.wsdl.extensions.soap.SOAPBindingSerializer;
import com.garnetor.wsdl.extensions.soap.SOAPBody;
import com.garnetor.wsdl.extensions.soap.SOAPBodySerializer;
import com.garnetor.wsdl.extensions.soap.SOAPFault;
import com.garnetor.wsdl.extensions.soap.SOAPFaultSerializer;
import com.garnetor.wsdl.extensions.soap.SOAPHeader;
import com.garnetor.wsdl.extensions.soap.SOAPHeaderFault;
import com.garnetor.wsdl.extensions.soap.SOAPHeaderSerializer;
import com.garnetor.wsdl.extensions.soap.SOAPOperation;
import com.garnetor.wsdl.extensions.soap.SOAPOperationSerializer;
import com.garnetor.wsdl.extensions.soap12.SOAP12Address;
import com.garnetor.wsdl.extensions.soap12.SOAP12AddressSerializer;
import com.garnetor.wsdl.extensions.soap12.SOAP12Binding;
import com.garnetor.wsdl.extensions.soap12.SOAP12BindingSerializer;
import com.garnetor.wsdl.extensions.soap12.SOAP12Body;
import com.garnetor.wsdl.extensions.soap12.SOAP12BodySerializer;
import com.garnetor.wsdl.extensions.soap12.SOAP12Fault;
import com.garnetor.wsdl.extensions.soap12.SOAP12FaultSerializer;
import com.garnetor.wsdl.extensions.soap12.SOAP12Header;
import com.garnetor.wsdl.extensions.soap12.SOAP12HeaderFault;
import com.garnetor.wsdl.extensions.soap12.SOAP12HeaderSerializer;
import com.garnetor.wsdl.extensions.soap12.SOAP12Operation;
import com.garnetor.wsdl.extensions.soap12.SOAP12OperationSerializer;
import com.garnetor.wsdl.util.XmlUtil;

import javax.wsdl.Binding;
import javax.wsdl.BindingFault;
import javax.wsdl.BindingInput;
import javax.wsdl.BindingOperation;
import javax.wsdl.BindingOutput;
import javax.wsdl.Port;
import javax.wsdl.extensions.ExtensionRegistry;
import javax.wsdl.extensions.UnknownExtensionDeserializer;
import javax.wsdl.extensions.UnknownExtensionSerializer;

import org.systinet.wsdl.extensions.java.JavaOperation;

public class PopulatedExtensionRegistry extends ExtensionRegistry
{
  /**
   * Every registration happens here, so each new registry repeats the whole setup, and the
   * serializer objects are new for each registry.
   */
  public PopulatedExtensionRegistry ()
  {

    // The base constructor runs first, so the serializer, deserializer and type tables filled
    // below already exist when the register calls reach them.
    super ();
    // The defaults are set before any specific registration and stay in force for every pair not
    // registered below. For example, a SOAP body element found inside a fault has no entry, so it
    // is handled as an unknown extension rather than rejected.
    setDefaultSerializer (new UnknownExtensionSerializer ());
    setDefaultDeserializer (new UnknownExtensionDeserializer ());

    // Each serializer object below is passed to both registerSerializer and registerDeserializer,
    // so its class has to implement both roles. One instance then serves every parent type it is
    // registered under.
    SOAPBindingSerializer sbinSr = new SOAPBindingSerializer ();
    // A lookup needs the exact pair. Reading a SOAP binding element under a binding finds
    // (Binding.class, SOAPBINDING_QNAME) and gets sbinSr; the same QName under a port finds
    // nothing and goes to the default.
    registerSerializer (Binding.class, XmlUtil.SOAPBINDING_QNAME, sbinSr);
    registerDeserializer (Binding.class, XmlUtil.SOAPBINDING_QNAME, sbinSr);
    // mapExtensionTypes decides which class the registry's createExtension builds for this pair,
    // so the mapped class must be one that can be instantiated.
    mapExtensionTypes (Binding.class, XmlUtil.SOAPBINDING_QNAME, SOAPBinding.class);

    SOAPOperationSerializer sopSr = new SOAPOperationSerializer ();
    registerSerializer (BindingOperation.class, XmlUtil.SOAPOPERATION_QNAME, sopSr);
    registerDeserializer (BindingOperation.class, XmlUtil.SOAPOPERATION_QNAME, sopSr);
    mapExtensionTypes (BindingOperation.class, XmlUtil.SOAPOPERATION_QNAME, SOAPOperation.class);

    // The same body serializer is shared by input, output and MIME part parents. Adding a new
    // parent that may hold a body means repeating all three calls for it, not only the serializer
    // registration.
    SOAPBodySerializer sbodSr = new SOAPBodySerializer ();
    registerSerializer (BindingInput.class, XmlUtil.SOAPBODY_QNAME, sbodSr);
    registerDeserializer (BindingInput.class, XmlUtil.SOAPBODY_QNAME, sbodSr);
    mapExtensionTypes (BindingInput.class, XmlUtil.SOAPBODY_QNAME, SOAPBody.class);
    registerSerializer (BindingOutput.class, XmlUtil.SOAPBODY_QNAME, sbodSr);
    registerDeserializer (BindingOutput.class, XmlUtil.SOAPBODY_QNAME, sbodSr);
    mapExtensionTypes (BindingOutput.class, XmlUtil.SOAPBODY_QNAME, SOAPBody.class);
    // The MIME part parent is written with its full javax name because the imported MIMEPart is
    // this package's own class. The short name here would key the entry under the wrong type.
    registerSerializer (javax.wsdl.extensions.mime.MIMEPart.class, XmlUtil.SOAPBODY_QNAME, sbodSr);
    registerDeserializer (javax.wsdl.extensions.mime.MIMEPart.class, XmlUtil.SOAPBODY_QNAME, sbodSr);
    mapExtensionTypes (javax.wsdl.extensions.mime.MIMEPart.class, XmlUtil.SOAPBODY_QNAME, SOAPBody.class);

    // Fault elements are keyed only under BindingFault, so a SOAP fault QName met anywhere else
    // goes to the default handlers.
    SOAPFaultSerializer sfauSr = new SOAPFaultSerializer ();
    registerSerializer (BindingFault.class, XmlUtil.SOAPFAULT_QNAME, sfauSr);
    registerDeserializer (BindingFault.class, XmlUtil.SOAPFAULT_QNAME, sfauSr);
    mapExtensionTypes (BindingFault.class, XmlUtil.SOAPFAULT_QNAME, SOAPFault.class);

    // Header elements get input and output entries only. Unlike body, content and
    // multipart-related, there is no MIME part entry for headers.
    SOAPHeaderSerializer sheadSr = new SOAPHeaderSerializer ();
    registerSerializer (BindingInput.class, XmlUtil.SOAPHEADER_QNAME, sheadSr);
    registerDeserializer (BindingInput.class, XmlUtil.SOAPHEADER_QNAME, sheadSr);
    mapExtensionTypes (BindingInput.class, XmlUtil.SOAPHEADER_QNAME, SOAPHeader.class);
    registerSerializer (BindingOutput.class, XmlUtil.SOAPHEADER_QNAME, sheadSr);
    registerDeserializer (BindingOutput.class, XmlUtil.SOAPHEADER_QNAME, sheadSr);
    mapExtensionTypes (BindingOutput.class, XmlUtil.SOAPHEADER_QNAME, SOAPHeader.class);
    // Only a type mapping is made for header faults, with a SOAP header as the parent type. No
    // serializer or deserializer is registered for this pair, so any registry lookup of one falls
    // to the defaults.
    mapExtensionTypes (javax.wsdl.extensions.soap.SOAPHeader.class, XmlUtil.SOAPHEADERFAULT_QNAME, SOAPHeaderFault.class);

    // A port may carry a SOAP 1.1, SOAP 1.2 or HTTP address. These are three distinct QNames under
    // Port.class, so none of the three registrations replaces another.
    SOAPAddressSerializer saddrSr = new SOAPAddressSerializer ();
    registerSerializer (Port.class, XmlUtil.SOAPADDRESS_QNAME, saddrSr);
    registerDeserializer (Port.class, XmlUtil.SOAPADDRESS_QNAME, saddrSr);
    mapExtensionTypes (Port.class, XmlUtil.SOAPADDRESS_QNAME, SOAPAddress.class);

    // The SOAP 1.2 block mirrors the SOAP 1.1 block pair for pair. Because the QNames differ, both
    // versions live side by side under the same parent classes.
    SOAP12BindingSerializer s12binSr = new SOAP12BindingSerializer ();
    registerSerializer (Binding.class, XmlUtil.SOAP12_BINDING_QNAME, s12binSr);
    registerDeserializer (Binding.class, XmlUtil.SOAP12_BINDING_QNAME, s12binSr);
    mapExtensionTypes (Binding.class, XmlUtil.SOAP12_BINDING_QNAME, SOAP12Binding.class);

    SOAP12OperationSerializer s12opSr = new SOAP12OperationSerializer ();
    registerSerializer (BindingOperation.class, XmlUtil.SOAP12_OPERATION_QNAME, s12opSr);
    registerDeserializer (BindingOperation.class, XmlUtil.SOAP12_OPERATION_QNAME, s12opSr);
    mapExtensionTypes (BindingOperation.class, XmlUtil.SOAP12_OPERATION_QNAME, SOAP12Operation.class);

    // As with SOAP 1.1 bodies, the SOAP 1.2 body is accepted under input, output and MIME part
    // parents through one shared serializer.
    SOAP12BodySerializer s12bodSr = new SOAP12BodySerializer ();
    registerSerializer (BindingInput.class, XmlUtil.SOAP12_BODY_QNAME, s12bodSr);
    registerDeserializer (BindingInput.class, XmlUtil.SOAP12_BODY_QNAME, s12bodSr);
    mapExtensionTypes (BindingInput.class, XmlUtil.SOAP12_BODY_QNAME, SOAP12Body.class);
    registerSerializer (BindingOutput.class, XmlUtil.SOAP12_BODY_QNAME, s12bodSr);
    registerDeserializer (BindingOutput.class, XmlUtil.SOAP12_BODY_QNAME, s12bodSr);
    mapExtensionTypes (BindingOutput.class, XmlUtil.SOAP12_BODY_QNAME, SOAP12Body.class);
    registerSerializer (javax.wsdl.extensions.mime.MIMEPart.class, XmlUtil.SOAP12_BODY_QNAME, s12bodSr);
    registerDeserializer (javax.wsdl.extensions.mime.MIMEPart.class, XmlUtil.SOAP12_BODY_QNAME, s12bodSr);
    mapExtensionTypes (javax.wsdl.extensions.mime.MIMEPart.class, XmlUtil.SOAP12_BODY_QNAME, SOAP12Body.class);

    SOAP12FaultSerializer s12fauSr = new SOAP12FaultSerializer ();
    registerSerializer (BindingFault.class, XmlUtil.SOAP12_FAULT_QNAME, s12fauSr);
    registerDeserializer (BindingFault.class, XmlUtil.SOAP12_FAULT_QNAME, s12fauSr);
    mapExtensionTypes (BindingFault.class, XmlUtil.SOAP12_FAULT_QNAME, SOAP12Fault.class);

    SOAP12HeaderSerializer s12headSr = new SOAP12HeaderSerializer ();
    registerSerializer (BindingInput.class, XmlUtil.SOAP12_HEADER_QNAME, s12headSr);
    registerDeserializer (BindingInput.class, XmlUtil.SOAP12_HEADER_QNAME, s12headSr);
    mapExtensionTypes (BindingInput.class, XmlUtil.SOAP12_HEADER_QNAME, SOAP12Header.class);
    registerSerializer (BindingOutput.class, XmlUtil.SOAP12_HEADER_QNAME, s12headSr);
    registerDeserializer (BindingOutput.class, XmlUtil.SOAP12_HEADER_QNAME, s12headSr);
    mapExtensionTypes (BindingOutput.class, XmlUtil.SOAP12_HEADER_QNAME, SOAP12Header.class);
    // The parent key is the same SOAP header interface used for the SOAP 1.1 header-fault mapping.
    // The two header-fault types are therefore told apart only by QName.
    mapExtensionTypes (javax.wsdl.extensions.soap.SOAPHeader.class, XmlUtil.SOAP12_HEADERFAULT_QNAME, SOAP12HeaderFault.class);

    // The SOAP 1.2 address is keyed under Port.class with its own QName, next to the SOAP 1.1 and
    // HTTP addresses.
    SOAP12AddressSerializer s12addrSr = new SOAP12AddressSerializer ();
    registerSerializer (Port.class, XmlUtil.SOAP12_ADDRESS_QNAME, s12addrSr);
    registerDeserializer (Port.class, XmlUtil.SOAP12_ADDRESS_QNAME, s12addrSr);
    mapExtensionTypes (Port.class, XmlUtil.SOAP12_ADDRESS_QNAME, SOAP12Address.class);

    // The HTTP address is keyed only under Port.class, like the two SOAP addresses.
    HTTPAddressSerializer haddrSr = new HTTPAddressSerializer ();
    registerSerializer (Port.class, XmlUtil.HTTPADDRESS_QNAME, haddrSr);
    registerDeserializer (Port.class, XmlUtil.HTTPADDRESS_QNAME, haddrSr);
    mapExtensionTypes (Port.class, XmlUtil.HTTPADDRESS_QNAME, HTTPAddress.class);

    // The HTTP binding and operation entries follow the same one-pair-per-parent pattern as their
    // SOAP counterparts.
    HTTPBindingSerializer hbindSr = new HTTPBindingSerializer ();
    registerSerializer (Binding.class, XmlUtil.HTTPBINDING_QNAME, hbindSr);
    registerDeserializer (Binding.class, XmlUtil.HTTPBINDING_QNAME, hbindSr);
    mapExtensionTypes (Binding.class, XmlUtil.HTTPBINDING_QNAME, HTTPBinding.class);

    HTTPOperationSerializer hopSr = new HTTPOperationSerializer ();
    registerSerializer (BindingOperation.class, XmlUtil.HTTPOPERATION_QNAME, hopSr);
    registerDeserializer (BindingOperation.class, XmlUtil.HTTPOPERATION_QNAME, hopSr);
    mapExtensionTypes (BindingOperation.class, XmlUtil.HTTPOPERATION_QNAME, HTTPOperation.class);

    // The URL-encoded element is registered only under BindingInput. The same element inside an
    // output has no entry and falls to the default handlers.
    HTTPUrlEncodedSerializer hurleSr = new HTTPUrlEncodedSerializer ();
    registerSerializer (BindingInput.class, XmlUtil.HTTPURLENCODED_QNAME, hurleSr);
    registerDeserializer (BindingInput.class, XmlUtil.HTTPURLENCODED_QNAME, hurleSr);
    mapExtensionTypes (BindingInput.class, XmlUtil.HTTPURLENCODED_QNAME, HTTPUrlEncoded.class);

    // URL replacement is likewise input-only, so it follows the same default fallback when it
    // appears under an output.
    HTTPUrlReplacementSerializer hurlrSr = new HTTPUrlReplacementSerializer ();
    registerSerializer (BindingInput.class, XmlUtil.HTTPURLREPLACEMENT_QNAME, hurlrSr);
    registerDeserializer (BindingInput.class, XmlUtil.HTTPURLREPLACEMENT_QNAME, hurlrSr);
    mapExtensionTypes (BindingInput.class, XmlUtil.HTTPURLREPLACEMENT_QNAME, HTTPUrlReplacement.class);

    // MIME content gets input, output and MIME part entries. This lets it appear directly in a
    // message or inside a part of a multipart-related element.
    MIMEContentSerializer mconSr = new MIMEContentSerializer ();
    registerSerializer (BindingInput.class, XmlUtil.MIMECONTENT_QNAME, mconSr);
    registerDeserializer (BindingInput.class, XmlUtil.MIMECONTENT_QNAME, mconSr);
    mapExtensionTypes (BindingInput.class, XmlUtil.MIMECONTENT_QNAME, MIMEContent.class);
    registerSerializer (BindingOutput.class, XmlUtil.MIMECONTENT_QNAME, mconSr);
    registerDeserializer (BindingOutput.class, XmlUtil.MIMECONTENT_QNAME, mconSr);
    mapExtensionTypes (BindingOutput.class, XmlUtil.MIMECONTENT_QNAME, MIMEContent.class);
    registerSerializer (javax.wsdl.extensions.mime.MIMEPart.class, XmlUtil.MIMECONTENT_QNAME, mconSr);
    registerDeserializer (javax.wsdl.extensions.mime.MIMEPart.class, XmlUtil.MIMECONTENT_QNAME, mconSr);
    mapExtensionTypes (javax.wsdl.extensions.mime.MIMEPart.class, XmlUtil.MIMECONTENT_QNAME, MIMEContent.class);

    // Multipart-related is registered under MIME part as well as input and output, so a part may
    // hold a further multipart-related element.
    MIMEMultipartRelatedSerializer mmprSr = new MIMEMultipartRelatedSerializer ();
    registerSerializer (BindingInput.class, XmlUtil.MIMEMULTIPARTRELATED_QNAME, mmprSr);
    registerDeserializer (BindingInput.class, XmlUtil.MIMEMULTIPARTRELATED_QNAME, mmprSr);
    mapExtensionTypes (BindingInput.class, XmlUtil.MIMEMULTIPARTRELATED_QNAME, MIMEMultipartRelated.class);
    registerSerializer (BindingOutput.class, XmlUtil.MIMEMULTIPARTRELATED_QNAME, mmprSr);
    registerDeserializer (BindingOutput.class, XmlUtil.MIMEMULTIPARTRELATED_QNAME, mmprSr);
    mapExtensionTypes (BindingOutput.class, XmlUtil.MIMEMULTIPARTRELATED_QNAME, MIMEMultipartRelated.class);
    registerSerializer (javax.wsdl.extensions.mime.MIMEPart.class, XmlUtil.MIMEMULTIPARTRELATED_QNAME, mmprSr);
    registerDeserializer (javax.wsdl.extensions.mime.MIMEPart.class, XmlUtil.MIMEMULTIPARTRELATED_QNAME, mmprSr);
    mapExtensionTypes (javax.wsdl.extensions.mime.MIMEPart.class, XmlUtil.MIMEMULTIPARTRELATED_QNAME, MIMEMultipartRelated.class);
    // Inside a multipart-related element, part QNames map to this package's MIMEPart class. No
    // serializer is registered for that pair here, so reading or writing parts through the
    // registry falls to the defaults.
    mapExtensionTypes (javax.wsdl.extensions.mime.MIMEMultipartRelated.class, XmlUtil.MIMEPART_QNAME, MIMEPart.class);

    // The mime-xml element follows the same input, output and MIME part pattern as content.
    MIMEMimeXmlSerializer mmxSr = new MIMEMimeXmlSerializer ();
    registerSerializer (BindingInput.class, XmlUtil.MIMEMIMEXML_QNAME, mmxSr);
    registerDeserializer (BindingInput.class, XmlUtil.MIMEMIMEXML_QNAME, mmxSr);
    mapExtensionTypes (BindingInput.class, XmlUtil.MIMEMIMEXML_QNAME, MIMEMimeXml.class);
    registerSerializer (BindingOutput.class, XmlUtil.MIMEMIMEXML_QNAME, mmxSr);
    registerDeserializer (BindingOutput.class, XmlUtil.MIMEMIMEXML_QNAME, mmxSr);
    mapExtensionTypes (BindingOutput.class, XmlUtil.MIMEMIMEXML_QNAME, MIMEMimeXml.class);
    registerSerializer (javax.wsdl.extensions.mime.MIMEPart.class, XmlUtil.MIMEMIMEXML_QNAME, mmxSr);
    registerDeserializer (javax.wsdl.extensions.mime.MIMEPart.class, XmlUtil.MIMEMIMEXML_QNAME, mmxSr);
    mapExtensionTypes (javax.wsdl.extensions.mime.MIMEPart.class, XmlUtil.MIMEMIMEXML_QNAME, MIMEMimeXml.class);

    // The Java operation element is keyed only under BindingOperation, alongside the SOAP, SOAP
    // 1.2 and HTTP operation elements.
    JavaOperationSerializer jopSr = new JavaOperationSerializer ();
    registerSerializer (BindingOperation.class, XmlUtil.JAVAOPERATION_QNAME, jopSr);
    registerDeserializer (BindingOperation.class, XmlUtil.JAVAOPERATION_QNAME, jopSr);
    // The mapping names the concrete implementation class, since createExtension has to
    // instantiate it; an interface here could not be built.
    mapExtensionTypes (BindingOperation.class, XmlUtil.JAVAOPERATION_QNAME, JavaOperationImpl.class);
    // Java faults are mapped under the Java operation interface, not under BindingFault. They are
    // created as children of a Java operation element, and no serializer is registered for this
    // pair.
    mapExtensionTypes (JavaOperation.class, XmlUtil.JAVAFAULT_QNAME, JavaFaultImpl.class);

    // DIME message entries cover input and output only. A DIME element inside a MIME part or a
    // fault goes to the default handlers.
    DIMEMessageSerializer dimeMsgSr = new DIMEMessageSerializer ();
    registerSerializer (BindingInput.class, XmlUtil.DIMEMESSAGE_QNAME, dimeMsgSr);
    registerDeserializer (BindingInput.class, XmlUtil.DIMEMESSAGE_QNAME, dimeMsgSr);
    mapExtensionTypes (BindingInput.class, XmlUtil.DIMEMESSAGE_QNAME, DIMEMessage.class);
    registerSerializer (BindingOutput.class, XmlUtil.DIMEMESSAGE_QNAME, dimeMsgSr);
    registerDeserializer (BindingOutput.class, XmlUtil.DIMEMESSAGE_QNAME, dimeMsgSr);
    mapExtensionTypes (BindingOutput.class, XmlUtil.DIMEMESSAGE_QNAME, DIMEMessage.class);

  }

}
