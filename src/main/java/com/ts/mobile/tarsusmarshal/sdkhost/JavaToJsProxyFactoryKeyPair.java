/*
 * Exposes a KeyPair to JavaScript: signing, encryption and decryption, unwrapping and wrapping
 * keys, and reading its public key, key class, tag and biometric protection. createPrototype maps
 * each script function name to a JavaToJsProxyCallback and turns the map into a V8Object for the
 * given runtime. The asynchronous functions share one pattern. Each creates a JsPromise and a
 * listener that accepts or rejects it, calls the KeyPair method, attaches the listener to the
 * returned ObservableFuture, and hands the promise's V8 object to script right away. Enum values
 * cross as ordinals, and object arguments are closed after use.
 */
package com.ts.mobile.tarsusmarshal.sdkhost;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.UIAuthenticatorSession;
import com.ts.mobile.sdk.UIHandler;
import com.ts.mobile.sdk.util.ObservableFuture;
import com.ts.mobile.sdkhost.BiometricPromptInfo;
import com.ts.mobile.sdkhost.KeyClass;
import com.ts.mobile.sdkhost.KeyPair;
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
public class JavaToJsProxyFactoryKeyPair extends JavaToJsProxyFactory<KeyPair> {
    /**
     * Each call builds new V8Function objects bound to the given runtime, so functions are never
     * shared between runtimes.
     */
    @Override
    public V8Object createPrototype(V8 runtime) {
        Map<String, Object> prototypeDic = new HashMap<>();

        prototypeDic.put("setBiometricPromptInfo", new V8Function(runtime, new JavaToJsProxyCallback<KeyPair>() {
            @Override
            public Object invokeOnJavaObject(KeyPair o, V8Array parameters) {
                // The three arguments are read by position: prompt info, UI handler, then session.
                final Object jsBiometricPromptInfo = parameters.get((0));
                final Object jsUiHandler = parameters.get((1));
                final Object jsSession = parameters.get((2));
                // Each argument is cast to V8Object and marshalled into the named Java interface
                // by MarshallingUtils. A non-object argument, such as a string, fails the cast.
                final BiometricPromptInfo biometricPromptInfo = (BiometricPromptInfo) MarshallingUtils.marshalJsValueToInterface((V8Object) jsBiometricPromptInfo, BiometricPromptInfo.class);
                final UIHandler uiHandler = (UIHandler) MarshallingUtils.marshalJsValueToInterface((V8Object) jsUiHandler, UIHandler.class);
                final UIAuthenticatorSession session = (UIAuthenticatorSession) MarshallingUtils.marshalJsValueToInterface((V8Object) jsSession, UIAuthenticatorSession.class);
                o.setBiometricPromptInfo(biometricPromptInfo, uiHandler, session);
                // The handles are closed only after setBiometricPromptInfo returns, so they stay
                // open through marshalling and the call. A null argument skips its close.
                if (jsBiometricPromptInfo != null) {
                    ((Releasable) jsBiometricPromptInfo).close();
                }
                if (jsUiHandler != null) {
                    ((Releasable) jsUiHandler).close();
                }
                if (jsSession != null) {
                    ((Releasable) jsSession).close();
                }
                // Returns 0 to script because the Java setter yields no value.
                return 0;
            }
        }));
        
        prototypeDic.put("signHex", new V8Function(runtime, new JavaToJsProxyCallback<KeyPair>() {
            @Override
            public Object invokeOnJavaObject(KeyPair o, V8Array parameters) {
                // The hex argument is read before the promise is created, and the promise only
                // settles through the listener.
                final Object jsHexToSign = parameters.get((0));
                final JsPromise retPromise = new JsPromise(runtime);
                final ObservableFuture.Listener<String, AuthenticationError> listener = new ObservableFuture.Listener<String, AuthenticationError>() {
                    @Override
                    public void onComplete(String result) {
                        // A String result goes to accept directly, with nothing to marshal or
                        // close.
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
                final String hexToSign = MarshallingUtils.isJsNull(jsHexToSign) ? null : (String) jsHexToSign;
                final ObservableFuture<String, AuthenticationError> ret = o.signHex(hexToSign);
                // The listener is attached to the future returned by signHex, and the promise goes
                // back to script unsettled until that listener runs.
                ret.addListener(listener);
                return retPromise.getV8Object();
            }
        }));
        
        // Follows the signHex pattern, with the plain text as the only argument.
        prototypeDic.put("encrypt", new V8Function(runtime, new JavaToJsProxyCallback<KeyPair>() {
            @Override
            public Object invokeOnJavaObject(KeyPair o, V8Array parameters) {
                final Object jsPlainText = parameters.get((0));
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
                final String plainText = MarshallingUtils.isJsNull(jsPlainText) ? null : (String) jsPlainText;
                final ObservableFuture<String, AuthenticationError> ret = o.encrypt(plainText);
                ret.addListener(listener);
                return retPromise.getV8Object();
            }
        }));
        
        // Unlike the two-argument SymmetricKey decrypt, this one takes only the cipher text.
        prototypeDic.put("decrypt", new V8Function(runtime, new JavaToJsProxyCallback<KeyPair>() {
            @Override
            public Object invokeOnJavaObject(KeyPair o, V8Array parameters) {
                final Object jsCipherText = parameters.get((0));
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
                final String cipherText = MarshallingUtils.isJsNull(jsCipherText) ? null : (String) jsCipherText;
                final ObservableFuture<String, AuthenticationError> ret = o.decrypt(cipherText);
                ret.addListener(listener);
                return retPromise.getV8Object();
            }
        }));
        
        prototypeDic.put("unwrapAsymmetricKeyPairFromPrivateKeyHex", new V8Function(runtime, new JavaToJsProxyCallback<KeyPair>() {
            @Override
            public Object invokeOnJavaObject(KeyPair o, V8Array parameters) {
                final Object jsKeyHex = parameters.get((0));
                final Object jsClass = parameters.get((1));
                final JsPromise retPromise = new JsPromise(runtime);
                final ObservableFuture.Listener<KeyPair, AuthenticationError> listener = new ObservableFuture.Listener<KeyPair, AuthenticationError>() {
                    @Override
                    public void onComplete(KeyPair result) {
                        // The KeyPair result is an interface, so it is marshalled into a script
                        // value before accept and its local handle is closed afterwards. A null
                        // marshal result skips the close.
                        final V8Value jsRetResult = MarshallingUtils.marshalInterfaceToJsValue(result, runtime);
                        retPromise.accept(jsRetResult);
                        if (jsRetResult != null) {
                            jsRetResult.close();
                        }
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
                // Reads the key hex with the same null rule as the other string arguments.
                final String keyHex = MarshallingUtils.isJsNull(jsKeyHex) ? null : (String) jsKeyHex;
                // The class argument is an integer that KeyClass.valueOf maps to a key class, so
                // it must arrive as an Integer or the cast throws. A JS null passes null to the
                // KeyPair method.
                final KeyClass class_ = MarshallingUtils.isJsNull(jsClass) ? null : KeyClass.valueOf((Integer) jsClass);
                final ObservableFuture<KeyPair, AuthenticationError> ret = o.unwrapAsymmetricKeyPairFromPrivateKeyHex(keyHex, class_);
                ret.addListener(listener);
                return retPromise.getV8Object();
            }
        }));
        
        // Mirrors the asymmetric unwrap above, but the success value is a SymmetricKey, marshalled
        // and closed the same way.
        prototypeDic.put("unwrapSymmetricKeyHex", new V8Function(runtime, new JavaToJsProxyCallback<KeyPair>() {
            @Override
            public Object invokeOnJavaObject(KeyPair o, V8Array parameters) {
                final Object jsKeyHex = parameters.get((0));
                final Object jsClass = parameters.get((1));
                final JsPromise retPromise = new JsPromise(runtime);
                final ObservableFuture.Listener<SymmetricKey, AuthenticationError> listener = new ObservableFuture.Listener<SymmetricKey, AuthenticationError>() {
                    @Override
                    public void onComplete(SymmetricKey result) {
                        final V8Value jsRetResult = MarshallingUtils.marshalInterfaceToJsValue(result, runtime);
                        retPromise.accept(jsRetResult);
                        if (jsRetResult != null) {
                            jsRetResult.close();
                        }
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
                final String keyHex = MarshallingUtils.isJsNull(jsKeyHex) ? null : (String) jsKeyHex;
                final KeyClass class_ = MarshallingUtils.isJsNull(jsClass) ? null : KeyClass.valueOf((Integer) jsClass);
                final ObservableFuture<SymmetricKey, AuthenticationError> ret = o.unwrapSymmetricKeyHex(keyHex, class_);
                ret.addListener(listener);
                return retPromise.getV8Object();
            }
        }));
        
        prototypeDic.put("wrapSymmetricKey", new V8Function(runtime, new JavaToJsProxyCallback<KeyPair>() {
            @Override
            public Object invokeOnJavaObject(KeyPair o, V8Array parameters) {
                final Object jsKey = parameters.get((0));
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
                // The key argument is marshalled from a V8Object into a SymmetricKey. Its handle
                // is closed only after wrapSymmetricKey returns and the listener is attached.
                final SymmetricKey key = (SymmetricKey) MarshallingUtils.marshalJsValueToInterface((V8Object) jsKey, SymmetricKey.class);
                final ObservableFuture<String, AuthenticationError> ret = o.wrapSymmetricKey(key);
                ret.addListener(listener);
                if (jsKey != null) {
                    ((Releasable) jsKey).close();
                }
                return retPromise.getV8Object();
            }
        }));
        
        prototypeDic.put("publicKeyToJson", new V8Function(runtime, new JavaToJsProxyCallback<KeyPair>() {
            @Override
            public Object invokeOnJavaObject(KeyPair o, V8Array parameters) {
                // Returns synchronously; the public key JSON becomes a script value via
                // jsonToDictionary.
                final Object ret = MarshallingUtils.jsonToDictionary(o.publicKeyToJson(), runtime);
                return ret;
            }
        }));
        
        prototypeDic.put("closeKeyPair", new V8Function(runtime, new JavaToJsProxyCallback<KeyPair>() {
            @Override
            public Object invokeOnJavaObject(KeyPair o, V8Array parameters) {
                // Returns 0 to script once closeKeyPair returns.
                o.closeKeyPair();
                return 0;
            }
        }));
        
        prototypeDic.put("getKeyClass", new V8Function(runtime, new JavaToJsProxyCallback<KeyPair>() {
            @Override
            public Object invokeOnJavaObject(KeyPair o, V8Array parameters) {
                // Returns the enum's ordinal, its zero-based position in declaration order, so the
                // third KeyClass constant reaches script as 2. The key class must be non-null,
                // since ordinal is called on it.
                final int ret = o.getKeyClass().ordinal();
                return ret;
            }
        }));
        
        prototypeDic.put("getTag", new V8Function(runtime, new JavaToJsProxyCallback<KeyPair>() {
            @Override
            public Object invokeOnJavaObject(KeyPair o, V8Array parameters) {
                final String ret = o.getTag();
                return ret;
            }
        }));
        
        prototypeDic.put("getBioProtected", new V8Function(runtime, new JavaToJsProxyCallback<KeyPair>() {
            @Override
            public Object invokeOnJavaObject(KeyPair o, V8Array parameters) {
                // Also returns an ordinal, so the first constant of the biometric protection enum
                // reaches script as 0. The value must be non-null for ordinal to run.
                final int ret = o.getBioProtected().ordinal();
                return ret;
            }
        }));
        
        return V8ObjectUtils.toV8Object(runtime, prototypeDic);
    }
}
