/*
 * Tests the WSDL object model that one DefinitionImpl builds through its create methods. Each test
 * creates parts, messages, operations, bindings and services from the shared def, links them, and
 * looks them up again through the containers' getters. The assertions cover default input and
 * output names derived from an operation's name and style, part ordering, prefix mapping and
 * removal, and how redefine fills an undefined operation from a pattern.
 */
package com.garnetor.wsdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;

import javax.wsdl.Binding;
import javax.wsdl.BindingFault;
import javax.wsdl.BindingInput;
import javax.wsdl.BindingOperation;
import javax.wsdl.BindingOutput;
import javax.wsdl.Definition;
import javax.wsdl.Import;
import javax.wsdl.Input;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.OperationType;
import javax.wsdl.Output;
import javax.wsdl.Part;
import javax.wsdl.Port;
import javax.wsdl.PortType;
import javax.wsdl.Service;
import javax.xml.namespace.QName;

import org.junit.Test;

public class DefinitionImplTest {

    private static final String TNS = "urn:calc";

    private final Definition def = new DefinitionImpl();

    private Part part(String name) {
        Part part = def.createPart();
        part.setName(name);
        return part;
    }

    /**
     * inputName and outputName use a three-way convention: null leaves the input or output off, an
     * empty string adds one with a null name so lookups must fall back to a default name, and any
     * other text becomes the explicit name.
     */
    private Operation operation(String name, String inputName, String outputName, OperationType style) {
        Operation op = def.createOperation();
        op.setName(name);
        op.setStyle(style);
        if (inputName != null) {
            Input input = def.createInput();
            input.setName("".equals(inputName) ? null : inputName);
            op.setInput(input);
        }
        if (outputName != null) {
            Output output = def.createOutput();
            output.setName("".equals(outputName) ? null : outputName);
            op.setOutput(output);
        }
        return op;
    }

    @Test
    public void buildsADocumentAndFindsItsPartsAgain() {
        def.setTargetNamespace(TNS);
        def.addNamespace("tns", TNS);
        // A null prefix registers the default namespace, and the later getPrefix check expects it
        // back as the empty string rather than null.
        def.addNamespace(null, "http://schemas.xmlsoap.org/wsdl/");

        Message request = def.createMessage();
        request.setQName(new QName(TNS, "addRequest"));
        request.addPart(part("a"));
        request.addPart(part("b"));
        def.addMessage(request);

        PortType portType = def.createPortType();
        portType.setQName(new QName(TNS, "Calc"));
        // Both names are empty, so finding the operation later by "addRequest" and "addResponse"
        // works only if the port type derives those defaults from "add" for a request-response
        // operation.
        Operation add = operation("add", "", "", OperationType.REQUEST_RESPONSE);
        add.getInput().setMessage(request);
        portType.addOperation(add);
        def.addPortType(portType);

        Binding binding = def.createBinding();
        binding.setQName(new QName(TNS, "CalcBinding"));
        binding.setPortType(portType);
        BindingOperation bindingOp = def.createBindingOperation();
        bindingOp.setName("add");
        bindingOp.setOperation(add);
        BindingFault fault = def.createBindingFault();
        fault.setName("overflow");
        bindingOp.addBindingFault(fault);
        binding.addBindingOperation(bindingOp);
        def.addBinding(binding);

        Service service = def.createService();
        service.setQName(new QName(TNS, "CalcService"));
        Port port = def.createPort();
        port.setName("CalcPort");
        port.setBinding(binding);
        service.addPort(port);
        def.addService(service);

        Import imp = def.createImport();
        imp.setNamespaceURI("urn:types");
        imp.setLocationURI("types.wsdl");
        def.addImport(imp);

        assertEquals(TNS, def.getNamespace("tns"));
        assertEquals("tns", def.getPrefix(TNS));
        assertEquals("", def.getPrefix("http://schemas.xmlsoap.org/wsdl/"));
        // Mapping the prefix to null is expected to remove it, so the reverse lookup from the
        // namespace then yields null instead of "tns".
        def.addNamespace("tns", null);
        assertNull(def.getPrefix(TNS));

        // A null name list is expected to return all parts in insertion order, a then b.
        assertEquals(Arrays.asList(request.getPart("a"), request.getPart("b")),
            def.getMessage(new QName(TNS, "addRequest")).getOrderedParts(null));
        Operation found = def.getPortType(new QName(TNS, "Calc")).getOperation("add", "addRequest", "addResponse");
        assertSame(request, found.getInput().getMessage());
        Binding foundBinding = def.getBinding(new QName(TNS, "CalcBinding"));
        // With null input and output names the lookup matches on the operation name alone, so this
        // binding operation is found even though it has neither input nor output.
        assertSame(fault, foundBinding.getBindingOperation("add", null, null).getBindingFault("overflow"));
        assertSame(foundBinding, def.getService(new QName(TNS, "CalcService")).getPort("CalcPort").getBinding());
        assertEquals(Collections.singletonList(imp), def.getImports("urn:types"));
        // getImports() maps each namespace URI to a list of imports, so both accessors give the
        // same one-element list.
        assertEquals(Collections.singletonList(imp), def.getImports().get("urn:types"));

        assertSame(binding, def.removeBinding(new QName(TNS, "CalcBinding")));
        assertNull(def.getBinding(new QName(TNS, "CalcBinding")));
    }

