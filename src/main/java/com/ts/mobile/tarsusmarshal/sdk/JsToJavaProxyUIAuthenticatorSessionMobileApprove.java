/*
 * Exposes a JavaScript mobile-approve authenticator session as a Java
 * UIAuthenticatorSessionMobileApprove, adding target and created-approval setters to the common
 * authenticator-session calls. Synchronous methods pack their arguments into a V8Array, run the JS
 * method of the same name through executeRaisingJSFunction, and close every handle they made.
 * promiseInput and promiseRecoveryForError return a PromiseFuture at once and complete it from a
 * JsPromiseListener hooked onto the JS promise. Enum values travel as ordinals, and lists of
 * interfaces travel as JS arrays whose items are marshalled one by one.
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
import com.ts.mobile.sdk.MobileApproveInput;
import com.ts.mobile.sdk.MobileApproveOtp;
import com.ts.mobile.sdk.MobileApproveTarget;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.TargetBasedAuthenticatorInput;
import com.ts.mobile.sdk.UIAuthenticatorSessionMobileApprove;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * implementing class: com.ts.mobile.sdk.UIAuthenticatorSessionMobileApprove
 */
public class JsToJavaProxyUIAuthenticatorSessionMobileApprove implements UIAuthenticatorSessionMobileApprove, JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    /**
     * The proxy keeps a twin of the passed handle, so the caller's own handle can be closed
     * without affecting it.
     */
    public JsToJavaProxyUIAuthenticatorSessionMobileApprove(V8Object twin) {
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
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "changeSessionModeToRegistrationAfterExpiration", params);
        params.close();
        // No result is used; it is closed only when it is a Releasable handle.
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
    public PromiseFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<MobileApproveInput,MobileApproveTarget>>,Void> promiseInput() {
        V8Array params = new V8Array(runtime);
        // The returned value is treated as a JS promise object and given to hookPromiseListener
        // below.
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "promiseInput", params);
        params.close();
        // The future is handed back before the JS promise settles and is completed only from
        // accept.
        final PromiseFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<MobileApproveInput,MobileApproveTarget>>,Void> retPromise = new PromiseFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<MobileApproveInput,MobileApproveTarget>>,Void>();
        MarshallingUtils.hookPromiseListener((V8Object)retVal, new JsPromiseListener() {
            @Override
            public void accept(Object jsRetVal) {
                // Conversion reads through the open handle, so the handle is closed only
                // afterwards; the raw cast leaves the nested target-input type unchecked.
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
                // Recoveries are sent as ordinals; for example the first declared constant goes to
                // JS as 0.
                Integer param1_item = item.ordinal();
                param1_list.push(param1_item);
            }
        }
        // Calling ordinal() on a null defaultRecovery throws NullPointerException before the JS
        // method is reached.
        Integer param2_value = defaultRecovery.ordinal();
        V8Array params = new V8Array(runtime).push(param0_value).push(param1_list).push(param2_value);
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "promiseRecoveryForError", params);
        params.close();
        // param0_value and param1_list are released once the call has returned; the Integer
        // arguments need no release.
        if (param0_value != null) param0_value.close();
        param1_list.close();
        final PromiseFuture<AuthenticationErrorRecovery,Void> retPromise = new PromiseFuture<AuthenticationErrorRecovery,Void>();
        MarshallingUtils.hookPromiseListener((V8Object)retVal, new JsPromiseListener() {
            @Override
            public void accept(Object jsRetVal) {
                // JS null completes the future with null; any other result is taken as an Integer
                // and mapped to a constant with valueOf.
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
    public void setAvailableTargets(@Nullable java.util.List<MobileApproveTarget> targets) {
        V8Array param0_list = new V8Array(runtime);
        // A null targets list still reaches JS, as an empty array rather than null.
        if (targets != null) {
            for (MobileApproveTarget item : targets) {
                V8Value param0_item = MarshallingUtils.marshalInterfaceToJsValue(item, runtime);
                param0_list.push(param0_item);
                // The JS array keeps the target after push, so the per-item Java handle is closed
                // at once.
                if (param0_item != null) param0_item.close();
            }
        }
        V8Array params = new V8Array(runtime).push(param0_list);
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setAvailableTargets", params);
        params.close();
        // params is closed before the list it contains, both only after the JS call has returned.
        param0_list.close();
        if (retVal instanceof Releasable) ((Releasable)retVal).close();
    }

    @Override
    public void setCreatedApprovalInfo(@Nullable java.util.List<MobileApproveTarget> createdApprovalTargests, @Nullable MobileApproveOtp createdOtp) {
        V8Array param0_list = new V8Array(runtime);
        // Same list marshalling as setAvailableTargets; a null list becomes an empty array.
        if (createdApprovalTargests != null) {
            for (MobileApproveTarget item : createdApprovalTargests) {
                V8Value param0_item = MarshallingUtils.marshalInterfaceToJsValue(item, runtime);
                param0_list.push(param0_item);
                if (param0_item != null) param0_item.close();
            }
        }
        // The OTP is marshalled separately and becomes the second argument, after the target
        // array.
        V8Value param1_value = MarshallingUtils.marshalInterfaceToJsValue(createdOtp, runtime);
        V8Array params = new V8Array(runtime).push(param0_list).push(param1_value);
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setCreatedApprovalInfo", params);
        params.close();
        param0_list.close();
        // The OTP handle is closed only if marshalling produced one, which a null createdOtp may
        // not.
        if (param1_value != null) param1_value.close();
        if (retVal instanceof Releasable) ((Releasable)retVal).close();
    }

    @Override
    public void startSession(@NonNull AuthenticatorDescription description, @NonNull AuthenticatorSessionMode mode, @Nullable PolicyAction policyAction, @Nullable java.util.Map<String, Object> additionalPolicyInfo) {
        V8Value param0_value = MarshallingUtils.marshalInterfaceToJsValue(description, runtime);
        // The session mode is sent as its ordinal number, so no handle is made for it and none is
        // closed later.
        Integer param1_value = mode.ordinal();
        V8Value param2_value = MarshallingUtils.marshalInterfaceToJsValue(policyAction, runtime);
        V8Value param3_value = MarshallingUtils.canonicalMapObjectToJsonValue(additionalPolicyInfo, runtime);
        V8Array params = new V8Array(runtime).push(param0_value).push(param1_value).push(param2_value).push(param3_value);
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "startSession", params);
        params.close();
        // The three handle arguments are released after the call; the ordinal argument is skipped
        // as it is a plain Integer.
        if (param0_value != null) param0_value.close();
        if (param2_value != null) param2_value.close();
        if (param3_value != null) param3_value.close();
        if (retVal instanceof Releasable) ((Releasable)retVal).close();
    }

}
