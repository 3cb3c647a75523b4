/*
 * Builds the JavaScript prototype through which JS code drives a Java TotpDriver. Each map entry
 * is a V8Function whose callback receives the Java target and the JS argument array, converts the
 * arguments with MarshallingUtils and calls the matching Java method. The two promise methods
 * return a JsPromise at once and settle it from a listener on the driver's ObservableFuture,
 * marshalling either the result or the AuthenticationError into JS. Argument handles are closed
 * after the Java call, and result handles are closed after the promise is settled.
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
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.UIHandler;
import com.ts.mobile.sdk.util.ObservableFuture;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.JsPromise;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.TotpCodeGenerator;
import com.ts.mobile.tarsusplugin.TotpDriver;
import com.ts.mobile.tarsusplugin.TotpProvisionResult;

import java.util.HashMap;

public class JavaToJsProxyFactoryTotpDriver extends JavaToJsProxyFactory<TotpDriver> {
    @Override
    public V8Object createPrototype(final V8 runtime) {
        // Maps each JS-visible method name to its V8Function; the map is turned into the prototype
        // V8Object at the end.
        HashMap<String, Object> methods = new HashMap<>();
        methods.put("deprovision", new V8Function(runtime, new JavaToJsProxyCallback<TotpDriver>() {
            @Override
            public Object invokeOnJavaObject(TotpDriver javaThis, V8Array parameters) {
                
                // The Java call is void, so the callback returns 0 to JS because there is no
                // result to pass back.
                javaThis.deprovision();
                return 0;
            }
        }));
        methods.put("promiseProvisionOutput", new V8Function(runtime, new JavaToJsProxyCallback<TotpDriver>() {
            @Override
            public Object invokeOnJavaObject(TotpDriver javaThis, V8Array parameters) {
                
                // Arguments are read by position: 0 is the provision argument dictionary, 1 the
                // policy action, 2 the parameter map and 3 the UI handler, so the JS caller must
                // use this order.
                final Object fromJs_provisionArgument = parameters.get(0);
                final Object fromJs_actionPolicyItem = parameters.get(1);
                final Object fromJs_parameters = parameters.get(2);
                final Object fromJs_uiHandler = parameters.get(3);
                // Created before the Java call so that either listener path below can settle it
                // whenever the future completes.
                final JsPromise retPromise = new JsPromise(runtime);
                // Argument 0 becomes JSON, arguments 1 and 3 become Java interface views of the JS
                // objects, and argument 2 goes through the canonical map conversion before
                // reaching the driver.
                ObservableFuture<TotpProvisionResult, AuthenticationError> retval = javaThis.promiseProvisionOutput(MarshallingUtils.dictionaryToJson((V8Object) fromJs_provisionArgument), (PolicyAction) MarshallingUtils.marshalJsValueToInterface((V8Object) fromJs_actionPolicyItem, PolicyAction.class), MarshallingUtils.canonicalMapJsValueToObject((V8Object) fromJs_parameters), (UIHandler) MarshallingUtils.marshalJsValueToInterface((V8Object) fromJs_uiHandler, UIHandler.class));
                retval.addListener(new ObservableFuture.Listener<TotpProvisionResult, AuthenticationError>() {

                    @Override
                    public void onComplete(TotpProvisionResult result) {
                        final TotpProvisionResult fromJava_op = result;
                        // Marshals the provision result into a JS value in the same runtime that
                        // owns the promise.
                        final V8Value toJs_op = MarshallingUtils.marshalInterfaceToJsValue(fromJava_op, runtime);
                        retPromise.accept(toJs_op);
                        // Once accept has received the value, the Java-side handle is released;
                        // the null check skips the close when marshalling yields null.
                        if (toJs_op != null) {
                            toJs_op.close();
                        }
                    }

                    @Override
                    public void onReject(AuthenticationError status) {
                        final AuthenticationError fromJava_op = status;
                        // The rejection path mirrors completion: the AuthenticationError is
                        // marshalled, used as the rejection reason, and then its handle is closed.
                        final V8Value toJs_op = MarshallingUtils.marshalInterfaceToJsValue(fromJava_op, runtime);
                        retPromise.reject(toJs_op);
                        if (toJs_op != null) {
                            toJs_op.close();
                        }
                    }

                });
                // The conversions above have already read these objects, so the handles from
                // parameters.get are released before returning; without this the native V8 handles
                // would stay open.
                if (fromJs_provisionArgument != null) {
                    ((Releasable) fromJs_provisionArgument).close();
                }
                if (fromJs_actionPolicyItem != null) {
                    ((Releasable) fromJs_actionPolicyItem).close();
                }
                if (fromJs_parameters != null) {
                    ((Releasable) fromJs_parameters).close();
                }
                if (fromJs_uiHandler != null) {
                    ((Releasable) fromJs_uiHandler).close();
                }
                // Returns the promise object right away, while the driver's future may still be
                // pending.
                return retPromise.getV8Object();
            }
        }));
        methods.put("promiseCodeGenerator", new V8Function(runtime, new JavaToJsProxyCallback<TotpDriver>() {
            @Override
            public Object invokeOnJavaObject(TotpDriver javaThis, V8Array parameters) {
                
                // Same layout as promiseProvisionOutput, except that argument 0 is a retry count
                // and argument 1 holds the code generation parameters.
                final Object fromJs_retryCount = parameters.get(0);
                final Object fromJs_codeGenParams = parameters.get(1);
                final Object fromJs_parameters = parameters.get(2);
                final Object fromJs_uiHandler = parameters.get(3);
                final JsPromise retPromise = new JsPromise(runtime);
                // The retry count is a JS number, not a handle: JS null becomes Java null and any
                // other value is cast straight to Integer, which is why it is missing from the
                // close steps below.
                ObservableFuture<TotpCodeGenerator, AuthenticationError> retval = javaThis.promiseCodeGenerator((Integer) (MarshallingUtils.isJsNull(fromJs_retryCount) ? null : fromJs_retryCount), MarshallingUtils.dictionaryToJson((V8Object) fromJs_codeGenParams), MarshallingUtils.canonicalMapJsValueToObject((V8Object) fromJs_parameters), (UIHandler) MarshallingUtils.marshalJsValueToInterface((V8Object) fromJs_uiHandler, UIHandler.class));
                retval.addListener(new ObservableFuture.Listener<TotpCodeGenerator, AuthenticationError>() {

                    @Override
                    public void onComplete(TotpCodeGenerator result) {
                        final TotpCodeGenerator fromJava_op = result;
                        final V8Value toJs_op = MarshallingUtils.marshalInterfaceToJsValue(fromJava_op, runtime);
                        retPromise.accept(toJs_op);
                        if (toJs_op != null) {
                            toJs_op.close();
                        }
                    }

                    @Override
                    public void onReject(AuthenticationError status) {
                        final AuthenticationError fromJava_op = status;
                        final V8Value toJs_op = MarshallingUtils.marshalInterfaceToJsValue(fromJava_op, runtime);
                        retPromise.reject(toJs_op);
                        if (toJs_op != null) {
                            toJs_op.close();
                        }
                    }

                });
                if (fromJs_codeGenParams != null) {
                    ((Releasable) fromJs_codeGenParams).close();
                }
                if (fromJs_parameters != null) {
                    ((Releasable) fromJs_parameters).close();
                }
                if (fromJs_uiHandler != null) {
                    ((Releasable) fromJs_uiHandler).close();
                }
                return retPromise.getV8Object();
            }
        }));
        // Turns the name-to-function map into the V8Object used as the prototype; unlike some
        // factories here, it has no __proto__ entry.
        return V8ObjectUtils.toV8Object(runtime, methods);
    }
}
