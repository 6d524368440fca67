/*
 * Parses the WSDL file named by the first argument with a namespace-aware DOM parser and rebuilds
 * its bindings (with their operations, inputs, outputs and faults) and its service ports as
 * objects on one shared definition. For each object, extensions reads every child element outside
 * the WSDL namespace through the registry's deserializer for that parent type, then prints what
 * the object holds through the matching serializer. The static def and registry are shared by all
 * calls. main wires the registry into def and copies the root's namespace declarations before any
 * extensions call, so the serializers can look prefixes up from def.
 */
import com.garnetor.wsdl.DefinitionImpl;
import com.garnetor.wsdl.extensions.PopulatedExtensionRegistry;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.wsdl.*;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.ExtensionRegistry;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Reads the extension elements of each binding and port of a WSDL file through the populated
 * registry, and prints them written back through the registry's serializers.
 * Run: java -cp "target/classes:target/dependency/*" example/PrintExtensions.java FILE.wsdl
 */
public class PrintExtensions {
    /**
     * children keeps only elements in this namespace, and extensions treats every element outside
     * it as an extension.
     */
    static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";
    /**
     * Passed to every deserializer and serializer, so its namespace map decides the prefixes that
     * get printed.
     */
    static final Definition def = new DefinitionImpl();
    static final ExtensionRegistry registry = new PopulatedExtensionRegistry();

    /**
     * args[0] is the WSDL path; with no argument the array access throws before anything is
     * parsed.
     */
    public static void main(String[] args) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without namespace awareness getNamespaceURI and getLocalName return null, so children
        // would match nothing and every child would count as an extension.
        factory.setNamespaceAware(true);
        Element root = factory.newDocumentBuilder().parse(new File(args[0])).getDocumentElement();
        // Must come before the first extensions call, which passes def along to the deserializers
        // and serializers.
        def.setExtensionRegistry(registry);
        // getAttribute returns "" when the attribute is absent, so binding QNames then get the
        // empty namespace.
        def.setTargetNamespace(root.getAttribute("targetNamespace"));
        NamedNodeMap attrs = root.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr attr = (Attr) attrs.item(i);
            // For xmlns:soap="uri" the prefix is xmlns and the local name soap, so "soap" maps to
            // uri. A plain xmlns="uri" has no prefix, and null stores it under the default "".
            if ("http://www.w3.org/2000/xmlns/".equals(attr.getNamespaceURI()))
                def.addNamespace("xmlns".equals(attr.getPrefix()) ? attr.getLocalName() : null, attr.getValue());
        }
        // Only bindings that are direct children of the root are read.
        for (Element b : children(root, "binding")) {
            Binding binding = def.createBinding();
            binding.setQName(new QName(def.getTargetNamespace(), b.getAttribute("name")));
            System.out.println("binding " + b.getAttribute("name"));
            // Binding.class is the parent type; together with each element's QName it picks the
            // deserializer and serializer.
            extensions("  ", Binding.class, b, binding::addExtensibilityElement, binding.getExtensibilityElements());
            for (Element o : children(b, "operation")) {
                BindingOperation op = def.createBindingOperation();
                op.setName(o.getAttribute("name"));
                System.out.println("  operation " + op.getName());
                extensions("    ", BindingOperation.class, o, op::addExtensibilityElement, op.getExtensibilityElements());
                // Each input found replaces the operation's BindingInput, so only the last one
                // stays on op, though each is printed.
                for (Element e : children(o, "input")) {
                    op.setBindingInput(def.createBindingInput());
                    // getBindingInput is read after setBindingInput, so the consumer and the list
                    // both belong to the new object.
                    extensions("    input  ", BindingInput.class, e, op.getBindingInput()::addExtensibilityElement,
                        op.getBindingInput().getExtensibilityElements());
                }
                for (Element e : children(o, "output")) {
                    op.setBindingOutput(def.createBindingOutput());
                    extensions("    output ", BindingOutput.class, e, op.getBindingOutput()::addExtensibilityElement,
                        op.getBindingOutput().getExtensibilityElements());
                }
                // Faults are added, not replaced, so every fault element keeps its own
                // BindingFault.
                for (Element e : children(o, "fault")) {
                    BindingFault fault = def.createBindingFault();
                    fault.setName(e.getAttribute("name"));
                    op.addBindingFault(fault);
                    extensions("    fault  ", BindingFault.class, e, fault::addExtensibilityElement, fault.getExtensibilityElements());
                }
                binding.addBindingOperation(op);
            }
            // addBinding keys by QName, so a later binding with the same name replaces the earlier
            // one in def.
            def.addBinding(binding);
        }
        for (Element s : children(root, "service"))
            for (Element p : children(s, "port")) {
                // Ports are printed but never attached to a service or to def.
                Port port = def.createPort();
                port.setName(p.getAttribute("name"));
                System.out.println("port " + port.getName());
                extensions("  ", Port.class, p, port::addExtensibilityElement, port.getExtensibilityElements());
            }
    }

    /** The child elements of parent named {WSDL}localName. */
    static List<Element> children(Element parent, String localName) {
        List<Element> list = new ArrayList<>();
        // Scans direct children only; nested matches are not returned.
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && WSDL.equals(n.getNamespaceURI()) && localName.equals(n.getLocalName()))
                list.add((Element) n);
        return list;
    }

    /**
     * Reads each child of el outside the WSDL namespace through the deserializer for parent and
     * adds it to the object; then prints the object's elements written back through the serializer.
     */
    static void extensions(String indent, Class parent, Element el, Consumer<ExtensibilityElement> add, List exts)
            throws WSDLException {
        // Text, comments and WSDL-namespace children such as documentation are skipped.
        for (Node n = el.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && !WSDL.equals(n.getNamespaceURI())) {
                QName name = new QName(n.getNamespaceURI(), n.getLocalName());
                add.accept(registry.queryDeserializer(parent, name).unmarshall(parent, name, (Element) n, def, registry));
            }
        // exts is the object's live list, so it already holds the elements just added above.
        for (Object o : exts) {
            ExtensibilityElement ext = (ExtensibilityElement) o;
            StringWriter out = new StringWriter();
            // The serializer is chosen by the element's own type rather than the DOM name it came
            // from, and it writes into out.
            registry.querySerializer(parent, ext.getElementType()).marshall(parent, ext.getElementType(), ext, new PrintWriter(out, true), def, registry);
            // trim drops any leading or trailing whitespace the serializer wrote, so each element
            // prints on the indented line.
            System.out.println(indent + out.toString().trim());
        }
    }
}
