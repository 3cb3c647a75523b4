/*
 * Exposes a JavaScript authenticator-configuration session as the
 * AuthenticationConfigurationSessionServices interface. finishSession and getUiContext call the JS
 * method and discard or convert its result at once. The authenticator operations marshal their
 * Java arguments into JS values, call the JS method and release the argument handles, then treat
 * the result as a JS promise. A fresh PromiseFuture is returned immediately, and a
 * JsPromiseListener attached through hookPromiseListener later completes it with the marshalled
 * result or rejects it with an AuthenticationError. All calls share the one twinned object and its
 * runtime.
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
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationResult;
import com.ts.mobile.sdk.ConfigurableAuthenticator;
import com.ts.mobile.sdk.UIContext;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.Map;

/**
 * A backend js object holding data or implementing interfaces.
 * This class represents the interface AuthenticationConfigurationSessionServices .
 */
public class JsToJavaProxyAuthenticationConfigurationSessionServices implements AuthenticationConfigurationSessionServices, JsMarshallingProxy {
    /**
     * Twinned handle to the JS session; every call in this class runs against it.
     */
    private V8Object underlyingObject;
    /**
     * Runtime of that handle, used to allocate every argument array and converted argument value.
     */
    private V8 runtime;
    public JsToJavaProxyAuthenticationConfigurationSessionServices(V8Object jsView) {
        this.underlyingObject = jsView.twin();
        this.runtime = underlyingObject.getRuntime();
    }

