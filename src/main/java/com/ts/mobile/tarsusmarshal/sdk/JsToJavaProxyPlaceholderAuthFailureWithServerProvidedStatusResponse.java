/*
 * Wraps a JS object in a J2V8 runtime as a Java
 * PlaceholderAuthFailureWithServerProvidedStatusResponse, whose only state crossing the bridge is
 * the failure error. getFailureError calls the JS getter and marshals the returned V8Object into
 * an AuthenticationError. setFailureError marshals the Java error into a V8 value, passes it as
 * the single argument and then releases it. Both methods close every native handle they open or
 * receive before returning.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.PlaceholderAuthFailureWithServerProvidedStatusResponse;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;

import static com.ts.mobile.tarsusmarshal.MarshallingUtils.executeRaisingJSFunction;
import static com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalInterfaceToJsValue;
import static com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalJsValueToInterface;

public class JsToJavaProxyPlaceholderAuthFailureWithServerProvidedStatusResponse
        extends PlaceholderAuthFailureWithServerProvidedStatusResponse
        implements JsMarshallingProxy {

    public JsToJavaProxyPlaceholderAuthFailureWithServerProvidedStatusResponse(V8Object jsObject) {
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }

    private V8Object underlyingObject;
    // Note that the JS runtime is needed when marshalling the actual proxy
    // methods defined later, but is actually fetchable from the JS-object
    // interpreting it.
    private V8 runtime;

    @Override
    public AuthenticationError getFailureError() {
        AuthenticationError returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "getFailureError", parameters);
        parameters.close();
        // The raw result goes straight to marshalJsValueToInterface, and its handle is closed only
        // after marshalling so that the marshaller reads a live object.
        returnCopy = marshalJsValueToInterface((V8Object) result, AuthenticationError.class);
        if (result != null) {
            ((Releasable) result).close();
        }

        return returnCopy;
    }

    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public void setFailureError(AuthenticationError pFailureError) {
        V8Value authenticationError = marshalInterfaceToJsValue(pFailureError, runtime);
        V8Array parameters = new V8Array(runtime).push(authenticationError);
        Object result = executeRaisingJSFunction(underlyingObject, "setFailureError", parameters);
        parameters.close();
        // Closing waits until after the call because the JS function reads the argument while it
        // runs.
        if (authenticationError != null) {
            authenticationError.close();
        }
        if (result instanceof Releasable) {
            ((Releasable) result).close();
        }
    }

}
