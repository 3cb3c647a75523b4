package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.UserHandleType;
import com.ts.mobile.sdk.UserInfo;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * Read-only proxy over a twin of a JS user-info object, in which every getter calls the JS getter
 * of the same name and turns JS null into Java null.
 */
public class JsToJavaProxyUserInfo implements UserInfo, JsMarshallingProxy {
    // Underlying JavaScript object
    private V8Object underlyingObject;
    // The runtime associated with the underlying JavaScript object
    private V8 runtime;

    // Constructor for JsToJavaProxyUserInfo class accepting V8Object
    public JsToJavaProxyUserInfo(V8Object jsObject) {
        // The twin outlives the caller's handle, so jsObject may be closed after construction.
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }

    /**
     * A non-null result that is not a JS boolean throws ClassCastException at the cast.
     */
    @Override
    public Boolean getDeviceBound() {
        // Local variables to hold the return value of the JavaScript function and the marshalled return value
        Object jsRetVal;
        // This null is returned when JS gives null.
        Boolean marshalledReturnValue = null;

        // Create an empty V8Array for function parameters
        V8Array funcParams = new V8Array(runtime);

        // Execute the "getDeviceBound" function on the underlying JavaScript object
        jsRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getDeviceBound", funcParams);

        // Close the V8Array after use
        try (V8Array unused = funcParams) {
            assert true;
        }

        // Marshal the JavaScript return value to Java if it's not null
        if (!MarshallingUtils.isJsNull(jsRetVal)) {
            // A JS boolean comes back from the bridge as Boolean, so the cast needs no conversion.
            marshalledReturnValue = (Boolean) jsRetVal;
        }

        // Return the marshalled return value
        return marshalledReturnValue;
    }
    /**
     * Returns null for a JS null, and a non-string value fails at the cast.
     */
    @Override
    public String getDisplayName() {
        // Local variables to hold the return value of the JavaScript function and the marshalled return value
        Object jsRetVal;
        // This null stands for a JS null display name.
        String marshalledReturnValue = null;

        // Create an empty V8Array for function parameters
        V8Array funcParams = new V8Array(runtime);

        // Execute the "getDisplayName" function on the underlying JavaScript object
        jsRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getDisplayName", funcParams);

        // Close the V8Array after use
        try (V8Array unused = funcParams) {
            assert true;
        }

        // Marshal the JavaScript return value to Java if it's not null
        if (!MarshallingUtils.isJsNull(jsRetVal)) {
            // A JS string comes back as a Java String, so no handle is left to close.
            marshalledReturnValue = (String) jsRetVal;
        }

        // Return the marshalled return value
        return marshalledReturnValue;
    }
    /**
     * JS null maps to Java null here, not to false.
     */
    @Override
    public Boolean getHasLoggedIn() {
        // Local variables to hold the return value of the JavaScript function and the marshalled return value
        Object jsRetVal;
        // Null is kept when JS returns null.
        Boolean marshalledReturnValue = null;

        // Create an empty V8Array for function parameters
        V8Array funcParams = new V8Array(runtime);

        // Execute the "getHasLoggedIn" function on the underlying JavaScript object
        jsRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getHasLoggedIn", funcParams);

        // Close the V8Array after use
        try (V8Array unused = funcParams) {
            assert true;
        }

        // Marshal the JavaScript return value to Java if it's not null
        if (!MarshallingUtils.isJsNull(jsRetVal)) {
            // The cast assumes the JS getter returns a boolean.
            marshalledReturnValue = (Boolean) jsRetVal;
        }

        // Return the marshalled return value
        return marshalledReturnValue;
    }
    // Method to retrieve the underlying JavaScript object
    @Override
    public V8Object getUnderlyingJsObject() {
        // The handle is owned by this proxy and must not be closed by callers.
        return underlyingObject;
    }
    /**
     * A JS null handle becomes Java null.
     */
    @Override
    public String getUserHandle() {
        // Local variables to hold the return value of the JavaScript function and the marshalled return value
        Object jsRetVal;
        // Null stands for a JS null handle.
        String marshalledReturnValue = null;

        // Create an empty V8Array for function parameters
        V8Array funcParams = new V8Array(runtime);

        // Execute the "getUserHandle" function on the underlying JavaScript object
        jsRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getUserHandle", funcParams);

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
     * The JS side returns a number that is mapped onto the enum, and null stays null.
     */
    @Override
    public UserHandleType getUserHandleType() {
        // Local variables to hold the return value of the JavaScript function and the marshalled return value
        Object jsRetVal;
        // Null is returned when JS gives null.
        UserHandleType marshalledReturnValue = null;

        // Create an empty V8Array for function parameters
        V8Array funcParams = new V8Array(runtime);

        // Execute the "getUserHandleType" function on the underlying JavaScript object
        jsRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getUserHandleType", funcParams);

        // Close the V8Array after use
        try (V8Array unused = funcParams) {
            assert true;
        }

        // Marshal the JavaScript return value to Java if it's not null
        if (!MarshallingUtils.isJsNull(jsRetVal)) {
            // The number must be an Integer that valueOf accepts; any other value fails here.
            marshalledReturnValue = UserHandleType.valueOf((Integer) jsRetVal);
        }

        // Return the marshalled return value
        return marshalledReturnValue;
    }

}
