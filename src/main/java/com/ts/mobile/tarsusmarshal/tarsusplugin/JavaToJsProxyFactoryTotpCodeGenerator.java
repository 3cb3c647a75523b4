/*
 * Lets JavaScript request a TOTP code from a Java TotpCodeGenerator and receive a promise. The
 * single callback maps a JS null argument to a Java null string, starts promiseCodeGeneration, and
 * returns a JsPromise at once. When the Java future completes, its TotpCodeGenerationOutput is
 * marshalled to a JS value and used to resolve the promise. On rejection, the AuthenticationError
 * is marshalled instead. In both cases the marshalled handle is closed right after the promise is
 * settled.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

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
import com.ts.mobile.tarsusplugin.TotpCodeGenerationOutput;
import com.ts.mobile.tarsusplugin.TotpCodeGenerator;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryTotpCodeGenerator extends JavaToJsProxyFactory<TotpCodeGenerator> {
    @Override
    public V8Object createPrototype(final V8 runtime) {

        final Map<String, V8Function> methods = new HashMap<>();

        methods.put("promiseCodeGeneration", new V8Function(runtime, new JavaToJsProxyCallback<TotpCodeGenerator>() {
            @Override
            public Object invokeOnJavaObject(TotpCodeGenerator javaObject, V8Array parameters) {

                Object arg0 = parameters.get((int)0);
                 // The argument is a string, not a V8 object, so it is never closed here, unlike
                 // the object arguments in the other promise-returning bridges.
                 arg0 = MarshallingUtils.isJsNull(arg0) ? null : arg0;


                final JsPromise retPromise = new JsPromise(runtime);
                javaObject.promiseCodeGeneration((String)arg0  )
                        .addListener(
                                new ObservableFuture.Listener<TotpCodeGenerationOutput, AuthenticationError>() {
                                    @Override
                                    public void onComplete(TotpCodeGenerationOutput result) {
                                        // Unlike the Boolean results in the other bridges, the
                                        // output is an interface object and must be marshalled
                                        // before it can resolve the promise.
                                        V8Value marshalledResult = MarshallingUtils.marshalInterfaceToJsValue(result, runtime);
                                        retPromise.accept(marshalledResult);
                                        if (marshalledResult != null) {
                                            // Releases the Java-side handle after accept; the null
                                            // check covers a result that marshals to null.
                                            marshalledResult.close();
                                        }
                                    }
                                    @Override
                                    public void onReject(AuthenticationError t) {
                                        V8Value marshalledError = MarshallingUtils.marshalInterfaceToJsValue(t, runtime);
                                        retPromise.reject(marshalledError);
                                        if (marshalledError != null) {
                                            marshalledError.close();
                                        }

                                    }
                                });

                return retPromise.getV8Object();
            }
        }));


        return V8ObjectUtils.toV8Object(runtime, methods);
    }
}
