/*
 * Wraps a JavaScript key object that lives in a J2V8 runtime, so Java code can call it through the
 * SymmetricKey interface. Each method packs its arguments into a V8Array, invokes the JS function
 * of the same name through MarshallingUtils.executeRaisingJSFunction, releases the array and then
 * converts the result. encrypt and decrypt hook a listener on the JS promise they get back and
 * settle a PromiseFuture from it. The getters convert the returned value at once. All calls share
 * the twinned handle and the runtime taken in the constructor.
 */
package com.ts.mobile.tarsusmarshal.sdkhost;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.sdkhost.KeyBiometricProtectionMode;
import com.ts.mobile.sdkhost.KeyClass;
import com.ts.mobile.sdkhost.SymmetricKey;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * A marshalling adapter that lets a jsengine based SymmetricKey object
 * be treated as a Java implementation of that interface.
 */
public class JsToJavaProxySymmetricKey implements SymmetricKey, JsMarshallingProxy {
    /**
     * This proxy's own handle to the wrapped JS object. It comes from twin(), so it stays valid
     * after the caller releases the handle it passed in.
     */
    private V8Object underlyingObject;
    /**
     * Runtime of the wrapped object. Every argument array is allocated in it, because J2V8 values
     * can't be used across runtimes.
     */
    private V8 runtime;

    public JsToJavaProxySymmetricKey(V8Object _underlyingObject){
        underlyingObject = _underlyingObject.twin();
        runtime = underlyingObject.getRuntime();
    }

    @Override
    public PromiseFuture<String, AuthenticationError> decrypt(@NonNull String ciphertext, @Nullable String additionalAuthenticatedData) {
        // The array is released as soon as the call returns, because JS has already received the
        // arguments and nothing later in this method reads them.
        V8Array parameters = new V8Array(runtime).push(ciphertext).push(additionalAuthenticatedData);
        Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "decrypt", parameters);
        parameters.close();

        final PromiseFuture<String, AuthenticationError> retPromise = new PromiseFuture<>();

        // The cast requires JS decrypt to return a promise object. The future handed back starts
        // unsettled and is completed or rejected later, from this listener.
        MarshallingUtils.hookPromiseListener((V8Object) ret, new JsPromiseListener() {
            @Override
            public void accept(Object o) {
                // A value that isJsNull reports as null completes the future with Java null. Any
                // other value must be a JS string, or the cast fails.
                String lret = MarshallingUtils.isJsNull(o) ? null : (String) o;
                retPromise.complete(lret);
            }

            @Override
            public void reject(Object o) {
                // The rejection value must be a JS object. It is converted to an
                // AuthenticationError before its handle is closed, so the conversion still reads a
                // live object.
                AuthenticationError lret = (AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object)o, AuthenticationError.class);
                if(o instanceof Releasable)
                    ((Releasable)o).close();
                retPromise.reject(lret);
            }
        });
        return retPromise;
    }

    @Override
    public PromiseFuture<String, AuthenticationError> encrypt(@NonNull String plaintext) {
        V8Array parameters = new V8Array(runtime).push(plaintext);
        Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "encrypt", parameters);
        parameters.close();

        final PromiseFuture<String, AuthenticationError> retPromise = new PromiseFuture<>();

        // Works the same way as decrypt. The returned future settles only when the JS promise
        // does.
        MarshallingUtils.hookPromiseListener((V8Object) ret, new JsPromiseListener() {
            @Override
            public void accept(Object o) {
                String lret = MarshallingUtils.isJsNull(o) ? null : (String) o;
                retPromise.complete(lret);
            }

            @Override
            public void reject(Object o) {
                AuthenticationError lret = (AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object)o, AuthenticationError.class);
                if(o instanceof Releasable)
                    ((Releasable)o).close();
                retPromise.reject(lret);
            }
        });
        return retPromise;
    }

    @Override
    public KeyBiometricProtectionMode getBioProtected() {
        V8Array parameters = new V8Array(runtime);
        Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getBioProtected", parameters);
        parameters.close();

        KeyBiometricProtectionMode retJava;
        // The JS method must return an integer code, which valueOf maps to an enum constant. A
        // value that isJsNull treats as null yields Java null.
        retJava = MarshallingUtils.isJsNull(ret) ? null : KeyBiometricProtectionMode.valueOf((int)ret);
        return retJava;
    }

    @Override
    public KeyClass getKeyClass() {
        V8Array parameters = new V8Array(runtime);
        Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getKeyClass", parameters);
        parameters.close();

        KeyClass retJava;
        // Same conversion as getBioProtected: an integer code goes to a KeyClass constant, and a
        // JS null goes to Java null.
        retJava = MarshallingUtils.isJsNull(ret) ? null : KeyClass.valueOf((int)ret);
        return retJava;
    }

    @Override
    public String getTag() {
        V8Array parameters = new V8Array(runtime);
        Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getTag", parameters);
        parameters.close();

        String retJava;
        retJava = MarshallingUtils.isJsNull(ret) ? null : (String)ret;
        return retJava;
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        // Returns the twinned handle itself, so releasing it elsewhere would break later calls on
        // this proxy.
        return underlyingObject;
    };
}
