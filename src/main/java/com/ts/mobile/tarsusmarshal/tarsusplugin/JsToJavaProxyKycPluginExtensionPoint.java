/*
 * Presents a JS object as a KycPluginExtensionPoint. canHandleProvider returns the JS boolean
 * answer for a provider name. createSession copies the data into a JS dictionary and marshals the
 * returned JS object into a Java KycSession. resumeFromContinuation turns the JS promise into a
 * PromiseFuture of KycDataCollectionResult or AuthenticationError. All calls run against the held
 * object in its own runtime and close their temporary V8 handles after use.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import androidx.annotation.NonNull;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.KycDataCollectionResult;
import com.ts.mobile.tarsusplugin.KycPluginExtensionPoint;

public class JsToJavaProxyKycPluginExtensionPoint implements KycPluginExtensionPoint, JsMarshallingProxy {

    private V8Object      underlyingObject;
    private V8            runtime;

    /**
     * twin() keeps an independent handle to the JS plugin object, and the runtime is taken from it
     * so new V8 values land in the same runtime.
     */
    public JsToJavaProxyKycPluginExtensionPoint(V8Object underlyingObject) { this.underlyingObject = underlyingObject.twin(); this.runtime = this.underlyingObject.getRuntime(); }

    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }

    @Override
    public java.lang.Boolean
            canHandleProvider(@NonNull java.lang.String providerName) {

        V8Array jsParameters = (new V8Array(this.runtime)).push(providerName);
        Object jsResult = MarshallingUtils.executeRaisingJSFunction((V8Object)this.underlyingObject, (java.lang.String)"canHandleProvider", jsParameters);
        jsParameters.close();
        // JS null maps to Java null rather than false; any other value is cast to Boolean, so JS
        // must return a boolean or null.
        java.lang.Boolean	result = (java.lang.Boolean)(MarshallingUtils.isJsNull(jsResult) ? null : jsResult);
        return result;
    }

    @Override
    public com.ts.mobile.tarsusplugin.KycSession
            createSession(@NonNull java.lang.String providerName, @NonNull org.json.JSONObject data) {

        // The data dictionary must stay open through the JS call and is closed immediately after
        // it.
        V8Value jsData = MarshallingUtils.jsonToDictionary(data, this.runtime);
        V8Array jsParameters = (new V8Array(this.runtime)).push(providerName).push(jsData);
        Object jsResult = MarshallingUtils.executeRaisingJSFunction((V8Object)this.underlyingObject, (java.lang.String)"createSession", jsParameters);
        jsParameters.close();
        if (jsData != null) {
            jsData.close();
        }
        // The KycSession is marshalled while jsResult is still valid, and the handle is closed
        // afterwards.
        com.ts.mobile.tarsusplugin.KycSession	result = (com.ts.mobile.tarsusplugin.KycSession)MarshallingUtils.marshalJsValueToInterface((V8Object)jsResult, com.ts.mobile.tarsusplugin.KycSession.class);
        if (jsResult != null) {
            ((Releasable)jsResult).close();
        }
        return result;
    }

    @Override
    public PromiseFuture
            <com.ts.mobile.tarsusplugin.KycDataCollectionResult, com.ts.mobile.sdk.AuthenticationError>
            resumeFromContinuation(@NonNull org.json.JSONObject continuationData, @NonNull org.json.JSONObject data) {

        // Continuation data and data are each copied into their own JS dictionary and pushed in
        // that order.
        V8Value jsContinuationData = MarshallingUtils.jsonToDictionary(continuationData, this.runtime);
        V8Value jsData = MarshallingUtils.jsonToDictionary(data, this.runtime);
        V8Array jsParameters = (new V8Array(this.runtime)).push(jsContinuationData).push(jsData);
        Object jsResult = MarshallingUtils.executeRaisingJSFunction((V8Object)this.underlyingObject, (java.lang.String)"resumeFromContinuation", jsParameters);
        // The argument array and both dictionaries are released once the JS call returns. The
        // returned promise in jsResult is still open and is hooked next.
        jsParameters.close();
        if (jsContinuationData != null) {
            jsContinuationData.close();
        }
        if (jsData != null) {
            jsData.close();
        }
        // The future is returned unsettled and is settled when the JS promise settles.
        PromiseFuture retPromise = new PromiseFuture();
        MarshallingUtils.hookPromiseListener((V8Object)jsResult, new JsPromiseListener() {
            public void accept(Object jsValue) {
                // The resolved value is marshalled into a KycDataCollectionResult before its
                // handle is closed and the future completed.
                KycDataCollectionResult	result = (KycDataCollectionResult)MarshallingUtils.marshalJsValueToInterface((V8Object)jsValue, KycDataCollectionResult.class);
                if (jsValue != null) {
                    ((Releasable)jsValue).close();
                }
                retPromise.complete(result);
            }
            public void reject(Object jsValue) {
                // A rejection value is marshalled into an AuthenticationError, its handle is
                // closed, and the future is rejected with it.
                AuthenticationError e = (AuthenticationError)MarshallingUtils.marshalJsValueToInterface((V8Object)jsValue, AuthenticationError.class);
                if (jsValue != null) {
                    ((Releasable)jsValue).close();
                }
                retPromise.reject(e);
            }
        });
        return retPromise;
    }

}
