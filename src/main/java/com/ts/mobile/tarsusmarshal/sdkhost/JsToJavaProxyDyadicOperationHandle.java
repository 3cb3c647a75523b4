/*
 * Lets Java drive a JavaScript object as a DyadicOperationHandle, with every method calling the
 * same-named JS function on a private twin of that object. getServerRequest turns the JS
 * dictionary it gets back into a JSONObject, and getTokenId and getVersion return strings.
 * finalize sends a JSONObject to JS as a dictionary and returns a PromiseFuture that the JS result
 * settles later. Argument arrays and converted values are released once the JS call has returned.
 */
package com.ts.mobile.tarsusmarshal.sdkhost;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/** Proxy to access a JavaScript object implementing DyadicOperationHandle interface from Java. */
public class JsToJavaProxyDyadicOperationHandle
        implements com.ts.mobile.sdkhost.DyadicOperationHandle, JsMarshallingProxy {

    private V8 runtime;
    private V8Object underlyingObject;

    /**
     * Constructs a proxy to wrap the given JS object providing the same interface believed to
     * feature DyadicOperationHandle.
     *
     * @param object JavaScript object exposing interface methods of entity type
     */
    public JsToJavaProxyDyadicOperationHandle(final V8Object object) {
        // This handle belongs to the proxy and is released separately from the caller's; the
        // runtime read from it is used for every later argument array.
        this.underlyingObject = object.twin();
        this.runtime = underlyingObject.getRuntime();
    }

    /**
     * {@inheritDoc}
     *
     * <p>{ funcType: 'bridgeToJavaListener', ifaceName: 'PromiseListener', returnListener:
     * 'PromiseFuture', genericTypes: { PRESULT: 'Boolean', ERROR: 'AuthenticationError'} }
     */
    @Override
    public com.ts.mobile.sdk.util.PromiseFuture<java.lang.Boolean, com.ts.mobile.sdk.AuthenticationError> finalize(
            @androidx.annotation.NonNull final org.json.JSONObject serverResponse_0) {
        // The JSON is first converted into a JS value in this runtime, because the argument array
        // can only hold V8 values; the converted value is a handle separate from the array.
        V8Value jsVal_serverResponse_0 = MarshallingUtils.jsonToDictionary(serverResponse_0,
                runtime);

        V8Array jsArgs =
                new V8Array(runtime)
                        .push(
                                jsVal_serverResponse_0);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "finalize", jsArgs);

        jsArgs.close();

        // Pushing a value into a V8Array does not hand over its handle, so the converted
        // dictionary is closed separately after the call, not by jsArgs.close().
        if (jsVal_serverResponse_0 != null) {
            jsVal_serverResponse_0.close();
        }

        // Created before the listener is hooked and returned at once; the caller sees a result
        // only when the listener's accept or reject runs.
        com.ts.mobile.sdk.util.PromiseFuture<java.lang.Boolean, com.ts.mobile.sdk.AuthenticationError> retPromise = new com.ts.mobile.sdk.util.PromiseFuture<>();

        // raw is treated as the JS object that reports the outcome. accept maps a JS null to a
        // null Boolean, and reject turns the rejection value into an AuthenticationError.
        MarshallingUtils.hookPromiseListener(
                (V8Object) raw,
                new JsPromiseListener() {
                    @Override
                    public void accept(Object res) {
                        Object jsVal_result_0 = res;
                        Object value = null;
                        if (!MarshallingUtils.isJsNull(jsVal_result_0)) {
                            value = (java.lang.Boolean) jsVal_result_0;
                        }

                        final java.lang.Boolean result_0 = (java.lang.Boolean) value;
                        retPromise.complete(result_0);
                    }

                    @Override
                    public void reject(Object res) {
                        Object jsVal_rej_or_throw_0 = res;
                        final com.ts.mobile.sdk.AuthenticationError rej_or_throw_0 = (com.ts.mobile.sdk.AuthenticationError) MarshallingUtils.marshalJsValueToInterface(
                                (V8Object) jsVal_rej_or_throw_0,
                                AuthenticationError.class);

                        // The rejection object is closed after marshalling has read it, since this
                        // listener is the last code here that touches the handle.
                        if (jsVal_rej_or_throw_0 != null) {
                            ((Releasable) jsVal_rej_or_throw_0).close();
                        }

                        retPromise.reject(rej_or_throw_0);
                    }
                });

        return retPromise;
    }

    /** {@inheritDoc} */
    @Override
    public org.json.JSONObject getServerRequest() {
        V8Array jsArgs = new V8Array(runtime);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "getServerRequest", jsArgs);

        jsArgs.close();

        // The dictionary is converted before raw is closed, because the conversion reads the live
        // JS object.
        Object value = MarshallingUtils.dictionaryToJson((V8Object) raw);

        final java.lang.Object returnValue = value;

        if (raw != null) {
            ((Releasable) raw).close();
        }

        return (org.json.JSONObject) returnValue;
    }

    /** {@inheritDoc} */
    @Override
    public java.lang.String getTokenId() {
        V8Array jsArgs = new V8Array(runtime);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "getTokenId", jsArgs);

        jsArgs.close();

        Object value = null;
        if (!MarshallingUtils.isJsNull(raw)) {
            value = (java.lang.String) raw;
        }

        return (java.lang.String) value;
    }

    /** {@inheritDoc} */
    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    /** {@inheritDoc} */
    @Override
    public java.lang.String getVersion() {
        V8Array jsArgs = new V8Array(runtime);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "getVersion", jsArgs);

        jsArgs.close();

        Object value = null;
        if (!MarshallingUtils.isJsNull(raw)) {
            value = (java.lang.String) raw;
        }

        return (java.lang.String) value;
    }
}
