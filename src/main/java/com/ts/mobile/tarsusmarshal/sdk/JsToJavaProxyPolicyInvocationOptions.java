/*
 * Represents a JS object from a J2V8 runtime as a Java PolicyInvocationOptions, whose flow id is
 * read and written by calling the JS getFlowId and setFlowId methods on a twinned handle.
 * getFlowId casts the JS result to String and maps any value that isJsNull accepts to null.
 * setFlowId sends the id as its one argument.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.PolicyInvocationOptions;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;

import static com.ts.mobile.tarsusmarshal.MarshallingUtils.executeRaisingJSFunction;
import static com.ts.mobile.tarsusmarshal.MarshallingUtils.isJsNull;

public class JsToJavaProxyPolicyInvocationOptions
        extends PolicyInvocationOptions
        implements JsMarshallingProxy {

    public JsToJavaProxyPolicyInvocationOptions(V8Object jsObject) {
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }

    private V8Object underlyingObject;
    // Note that the JS runtime is needed when marshalling the actual proxy
    // methods defined later, but is actually fetchable from the JS-object
    // interpreting it.
    private V8 runtime;

    @Override
    public String getFlowId() {
        String returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "getFlowId", parameters);
        parameters.close();
        returnCopy = (String) (isJsNull(result) ? null : result);

        return returnCopy;
    }

    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public void setFlowId(String pFlowId) {
        V8Array parameters = new V8Array(runtime)
                .push(pFlowId);
        Object result = executeRaisingJSFunction(underlyingObject, "setFlowId", parameters);
        parameters.close();
        // The setter's JS return value is not used, but a V8 object or array result is closed here
        // to free its native handle.
        if (result instanceof Releasable) {
            ((Releasable) result).close();
        }
    }

}
