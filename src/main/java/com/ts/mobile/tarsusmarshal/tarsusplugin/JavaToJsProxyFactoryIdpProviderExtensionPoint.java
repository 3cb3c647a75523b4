/*
 * Builds the JavaScript prototype through which script code calls a Java
 * IdpProviderExtensionPoint. Each of three JS method names maps to a V8Function whose callback
 * receives the Java target and the JS argument array. The callback converts the arguments, invokes
 * the Java method and converts the result back. canHandleIdp and createIdpAuthSession answer at
 * once, while resumeFromContinuation returns a JS promise immediately and settles it later from a
 * listener on the Java future. All entries are gathered in a HashMap and turned into one V8Object
 * by V8ObjectUtils.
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
import com.ts.mobile.tarsusplugin.IdpInvocationResult;
import com.ts.mobile.tarsusplugin.IdpProviderExtensionPoint;

import java.util.HashMap;

public class JavaToJsProxyFactoryIdpProviderExtensionPoint extends JavaToJsProxyFactory<IdpProviderExtensionPoint> {

    @Override
    public V8Object createPrototype(V8 rt) {
        // Final copy of rt, so the anonymous callbacks and their nested listeners can capture the
        // runtime for marshalling and for creating promises.
        final V8 runtime = rt;
        HashMap<String, Object> ifDict = new HashMap<>();
        ifDict.put("canHandleIdp", new V8Function(rt, (new JavaToJsProxyCallback<IdpProviderExtensionPoint>() {
            @Override
            public Object invokeOnJavaObject(IdpProviderExtensionPoint javaObjectToInvoke, V8Array params) {
                Object arg0 = params.get(0);
                // A JS null argument is mapped to Java null before the cast; any other value must
                // already be a String, or the cast throws.
                Boolean retVal = javaObjectToInvoke.canHandleIdp((String) (MarshallingUtils.isJsNull(arg0) ? null : arg0));
                return retVal;
            }
        })));
        ifDict.put("createIdpAuthSession", new V8Function(rt, (new JavaToJsProxyCallback<IdpProviderExtensionPoint>() {
            @Override
            public Object invokeOnJavaObject(IdpProviderExtensionPoint javaObjectToInvoke, V8Array params) {
                Object arg0 = params.get(0);
                // The Java session object returned by the call is wrapped as a JS value on the
                // same runtime, so script code can call its methods in turn.
                V8Object retVal = MarshallingUtils.marshalInterfaceToJsValue(javaObjectToInvoke.createIdpAuthSession((String) (MarshallingUtils.isJsNull(arg0) ? null : arg0)), runtime);
                return retVal;
            }
        })));
        ifDict.put("resumeFromContinuation", new V8Function(rt, (new JavaToJsProxyCallback<IdpProviderExtensionPoint>() {
            @Override
            public Object invokeOnJavaObject(IdpProviderExtensionPoint javaObjectToInvoke, V8Array params) {
                Object arg0 = params.get(0);
                Object arg1 = params.get(1);
                // Created before the Java call so the listener attached below has a promise to
                // settle; its V8 object is what the script gets back.
                final JsPromise retPromise = new JsPromise(runtime);
                // Both arguments are read as JS dictionaries and converted to JSON before the
                // call, so the Java side works on copies rather than on V8 handles.
                ObservableFuture<IdpInvocationResult, AuthenticationError> retun = javaObjectToInvoke.resumeFromContinuation(MarshallingUtils.dictionaryToJson((V8Object) arg0), MarshallingUtils.dictionaryToJson((V8Object) arg1));
                retun.addListener(new ObservableFuture.Listener<IdpInvocationResult, AuthenticationError>() {
                    @Override
                    public void onComplete(IdpInvocationResult completionResult) {
                        // On success the result is marshalled on the captured runtime, and the
                        // local handle is closed only after the promise has been resolved with it.
                        V8Value completionV8 = MarshallingUtils.marshalInterfaceToJsValue(completionResult, runtime);
                        retPromise.accept(completionV8);
                        if (completionV8 != null) {
                            completionV8.close();
                        }
                    }

                    @Override
                    public void onReject(AuthenticationError reject) {
                        // Rejections follow the same path: the AuthenticationError is marshalled
                        // to a JS value, rejects the promise, and then its handle is released.
                        V8Value rejectV8 = MarshallingUtils.marshalInterfaceToJsValue(reject, runtime);
                        retPromise.reject(rejectV8);
                        if (rejectV8 != null) {
                            rejectV8.close();
                        }
                    }
                });
                // The argument handles are released only after their JSON copies were made; the
                // pending future and its listener use only the runtime and the promise.
                if (arg0 != null) {
                    ((Releasable) arg0).close();
                }
                if (arg1 != null) {
                    ((Releasable) arg1).close();
                }
                // Returned at once, before the future settles; the JS caller awaits this promise.
                return retPromise.getV8Object();
            }
        })));
        V8Object prototype = V8ObjectUtils.toV8Object(rt, ifDict);
        return prototype;
    }
}
