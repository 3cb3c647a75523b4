/*
 * Wraps a JavaScript object as a Java ApprovalPolicyInvocationOptions whose flow-id accessors call
 * the same-named JS methods on a handle twinned at construction. Each call builds a V8Array of
 * arguments, runs the JS method, and closes the array. The getter turns JS null into Java null,
 * and the setter closes any object the JS method returns.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.ApprovalPolicyInvocationOptions;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/** JS to Java proxy for class {@link ApprovalPolicyInvocationOptions}. */
public class JsToJavaProxyApprovalPolicyInvocationOptions extends ApprovalPolicyInvocationOptions implements JsMarshallingProxy {

    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyApprovalPolicyInvocationOptions(V8Object jsObject) {
        // Twinning keeps this proxy's handle valid after the caller closes the object it passed
        // in.
        this.underlyingObject = jsObject.twin();
        this.runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public String getFlowId() {
        final V8Array parameters = new V8Array(runtime);

        final Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getFlowId", parameters);

        parameters.close();

        final String translated = (String) (MarshallingUtils.isJsNull(ret) ? null : ret);

        return translated;
    }

    @Override
    public void setFlowId(String flowId) {
        final V8Array parameters = new V8Array(runtime).push(flowId);

        final Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setFlowId", parameters);

        parameters.close();

        if (ret instanceof Releasable)
            ((Releasable) ret).close();
    }
}