    @Override
    public void finishSession() {
        V8Array parameters = new V8Array(runtime);
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "finishSession", parameters);
        parameters.close();
        // The JS result of finishSession is unused; it is released only when it is a handle.
        if(funcRetVal instanceof Releasable) {
            ((Releasable) funcRetVal).close();
        }
    }
    @Override
    public UIContext getUiContext() {
        V8Array parameters = new V8Array(runtime);
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getUiContext", parameters);
        parameters.close();
        // The JS UI context is wrapped as a UIContext before this method's handle to it is closed.
        UIContext returnValue = (UIContext) MarshallingUtils.marshalJsValueToInterface((V8Object) funcRetVal, UIContext.class);
        if(funcRetVal!=null) {
            ((Releasable) funcRetVal).close();
        }
        return returnValue;
    }
    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }
    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> registerAuthenticator(@NonNull final ConfigurableAuthenticator authenticator, @Nullable Map<String, Object> configuration) {
        // The authenticator is converted to a JS value and the optional configuration map to a JS
        // JSON value; they become the two positional arguments, authenticator first.
        V8Value arrayJsNull = MarshallingUtils.marshalInterfaceToJsValue(authenticator, runtime);
        V8Value arrayJsNull1 = MarshallingUtils.canonicalMapObjectToJsonValue(configuration, runtime);
        V8Array parameters = new V8Array(runtime).push(arrayJsNull).push(arrayJsNull1);
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "registerAuthenticator", parameters);
        parameters.close();
        // Argument handles are closed as soon as the call returns, before any promise outcome
        // arrives; each is null-checked because either conversion may leave no handle.
        if(arrayJsNull != null) {
            arrayJsNull.close();
        }
        if(arrayJsNull1 != null) {
            arrayJsNull1.close();
        }
        // The future is returned before the JS promise settles; callers learn the outcome only
        // through it, once accept or reject runs.
        final PromiseFuture<AuthenticationResult, AuthenticationError> retPromise = new PromiseFuture<>();

        // The JS return value is cast to V8Object, so the JS method must return an object for the
        // listener to be hooked onto.
        MarshallingUtils.hookPromiseListener((V8Object) funcRetVal, new JsPromiseListener() {
            @Override
            public void accept(Object result) {
                // A resolved value is wrapped as an AuthenticationResult, and its handle is closed
                // before complete() so no JS handle outlives the callback.
                AuthenticationResult arrayResultMarshalledForJava = (AuthenticationResult) MarshallingUtils.marshalJsValueToInterface((V8Object) result, AuthenticationResult.class);
                if(result!=null) {
                    ((Releasable) result).close();
                }
                retPromise.complete(arrayResultMarshalledForJava);
            }
            @Override
            public void reject(Object error) {
                // A rejection value is wrapped as an AuthenticationError the same way, closed,
                // then used to reject the future.
                AuthenticationError arrayErrorMarshalledForJava = (AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) error, AuthenticationError.class);
                if(error!=null) {
                    ((Releasable) error).close();
                }
                retPromise.reject(arrayErrorMarshalledForJava);
            }
        });
        return retPromise;
    }
    @Override
    public PromiseFuture<Boolean, AuthenticationError> requestRefreshAuthenticators() {
        // No arguments are sent, so only the empty parameter array needs releasing.
        V8Array parameters = new V8Array(runtime);
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "requestRefreshAuthenticators", parameters);
        parameters.close();
        final PromiseFuture<Boolean, AuthenticationError> retPromise = new PromiseFuture<>();

        MarshallingUtils.hookPromiseListener((V8Object) funcRetVal, new JsPromiseListener() {
            @Override
            public void accept(Object arrayResultPre) {
                // A boolean resolution arrives as a Java Boolean that holds no handle, so nothing
                // is closed; a JS null resolution completes the future with null.
                Boolean arrayResultPostMarshalledForJava = (Boolean) (MarshallingUtils.isJsNull(arrayResultPre) ? null : arrayResultPre);
                retPromise.complete(arrayResultPostMarshalledForJava);
            }
            @Override
            public void reject(Object error) {
                AuthenticationError arrayErrorMarshalledForJava = (AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) error, AuthenticationError.class);
                if(error!=null) {
                    ((Releasable) error).close();
                }
                retPromise.reject(arrayErrorMarshalledForJava);
            }
        });
        return retPromise;
    }
    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> reregisterAuthenticator(@NonNull final ConfigurableAuthenticator authenticator, @Nullable Map<String, Object> configuration) {
        // Same marshalling, release order and promise wiring as registerAuthenticator; only the JS
        // method name differs.
        V8Value arrayJsNull = MarshallingUtils.marshalInterfaceToJsValue(authenticator, runtime);
        V8Value arrayJsNull1 = MarshallingUtils.canonicalMapObjectToJsonValue(configuration, runtime);
        V8Array parameters = new V8Array(runtime).push(arrayJsNull).push(arrayJsNull1);
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "reregisterAuthenticator", parameters);
        parameters.close();
        if(arrayJsNull != null) {
            arrayJsNull.close();
        }
        if(arrayJsNull1 != null) {
            arrayJsNull1.close();
        }
        final PromiseFuture<AuthenticationResult, AuthenticationError> retPromise = new PromiseFuture<>();

        MarshallingUtils.hookPromiseListener((V8Object) funcRetVal, new JsPromiseListener() {
            @Override
            public void accept(Object result) {
                AuthenticationResult arrayResultMarshalledForJava = (AuthenticationResult) MarshallingUtils.marshalJsValueToInterface((V8Object) result, AuthenticationResult.class);
                if(result!=null) {
                    ((Releasable) result).close();
                }
                retPromise.complete(arrayResultMarshalledForJava);
            }
            @Override
            public void reject(Object error) {
                AuthenticationError arrayErrorMarshalledForJava = (AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) error, AuthenticationError.class);
                if(error!=null) {
                    ((Releasable) error).close();
                }
                retPromise.reject(arrayErrorMarshalledForJava);
            }
        });
        return retPromise;
    }
    @Override
    public PromiseFuture<Boolean, AuthenticationError> setDefaultAuthenticator(@NonNull final ConfigurableAuthenticator authenticator) {
        // Only the authenticator is marshalled; no configuration argument is sent.
        V8Value arrayJsNull = MarshallingUtils.marshalInterfaceToJsValue(authenticator, runtime);
        V8Array parameters = new V8Array(runtime).push(arrayJsNull);
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setDefaultAuthenticator", parameters);
        parameters.close();
        if(arrayJsNull != null) {
            arrayJsNull.close();
        }
        final PromiseFuture<Boolean, AuthenticationError> retPromise = new PromiseFuture<>();

        MarshallingUtils.hookPromiseListener((V8Object) funcRetVal, new JsPromiseListener() {
            @Override
            public void accept(Object arrayResultPre) {
                // Resolves like requestRefreshAuthenticators: JS null gives null, otherwise the
                // Boolean value itself.
                Boolean arrayResultPostMarshalledForJava = (Boolean) (MarshallingUtils.isJsNull(arrayResultPre) ? null : arrayResultPre);
                retPromise.complete(arrayResultPostMarshalledForJava);
            }
            @Override
            public void reject(Object error) {
                AuthenticationError arrayErrorMarshalledForJava = (AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) error, AuthenticationError.class);
                if(error!=null) {
                    ((Releasable) error).close();
                }
                retPromise.reject(arrayErrorMarshalledForJava);
            }
        });
        return retPromise;
    }
    @Override
    public PromiseFuture<Boolean, AuthenticationError> unregisterAuthenticator(@NonNull final ConfigurableAuthenticator authenticator, @Nullable Map<String, Object> configuration) {
        // Marshals the same two arguments as registerAuthenticator but resolves to a Boolean
        // rather than an AuthenticationResult.
        V8Value arrayJsNull = MarshallingUtils.marshalInterfaceToJsValue(authenticator, runtime);
        V8Value arrayJsNull1 = MarshallingUtils.canonicalMapObjectToJsonValue(configuration, runtime);
        V8Array parameters = new V8Array(runtime).push(arrayJsNull).push(arrayJsNull1);
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "unregisterAuthenticator", parameters);
        parameters.close();
        if(arrayJsNull != null) {
            arrayJsNull.close();
        }
        if(arrayJsNull1 != null) {
            arrayJsNull1.close();
        }
        final PromiseFuture<Boolean, AuthenticationError> retPromise = new PromiseFuture<>();

        MarshallingUtils.hookPromiseListener((V8Object) funcRetVal, new JsPromiseListener() {
            @Override
            public void accept(Object arrayResultPre) {
                Boolean arrayResultPostMarshalledForJava = (Boolean) (MarshallingUtils.isJsNull(arrayResultPre) ? null : arrayResultPre);
                retPromise.complete(arrayResultPostMarshalledForJava);
            }
            @Override
            public void reject(Object error) {
                AuthenticationError arrayErrorMarshalledForJava = (AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) error, AuthenticationError.class);
                if(error!=null) {
                    ((Releasable) error).close();
                }
                retPromise.reject(arrayErrorMarshalledForJava);
            }
        });
        return retPromise;
    }
}
