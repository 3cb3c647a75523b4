/*
 * Exposes a JavaScript authenticator-session object as a generic Java UIAuthenticatorSession,
 * forwarding lifecycle calls and two asynchronous requests. The synchronous methods marshal their
 * arguments into a V8Array, call the JS method through executeRaisingJSFunction and release the
 * handles. promiseInput and promiseRecoveryForError instead treat the JS result as a promise: they
 * hook a JsPromiseListener onto it and return a PromiseFuture at once, which is completed later
 * from the listener's accept. Enum arguments cross into JS as their ordinal numbers, not as
 * marshalled objects.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorRecovery;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.AuthenticatorSessionMode;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.UIAuthenticatorSession;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * implementing class: com.ts.mobile.sdk.UIAuthenticatorSession<ResponseType>
 */
public class JsToJavaProxyUIAuthenticatorSession<ResponseType extends com.ts.mobile.sdk.InputResponseType> implements UIAuthenticatorSession<ResponseType>, JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    /**
     * twin() lets the proxy hold its own handle to the JS object, independent of the caller's.
     */
    public JsToJavaProxyUIAuthenticatorSession(V8Object twin) {
        this.underlyingObject = twin.twin();
        this.runtime = underlyingObject.getRuntime();
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }

    @Override
    public void changeSessionModeToRegistrationAfterExpiration() {
        V8Array params = new V8Array(runtime);
        // Takes no arguments, so an empty params array is still built because the call helper
        // needs one.
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "changeSessionModeToRegistrationAfterExpiration", params);
        params.close();
        if (retVal instanceof Releasable) ((Releasable)retVal).close();
    }

    @Override
    public void endSession() {
        V8Array params = new V8Array(runtime);
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "endSession", params);
        params.close();
        if (retVal instanceof Releasable) ((Releasable)retVal).close();
    }

    @Override
    public PromiseFuture<InputOrControlResponse<ResponseType>,Void> promiseInput() {
        V8Array params = new V8Array(runtime);
        // The result is expected to be a JS promise object; it is cast to V8Object below and
        // handed to hookPromiseListener.
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "promiseInput", params);
        params.close();
        // Returned to the caller before the JS promise settles; only accept completes it.
        final PromiseFuture<InputOrControlResponse<ResponseType>,Void> retPromise = new PromiseFuture<InputOrControlResponse<ResponseType>,Void>();
        MarshallingUtils.hookPromiseListener((V8Object)retVal, new JsPromiseListener() {
            @Override
            public void accept(Object jsRetVal) {
                // The value is converted while its handle is still open and closed afterwards; the
                // raw cast means ResponseType is not checked at this point.
                InputOrControlResponse retValResult = (InputOrControlResponse)MarshallingUtils.marshalJsValueToInterface((V8Object) jsRetVal, InputOrControlResponse.class); if (jsRetVal != null) ((Releasable)jsRetVal).close();
                retPromise.complete(retValResult);
            }
            @Override
            public void reject(Object jsRetVal) {
            }
        });
        return retPromise;
    }

    @Override
    public PromiseFuture<AuthenticationErrorRecovery,Void> promiseRecoveryForError(@NonNull AuthenticationError error, @NonNull java.util.List<AuthenticationErrorRecovery> supportedRecoveries, @NonNull AuthenticationErrorRecovery defaultRecovery) {
        V8Value param0_value = MarshallingUtils.marshalInterfaceToJsValue(error, runtime);
        V8Array param1_list = new V8Array(runtime);
        if (supportedRecoveries != null) {
            for (AuthenticationErrorRecovery item : supportedRecoveries) {
                // Each recovery is sent as its ordinal, so the third declared constant goes to JS
                // as the number 2.
                Integer param1_item = item.ordinal();
                param1_list.push(param1_item);
            }
        }
        // A null defaultRecovery throws NullPointerException here, before any JS call is made.
        Integer param2_value = defaultRecovery.ordinal();
        V8Array params = new V8Array(runtime).push(param0_value).push(param1_list).push(param2_value);
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "promiseRecoveryForError", params);
        params.close();
        if (param0_value != null) param0_value.close();
        // param1_list holds only numbers, so it has no element handles to release, just the array
        // itself.
        param1_list.close();
        final PromiseFuture<AuthenticationErrorRecovery,Void> retPromise = new PromiseFuture<AuthenticationErrorRecovery,Void>();
        MarshallingUtils.hookPromiseListener((V8Object)retVal, new JsPromiseListener() {
            @Override
            public void accept(Object jsRetVal) {
                // A JS null resolves the future with null; otherwise the JS number is cast to
                // Integer and turned into a constant by valueOf.
                AuthenticationErrorRecovery retValResult = MarshallingUtils.isJsNull(jsRetVal) ? null : AuthenticationErrorRecovery.valueOf((Integer)jsRetVal);
                retPromise.complete(retValResult);
            }
            @Override
            public void reject(Object jsRetVal) {
            }
        });
        return retPromise;
    }

    @Override
    public void startSession(@NonNull AuthenticatorDescription description, @NonNull AuthenticatorSessionMode mode, @Nullable PolicyAction policyAction, @Nullable java.util.Map<String, Object> additionalPolicyInfo) {
        V8Value param0_value = MarshallingUtils.marshalInterfaceToJsValue(description, runtime);
        // mode is sent as its ordinal; being an Integer rather than a handle, it is left out of
        // the close steps below.
        Integer param1_value = mode.ordinal();
        V8Value param2_value = MarshallingUtils.marshalInterfaceToJsValue(policyAction, runtime);
        // additionalPolicyInfo is converted as a map, unlike the interface arguments description
        // and policyAction.
        V8Value param3_value = MarshallingUtils.canonicalMapObjectToJsonValue(additionalPolicyInfo, runtime);
        V8Array params = new V8Array(runtime).push(param0_value).push(param1_value).push(param2_value).push(param3_value);
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "startSession", params);
        params.close();
        if (param0_value != null) param0_value.close();
        if (param2_value != null) param2_value.close();
        if (param3_value != null) param3_value.close();
        if (retVal instanceof Releasable) ((Releasable)retVal).close();
    }

}
