/*
 * Wraps a JS object held in a J2V8 runtime as a Java PatternInput, so reading or writing the
 * pattern description calls the JS getPatternDescription or setPatternDescription on a twinned
 * handle. The getter casts the JS result to String, and values that isJsNull accepts become null.
 * The setter sends the string as its one argument and releases any object the JS method returns.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.PatternInput;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;

import static com.ts.mobile.tarsusmarshal.MarshallingUtils.executeRaisingJSFunction;
import static com.ts.mobile.tarsusmarshal.MarshallingUtils.isJsNull;

public class JsToJavaProxyPatternInput
        extends PatternInput
        implements JsMarshallingProxy {

    public JsToJavaProxyPatternInput(V8Object jsObject) {
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }

    private V8Object underlyingObject;
    // Note that the JS runtime is needed when marshalling the actual proxy
    // methods defined later, but is actually fetchable from the JS-object
    // interpreting it.
    private V8 runtime;

    @Override
    public String getPatternDescription() {
        String returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "getPatternDescription", parameters);
        parameters.close();
        returnCopy = (String) (isJsNull(result) ? null : result);

        return returnCopy;
    }

    public V8Object getUnderlyingJsObject() {
        // Returns the proxy's own twin rather than a fresh one, so the handle stays owned by this
        // proxy and shares its lifetime.
        return underlyingObject;
    }

    @Override
    public void setPatternDescription(String pPatternDescription) {
        V8Array parameters = new V8Array(runtime)
                .push(pPatternDescription);
        Object result = executeRaisingJSFunction(underlyingObject, "setPatternDescription", parameters);
        parameters.close();
        if (result instanceof Releasable) {
            ((Releasable) result).close();
        }
    }

}
