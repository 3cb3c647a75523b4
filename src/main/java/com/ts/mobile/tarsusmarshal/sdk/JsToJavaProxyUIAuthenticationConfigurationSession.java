/*
 * Forwards a Java UIAuthenticationConfigurationSession to a JavaScript session object in a J2V8
 * runtime, covering session start, the authenticator list and session end. Each method marshals
 * its arguments into a V8Array, invokes the JS method of the same name through
 * MarshallingUtils.executeRaisingJSFunction, and then closes the argument handles and any handle
 * returned. The proxy owns a twin of the handle given to its constructor and allocates every
 * argument array on that handle's runtime.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.AuthenticationConfigurationSessionServices;
import com.ts.mobile.sdk.ConfigurableAuthenticator;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.UIAuthenticationConfigurationSession;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * implementing class: com.ts.mobile.sdk.UIAuthenticationConfigurationSession
 */
public class JsToJavaProxyUIAuthenticationConfigurationSession implements UIAuthenticationConfigurationSession, JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    /**
     * The twin is this proxy's own handle, so it stays valid after the caller closes the one it
     * passed in.
     */
    public JsToJavaProxyUIAuthenticationConfigurationSession(V8Object twin) {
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
        // The JS method's result is discarded; it is closed only when it is a Releasable handle.
        if (retVal instanceof Releasable) ((Releasable)retVal).close();
    }

    @Override
    public void setAuthenticatorsList(@NonNull java.util.List<ConfigurableAuthenticator> authenticators) {
        V8Array param0_list = new V8Array(runtime);
        // A null list is sent as an empty JS array instead of failing, whatever the @NonNull
        // annotation says.
        if (authenticators != null) {
            for (ConfigurableAuthenticator item : authenticators) {
                V8Value param0_item = MarshallingUtils.marshalInterfaceToJsValue(item, runtime);
                param0_list.push(param0_item);
                // Once pushed, the authenticator lives on in the JS array, so its Java handle is
                // no longer needed.
                if (param0_item != null) param0_item.close();
            }
        }
        V8Array params = new V8Array(runtime).push(param0_list);
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setAuthenticatorsList", params);
        params.close();
        // The outer params array is closed first, then the list it contained, both after the JS
        // call has finished.
        param0_list.close();
        if (retVal instanceof Releasable) ((Releasable)retVal).close();
    }

    @Override
    public void startSession(@NonNull AuthenticationConfigurationSessionServices sessionServices, @Nullable PolicyAction policyAction, @Nullable java.util.Map<String, Object> additionalPolicyInfo) {
        V8Value param0_value = MarshallingUtils.marshalInterfaceToJsValue(sessionServices, runtime);
        V8Value param1_value = MarshallingUtils.marshalInterfaceToJsValue(policyAction, runtime);
        // additionalPolicyInfo is converted as a plain map through canonicalMapObjectToJsonValue
        // rather than as an interface.
        V8Value param2_value = MarshallingUtils.canonicalMapObjectToJsonValue(additionalPolicyInfo, runtime);
        V8Array params = new V8Array(runtime).push(param0_value).push(param1_value).push(param2_value);
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "startSession", params);
        params.close();
        // Each argument handle is released after the call, skipping any argument that yielded no
        // handle.
        if (param0_value != null) param0_value.close();
        if (param1_value != null) param1_value.close();
        if (param2_value != null) param2_value.close();
        if (retVal instanceof Releasable) ((Releasable)retVal).close();
    }

}
