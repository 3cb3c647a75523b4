/*
 * Presents a JavaScript object held in a J2V8 runtime as an AccountProtectionExtensionPoint, so
 * Java callers can use it like a Java implementation. Each method packs its Java arguments into a
 * V8Array and calls the JS method of the same name on the held object. The argument array is freed
 * right after that call. The JS promise that comes back is turned into a PromiseFuture through a
 * JsPromiseListener. Resolved values and AuthenticationError rejections are converted to Java
 * types before the future is settled.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.AccountProtectionExtensionPoint;
import com.ts.mobile.tarsusplugin.AcpActionTokenResult;

public class JsToJavaProxyAccountProtectionExtensionPoint implements AccountProtectionExtensionPoint, JsMarshallingProxy {

    private V8Object      underlyingObject;
    private V8            runtime;

    /**
     * twin() gives this proxy its own handle to the same JS object, so the proxy stays usable
     * after the caller releases the handle it passed in. The runtime is read from that twin so
     * every argument array is created in the same V8 runtime.
     */
    public JsToJavaProxyAccountProtectionExtensionPoint(V8Object underlyingObject) { this.underlyingObject = underlyingObject.twin(); this.runtime = this.underlyingObject.getRuntime(); }

    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }

    @Override
    public PromiseFuture
            <com.ts.mobile.tarsusplugin.AcpActionTokenResult, com.ts.mobile.sdk.AuthenticationError>
            getActionToken(@NonNull java.lang.String actionName, @Nullable java.lang.String optionalValue, @Nullable java.lang.String secondOptionalValue) {

        // All three arguments are pushed in declared order, including the nullable ones, so the JS
        // method always receives three positional arguments.
        V8Array jsParameters = (new V8Array(this.runtime)).push(actionName).push(optionalValue).push(secondOptionalValue);
        Object jsResult = MarshallingUtils.executeRaisingJSFunction((V8Object)this.underlyingObject, (java.lang.String)"getActionToken", jsParameters);
        // The argument array is a native V8 handle and is released as soon as the JS call has
        // returned. The call's result is kept separately in jsResult.
        jsParameters.close();
        // The future is returned unsettled. The listener settles it later, once the JS promise
        // resolves or rejects.
        PromiseFuture retPromise = new PromiseFuture();
        MarshallingUtils.hookPromiseListener((V8Object)jsResult, new JsPromiseListener() {
            public void accept(Object jsValue) {
                // The resolved JS object is marshalled into a Java AcpActionTokenResult before its
                // handle is closed, because the handle cannot be read after close.
                AcpActionTokenResult	result = (AcpActionTokenResult)MarshallingUtils.marshalJsValueToInterface((V8Object)jsValue, AcpActionTokenResult.class);
                if (jsValue != null) {
                    ((Releasable)jsValue).close();
                }
                retPromise.complete(result);
            }
            public void reject(Object jsValue) {
                // On rejection the JS value is marshalled into an AuthenticationError and the
                // future is rejected with it instead of completed.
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
    public PromiseFuture
            <java.lang.Boolean, com.ts.mobile.sdk.AuthenticationError>
            setAuthenticatedUser(@NonNull java.lang.String userId) {

        V8Array jsParameters = (new V8Array(this.runtime)).push(userId);
        Object jsResult = MarshallingUtils.executeRaisingJSFunction((V8Object)this.underlyingObject, (java.lang.String)"setAuthenticatedUser", jsParameters);
        jsParameters.close();
        PromiseFuture retPromise = new PromiseFuture();
        MarshallingUtils.hookPromiseListener((V8Object)jsResult, new JsPromiseListener() {
            public void accept(Object jsValue) {
                // JS null becomes Java null; any other value is cast straight to Boolean, so the
                // JS promise must resolve with a boolean or null. Nothing is closed here because a
                // Boolean is a plain Java value, not a Releasable.
                Boolean	result = (Boolean)(MarshallingUtils.isJsNull(jsValue) ? null : jsValue);
                retPromise.complete(result);
            }
            public void reject(Object jsValue) {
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
