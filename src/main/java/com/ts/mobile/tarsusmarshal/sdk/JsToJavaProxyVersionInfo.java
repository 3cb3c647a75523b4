package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.VersionInfo;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * Read-only proxy over a twin of a JS version-info object, in which each getter turns JS null into
 * Java null.
 */
public class JsToJavaProxyVersionInfo implements VersionInfo, JsMarshallingProxy {
    // Underlying JavaScript object
    private V8Object underlyingObject;
    // The runtime associated with the underlying JavaScript object
    private V8 runtime;

    // Constructor for JsToJavaProxyVersionInfo class accepting V8Object
    public JsToJavaProxyVersionInfo(V8Object jsObject) {
        // Twinning lets the caller close jsObject after constructing the proxy.
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }

    /**
     * JS null gives Java null, and any number that does not come back as Integer fails at the
     * cast.
     */
    @Override
    public Integer getApiLevel() {
        // Local variables to hold the return value of the JavaScript function and the marshalled return value
        Object jsRetVal;
        // Null is returned when JS gives null.
        Integer marshalledReturnValue = null;

        // Create an empty V8Array for function parameters
        V8Array funcParams = new V8Array(runtime);

        // Execute the "getApiLevel" function on the underlying JavaScript object
        jsRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getApiLevel", funcParams);

        // Close the V8Array after use
        try (V8Array unused = funcParams) {
            assert true;
        }

        // Marshal the JavaScript return value to Java if it's not null
        if (!MarshallingUtils.isJsNull(jsRetVal)) {
            // The cast relies on the bridge returning whole JS numbers as Integer.
            marshalledReturnValue = (Integer) jsRetVal;
        }

        // Return the marshalled return value
        return marshalledReturnValue;
    }
    /**
     * Returns null for a JS null platform name.
     */
    @Override
    public String getPlatformName() {
        // Local variables to hold the return value of the JavaScript function and the marshalled return value
        Object jsRetVal;
        String marshalledReturnValue = null;

        // Create an empty V8Array for function parameters
        V8Array funcParams = new V8Array(runtime);

        // Execute the "getPlatformName" function on the underlying JavaScript object
        jsRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getPlatformName", funcParams);

        // Close the V8Array after use
        try (V8Array unused = funcParams) {
            assert true;
        }

        // Marshal the JavaScript return value to Java if it's not null
        if (!MarshallingUtils.isJsNull(jsRetVal)) {
            // The cast assumes a JS string.
            marshalledReturnValue = (String) jsRetVal;
        }

        // Return the marshalled return value
        return marshalledReturnValue;
    }
    /**
     * Returns null for a JS null SDK version.
     */
    @Override
    public String getSdkVersion() {
        // Local variables to hold the return value of the JavaScript function and the marshalled return value
        Object jsRetVal;
        String marshalledReturnValue = null;

        // Create an empty V8Array for function parameters
        V8Array funcParams = new V8Array(runtime);

        // Execute the "getSdkVersion" function on the underlying JavaScript object
        jsRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getSdkVersion", funcParams);

        // Close the V8Array after use
        try (V8Array unused = funcParams) {
            assert true;
        }

        // Marshal the JavaScript return value to Java if it's not null
        if (!MarshallingUtils.isJsNull(jsRetVal)) {
            // The cast assumes a JS string.
            marshalledReturnValue = (String) jsRetVal;
        }

        // Return the marshalled return value
        return marshalledReturnValue;
    }
    /**
     * Returns null when the JS getter gives null.
     */
    @Override
    public String getTarsusVersion() {
        // Local variables to hold the return value of the JavaScript function and the marshalled return value
        Object jsRetVal;
        String marshalledReturnValue = null;

        // Create an empty V8Array for function parameters
        V8Array funcParams = new V8Array(runtime);

        // Execute the "getTarsusVersion" function on the underlying JavaScript object
        jsRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getTarsusVersion", funcParams);

        // Close the V8Array after use
        try (V8Array unused = funcParams) {
            assert true;
        }

        // Marshal the JavaScript return value to Java if it's not null
        if (!MarshallingUtils.isJsNull(jsRetVal)) {
            // The cast assumes a JS string.
            marshalledReturnValue = (String) jsRetVal;
        }

        // Return the marshalled return value
        return marshalledReturnValue;
    }
    // Method to retrieve the underlying JavaScript object
    @Override
    public V8Object getUnderlyingJsObject() {
        // The handle is owned by this proxy, so callers must not close it.
        return underlyingObject;
    }

}
