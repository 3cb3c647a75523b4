/*
 * Builds the JS prototype through which a Java AccountProtectionExtensionPoint is exposed to
 * JavaScript. createPrototype wraps each interface method in a V8Function. The
 * JavaToJsProxyCallback behind each function receives the Java target as selfJava. The functions
 * are collected by name in a map, which is then turned into one V8Object. Both methods are
 * asynchronous: each creates a JsPromise, starts the Java call and returns the promise object to
 * JS, then settles it from an ObservableFuture listener once the Java future completes or rejects.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.util.ObservableFuture;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.JsPromise;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.AccountProtectionExtensionPoint;
import com.ts.mobile.tarsusplugin.AcpActionTokenResult;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryAccountProtectionExtensionPoint extends JavaToJsProxyFactory<AccountProtectionExtensionPoint> {
    @Override
    public V8Object createPrototype(V8 runtime){
        Map<String, Object> prototypeParts = new HashMap<>();
        V8Function getActionToken = new V8Function(runtime, new JavaToJsProxyCallback<AccountProtectionExtensionPoint>() {
            @Override
            public Object invokeOnJavaObject(AccountProtectionExtensionPoint selfJava, V8Array parameters) {
                // Expects three arguments. A value that isJsNull reports as null becomes Java
                // null; anything else must be a JS string, or the cast fails.
                Object arg0In = parameters.get(0);
                Object arg1In = parameters.get(1);
                Object arg2In = parameters.get(2);
                String arg0 = MarshallingUtils.isJsNull(arg0In) ? null : (String) arg0In;
                String arg1 = MarshallingUtils.isJsNull(arg1In) ? null : (String) arg1In;
                String arg2 = MarshallingUtils.isJsNull(arg2In) ? null : (String) arg2In;
                // The promise is created before the Java call, so the listener below has something
                // to settle whenever the future finishes.
                JsPromise retPromise = new JsPromise(runtime);
                ObservableFuture<AcpActionTokenResult, AuthenticationError> ret = selfJava.getActionToken(arg0, arg1, arg2);
                ret.addListener(new ObservableFuture.Listener<AcpActionTokenResult, AuthenticationError>() {
                    @Override
                    public void onComplete(AcpActionTokenResult value) {
                        // The result is marshalled into a JS value and handed to the promise. Only
                        // after accept has been called is the local handle released.
                        V8Value lret = MarshallingUtils.marshalInterfaceToJsValue(value, runtime);
                        retPromise.accept(lret);
                        if(lret instanceof Releasable)
                            ((Releasable)lret).close();
                    }

                    @Override
                    public void onReject(AuthenticationError error) {
                        // Errors are marshalled the same way, so JS receives an
                        // AuthenticationError object as the rejection reason.
                        V8Value lret = MarshallingUtils.marshalInterfaceToJsValue(error, runtime);
                        retPromise.reject(lret);
                        if(lret instanceof Releasable)
                            ((Releasable)lret).close();
                    }
                });
                // JS gets the promise object right away, before the Java future has necessarily
                // settled.
                return retPromise.getV8Object();
            }
        });
        prototypeParts.put("getActionToken", getActionToken);
        V8Function setAuthenticatedUser = new V8Function(runtime, new JavaToJsProxyCallback<AccountProtectionExtensionPoint>() {
            @Override
            public Object invokeOnJavaObject(AccountProtectionExtensionPoint selfJava, V8Array parameters) {
                Object arg0In = parameters.get(0);
                String arg0 = MarshallingUtils.isJsNull(arg0In) ? null : (String) arg0In;
                JsPromise retPromise = new JsPromise(runtime);
                ObservableFuture<Boolean, AuthenticationError> ret = selfJava.setAuthenticatedUser(arg0);
                ret.addListener(new ObservableFuture.Listener<Boolean, AuthenticationError>() {
                    @Override
                    public void onComplete(Boolean value) {
                        // J2V8 passes a Boolean as a primitive, so it goes to the promise as is
                        // and there is no handle to release.
                        retPromise.accept(value);
                    }

                    @Override
                    public void onReject(AuthenticationError error) {
                        V8Value lret = MarshallingUtils.marshalInterfaceToJsValue(error, runtime);
                        retPromise.reject(lret);
                        if(lret instanceof Releasable)
                            ((Releasable)lret).close();
                    }
                });
                return retPromise.getV8Object();
            }
        });
        prototypeParts.put("setAuthenticatedUser", setAuthenticatedUser);
        // Turns the map of names to functions into a JS object whose properties are those
        // functions. Unlike some other factories here, no __proto__ entry is added.
        V8Object prototypeObj = V8ObjectUtils.toV8Object(runtime, prototypeParts);
        return prototypeObj;
    }
}
