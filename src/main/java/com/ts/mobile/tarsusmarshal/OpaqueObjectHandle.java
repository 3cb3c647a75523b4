/*
 * Holds one arbitrary Java object so it can pass to JS as an opaque handle and later be returned
 * unchanged.
 */
package com.ts.mobile.tarsusmarshal;

public class OpaqueObjectHandle {
    public static final String __tarsusInterfaceName = "OpaqueObjectHandle";
    private Object underlying;

    public OpaqueObjectHandle(Object obj) {
        underlying = obj;
    }

    public Object getUnderlyingObject() {
        return underlying;
    }
}