    @Test
    public void orderedPartsSkipMissingNames() {
        Message message = def.createMessage();
        message.addPart(part("a"));
        message.addPart(part("b"));
        // The result follows the requested order b, a rather than insertion order, and "x", which
        // no part carries, is skipped rather than added as null.
        assertEquals(Arrays.asList(message.getPart("b"), message.getPart("a")),
            message.getOrderedParts(Arrays.asList("b", "x", "a")));
    }

    @Test
    public void portTypeFindsOperationsByDefaultNames() {
        PortType portType = def.createPortType();
        Operation add = operation("add", "", "", OperationType.REQUEST_RESPONSE);
        Operation notify = operation("notify", "", "", OperationType.SOLICIT_RESPONSE);
        portType.addOperation(add);
        portType.addOperation(notify);

        // For request-response the defaults are name+"Request" and name+"Response"; the bare "add"
        // as input name therefore matches nothing.
        assertSame(add, portType.getOperation("add", "addRequest", "addResponse"));
        assertNull(portType.getOperation("add", "add", null));
        // For solicit-response the roles swap: the input default is name+"Response" and the output
        // default name+"Solicit", so "notifyResponse" as an output name does not match.
        assertSame(notify, portType.getOperation("notify", "notifyResponse", "notifySolicit"));
        assertNull(portType.getOperation("notify", null, "notifyResponse"));

        PortTypeImpl impl = (PortTypeImpl) portType;
        // The test expects each operation to be found from its name and style with null names when
        // both flags are true, and "add" to be found nowhere once the last flag is false.
        assertSame(add, impl.getOperationAdvanced("add", null, null, true, true, OperationType.REQUEST_RESPONSE));
        assertSame(notify, impl.getOperationAdvanced("notify", null, null, true, true, OperationType.SOLICIT_RESPONSE));
        assertNull(impl.getOperationAdvanced("add", null, null, true, false, OperationType.REQUEST_RESPONSE));
    }

    @Test
    public void advancedRetryKeepsTheNamesOfLaterOperations() {
        PortTypeImpl portType = (PortTypeImpl) def.createPortType();
        // The first "add" has input name "other" and no output, so it does not fit the defaults;
        // the lookup is expected to pass over it and return the second operation, whose names are
        // the defaults.
        Operation other = operation("add", "other", null, OperationType.REQUEST_RESPONSE);
        Operation add = operation("add", "addRequest", "addResponse", OperationType.REQUEST_RESPONSE);
        portType.addOperation(other);
        portType.addOperation(add);
        assertSame(add, portType.getOperationAdvanced("add", null, null, true, true, OperationType.REQUEST_RESPONSE));
    }

    @Test
    public void bindingFindsOperationsByInputAndOutputNames() {
        Binding binding = def.createBinding();
        BindingOperation first = def.createBindingOperation();
        first.setName("add");
        BindingInput input = def.createBindingInput();
        input.setName("in1");
        first.setBindingInput(input);
        BindingOperation second = def.createBindingOperation();
        second.setName("add");
        second.setBindingInput(def.createBindingInput());
        BindingOutput output = def.createBindingOutput();
        output.setName("out2");
        second.setBindingOutput(output);
        binding.addBindingOperation(first);
        binding.addBindingOperation(second);

        assertSame(first, binding.getBindingOperation("add", "in1", null));
        // An empty input name is expected to match second's unnamed input, with its output matched
        // by "out2".
        assertSame(second, binding.getBindingOperation("add", "", "out2"));
        // first has no output, so asking for an empty output name matches nothing, and a null
        // operation name finds no operation either.
        assertNull(binding.getBindingOperation("add", "in1", ""));
        assertNull(binding.getBindingOperation(null, null, null));
    }

    @Test
    public void redefineCopiesAnUndefinedOperationFromItsPattern() {
        OperationImpl undefined = (OperationImpl) def.createOperation();
        undefined.setName("add");
        Operation pattern = operation("add", "", "", OperationType.REQUEST_RESPONSE);
        pattern.addFault(def.createFault());
        pattern.setParameterOrdering(Arrays.asList("a", "b"));

        // The test expects the pattern's input, output and fault list to be taken as the same
        // instances, not copies, together with style and parameter ordering, while the operation
        // keeps its undefined flag.
        undefined.redefine(pattern);

        assertSame(pattern.getInput(), undefined.getInput());
        assertSame(pattern.getOutput(), undefined.getOutput());
        assertSame(pattern.getFaults(), undefined.getFaults());
        assertEquals(OperationType.REQUEST_RESPONSE, undefined.getStyle());
        assertEquals(Arrays.asList("a", "b"), undefined.getParameterOrdering());
        assertEquals(true, undefined.isUndefined());
    }
}
