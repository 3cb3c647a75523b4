/*
 * Presents a generic, target-based JavaScript authenticator session to Java by forwarding each
 * interface call to the same-named method on a twinned V8 object. The type parameters
 * MResponseType and TargetType exist only on the Java side: nothing here checks them, so the
 * wrapped JS object determines the actual input and target shapes. Each forwarding call allocates
 * its argument array in the stored runtime, marshals objects, lists and enum ordinals, and invokes
 * the method. It then releases the argument handles it made. The input and recovery requests
 * return futures completed from listeners on the JS promises.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorRecovery;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.AuthenticatorSessionMode;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.TargetBasedAuthenticatorInput;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.List;

/**
 * Proxy to present a JS UIAuthenticatorSessionTargetBased object to Java.
 */
public class JsToJavaProxyUIAuthenticatorSessionTargetBased<MResponseType extends com.ts.mobile.sdk.InputResponseType, TargetType extends com.ts.mobile.sdk.AuthenticatorTarget> implements com.ts.mobile.sdk.UIAuthenticatorSessionTargetBased<MResponseType, TargetType>, JsMarshallingProxy {
    /**
     * Owned twin of the wrapped JS object. It stays valid until this proxy's own handle is closed,
     * independent of the handle passed in.
     */
    private V8Object underlyingObject;
    /**
     * Runtime of the twin, used to allocate every V8Array and marshalled value for the calls
     * below.
     */
    private V8 runtime;

    /**
     * The handle passed in must be open here. Afterwards the caller may release it, because the
     * proxy keeps its own twin.
     */
    public JsToJavaProxyUIAuthenticatorSessionTargetBased(V8Object underlyingObject) {
        this.underlyingObject = underlyingObject.twin();
        runtime = this.underlyingObject.getRuntime();
    }

    /**
     * Hands out the owned handle directly, so closing it from outside invalidates the proxy.
     */
    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public void changeSessionModeToRegistrationAfterExpiration() {
        // The JS function takes no arguments, but the call still expects a parameter array, so an
        // empty one is created and released.
        V8Array methodParams = new V8Array(runtime);
        Object res = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "changeSessionModeToRegistrationAfterExpiration", methodParams);

        methodParams.close();

