/*
 * Presents a JavaScript object as an AuthenticateInvocationOptions subclass, forwarding the flow
 * id getter and setter to the JS methods of the same names. Each call builds a V8 argument array
 * in the captured runtime, invokes the method on the twinned object, and releases the array right
 * after.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.AuthenticateInvocationOptions;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * A backend js object holding data or implementing interfaces.
 * This class is an inheritance overlay of AuthenticateInvocationOptions.
 * An instance of this class represents a js object not subclassing AuthenticateInvocationOptions.
 */
public class JsToJavaProxyAuthenticateInvocationOptions extends AuthenticateInvocationOptions implements JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;
    public JsToJavaProxyAuthenticateInvocationOptions(V8Object jsView) {
        // A twinned handle keeps this proxy usable even after the caller closes jsView.
        this.underlyingObject = jsView.twin();
        this.runtime = underlyingObject.getRuntime();
    }

    @Override
    public String getFlowId() {
        V8Array parameters = new V8Array(runtime);
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getFlowId", parameters);
        parameters.close();
        // A JS null maps to a Java null; any other result is cast to String.
        return (String) (MarshallingUtils.isJsNull(funcRetVal) ? null : funcRetVal);
    }
    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }
    @Override
    public void setFlowId(String flowId) {
        // The flow id is pushed as a JS string primitive, so unlike object arguments elsewhere no
        // separate argument handle needs closing.
        V8Array parameters = new V8Array(runtime).push(flowId);
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setFlowId", parameters);
        parameters.close();
        // The result is ignored and closed only if it is a handle.
        if(funcRetVal instanceof Releasable) {
            ((Releasable) funcRetVal).close();
        }
    }
}
