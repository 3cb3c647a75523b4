/*
 * Builds the JS prototype that drives a VaultBasedTotpDriver from JavaScript. It mirrors the plain
 * TOTP driver bridge with three differences: code generation takes an extra vault secret string,
 * provisioning resolves to a VaultBasedTotpProvisionOutput, and there is no deprovision entry.
 * Each promise method converts its positional arguments, calls the driver, returns a JsPromise
 * immediately and settles it from the ObservableFuture listener. It then closes its object
 * argument handles.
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
import com.ts.mobile.tarsusplugin.VaultBasedTotpDriver;
import com.ts.mobile.tarsusplugin.VaultBasedTotpProvisionOutput;

import java.util.HashMap;

public class JavaToJsProxyFactoryVaultBasedTotpDriver extends JavaToJsProxyFactory<VaultBasedTotpDriver> {
    @Override
    public V8Object createPrototype(final V8 runtime) {
        HashMap<String, Object> methods = new HashMap<>();
        methods.put("promiseCodeGenerator", new V8Function(runtime, new JavaToJsProxyCallback<VaultBasedTotpDriver>() {
            @Override
            public Object invokeOnJavaObject(VaultBasedTotpDriver javaThis, V8Array parameters) {
                
                // Five positional arguments: retry count, vault secret, code generation
                // parameters, parameter map and UI handler.
                final Object fromJs_retryCount = parameters.get(0);
                final Object fromJs_secretFromVault = parameters.get(1);
                final Object fromJs_codeGenParams = parameters.get(2);
                final Object fromJs_parameters = parameters.get(3);
                final Object fromJs_uiHandler = parameters.get(4);
                // Must exist before addListener so that both listener paths can settle it.
                final JsPromise retPromise = new JsPromise(runtime);
                // Retry count and secret are primitives: JS null maps to Java null, and otherwise
                // they are cast to Integer and String. The other three arguments are object
                // handles converted through MarshallingUtils.
                ObservableFuture<TotpCodeGenerator, AuthenticationError> retval = javaThis.promiseCodeGenerator((Integer) (MarshallingUtils.isJsNull(fromJs_retryCount) ? null : fromJs_retryCount), MarshallingUtils.isJsNull(fromJs_secretFromVault) ? null : (String) fromJs_secretFromVault, MarshallingUtils.dictionaryToJson((V8Object) fromJs_codeGenParams), MarshallingUtils.canonicalMapJsValueToObject((V8Object) fromJs_parameters), (UIHandler) MarshallingUtils.marshalJsValueToInterface((V8Object) fromJs_uiHandler, UIHandler.class));
                retval.addListener(new ObservableFuture.Listener<TotpCodeGenerator, AuthenticationError>() {

                    @Override
                    public void onComplete(TotpCodeGenerator result) {
                        final TotpCodeGenerator fromJava_op = result;
                        // The code generator is wrapped as a JS value in the same runtime and used
                        // to resolve the promise.
                        final V8Value toJs_op = MarshallingUtils.marshalInterfaceToJsValue(fromJava_op, runtime);
                        retPromise.accept(toJs_op);
                        // Closed once accept has received the value; the null check covers a
                        // marshalling result of null.
                        if (toJs_op != null) {
                            toJs_op.close();
                        }
                    }

                    @Override
                    public void onReject(AuthenticationError status) {
                        final AuthenticationError fromJava_op = status;
                        // On rejection the AuthenticationError becomes the promise's rejection
                        // reason, followed by the same close step.
                        final V8Value toJs_op = MarshallingUtils.marshalInterfaceToJsValue(fromJava_op, runtime);
                        retPromise.reject(toJs_op);
                        if (toJs_op != null) {
                            toJs_op.close();
                        }
                    }

                });
                // Only object arguments are released here, because the retry count and the secret
                // string carry no V8 handle.
                if (fromJs_codeGenParams != null) {
                    ((Releasable) fromJs_codeGenParams).close();
                }
                if (fromJs_parameters != null) {
                    ((Releasable) fromJs_parameters).close();
                }
                if (fromJs_uiHandler != null) {
                    ((Releasable) fromJs_uiHandler).close();
                }
                // JS gets the promise at once, and it settles only when the driver's future calls
                // the listener.
                return retPromise.getV8Object();
            }
        }));
        methods.put("promiseProvisionOutput", new V8Function(runtime, new JavaToJsProxyCallback<VaultBasedTotpDriver>() {
            @Override
            public Object invokeOnJavaObject(VaultBasedTotpDriver javaThis, V8Array parameters) {
                
                // The positional layout matches the plain driver's promiseProvisionOutput:
                // provision argument, policy action, parameter map, UI handler.
                final Object fromJs_provisionArgument = parameters.get(0);
                final Object fromJs_actionPolicyItem = parameters.get(1);
                final Object fromJs_parameters = parameters.get(2);
                final Object fromJs_uiHandler = parameters.get(3);
                final JsPromise retPromise = new JsPromise(runtime);
                // The provision argument becomes JSON, the policy action and UI handler become
                // Java interface views, and the parameters use the canonical map conversion.
                ObservableFuture<VaultBasedTotpProvisionOutput, AuthenticationError> retval = javaThis.promiseProvisionOutput(MarshallingUtils.dictionaryToJson((V8Object) fromJs_provisionArgument), (PolicyAction) MarshallingUtils.marshalJsValueToInterface((V8Object) fromJs_actionPolicyItem, PolicyAction.class), MarshallingUtils.canonicalMapJsValueToObject((V8Object) fromJs_parameters), (UIHandler) MarshallingUtils.marshalJsValueToInterface((V8Object) fromJs_uiHandler, UIHandler.class));
                retval.addListener(new ObservableFuture.Listener<VaultBasedTotpProvisionOutput, AuthenticationError>() {

                    @Override
                    public void onComplete(VaultBasedTotpProvisionOutput result) {
                        final VaultBasedTotpProvisionOutput fromJava_op = result;
                        // Resolves the promise with the vault-based output wrapped for JS, then
                        // closes the wrapper handle.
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
                // All four arguments here are objects, so each handle is closed once the driver
                // call has returned.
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
                return retPromise.getV8Object();
            }
        }));
        // The name-to-function map becomes the prototype object returned from createPrototype.
        return V8ObjectUtils.toV8Object(runtime, methods);
    }
}
