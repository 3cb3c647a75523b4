/*
 * Exposes a Java UITotpGenerationSession to JavaScript through a prototype object whose functions
 * forward each JS call to the Java session. createPrototype maps JS method names to V8Function
 * callbacks, then V8ObjectUtils turns that map into one V8Object. Object arguments are marshalled
 * into Java interfaces or a canonical map before the call, and their handles are closed
 * afterwards. String and integer arguments pass straight through, with JS null turned into Java
 * null. promiseChallengeInput bridges the other way: it hands JS a promise that is resolved when
 * the Java future completes.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.TotpChallengeInput;
import com.ts.mobile.sdk.TotpGenerationSessionServices;
import com.ts.mobile.sdk.UITotpGenerationSession;
import com.ts.mobile.sdk.util.ObservableFuture;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.JsPromise;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

/** Marshaller for interface {@link UITotpGenerationSession}. */
public class JavaToJsProxyFactoryUITotpGenerationSession extends JavaToJsProxyFactory<UITotpGenerationSession> {

    @Override
    public V8Object createPrototype(final V8 runtime) {
        Map<String, Object> protoDefinition = new HashMap<>();

        // Takes three JS objects: session services, a policy action, and a plain object converted
        // to a canonical Java map. Each handle is read into a local so it can be released after
        // startSession returns. The JsToJavaProxy classes take their own twin() when constructed,
        // so closing these handles only drops this callback's references.
        protoDefinition.put("startSession", new V8Function(runtime, new JavaToJsProxyCallback<UITotpGenerationSession>() {
            @Override
            public Object invokeOnJavaObject(UITotpGenerationSession javaObject, V8Array parameters) {

                // keep hold of references so we can close them
                final Object v8Object0 = parameters.get(0);
                final Object v8Object1 = parameters.get(1);
                final Object v8Object2 = parameters.get(2);

                javaObject.startSession(
                        (TotpGenerationSessionServices) MarshallingUtils.marshalJsValueToInterface((V8Object) v8Object0,
                                TotpGenerationSessionServices.class),
                        (PolicyAction) MarshallingUtils.marshalJsValueToInterface((V8Object) v8Object1,
                                PolicyAction.class),
                        MarshallingUtils.canonicalMapJsValueToObject((V8Object) v8Object2));

                // Closing waits until startSession has returned, so no handle is released while
                // the arguments are being marshalled or used.
                if (v8Object0 != null)
                    ((Releasable) v8Object0).close();

                if (v8Object1 != null)
                    ((Releasable) v8Object1).close();

                if (v8Object2 != null)
                    ((Releasable) v8Object2).close();

                // Void Java methods answer the JS caller with 0.
                return 0;
            }
        }));

        // Returns a JS promise at once and settles it from the Java future. When the future
        // completes, its listener marshals the InputOrControlResponse into a JS value, accepts the
        // promise with it, and then closes the Java-side handle. The accept must come before the
        // close, because the value has to reach JS before the handle is dropped.
        protoDefinition.put("promiseChallengeInput", new V8Function(runtime, new JavaToJsProxyCallback<UITotpGenerationSession>() {
            @Override
            public Object invokeOnJavaObject(UITotpGenerationSession javaObject, V8Array parameters) {

                final JsPromise retPromise = new JsPromise(runtime);

                javaObject.promiseChallengeInput().addListener(
                        new ObservableFuture.Listener < InputOrControlResponse < TotpChallengeInput >, Void > () {
                            @Override
                            public void onReject(Void error) {
                            }

                            @Override
                            public void onComplete(InputOrControlResponse < TotpChallengeInput > result) {
                                final V8Value v8Object0 = MarshallingUtils.marshalInterfaceToJsValue(result, runtime);

                                retPromise.accept(v8Object0);

                                if (v8Object0 != null)
                                    v8Object0.close();
                            }
                        });

                // The JS caller receives the promise's V8Object immediately; it is not yet
                // resolved at this point.
                return retPromise.getV8Object();
            }
        }));

        protoDefinition.put("endSession", new V8Function(runtime, new JavaToJsProxyCallback<UITotpGenerationSession>() {
            @Override
            public Object invokeOnJavaObject(UITotpGenerationSession javaObject, V8Array parameters) {

                javaObject.endSession();

                return 0;
            }
        }));

        // Passes the code and two integers, with each JS null becoming Java null. A value of any
        // other type fails its cast with ClassCastException.
        protoDefinition.put("setTotpCode", new V8Function(runtime, new JavaToJsProxyCallback<UITotpGenerationSession>() {
            @Override
            public Object invokeOnJavaObject(UITotpGenerationSession javaObject, V8Array parameters) {

                final Object v8Object0 = parameters.get(0);
                final Object v8Object1 = parameters.get(1);
                final Object v8Object2 = parameters.get(2);

                javaObject.setTotpCode(
                        (String) (MarshallingUtils.isJsNull(v8Object0) ? null : v8Object0),
                        (Integer) (MarshallingUtils.isJsNull(v8Object1) ? null : v8Object1),
                        (Integer) (MarshallingUtils.isJsNull(v8Object2) ? null : v8Object2));

                return 0;
            }
        }));

        // Applies the same null mapping as setTotpCode to a single string argument.
        protoDefinition.put("setMessage", new V8Function(runtime, new JavaToJsProxyCallback<UITotpGenerationSession>() {
            @Override
            public Object invokeOnJavaObject(UITotpGenerationSession javaObject, V8Array parameters) {

                final Object v8Object0 = parameters.get(0);

                javaObject.setMessage((String) (MarshallingUtils.isJsNull(v8Object0) ? null : v8Object0));

                return 0;
            }
        }));

        return V8ObjectUtils.toV8Object(runtime, protoDefinition);
    }
}
