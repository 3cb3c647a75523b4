/*
 * Lets Java code treat a JS object in a J2V8 runtime as a PlaceholderAuthSuccessResponse, reading
 * and writing its placeholder token through the JS getPlaceholderToken and setPlaceholderToken
 * methods on a twinned handle. The token crosses as a plain string in both directions, and a
 * getter result that isJsNull accepts becomes Java null. Each call opens a V8Array for its
 * arguments and closes it once the JS method has returned.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.PlaceholderAuthSuccessResponse;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;

import static com.ts.mobile.tarsusmarshal.MarshallingUtils.executeRaisingJSFunction;
import static com.ts.mobile.tarsusmarshal.MarshallingUtils.isJsNull;

public class JsToJavaProxyPlaceholderAuthSuccessResponse
        extends PlaceholderAuthSuccessResponse
        implements JsMarshallingProxy {

    public JsToJavaProxyPlaceholderAuthSuccessResponse(V8Object jsObject) {
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }

    private V8Object underlyingObject;
    // Note that the JS runtime is needed when marshalling the actual proxy
    // methods defined later, but is actually fetchable from the JS-object
    // interpreting it.
    private V8 runtime;

    @Override
    public String getPlaceholderToken() {
        String returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "getPlaceholderToken", parameters);
        parameters.close();
        returnCopy = (String) (isJsNull(result) ? null : result);

        return returnCopy;
    }

    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public void setPlaceholderToken(String pPlaceholderToken) {
        V8Array parameters = new V8Array(runtime)
                .push(pPlaceholderToken);
        Object result = executeRaisingJSFunction(underlyingObject, "setPlaceholderToken", parameters);
        parameters.close();
        // Any V8 object or array the JS setter returns is released here; the value itself is not
        // used.
        if (result instanceof Releasable) {
            ((Releasable) result).close();
        }
    }

}
