/*
 * Presents a JS object as an IdpProviderExtensionPoint. canHandleIdp returns the JS boolean answer
 * for a provider name. createIdpAuthSession marshals the returned JS object into a Java
 * IdpAuthSession. resumeFromContinuation copies two JSON objects into JS dictionaries and turns
 * the JS promise it gets back into a PromiseFuture. Every call goes through the held object and
 * the runtime taken from it, and temporary V8 handles are closed once their values are consumed.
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
import com.ts.mobile.tarsusplugin.IdpInvocationResult;
import com.ts.mobile.tarsusplugin.IdpProviderExtensionPoint;

public class JsToJavaProxyIdpProviderExtensionPoint implements IdpProviderExtensionPoint, JsMarshallingProxy {

    private V8Object      underlyingObject;
    private V8            runtime;

    /**
     * twin() keeps an independent handle to the JS provider object, so the caller's handle can be
     * released separately.
     */
    public JsToJavaProxyIdpProviderExtensionPoint(V8Object underlyingObject) { this.underlyingObject = underlyingObject.twin(); this.runtime = this.underlyingObject.getRuntime(); }

    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }

    @Override
    public java.lang.Boolean
            canHandleIdp(@NonNull java.lang.String idpName) {

        V8Array jsParameters = (new V8Array(this.runtime)).push(idpName);
        Object jsResult = MarshallingUtils.executeRaisingJSFunction((V8Object)this.underlyingObject, (java.lang.String)"canHandleIdp", jsParameters);
        jsParameters.close();
        // JS null maps to Java null; otherwise the value is cast to Boolean, so JS must return a
        // boolean or null. A null result is passed on as null, not as false.
        java.lang.Boolean	result = (java.lang.Boolean)(MarshallingUtils.isJsNull(jsResult) ? null : jsResult);
        return result;
    }

    @Override
    public com.ts.mobile.tarsusplugin.IdpAuthSession
            createIdpAuthSession(@NonNull java.lang.String idpName) {

        V8Array jsParameters = (new V8Array(this.runtime)).push(idpName);
        Object jsResult = MarshallingUtils.executeRaisingJSFunction((V8Object)this.underlyingObject, (java.lang.String)"createIdpAuthSession", jsParameters);
        jsParameters.close();
        // The returned JS object is marshalled into an IdpAuthSession before jsResult is closed.
        // The caller receives only the marshalled Java object.
        com.ts.mobile.tarsusplugin.IdpAuthSession	result = (com.ts.mobile.tarsusplugin.IdpAuthSession)MarshallingUtils.marshalJsValueToInterface((V8Object)jsResult, com.ts.mobile.tarsusplugin.IdpAuthSession.class);
        if (jsResult != null) {
            ((Releasable)jsResult).close();
        }
        return result;
    }

    @Override
    public PromiseFuture
            <com.ts.mobile.tarsusplugin.IdpInvocationResult, com.ts.mobile.sdk.AuthenticationError>
            resumeFromContinuation(@NonNull org.json.JSONObject continuationData, @NonNull org.json.JSONObject data) {

        // Both JSON objects are copied into JS dictionaries in the proxy's runtime. They are
        // pushed as continuation data first and then data, matching the JS parameter order.
        V8Value jsContinuationData = MarshallingUtils.jsonToDictionary(continuationData, this.runtime);
        V8Value jsData = MarshallingUtils.jsonToDictionary(data, this.runtime);
        V8Array jsParameters = (new V8Array(this.runtime)).push(jsContinuationData).push(jsData);
        Object jsResult = MarshallingUtils.executeRaisingJSFunction((V8Object)this.underlyingObject, (java.lang.String)"resumeFromContinuation", jsParameters);
        // The argument array and both dictionaries are released right after the JS call, before
        // the promise is hooked. The promise is hooked on jsResult, which is still open.
        jsParameters.close();
        if (jsContinuationData != null) {
            jsContinuationData.close();
        }
        if (jsData != null) {
            jsData.close();
        }
        // The future is returned unsettled and is settled by the listener once the JS promise
        // resolves or rejects.
        PromiseFuture retPromise = new PromiseFuture();
        MarshallingUtils.hookPromiseListener((V8Object)jsResult, new JsPromiseListener() {
            public void accept(Object jsValue) {
                // The resolved value is marshalled into an IdpInvocationResult, then its handle is
                // closed, then the future is completed. Closing must come after marshalling.
                IdpInvocationResult	result = (IdpInvocationResult)MarshallingUtils.marshalJsValueToInterface((V8Object)jsValue, IdpInvocationResult.class);
                if (jsValue != null) {
                    ((Releasable)jsValue).close();
                }
                retPromise.complete(result);
            }
            public void reject(Object jsValue) {
                // A rejection is marshalled into an AuthenticationError and used to reject the
                // future.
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
