package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.UnregistrationInput;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * Proxy that extends UnregistrationInput and reads and writes the user choice on a twin of a JS
 * object instead of in Java fields.
 */
public class JsToJavaProxyUnregistrationInput extends UnregistrationInput implements JsMarshallingProxy {
    // Underlying JavaScript object
    private V8Object underlyingObject;
    // The runtime associated with the underlying JavaScript object
    private V8 runtime;

    // Constructor for JsToJavaProxyUnregistrationInput class accepting V8Object
    public JsToJavaProxyUnregistrationInput(V8Object jsObject) {
        // The twin keeps the proxy usable after the caller closes jsObject.
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }
    // Method to retrieve the underlying JavaScript object
    @Override
    public V8Object getUnderlyingJsObject() {
        // The handle belongs to this proxy and must stay open for later calls.
        return underlyingObject;
    }

    /**
     * Returns null when JS yields null; any other non-Integer value fails with ClassCastException.
     */
    @Override
    public Integer getUserChoice() {
        // Local variables to hold the return value of the JavaScript function and the marshalled return value
        Object jsRetVal;
        // Null is the result whenever the JS value is null.
        Integer marshalledReturnValue = null;

        // Create an empty V8Array for function parameters
        V8Array funcParams = new V8Array(runtime);

        // Execute the "getUserChoice" function on the underlying JavaScript object
        jsRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getUserChoice", funcParams);

        // Close the V8Array after use
        try (V8Array unused = funcParams) {
            assert true;
        }

        // Marshal the JavaScript return value to Java if it's not null
        if (!MarshallingUtils.isJsNull(jsRetVal)) {
            // The direct cast relies on the V8 bridge returning whole JS numbers as Integer.
            marshalledReturnValue = (Integer) jsRetVal;
        }

        // Return the marshalled return value
        return marshalledReturnValue;
    }
    /**
     * A null userChoice is pushed unchanged into the JS argument array.
     */
    @Override
    public void setUserChoice(Integer userChoice) {
        // Create a V8Array and push the Java value
        V8Array funcParams = new V8Array(runtime).push(userChoice);

        // Execute the "setUserChoice" function on the underlying JavaScript object
        Object jsRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setUserChoice", funcParams);

        // Close the V8Array after use
        try (V8Array unused = funcParams) {
            // Only the parameter array is closed here, because the Integer argument is not a V8
            // handle.
            assert true;
        }

        // Release resources if the return value is Releasable
        if (jsRetVal instanceof Releasable) {
            ((Releasable) jsRetVal).close();
        }
    }

}
