/*
 * Builds the JavaScript prototype for a Java KycPluginExtensionPoint, mapping three JS method
 * names to V8Functions whose callbacks convert JS arguments, call the Java object and convert
 * results back. canHandleProvider and createSession answer at once, and createSession wraps the
 * Java session object as a JS value. resumeFromContinuation returns a JS promise immediately and
 * settles it from a listener on the Java future. JS dictionary arguments are converted to JSON
 * before each call, and their V8 handles are closed afterwards. The entries are collected in a
 * HashMap and converted with V8ObjectUtils.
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
import com.ts.mobile.tarsusplugin.KycDataCollectionResult;
import com.ts.mobile.tarsusplugin.KycPluginExtensionPoint;

import java.util.HashMap;

public class JavaToJsProxyFactoryKycPluginExtensionPoint extends JavaToJsProxyFactory<KycPluginExtensionPoint> {

    @Override
    public V8Object createPrototype(V8 rt) {
        // Final copy of rt, captured by the anonymous callbacks and listeners below.
        final V8 runtime = rt;
        HashMap<String, Object> ifDict = new HashMap<>();
        ifDict.put("canHandleProvider", new V8Function(rt, (new JavaToJsProxyCallback<KycPluginExtensionPoint>() {
            @Override
            public Object invokeOnJavaObject(KycPluginExtensionPoint javaObjectToInvoke, V8Array params) {
                Object arg0 = params.get(0);
                // A JS null provider name becomes Java null; any other argument must be a String,
                // or the cast fails.
                Boolean retVal = javaObjectToInvoke.canHandleProvider((String) (MarshallingUtils.isJsNull(arg0) ? null : arg0));
                return retVal;
            }
        })));
        ifDict.put("createSession", new V8Function(rt, (new JavaToJsProxyCallback<KycPluginExtensionPoint>() {
            @Override
            public Object invokeOnJavaObject(KycPluginExtensionPoint javaObjectToInvoke, V8Array params) {
                Object arg0 = params.get(0);
                Object arg1 = params.get(1);
                // The provider name is a plain string, so only the second argument, a dictionary
                // turned into JSON, holds a V8 handle that needs releasing.
                V8Object retVal = MarshallingUtils.marshalInterfaceToJsValue(javaObjectToInvoke.createSession((String) (MarshallingUtils.isJsNull(arg0) ? null : arg0), MarshallingUtils.dictionaryToJson((V8Object) arg1)), runtime);
                // Closed after the Java call has returned, because the JSON copy was made before
                // the call.
                if (arg1 != null) {
                    ((Releasable) arg1).close();
                }
                return retVal;
            }
        })));
        ifDict.put("resumeFromContinuation", new V8Function(rt, (new JavaToJsProxyCallback<KycPluginExtensionPoint>() {
            @Override
            public Object invokeOnJavaObject(KycPluginExtensionPoint javaObjectToInvoke, V8Array params) {
                Object arg0 = params.get(0);
                Object arg1 = params.get(1);
                // The V8 object of this promise is handed back to the script; the listener below
                // settles it when the Java future finishes.
                final JsPromise retPromise = new JsPromise(runtime);
                ObservableFuture<KycDataCollectionResult, AuthenticationError> retun = javaObjectToInvoke.resumeFromContinuation(MarshallingUtils.dictionaryToJson((V8Object) arg0), MarshallingUtils.dictionaryToJson((V8Object) arg1));
                retun.addListener(new ObservableFuture.Listener<KycDataCollectionResult, AuthenticationError>() {
                    @Override
                    public void onComplete(KycDataCollectionResult completionResult) {
                        // On success the KycDataCollectionResult is marshalled and passed to the
                        // promise, and then its local handle is closed.
                        V8Value completionV8 = MarshallingUtils.marshalInterfaceToJsValue(completionResult, runtime);
                        retPromise.accept(completionV8);
                        if (completionV8 != null) {
                            completionV8.close();
                        }
                    }

                    @Override
                    public void onReject(AuthenticationError reject) {
                        // On failure the AuthenticationError is marshalled and rejects the
                        // promise, and then its handle is closed.
                        V8Value rejectV8 = MarshallingUtils.marshalInterfaceToJsValue(reject, runtime);
                        retPromise.reject(rejectV8);
                        if (rejectV8 != null) {
                            rejectV8.close();
                        }
                    }
                });
                // Both dictionary handles are closed once they have been converted; the listener
                // uses only the runtime and the promise.
                if (arg0 != null) {
                    ((Releasable) arg0).close();
                }
                if (arg1 != null) {
                    ((Releasable) arg1).close();
                }
                // The script receives the promise before the Java work completes.
                return retPromise.getV8Object();
            }
        })));
        V8Object prototype = V8ObjectUtils.toV8Object(rt, ifDict);
        return prototype;
    }
}
