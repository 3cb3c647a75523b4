/*
 * Presents a JavaScript key object to Java as a KeyPair, with each method calling the JS function
 * of the same name on a private twin and converting arguments and results across the bridge. Plain
 * getters and setters return once the JS function does. The cryptographic operations return a
 * PromiseFuture at once and complete it later through a JsPromiseListener, which turns successes
 * into Java values and rejections into AuthenticationError. Enum values cross as integers:
 * KeyClass goes out as its ordinal, and KeyClass and KeyBiometricProtectionMode come back through
 * an Integer valueOf. Every argument array and each value converted for a call is closed after the
 * JS function returns.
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

/** Proxy to access a JavaScript object implementing KeyPair interface from Java. */
public class JsToJavaProxyKeyPair
        implements com.ts.mobile.sdkhost.KeyPair, JsMarshallingProxy {

    /**
     * Taken from the twin, so argument arrays are created in the runtime that owns the wrapped
     * object.
     */
    private V8 runtime;
    /**
     * The proxy's own handle to the JS key object, obtained through twin() in the constructor.
     */
    private V8Object underlyingObject;

    /**
     * Constructs a proxy to wrap the given JS object providing the same interface believed to
     * feature KeyPair.
     *
     * @param object JavaScript object exposing interface methods of entity type
     */
    public JsToJavaProxyKeyPair(final V8Object object) {
        // The twin is released separately from the caller's handle, so the caller may close the
        // object it passed in while this proxy keeps working.
        this.underlyingObject = object.twin();
        this.runtime = underlyingObject.getRuntime();
    }

    /** {@inheritDoc} */
    @Override
    public void closeKeyPair() {
        // Even a call with no parameters passes an empty V8Array, created in the proxy's runtime
        // and closed once the call returns.
        V8Array jsArgs = new V8Array(runtime);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "closeKeyPair", jsArgs);

        jsArgs.close();

        // Whatever the JS closeKeyPair returns is ignored; if it is an object, its handle is
        // released here.
        if (raw instanceof Releasable) {
            ((Releasable) raw).close();
        }
    }

    /**
     * {@inheritDoc}
     *
     * <p>{ funcType: 'bridgeToJavaListener', ifaceName: 'PromiseListener', returnListener:
     * 'PromiseFuture', genericTypes: { PRESULT: 'String', ERROR: 'AuthenticationError'} }
     */
    @Override
    public com.ts.mobile.sdk.util.PromiseFuture<java.lang.String, com.ts.mobile.sdk.AuthenticationError> decrypt(
            @androidx.annotation.NonNull final java.lang.String cipherText_0) {
        // The cipher text crosses as a plain JS string, so the array is the only handle this call
        // creates.
        V8Array jsArgs =
                new V8Array(runtime)
                        .push(cipherText_0);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "decrypt", jsArgs);

        jsArgs.close();

        // Created before the listener is attached; this method returns it without waiting for the
        // JS side.
        com.ts.mobile.sdk.util.PromiseFuture<java.lang.String, com.ts.mobile.sdk.AuthenticationError> retPromise = new com.ts.mobile.sdk.util.PromiseFuture<>();

        // The JS return value goes to hookPromiseListener as the object that later reports success
        // or failure; both outcomes happen after decrypt has returned.
        MarshallingUtils.hookPromiseListener(
                (V8Object) raw,
                new JsPromiseListener() {
                    @Override
                    public void accept(Object res) {
                        Object jsVal_result_0 = res;
                        Object value = null;
                        // A JS null result completes the future with Java null rather than
                        // rejecting it; any other result is expected to be a string.
                        if (!MarshallingUtils.isJsNull(jsVal_result_0)) {
                            value = (java.lang.String) jsVal_result_0;
                        }

                        final java.lang.String result_0 = (java.lang.String) value;
                        retPromise.complete(result_0);
                    }

                    @Override
                    public void reject(Object res) {
                        Object jsVal_rej_or_throw_0 = res;
                        // Whatever the JS side rejects with is converted to an
                        // AuthenticationError, and the raw handle is released only after that
                        // conversion.
                        final com.ts.mobile.sdk.AuthenticationError rej_or_throw_0 = (com.ts.mobile.sdk.AuthenticationError) MarshallingUtils.marshalJsValueToInterface(
                                (V8Object) jsVal_rej_or_throw_0,
                                AuthenticationError.class);

                        if (jsVal_rej_or_throw_0 != null) {
                            ((Releasable) jsVal_rej_or_throw_0).close();
                        }

                        retPromise.reject(rej_or_throw_0);
                    }
                });

        return retPromise;
    }

    /**
     * {@inheritDoc}
     *
     * <p>{ funcType: 'bridgeToJavaListener', ifaceName: 'PromiseListener', returnListener:
     * 'PromiseFuture', genericTypes: { PRESULT: 'String', ERROR: 'AuthenticationError'} }
     */
    @Override
    public com.ts.mobile.sdk.util.PromiseFuture<java.lang.String, com.ts.mobile.sdk.AuthenticationError> encrypt(
            @androidx.annotation.NonNull final java.lang.String data_0) {
        V8Array jsArgs =
                new V8Array(runtime)
                        .push(data_0);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "encrypt", jsArgs);

        jsArgs.close();

        // Settles the same way as decrypt: a string or null completes the future, and a rejection
        // becomes an AuthenticationError.
        com.ts.mobile.sdk.util.PromiseFuture<java.lang.String, com.ts.mobile.sdk.AuthenticationError> retPromise = new com.ts.mobile.sdk.util.PromiseFuture<>();

        MarshallingUtils.hookPromiseListener(
                (V8Object) raw,
                new JsPromiseListener() {
                    @Override
                    public void accept(Object res) {
                        Object jsVal_result_0 = res;
                        Object value = null;
                        if (!MarshallingUtils.isJsNull(jsVal_result_0)) {
                            value = (java.lang.String) jsVal_result_0;
                        }

                        final java.lang.String result_0 = (java.lang.String) value;
                        retPromise.complete(result_0);
                    }

                    @Override
                    public void reject(Object res) {
                        Object jsVal_rej_or_throw_0 = res;
                        final com.ts.mobile.sdk.AuthenticationError rej_or_throw_0 = (com.ts.mobile.sdk.AuthenticationError) MarshallingUtils.marshalJsValueToInterface(
                                (V8Object) jsVal_rej_or_throw_0,
                                AuthenticationError.class);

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
    public com.ts.mobile.sdkhost.KeyBiometricProtectionMode getBioProtected() {
        // The JS side reports the protection mode as an integer;
        // KeyBiometricProtectionMode.valueOf(Integer) maps it to a Java constant, and a JS null
        // yields a null mode.
        V8Array jsArgs = new V8Array(runtime);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "getBioProtected", jsArgs);

        jsArgs.close();

        Object value = null;
        if (!MarshallingUtils.isJsNull(raw)) {
            value = com.ts.mobile.sdkhost.KeyBiometricProtectionMode.valueOf(
                            (java.lang.Integer) raw);
        }

        return (com.ts.mobile.sdkhost.KeyBiometricProtectionMode) value;
    }

    /** {@inheritDoc} */
    @Override
    public com.ts.mobile.sdkhost.KeyClass getKeyClass() {
        V8Array jsArgs = new V8Array(runtime);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "getKeyClass", jsArgs);

        jsArgs.close();

        Object value = null;
        if (!MarshallingUtils.isJsNull(raw)) {
            // Same integer mapping as getBioProtected, here for KeyClass; the unwrap methods send
            // KeyClass the other way, as ordinal().
            value = com.ts.mobile.sdkhost.KeyClass.valueOf((java.lang.Integer) raw);
        }

        return (com.ts.mobile.sdkhost.KeyClass) value;
    }

    /** {@inheritDoc} */
    @Override
    public java.lang.String getTag() {
        V8Array jsArgs = new V8Array(runtime);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "getTag", jsArgs);

        jsArgs.close();

        // A null tag from JS is returned as Java null; otherwise the result is cast to String.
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
    public org.json.JSONObject publicKeyToJson() {
        V8Array jsArgs = new V8Array(runtime);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "publicKeyToJson", jsArgs);

        jsArgs.close();

        // Converted before raw is closed, because the conversion reads the live JS object.
        Object value = MarshallingUtils.dictionaryToJson((V8Object) raw);

        final java.lang.Object returnValue = value;

        // Released once conversion has read it; the check skips the close when the JS function
        // returned nothing.
        if (raw != null) {
            ((Releasable) raw).close();
        }

        return (org.json.JSONObject) returnValue;
    }

    /** {@inheritDoc} */
    @Override
    public void setBiometricPromptInfo(
            @androidx.annotation.NonNull final com.ts.mobile.sdkhost.BiometricPromptInfo promptInfo_0,
            @androidx.annotation.Nullable final com.ts.mobile.sdk.UIHandler handler_1,
            @androidx.annotation.Nullable final com.ts.mobile.sdk.UIAuthenticatorSession<com.ts.mobile.sdk.FingerprintInput> session_2) {
        // Each Java argument, including the nullable handler and session, is converted to a JS
        // value before the call; the null checks further down allow for a null result from that
        // conversion.
        V8Value jsVal_promptInfo_0 = MarshallingUtils.marshalInterfaceToJsValue(
                promptInfo_0, runtime);
        V8Value jsVal_handler_1 = MarshallingUtils.marshalInterfaceToJsValue(handler_1,
                runtime);
        V8Value jsVal_session_2 = MarshallingUtils.marshalInterfaceToJsValue(session_2,
                runtime);

        // The push order is the JS parameter order: prompt info first, then handler, then session.
        V8Array jsArgs =
                new V8Array(runtime)
                        .push(
                                jsVal_promptInfo_0)
                        .push(
                                jsVal_handler_1)
                        .push(
                                jsVal_session_2);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "setBiometricPromptInfo", jsArgs);

        jsArgs.close();

        // These handles are separate from jsArgs, whose close does not release pushed values, so
        // each one is closed here after the call.
        if (jsVal_promptInfo_0 != null) {
            jsVal_promptInfo_0.close();
        }

        if (jsVal_handler_1 != null) {
            jsVal_handler_1.close();
        }

        if (jsVal_session_2 != null) {
            jsVal_session_2.close();
        }

        // The Java method is void, so any object the JS function returns is released rather than
        // passed on.
        if (raw instanceof Releasable) {
            ((Releasable) raw).close();
        }
    }

    /**
     * {@inheritDoc}
     *
     * <p>{ funcType: 'bridgeToJavaListener', ifaceName: 'PromiseListener', returnListener:
     * 'PromiseFuture', genericTypes: { PRESULT: 'String', ERROR: 'AuthenticationError'} }
     */
    @Override
    public com.ts.mobile.sdk.util.PromiseFuture<java.lang.String, com.ts.mobile.sdk.AuthenticationError> signHex(
            @androidx.annotation.NonNull final java.lang.String hexData_0) {
        // The hex data crosses as a plain string, and the result comes back as a string through
        // the listener, as with encrypt.
        V8Array jsArgs =
                new V8Array(runtime)
                        .push(hexData_0);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "signHex", jsArgs);

        jsArgs.close();

        com.ts.mobile.sdk.util.PromiseFuture<java.lang.String, com.ts.mobile.sdk.AuthenticationError> retPromise = new com.ts.mobile.sdk.util.PromiseFuture<>();

        MarshallingUtils.hookPromiseListener(
                (V8Object) raw,
                new JsPromiseListener() {
                    @Override
                    public void accept(Object res) {
                        Object jsVal_result_0 = res;
                        Object value = null;
                        if (!MarshallingUtils.isJsNull(jsVal_result_0)) {
                            value = (java.lang.String) jsVal_result_0;
                        }

                        final java.lang.String result_0 = (java.lang.String) value;
                        retPromise.complete(result_0);
                    }

                    @Override
                    public void reject(Object res) {
                        Object jsVal_rej_or_throw_0 = res;
                        final com.ts.mobile.sdk.AuthenticationError rej_or_throw_0 = (com.ts.mobile.sdk.AuthenticationError) MarshallingUtils.marshalJsValueToInterface(
                                (V8Object) jsVal_rej_or_throw_0,
                                AuthenticationError.class);

                        if (jsVal_rej_or_throw_0 != null) {
                            ((Releasable) jsVal_rej_or_throw_0).close();
                        }

                        retPromise.reject(rej_or_throw_0);
                    }
                });

        return retPromise;
    }

    /**
     * {@inheritDoc}
     *
     * <p>{ funcType: 'bridgeToJavaListener', ifaceName: 'PromiseListener', returnListener:
     * 'PromiseFuture', genericTypes: { PRESULT: 'KeyPair', ERROR: 'AuthenticationError'} }
     */
    @Override
    public com.ts.mobile.sdk.util.PromiseFuture<com.ts.mobile.sdkhost.KeyPair, com.ts.mobile.sdk.AuthenticationError> unwrapAsymmetricKeyPairFromPrivateKeyHex(
            @androidx.annotation.NonNull final java.lang.String wrappedKeyPairHex_0,
            @androidx.annotation.NonNull final com.ts.mobile.sdkhost.KeyClass desiredKeyClass_1) {
        // desiredKeyClass crosses as its ordinal, so the JS side sees the constant's position in
        // KeyClass: the first declared constant is sent as 0 and the second as 1. Reordering or
        // inserting KeyClass constants changes the number sent.
        V8Array jsArgs =
                new V8Array(runtime)
                        .push(wrappedKeyPairHex_0)
                        .push(desiredKeyClass_1.ordinal());
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "unwrapAsymmetricKeyPairFromPrivateKeyHex", jsArgs);

        jsArgs.close();

        com.ts.mobile.sdk.util.PromiseFuture<com.ts.mobile.sdkhost.KeyPair, com.ts.mobile.sdk.AuthenticationError> retPromise = new com.ts.mobile.sdk.util.PromiseFuture<>();

        MarshallingUtils.hookPromiseListener(
                (V8Object) raw,
                new JsPromiseListener() {
                    @Override
                    public void accept(Object res) {
                        Object jsVal_result_0 = res;
                        // The JS result is an object rather than a string, so it is marshalled
                        // into a KeyPair first and its handle is released afterwards, because
                        // marshalling reads the live object.
                        final com.ts.mobile.sdkhost.KeyPair result_0 = (com.ts.mobile.sdkhost.KeyPair) MarshallingUtils.marshalJsValueToInterface(
                                (V8Object) jsVal_result_0, com.ts.mobile.sdkhost.KeyPair.class);

                        if (jsVal_result_0 != null) {
                            ((Releasable) jsVal_result_0).close();
                        }

                        retPromise.complete(result_0);
                    }

                    @Override
                    public void reject(Object res) {
                        Object jsVal_rej_or_throw_0 = res;
                        final com.ts.mobile.sdk.AuthenticationError rej_or_throw_0 = (com.ts.mobile.sdk.AuthenticationError) MarshallingUtils.marshalJsValueToInterface(
                                (V8Object) jsVal_rej_or_throw_0,
                                AuthenticationError.class);

                        if (jsVal_rej_or_throw_0 != null) {
                            ((Releasable) jsVal_rej_or_throw_0).close();
                        }

                        retPromise.reject(rej_or_throw_0);
                    }
                });

        return retPromise;
    }

    /**
     * {@inheritDoc}
     *
     * <p>{ funcType: 'bridgeToJavaListener', ifaceName: 'PromiseListener', returnListener:
     * 'PromiseFuture', genericTypes: { PRESULT: 'SymmetricKey', ERROR: 'AuthenticationError'} }
     */
    @Override
    public com.ts.mobile.sdk.util.PromiseFuture<com.ts.mobile.sdkhost.SymmetricKey, com.ts.mobile.sdk.AuthenticationError> unwrapSymmetricKeyHex(
            @androidx.annotation.NonNull final java.lang.String wrappedSymmetricKeyHex_0,
            @androidx.annotation.NonNull final com.ts.mobile.sdkhost.KeyClass desiredKeyClass_1) {
        // Same argument layout as the key-pair unwrap: the hex string first, then the KeyClass
        // ordinal.
        V8Array jsArgs =
                new V8Array(runtime)
                        .push(wrappedSymmetricKeyHex_0)
                        .push(desiredKeyClass_1.ordinal());
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "unwrapSymmetricKeyHex", jsArgs);

        jsArgs.close();

        com.ts.mobile.sdk.util.PromiseFuture<com.ts.mobile.sdkhost.SymmetricKey, com.ts.mobile.sdk.AuthenticationError> retPromise = new com.ts.mobile.sdk.util.PromiseFuture<>();

        MarshallingUtils.hookPromiseListener(
                (V8Object) raw,
                new JsPromiseListener() {
                    @Override
                    public void accept(Object res) {
                        Object jsVal_result_0 = res;
                        // Completes with a SymmetricKey marshalled from the JS object and closes
                        // the JS handle afterwards, as in the key-pair unwrap.
                        final com.ts.mobile.sdkhost.SymmetricKey result_0 = (com.ts.mobile.sdkhost.SymmetricKey) MarshallingUtils.marshalJsValueToInterface(
                                (V8Object) jsVal_result_0, com.ts.mobile.sdkhost.SymmetricKey.class);

                        if (jsVal_result_0 != null) {
                            ((Releasable) jsVal_result_0).close();
                        }

                        retPromise.complete(result_0);
                    }

                    @Override
                    public void reject(Object res) {
                        Object jsVal_rej_or_throw_0 = res;
                        final com.ts.mobile.sdk.AuthenticationError rej_or_throw_0 = (com.ts.mobile.sdk.AuthenticationError) MarshallingUtils.marshalJsValueToInterface(
                                (V8Object) jsVal_rej_or_throw_0,
                                AuthenticationError.class);

                        if (jsVal_rej_or_throw_0 != null) {
                            ((Releasable) jsVal_rej_or_throw_0).close();
                        }

                        retPromise.reject(rej_or_throw_0);
                    }
                });

        return retPromise;
    }

    /**
     * {@inheritDoc}
     *
     * <p>{ funcType: 'bridgeToJavaListener', ifaceName: 'PromiseListener', returnListener:
     * 'PromiseFuture', genericTypes: { PRESULT: 'String', ERROR: 'AuthenticationError'} }
     */
    @Override
    public com.ts.mobile.sdk.util.PromiseFuture<java.lang.String, com.ts.mobile.sdk.AuthenticationError> wrapSymmetricKey(
            @androidx.annotation.NonNull final com.ts.mobile.sdkhost.SymmetricKey symmetricKey_0) {
        // The Java key is converted to a JS value so the JS function can take it as an argument;
        // that value is closed once the call returns.
        V8Value jsVal_symmetricKey_0 = MarshallingUtils.marshalInterfaceToJsValue(
                symmetricKey_0, runtime);

        V8Array jsArgs =
                new V8Array(runtime)
                        .push(
                                jsVal_symmetricKey_0);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "wrapSymmetricKey", jsArgs);

        jsArgs.close();

        if (jsVal_symmetricKey_0 != null) {
            jsVal_symmetricKey_0.close();
        }

        // From here on, wrapSymmetricKey settles like encrypt: a string or null completes the
        // future, and a rejection becomes an AuthenticationError.
        com.ts.mobile.sdk.util.PromiseFuture<java.lang.String, com.ts.mobile.sdk.AuthenticationError> retPromise = new com.ts.mobile.sdk.util.PromiseFuture<>();

        MarshallingUtils.hookPromiseListener(
                (V8Object) raw,
                new JsPromiseListener() {
                    @Override
                    public void accept(Object res) {
                        Object jsVal_result_0 = res;
                        Object value = null;
                        if (!MarshallingUtils.isJsNull(jsVal_result_0)) {
                            value = (java.lang.String) jsVal_result_0;
                        }

                        final java.lang.String result_0 = (java.lang.String) value;
                        retPromise.complete(result_0);
                    }

                    @Override
                    public void reject(Object res) {
                        Object jsVal_rej_or_throw_0 = res;
                        final com.ts.mobile.sdk.AuthenticationError rej_or_throw_0 = (com.ts.mobile.sdk.AuthenticationError) MarshallingUtils.marshalJsValueToInterface(
                                (V8Object) jsVal_rej_or_throw_0,
                                AuthenticationError.class);

                        if (jsVal_rej_or_throw_0 != null) {
                            ((Releasable) jsVal_rej_or_throw_0).close();
                        }

                        retPromise.reject(rej_or_throw_0);
                    }
                });

        // Returned before the JS side settles; callers must wait on the future for the string
        // result.
        return retPromise;
    }
}
