/*
 * Builds the JavaScript prototype for a Java KycSession, mapping five JS method names to
 * V8Functions that convert arguments, call the Java session and convert results back. startSession
 * and endSession return 0 to the script, and serializeContinuationData returns the Java JSON as a
 * JS dictionary. collectKycData and processing each return a JS promise at once, which is settled
 * from a listener when the Java future completes. Dictionary arguments are converted before each
 * call and their V8 handles are closed afterwards, while results are marshalled on the runtime
 * held in the final local.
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
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.util.ObservableFuture;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.JsPromise;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.KycDataCollectionResult;
import com.ts.mobile.tarsusplugin.KycPollResult;
import com.ts.mobile.tarsusplugin.KycSession;

import java.util.HashMap;

public class JavaToJsProxyFactoryKycSession extends JavaToJsProxyFactory<KycSession> {

    @Override
    public V8Object createPrototype(V8 rt) {
        final V8 runtime = rt;
        HashMap<String, Object> ifDict = new HashMap<>();
        ifDict.put("startSession", new V8Function(rt, (new JavaToJsProxyCallback<KycSession>() {
            @Override
            public Object invokeOnJavaObject(KycSession javaObjectToInvoke, V8Array params) {
                Object arg0 = params.get(0);
                Object arg1 = params.get(1);
                // The first argument is converted by canonicalMapJsValueToObject and the second is
                // unwrapped into a PolicyAction by marshalJsValueToInterface; both conversions
                // finish before the handles are released below.
                javaObjectToInvoke.startSession(MarshallingUtils.canonicalMapJsValueToObject((V8Object) arg0), (PolicyAction) (MarshallingUtils.marshalJsValueToInterface((V8Object) arg1, PolicyAction.class)));
                // Both handles are closed after the Java call returns; a null argument is skipped.
                if (arg0 != null) {
                    ((Releasable) arg0).close();
                }
                if (arg1 != null) {
                    ((Releasable) arg1).close();
                }
                // The Java method is void, so 0 is what the script receives.
                return 0;
            }
        })));
        ifDict.put("collectKycData", new V8Function(rt, (new JavaToJsProxyCallback<KycSession>() {
            @Override
            public Object invokeOnJavaObject(KycSession javaObjectToInvoke, V8Array params) {
                Object arg0 = params.get(0);
                // Created before the call so the listener has a promise to settle and the script
                // has something to await.
                final JsPromise retPromise = new JsPromise(runtime);
                // The argument is converted to JSON first, so the Java side never sees the V8
                // handle.
                ObservableFuture<InputOrControlResponse<KycDataCollectionResult>, AuthenticationError> retun = javaObjectToInvoke.collectKycData(MarshallingUtils.dictionaryToJson((V8Object) arg0));
                retun.addListener(new ObservableFuture.Listener<InputOrControlResponse<KycDataCollectionResult>, AuthenticationError>() {

                    @Override
                    public void onComplete(InputOrControlResponse<KycDataCollectionResult> completionResult) {
                        // The InputOrControlResponse is marshalled as a whole, passed to the
                        // promise, and then its local handle is released.
                        V8Value completionV8 = MarshallingUtils.marshalInterfaceToJsValue(completionResult, runtime);
                        retPromise.accept(completionV8);
                        if (completionV8 != null) {
                            completionV8.close();
                        }
                    }

                    @Override
                    public void onReject(AuthenticationError reject) {
                        // An AuthenticationError rejects the promise after marshalling, and its
                        // handle is released in the same way.
                        V8Value rejectV8 = MarshallingUtils.marshalInterfaceToJsValue(reject, runtime);
                        retPromise.reject(rejectV8);
                        if (rejectV8 != null) {
                            rejectV8.close();
                        }
                    }
                });
                // The argument handle can be closed here because only its JSON copy went to the
                // Java call.
                if (arg0 != null) {
                    ((Releasable) arg0).close();
                }
                return retPromise.getV8Object();
            }
        })));
        ifDict.put("processing", new V8Function(rt, (new JavaToJsProxyCallback<KycSession>() {
            @Override
            public Object invokeOnJavaObject(KycSession javaObjectToInvoke, V8Array params) {
                Object arg0 = params.get(0);
                final JsPromise retPromise = new JsPromise(runtime);
                // Same promise pattern as collectKycData, except that the future carries an
                // InputOrControlResponse of KycPollResult.
                ObservableFuture<InputOrControlResponse<KycPollResult>, AuthenticationError> retun = javaObjectToInvoke.processing(MarshallingUtils.dictionaryToJson((V8Object) arg0));
                retun.addListener(new ObservableFuture.Listener<InputOrControlResponse<KycPollResult>, AuthenticationError>() {

                    @Override
                    public void onComplete(InputOrControlResponse<KycPollResult> completionResult) {
                        V8Value completionV8 = MarshallingUtils.marshalInterfaceToJsValue(completionResult, runtime);
                        // The marshalled poll response resolves the promise before its local
                        // handle is closed.
                        retPromise.accept(completionV8);
                        if (completionV8 != null) {
                            completionV8.close();
                        }
                    }

                    @Override
                    public void onReject(AuthenticationError reject) {
                        V8Value rejectV8 = MarshallingUtils.marshalInterfaceToJsValue(reject, runtime);
                        // The marshalled AuthenticationError rejects the promise before its local
                        // handle is closed.
                        retPromise.reject(rejectV8);
                        if (rejectV8 != null) {
                            rejectV8.close();
                        }
                    }
                });
                // Released after conversion, as in collectKycData.
                if (arg0 != null) {
                    ((Releasable) arg0).close();
                }
                return retPromise.getV8Object();
            }
        })));
        ifDict.put("endSession", new V8Function(rt, (new JavaToJsProxyCallback<KycSession>() {
            @Override
            public Object invokeOnJavaObject(KycSession javaObjectToInvoke, V8Array params) {
                // Takes no arguments; the void call is reported to the script as 0.
                javaObjectToInvoke.endSession();
                return 0;
            }
        })));
        ifDict.put("serializeContinuationData", new V8Function(rt, (new JavaToJsProxyCallback<KycSession>() {
            @Override
            public Object invokeOnJavaObject(KycSession javaObjectToInvoke, V8Array params) {
                // The continuation data comes back from Java as JSON and is converted to a JS
                // dictionary on the captured runtime.
                V8Object retVal = MarshallingUtils.jsonToDictionary(javaObjectToInvoke.serializeContinuationData(), runtime);
                return retVal;
            }
        })));
        V8Object prototype = V8ObjectUtils.toV8Object(rt, ifDict);
        return prototype;
    }
}
