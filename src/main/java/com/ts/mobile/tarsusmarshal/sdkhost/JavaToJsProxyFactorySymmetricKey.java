/*
 * Exposes a SymmetricKey to JavaScript with asynchronous encrypt and decrypt and synchronous
 * getters for key class, tag and biometric protection. createPrototype puts one V8Function per
 * name into a map and turns it into a V8Object for the given runtime. encrypt and decrypt each
 * create a JsPromise, attach a listener to the ObservableFuture the key returns, and give script
 * the promise at once. A String result is accepted as is, while an AuthenticationError is
 * marshalled, used to reject, and then closed.
 */
package com.ts.mobile.tarsusmarshal.sdkhost;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.util.ObservableFuture;
import com.ts.mobile.sdkhost.SymmetricKey;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.JsPromise;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields; each callback captures only the runtime passed to createPrototype.
 */
public class JavaToJsProxyFactorySymmetricKey extends JavaToJsProxyFactory<SymmetricKey> {
    @Override
    public V8Object createPrototype(V8 runtime) {
        Map<String, Object> prototypeDic = new HashMap<>();

        prototypeDic.put("encrypt", new V8Function(runtime, new JavaToJsProxyCallback<SymmetricKey>() {
            @Override
            public Object invokeOnJavaObject(SymmetricKey o, V8Array parameters) {
                // The plain text is read before the promise exists; the promise only settles
                // through the listener attached below.
                final Object jsPlainText = parameters.get((0));
                final JsPromise retPromise = new JsPromise(runtime);
                final ObservableFuture.Listener<String, AuthenticationError> listener = new ObservableFuture.Listener<String, AuthenticationError>() {
                    @Override
                    public void onComplete(String result) {
                        retPromise.accept(result);
                    }

                    @Override
                    public void onReject(AuthenticationError result) {
                        // The error is marshalled into a script value and passed to reject, then
                        // its local handle is closed. A null marshal result skips the close.
                        final V8Value jsRetResult = MarshallingUtils.marshalInterfaceToJsValue(result, runtime);
                        retPromise.reject(jsRetResult);
                        if (jsRetResult != null) {
                            jsRetResult.close();
                        }
                    }
                };
                // A JS null becomes a Java null; any other value that is not a string fails the
                // String cast.
                final String plainText = MarshallingUtils.isJsNull(jsPlainText) ? null : (String) jsPlainText;
                final ObservableFuture<String, AuthenticationError> ret = o.encrypt(plainText);
                ret.addListener(listener);
                return retPromise.getV8Object();
            }
        }));
        
        prototypeDic.put("decrypt", new V8Function(runtime, new JavaToJsProxyCallback<SymmetricKey>() {
            @Override
            public Object invokeOnJavaObject(SymmetricKey o, V8Array parameters) {
                // The IV is argument 0 and the cipher text is argument 1. They are passed to
                // decrypt in that order with no further check.
                final Object jsIv = parameters.get((0));
                final Object jsCipherText = parameters.get((1));
                final JsPromise retPromise = new JsPromise(runtime);
                final ObservableFuture.Listener<String, AuthenticationError> listener = new ObservableFuture.Listener<String, AuthenticationError>() {
                    @Override
                    public void onComplete(String result) {
                        retPromise.accept(result);
                    }

                    @Override
                    public void onReject(AuthenticationError result) {
                        final V8Value jsRetResult = MarshallingUtils.marshalInterfaceToJsValue(result, runtime);
                        retPromise.reject(jsRetResult);
                        if (jsRetResult != null) {
                            jsRetResult.close();
                        }
                    }
                };
                // Both strings follow the same rule: a JS null becomes a Java null, and any other
                // value that is not a string fails the cast.
                final String iv = MarshallingUtils.isJsNull(jsIv) ? null : (String) jsIv;
                final String cipherText = MarshallingUtils.isJsNull(jsCipherText) ? null : (String) jsCipherText;
                final ObservableFuture<String, AuthenticationError> ret = o.decrypt(iv, cipherText);
                ret.addListener(listener);
                // The promise goes back to script unsettled and is resolved later by the listener
                // attached to the decrypt future.
                return retPromise.getV8Object();
            }
        }));
        
        prototypeDic.put("getKeyClass", new V8Function(runtime, new JavaToJsProxyCallback<SymmetricKey>() {
            @Override
            public Object invokeOnJavaObject(SymmetricKey o, V8Array parameters) {
                // Returns the enum's zero-based ordinal, so the second KeyClass constant reaches
                // script as 1. The key class must be non-null for ordinal to run.
                final int ret = o.getKeyClass().ordinal();
                return ret;
            }
        }));
        
        prototypeDic.put("getTag", new V8Function(runtime, new JavaToJsProxyCallback<SymmetricKey>() {
            @Override
            public Object invokeOnJavaObject(SymmetricKey o, V8Array parameters) {
                final String ret = o.getTag();
                return ret;
            }
        }));
        
        prototypeDic.put("getBioProtected", new V8Function(runtime, new JavaToJsProxyCallback<SymmetricKey>() {
            @Override
            public Object invokeOnJavaObject(SymmetricKey o, V8Array parameters) {
                // Also returns an ordinal, so the first constant of the biometric protection enum
                // reaches script as 0. The value must be non-null.
                final int ret = o.getBioProtected().ordinal();
                return ret;
            }
        }));
        
        return V8ObjectUtils.toV8Object(runtime, prototypeDic);
    }
}