        // A returned object handle is released because nothing reads it. Null and primitive
        // results fail the instanceof check and are left alone.
        if (res instanceof Releasable) {
            ((Releasable) res).close();
        }
    }

    @Override
    public void endSession() {
        V8Array methodParams = new V8Array(runtime);
        Object res = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "endSession", methodParams);

        methodParams.close();

        if (res instanceof Releasable) {
            ((Releasable) res).close();
        }
    }

    /**
     * The returned future only completes after the JS promise resolves. The immediate result must
     * be a V8 object for the cast and the listener hook to work.
     */
    @Override
    public PromiseFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<MResponseType, TargetType>>, Void> promiseInput() {
        V8Array methodParams = new V8Array(runtime);
        Object res = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "promiseInput", methodParams);

        methodParams.close();

        final PromiseFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<MResponseType, TargetType>>, Void> retPromise = new PromiseFuture<>();

        MarshallingUtils.hookPromiseListener((V8Object) res, new JsPromiseListener() {
            @Override
            public void accept(java.lang.Object jsPromiseResult) {
                // The cast to the parameterized response type is unchecked. The marshaller sees
                // only the raw InputOrControlResponse class, so MResponseType and TargetType are
                // taken on trust.
                InputOrControlResponse<TargetBasedAuthenticatorInput<MResponseType, TargetType>> retPromiseResult = (InputOrControlResponse<TargetBasedAuthenticatorInput<MResponseType, TargetType>>) MarshallingUtils.marshalJsValueToInterface((V8Object) jsPromiseResult, InputOrControlResponse.class);

                // Released after marshalling, because reading a V8 object whose handle is already
                // closed fails.
                if (jsPromiseResult instanceof Releasable) {
                    ((Releasable) jsPromiseResult).close();
                }

                retPromise.complete(retPromiseResult);
            }

            @Override
            public void reject(java.lang.Object jsPromiseFailure) {
            }
        });

        return retPromise;
    }

    /**
     * The error is marshalled as an object, while recoveries are pushed as integer ordinals. For
     * example, a list whose entries have ordinals 1 and 3 becomes the JS array [1, 3], followed by
     * the default's ordinal.
     */
    @Override
    public PromiseFuture<AuthenticationErrorRecovery, Void> promiseRecoveryForError(@NonNull AuthenticationError error, @NonNull List<AuthenticationErrorRecovery> possibleRecoveries, @NonNull AuthenticationErrorRecovery defaultRecovery) {
        V8Value arg1 = MarshallingUtils.marshalInterfaceToJsValue(error, runtime);
        V8Array arg2 = new V8Array(runtime);
        // A null list still produces an argument, namely an empty array.
        if (possibleRecoveries != null) {
            for (AuthenticationErrorRecovery elem :
                    possibleRecoveries) {
                arg2.push(elem.ordinal());
            }
        }
        V8Array methodParams = new V8Array(runtime).push(arg1).push(arg2).push(defaultRecovery.ordinal());
        Object res = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "promiseRecoveryForError", methodParams);

        // Temporary argument handles are closed once the synchronous JS call has returned.
        methodParams.close();
        if (arg1 instanceof Releasable) {
            arg1.close();
        }
        if (arg2 instanceof Releasable) {
            arg2.close();
        }

        final PromiseFuture<AuthenticationErrorRecovery, Void> retPromise = new PromiseFuture<>();

        MarshallingUtils.hookPromiseListener((V8Object) res, new JsPromiseListener() {
            @Override
            public void accept(java.lang.Object jsPromiseResult) {
                // A JS null maps to a null result. Other values are cast to int, so a non-integer
                // answer throws inside the listener.
                AuthenticationErrorRecovery retPromiseResult = MarshallingUtils.isJsNull(jsPromiseResult) ? null : AuthenticationErrorRecovery.valueOf((int) jsPromiseResult);

                retPromise.complete(retPromiseResult);
            }

            @Override
            public void reject(java.lang.Object jsPromiseFailure) {
            }
        });

        return retPromise;
    }

    @Override
    public void setAvailableTargets(@Nullable List<TargetType> targets) {
        // Targets are marshalled one at a time. Each temporary handle is closed right after the
        // push because the array holds the value on the JS side, and a null list sends an empty
        // array.
        V8Array arg1 = new V8Array(runtime);
        if (targets != null) {
            for (TargetType elem :
                    targets) {
                V8Value tempValue = MarshallingUtils.marshalInterfaceToJsValue(elem, runtime);
                arg1.push(tempValue);

                if (tempValue instanceof Releasable) {
                    tempValue.close();
                }
            }
        }
        V8Array methodParams = new V8Array(runtime).push(arg1);
        Object res = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setAvailableTargets", methodParams);

        methodParams.close();
        // Released after the parameter array that contains it.
        arg1.close();

        if (res instanceof Releasable) {
            ((Releasable) res).close();
        }
    }

    @Override
    public void startSession(@NonNull AuthenticatorDescription description, @NonNull AuthenticatorSessionMode mode, @Nullable PolicyAction policyAction, @Nullable java.util.Map<String, java.lang.Object> options) {
        // JS receives four positional arguments: the marshalled description, the mode's ordinal,
        // the marshalled policyAction and the options converted by the map-to-JSON marshaller. The
        // mode is dereferenced for its ordinal, so it must not be null.
        V8Value arg1 = MarshallingUtils.marshalInterfaceToJsValue(description, runtime);
        V8Value arg3 = MarshallingUtils.marshalInterfaceToJsValue(policyAction, runtime);
        V8Value arg4 = MarshallingUtils.canonicalMapObjectToJsonValue(options, runtime);
        V8Array methodParams = new V8Array(runtime).push(arg1).push(mode.ordinal()).push(arg3).push(arg4);
        Object res = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "startSession", methodParams);

        methodParams.close();
        if (arg1 instanceof Releasable) {
            arg1.close();
        }
        if (arg3 instanceof Releasable) {
            arg3.close();
        }
        if (arg4 instanceof Releasable) {
            arg4.close();
        }

        if (res instanceof Releasable) {
            ((Releasable) res).close();
        }
    }
}
