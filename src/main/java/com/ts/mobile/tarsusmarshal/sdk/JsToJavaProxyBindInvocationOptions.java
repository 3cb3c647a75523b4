/*
 * Lets Java read and set the flow id held by a JavaScript bind-invocation-options object, by
 * calling the JS getFlowId and setFlowId methods on a twin handle. Each call builds a short-lived
 * argument array in the object's runtime and closes it right after the call.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.BindInvocationOptions;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyBindInvocationOptions extends BindInvocationOptions implements JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyBindInvocationOptions(V8Object jsInstance) {
        underlyingObject = jsInstance.twin();
        runtime = underlyingObject.getRuntime();
    }

    @Override
    public String getFlowId() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getFlowId", parameters);
        parameters.close();
        String javaResult = MarshallingUtils.isJsNull(callResult) ? null : (String) callResult;
        return javaResult;
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public void setFlowId(String javaValue) {
        // The string is pushed directly as the only argument, so no separate JS handle has to be
        // created or closed for it.
        V8Array parameters = new V8Array(runtime).push(javaValue);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setFlowId", parameters);
        parameters.close();
        // The return value is closed only if it is a handle, since undefined or a primitive has
        // nothing to release.
        if (callResult instanceof Releasable) {
            ((Releasable) callResult).close();
        }
    }
}
