package com.garnetor.wsdl.factory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates the collections that the model classes hold.
 */
public class WSDLFactoryImpl {

    /**
     * A new, empty list.
     */
    public static List getList() {
        return new ArrayList();
    }

    /**
     * A new, empty map. It allows a null key, so an element without a name can still be kept.
     */
    public static Map getMap() {
        return new HashMap();
    }
}
