/*
 * Presents a JavaScript TOTP authenticator session to Java, forwarding each interface method to
 * the JS method of the same name on a twinned V8 object. Calls share the runtime captured in the
 * constructor. Each forwarding call allocates a parameter array there, marshals objects and lists
 * of targets into JS values, and sends enums as ordinals. After invoking the method, it closes the
 * argument handles it created. promiseInput and promiseRecoveryForError return PromiseFutures that
 * complete when the JS promise's accept callback fires. The remaining methods are synchronous, and
 * they close any object handle the JS method returns.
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
import com.ts.mobile.sdk.TotpChallenge;
import com.ts.mobile.sdk.TotpInput;
import com.ts.mobile.sdk.TotpTarget;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.List;

/**
 * Proxy to present a JS UIAuthenticatorSessionTotp object to Java.
 */
public class JsToJavaProxyUIAuthenticatorSessionTotp implements com.ts.mobile.sdk.UIAuthenticatorSessionTotp, JsMarshallingProxy {
    /**
     * Twin handle owned by the proxy. It outlives the caller's handle and is what every forwarded
     * call targets.
     */
    private V8Object underlyingObject;
    /**
     * Runtime the twin belongs to. All arrays and marshalled values must be created in it before
     * being passed to the JS object.
     */
    private V8 runtime;

    /**
     * Twinning must happen while the given handle is still open, and the runtime is read from the
     * resulting twin.
     */
    public JsToJavaProxyUIAuthenticatorSessionTotp(V8Object underlyingObject) {
        this.underlyingObject = underlyingObject.twin();
        runtime = this.underlyingObject.getRuntime();
    }

    /**
     * Exposes the owned twin, not a copy, so it must not be closed while the proxy is in use.
     */
    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public void changeSessionModeToRegistrationAfterExpiration() {
        // An empty parameter array is still required for a zero-argument call, and it is closed
        // immediately afterwards.
        V8Array methodParams = new V8Array(runtime);
        Object res = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "changeSessionModeToRegistrationAfterExpiration", methodParams);

        methodParams.close();

        // Any object returned by JS is unused and released. The instanceof test also skips null
        // and primitive results.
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
     * The result of the JS call is treated as a promise object. The future completes only through
     * the accept callback hooked below.
     */
    @Override
    public PromiseFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<TotpInput, TotpTarget>>, Void> promiseInput() {
        V8Array methodParams = new V8Array(runtime);
        Object res = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "promiseInput", methodParams);

        methodParams.close();

        final PromiseFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<TotpInput, TotpTarget>>, Void> retPromise = new PromiseFuture<>();

        MarshallingUtils.hookPromiseListener((V8Object) res, new JsPromiseListener() {
            @Override
            public void accept(java.lang.Object jsPromiseResult) {
                // The generic cast is unchecked. The marshaller is given only the raw
                // InputOrControlResponse class, so TotpInput and TotpTarget are not verified at
                // this point.
                InputOrControlResponse<TargetBasedAuthenticatorInput<TotpInput, TotpTarget>> retPromiseResult = (InputOrControlResponse<TargetBasedAuthenticatorInput<TotpInput, TotpTarget>>) MarshallingUtils.marshalJsValueToInterface((V8Object) jsPromiseResult, InputOrControlResponse.class);

                // The raw result stays open until marshalling has read it, and is released
                // afterwards.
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
     * Recoveries cross as integer ordinals: entries with ordinals 0 and 2 become the JS array [0,
     * 2], and the default's ordinal is pushed as the third argument. A null default throws
     * NullPointerException before the call.
     */
    @Override
    public PromiseFuture<AuthenticationErrorRecovery, Void> promiseRecoveryForError(@NonNull AuthenticationError error, @NonNull List<AuthenticationErrorRecovery> possibleRecoveries, @NonNull AuthenticationErrorRecovery defaultRecovery) {
        V8Value arg1 = MarshallingUtils.marshalInterfaceToJsValue(error, runtime);
        V8Array arg2 = new V8Array(runtime);
        // Null becomes an empty JS array instead of being skipped.
        if (possibleRecoveries != null) {
            for (AuthenticationErrorRecovery elem :
                    possibleRecoveries) {
                arg2.push(elem.ordinal());
            }
        }
        V8Array methodParams = new V8Array(runtime).push(arg1).push(arg2).push(defaultRecovery.ordinal());
        Object res = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "promiseRecoveryForError", methodParams);

        // Argument handles are released once the call returns; the JS side retains whatever it
        // stored.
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
                // A JS null completes the future with null. Otherwise the value must be an integer
                // for the cast and for AuthenticationErrorRecovery.valueOf.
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
    public void setAvailableTargets(@Nullable List<TotpTarget> targets) {
        // A null list yields an empty array. Each target's temporary handle is closed right after
        // being pushed, since the array keeps the value reachable in JS.
        V8Array arg1 = new V8Array(runtime);
        if (targets != null) {
            for (TotpTarget elem :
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
        // The inner array is closed after the parameter array holding it.
        arg1.close();

        if (res instanceof Releasable) {
            ((Releasable) res).close();
        }
    }

    @Override
    public void setChallenge(@Nullable TotpChallenge challenge) {
        // The challenge is marshalled even when null, and its handle, if any, is closed after the
        // call.
        V8Value arg1 = MarshallingUtils.marshalInterfaceToJsValue(challenge, runtime);
        V8Array methodParams = new V8Array(runtime).push(arg1);
        Object res = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setChallenge", methodParams);

        methodParams.close();
        if (arg1 instanceof Releasable) {
            arg1.close();
        }

        if (res instanceof Releasable) {
            ((Releasable) res).close();
        }
    }

    @Override
    public void setTargetDevices(@Nullable List<TotpTarget> devices) {
        // Same conversion as for available targets, but sent to setTargetDevices. A null device
        // list arrives in JS as an empty array.
        V8Array arg1 = new V8Array(runtime);
        if (devices != null) {
            for (TotpTarget elem :
                    devices) {
                V8Value tempValue = MarshallingUtils.marshalInterfaceToJsValue(elem, runtime);
                arg1.push(tempValue);

                if (tempValue instanceof Releasable) {
                    tempValue.close();
                }
            }
        }
        V8Array methodParams = new V8Array(runtime).push(arg1);
        Object res = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setTargetDevices", methodParams);

        methodParams.close();
        // Released only after the call, because methodParams refers to it until then.
        arg1.close();

        if (res instanceof Releasable) {
            ((Releasable) res).close();
        }
    }

    @Override
    public void startSession(@NonNull AuthenticatorDescription description, @NonNull AuthenticatorSessionMode mode, @Nullable PolicyAction policyAction, @Nullable java.util.Map<String, java.lang.Object> options) {
        // Positional order is description, mode ordinal, policyAction, options, with options built
        // by the map-to-JSON marshaller. A null mode throws before JS is called.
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
