/*
 * Forwards a Java UIApprovalsSession to a JavaScript session object in a J2V8 runtime, calling
 * endSession, setSessionApprovalsList and startSession on it by name. Each call packs its Java
 * arguments into a V8Array, runs the JS method through MarshallingUtils.executeRaisingJSFunction,
 * and then closes every handle it created. The proxy works through a twin of the constructor's
 * handle, which it owns for its whole life.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.ApprovalManagementSessionServices;
import com.ts.mobile.sdk.ManagedMobileApproval;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.UIApprovalsSession;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * implementing class: com.ts.mobile.sdk.UIApprovalsSession
 */
public class JsToJavaProxyUIApprovalsSession implements UIApprovalsSession, JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    /**
     * twin() gives the proxy a handle independent of the caller's, so the caller's copy can be
     * closed safely after construction.
     */
    public JsToJavaProxyUIApprovalsSession(V8Object twin) {
        this.underlyingObject = twin.twin();
        this.runtime = underlyingObject.getRuntime();
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }

    @Override
    public void endSession() {
        V8Array params = new V8Array(runtime);
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "endSession", params);
        params.close();
        // Only a Releasable result holds a native handle; a plain value returned by JS needs no
        // release.
        if (retVal instanceof Releasable) ((Releasable)retVal).close();
    }

    @Override
    public void setSessionApprovalsList(@NonNull java.util.List<ManagedMobileApproval> approvalsList) {
        V8Array param0_list = new V8Array(runtime);
        // Despite the @NonNull annotation a null list is tolerated here and sent as an empty JS
        // array.
        if (approvalsList != null) {
            for (ManagedMobileApproval item : approvalsList) {
                V8Value param0_item = MarshallingUtils.marshalInterfaceToJsValue(item, runtime);
                // Pushing stores a reference inside the JS array, so the per-item Java handle is
                // released at once.
                param0_list.push(param0_item);
                if (param0_item != null) param0_item.close();
            }
        }
        V8Array params = new V8Array(runtime).push(param0_list);
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setSessionApprovalsList", params);
        params.close();
        // The list handle is released only after the call has returned, since the JS method reads
        // it during the call.
        param0_list.close();
        if (retVal instanceof Releasable) ((Releasable)retVal).close();
    }

    @Override
    public void startSession(@NonNull ApprovalManagementSessionServices sessionServices, @Nullable PolicyAction policyAction, @Nullable java.util.Map<String, Object> additionalPolicyInfo) {
        V8Value param0_value = MarshallingUtils.marshalInterfaceToJsValue(sessionServices, runtime);
        V8Value param1_value = MarshallingUtils.marshalInterfaceToJsValue(policyAction, runtime);
        // The policy-info map is converted with canonicalMapObjectToJsonValue, unlike the two
        // interface arguments above it.
        V8Value param2_value = MarshallingUtils.canonicalMapObjectToJsonValue(additionalPolicyInfo, runtime);
        V8Array params = new V8Array(runtime).push(param0_value).push(param1_value).push(param2_value);
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "startSession", params);
        params.close();
        // Argument handles outlive the call and are released only after it returns; the nullable
        // arguments may have produced no handle, hence the checks.
        if (param0_value != null) param0_value.close();
        if (param1_value != null) param1_value.close();
        if (param2_value != null) param2_value.close();
        if (retVal instanceof Releasable) ((Releasable)retVal).close();
    }

}
