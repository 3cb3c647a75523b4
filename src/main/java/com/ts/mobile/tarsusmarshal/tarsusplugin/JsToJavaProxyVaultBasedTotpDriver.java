/*
 * Wraps a JavaScript driver object as a VaultBasedTotpDriver and turns its promise-returning
 * methods into PromiseFuture results. Each method converts its Java arguments into V8 values,
 * calls the same-named JavaScript method on the twin handle kept since construction, and releases
 * the argument handles once that call returns. A JsPromiseListener is then hooked on the returned
 * JavaScript promise. Its accept and reject callbacks marshal the settled value into a Java proxy
 * type or an AuthenticationError, close the V8 value and settle the future. The future is returned
 * before the promise settles, so callers must wait on the future.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.UIHandler;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.TotpCodeGenerator;
import com.ts.mobile.tarsusplugin.VaultBasedTotpDriver;
import com.ts.mobile.tarsusplugin.VaultBasedTotpProvisionOutput;

import java.util.Map;

import org.json.JSONObject;

/**
 * JavaScript to Java marshalling proxy for the com.ts.mobile.tarsusplugin.VaultBasedTotpDriver interface.
 */
public class JsToJavaProxyVaultBasedTotpDriver implements VaultBasedTotpDriver, JsMarshallingProxy {

	/**
	 * Reference to the JavaScript object wrapped by this proxy.
	 */
    private V8Object underlyingObject;
    /**
     * The V8 runtime the underlying object is a part of.
     */
    private V8 runtime;

    /**
     * Creates a proxy instance for the given JavaScript object.
     * @param jsInstance - JavaScript object in question.
     */
    public JsToJavaProxyVaultBasedTotpDriver(V8Object jsInstance) {
        underlyingObject = jsInstance.twin();
        runtime = underlyingObject.getRuntime();
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }

    @Override
    public PromiseFuture<TotpCodeGenerator, AuthenticationError> promiseCodeGenerator(@NonNull Integer totpStateId, @NonNull String groupName, @Nullable JSONObject completedService, @Nullable Map<String, Object> passedInMap, @NonNull UIHandler callback) {
        V8Value jv_completedService = MarshallingUtils.jsonToDictionary(completedService, runtime);
        // passedInMap may be null, which is why its converted value is null-checked before it is
        // closed below.
        V8Value jv_passedInMap = MarshallingUtils.canonicalMapObjectToJsonValue(passedInMap, runtime);
        V8Value jv_callback = MarshallingUtils.marshalInterfaceToJsValue(callback, runtime);

        // The push order fixes the JavaScript parameter order: state id, group name, service, map,
        // handler. totpStateId and groupName are pushed without conversion.
        V8Array jsArguments = new V8Array(runtime).push(totpStateId).push(groupName).push(jv_completedService).push(jv_passedInMap).push(jv_callback);
        Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "promiseCodeGenerator", jsArguments);
        jsArguments.close();

        if (jv_completedService != null) { jv_completedService.close(); }
        if (jv_passedInMap != null) { jv_passedInMap.close(); }
        if (jv_callback != null) { jv_callback.close(); }

        // The future starts unsettled and is returned at once; only the listener below completes
        // or rejects it.
        final PromiseFuture<TotpCodeGenerator, AuthenticationError> retPromise = new PromiseFuture<>();
        // The cast means the JavaScript method must return an object, namely the promise that the
        // listener is attached to.
        MarshallingUtils.hookPromiseListener((V8Object)ret, new JsPromiseListener() {
            @Override
            public void accept(Object result) {
                // The conversion must come before close, because marshalJsValueToInterface reads
                // the V8 handle that is released on the next line.
                TotpCodeGenerator promiseResolution = MarshallingUtils.marshalJsValueToInterface((V8Object)result, TotpCodeGenerator.class);
                if (result instanceof Releasable) {((Releasable)result).close();}
                retPromise.complete(promiseResolution);
            }

            @Override
            public void reject(Object rejection) {
                // Every rejection is marshalled into an AuthenticationError, which matches the
                // future's error type.
                AuthenticationError promiseRejection = MarshallingUtils.marshalJsValueToInterface((V8Object)rejection, AuthenticationError.class);
                if (rejection instanceof Releasable) {((Releasable)rejection).close();}
                retPromise.reject(promiseRejection);
            }
        });

        return retPromise;
    }

    @Override
    public PromiseFuture<VaultBasedTotpProvisionOutput, AuthenticationError> promiseProvisionOutput(@NonNull JSONObject provisionInput, @NonNull PolicyAction policyAction, @Nullable Map<String, Object> passedInMap, @NonNull UIHandler callback) {
        V8Value jv_provisionInput = MarshallingUtils.jsonToDictionary(provisionInput, runtime);
        V8Value jv_policyAction = MarshallingUtils.marshalInterfaceToJsValue(policyAction, runtime);
        V8Value jv_passedInMap = MarshallingUtils.canonicalMapObjectToJsonValue(passedInMap, runtime);
        V8Value jv_callback = MarshallingUtils.marshalInterfaceToJsValue(callback, runtime);

        // This call passes four arguments in the order input, policy action, map, handler, with no
        // state id or group name.
        V8Array jsArguments = new V8Array(runtime).push(jv_provisionInput).push(jv_policyAction).push(jv_passedInMap).push(jv_callback);
        Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "promiseProvisionOutput", jsArguments);
        jsArguments.close();

        if (jv_provisionInput != null) { jv_provisionInput.close(); }
        if (jv_policyAction != null) { jv_policyAction.close(); }
        if (jv_passedInMap != null) { jv_passedInMap.close(); }
        if (jv_callback != null) { jv_callback.close(); }

        final PromiseFuture<VaultBasedTotpProvisionOutput, AuthenticationError> retPromise = new PromiseFuture<>();
        MarshallingUtils.hookPromiseListener((V8Object)ret, new JsPromiseListener() {
            @Override
            public void accept(Object result) {
                VaultBasedTotpProvisionOutput promiseResolution = MarshallingUtils.marshalJsValueToInterface((V8Object)result, VaultBasedTotpProvisionOutput.class);
                if (result instanceof Releasable) {((Releasable)result).close();}
                retPromise.complete(promiseResolution);
            }

            @Override
            public void reject(Object rejection) {
                AuthenticationError promiseRejection = MarshallingUtils.marshalJsValueToInterface((V8Object)rejection, AuthenticationError.class);
                if (rejection instanceof Releasable) {((Releasable)rejection).close();}
                retPromise.reject(promiseRejection);
            }
        });

        // The caller receives the future immediately; it is settled later, when the JavaScript
        // promise is resolved or rejected.
        return retPromise;
    }
}
