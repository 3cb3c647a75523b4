/*
 * Presents a JS object as an IdpAuthSession. startSession and endSession forward to the JS methods
 * of the same name. invokeIdp turns the JS promise into a PromiseFuture of IdpInvocationResult or
 * AuthenticationError. serializeContinuationData copies the returned JS dictionary into a
 * JSONObject. Each method builds its arguments as V8 values in the runtime taken from the held
 * object, calls the JS method, and closes every temporary handle afterwards.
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
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.IdpAuthSession;
import com.ts.mobile.tarsusplugin.IdpInvocationResult;

public class JsToJavaProxyIdpAuthSession implements IdpAuthSession, JsMarshallingProxy {

    private V8Object      underlyingObject;
    private V8            runtime;

    /**
     * twin() gives this proxy a handle of its own to the JS session object, independent of the one
     * the caller passed in.
     */
    public JsToJavaProxyIdpAuthSession(V8Object underlyingObject) { this.underlyingObject = underlyingObject.twin(); this.runtime = this.underlyingObject.getRuntime(); }

    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }

    @Override
    public void 
            endSession() {

        V8Array jsParameters = (new V8Array(this.runtime));
        Object jsResult = MarshallingUtils.executeRaisingJSFunction((V8Object)this.underlyingObject, (java.lang.String)"endSession", jsParameters);
        jsParameters.close();
        // endSession returns nothing to Java, but any object handle the JS side returned is still
        // closed so it is not kept alive in the runtime.
        if (jsResult instanceof Releasable) {
            ((Releasable)jsResult).close();
        }
    }

    @Override
    public PromiseFuture
            <com.ts.mobile.tarsusplugin.IdpInvocationResult, com.ts.mobile.sdk.AuthenticationError>
            invokeIdp() {

        V8Array jsParameters = (new V8Array(this.runtime));
        Object jsResult = MarshallingUtils.executeRaisingJSFunction((V8Object)this.underlyingObject, (java.lang.String)"invokeIdp", jsParameters);
        jsParameters.close();
        // The future is returned unsettled and is completed or rejected by the listener when the
        // JS promise settles.
        PromiseFuture retPromise = new PromiseFuture();
        MarshallingUtils.hookPromiseListener((V8Object)jsResult, new JsPromiseListener() {
            public void accept(Object jsValue) {
                // The resolved JS object is marshalled into an IdpInvocationResult first; only
                // then is its handle closed and the future completed.
                IdpInvocationResult	result = (IdpInvocationResult)MarshallingUtils.marshalJsValueToInterface((V8Object)jsValue, IdpInvocationResult.class);
                if (jsValue != null) {
                    ((Releasable)jsValue).close();
                }
                retPromise.complete(result);
            }
            public void reject(Object jsValue) {
                // A rejection is converted to AuthenticationError and used to reject the future.
                AuthenticationError e = (AuthenticationError)MarshallingUtils.marshalJsValueToInterface((V8Object)jsValue, AuthenticationError.class);
                if (jsValue != null) {
                    ((Releasable)jsValue).close();
                }
                retPromise.reject(e);
            }
        });
        return retPromise;
    }

    @Override
    public org.json.JSONObject
            serializeContinuationData() {

        V8Array jsParameters = (new V8Array(this.runtime));
        Object jsResult = MarshallingUtils.executeRaisingJSFunction((V8Object)this.underlyingObject, (java.lang.String)"serializeContinuationData", jsParameters);
        jsParameters.close();
        // The continuation data is copied into a JSONObject before the JS handle is released.
        org.json.JSONObject	result = MarshallingUtils.dictionaryToJson((V8Object)jsResult);
        if (jsResult != null) {
            ((Releasable)jsResult).close();
        }
        return result;
    }

    @Override
    public void 
            startSession(@Nullable java.lang.String name, @NonNull org.json.JSONObject data, @NonNull com.ts.mobile.sdk.PolicyAction action, @NonNull java.util.Map
        <java.lang.String, java.lang.Object> clientContext) {

        // Each non-string argument gets its own conversion. The JSON data becomes a JS dictionary,
        // the PolicyAction object is marshalled to a JS value, and the client context map is
        // converted with canonicalMapObjectToJsonValue.
        V8Value jsData = MarshallingUtils.jsonToDictionary(data, this.runtime);
        V8Value jsAction = MarshallingUtils.marshalInterfaceToJsValue(action, this.runtime);
        V8Value jsClientContext = MarshallingUtils.canonicalMapObjectToJsonValue(clientContext, this.runtime);
        // The name is pushed as a plain string even when it is null, keeping the four positional
        // arguments in the order name, data, action, context.
        V8Array jsParameters = (new V8Array(this.runtime)).push(name).push(jsData).push(jsAction).push(jsClientContext);
        Object jsResult = MarshallingUtils.executeRaisingJSFunction((V8Object)this.underlyingObject, (java.lang.String)"startSession", jsParameters);
        jsParameters.close();
        // The three converted arguments are separate handles. Each is null-checked and closed
        // individually, only after the JS call has used it.
        if (jsData != null) {
            jsData.close();
        }
        if (jsAction != null) {
            jsAction.close();
        }
        if (jsClientContext != null) {
            jsClientContext.close();
        }
        if (jsResult instanceof Releasable) {
            ((Releasable)jsResult).close();
        }
    }

}
