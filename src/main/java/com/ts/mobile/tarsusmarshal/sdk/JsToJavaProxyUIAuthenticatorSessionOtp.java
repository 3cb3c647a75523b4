/*
 * Presents a JavaScript OTP authenticator session object to Java by implementing the session
 * interface and forwarding each call to the JS method of the same name. Each forwarding call
 * builds a fresh V8Array of arguments in the runtime captured at construction and converts Java
 * values through MarshallingUtils: objects go through the interface marshaller, enums become
 * ordinals and lists become JS arrays. It then invokes the method and closes the argument handles
 * it created. The void methods also close any object they get back. promiseInput and
 * promiseRecoveryForError return a PromiseFuture that completes later, from a listener hooked onto
 * the JS promise.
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
import com.ts.mobile.sdk.OtpFormat;
import com.ts.mobile.sdk.OtpInput;
import com.ts.mobile.sdk.OtpTarget;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.TargetBasedAuthenticatorInput;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.List;

/**
 * Proxy to present a JS UIAuthenticatorSessionOtp object to Java.
 */
public class JsToJavaProxyUIAuthenticatorSessionOtp implements com.ts.mobile.sdk.UIAuthenticatorSessionOtp, JsMarshallingProxy {
    /**
     * Handle owned by this proxy. It is a twin of the constructor argument, so the caller may
     * close its own handle without invalidating this one.
     */
    private V8Object underlyingObject;
    /**
     * Runtime of the wrapped object. Every argument array and marshalled value is created in it,
     * because V8 values cannot be mixed across runtimes.
     */
    private V8 runtime;

    /**
     * Twins first and reads the runtime from the twin. The argument must still be an open handle
     * at this point.
     */
    public JsToJavaProxyUIAuthenticatorSessionOtp(V8Object underlyingObject) {
        this.underlyingObject = underlyingObject.twin();
        runtime = this.underlyingObject.getRuntime();
    }

    /**
     * Returns the owned handle itself, not another twin. A caller that closes it breaks every
     * later call on this proxy.
     */
    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public void changeSessionModeToRegistrationAfterExpiration() {
        // Even a call with no arguments needs an empty parameter array, and it is closed as soon
        // as the call returns.
        V8Array methodParams = new V8Array(runtime);
        Object res = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "changeSessionModeToRegistrationAfterExpiration", methodParams);

        methodParams.close();

        // The JS return value is discarded. If it is a V8 object its handle is closed; instanceof
        // is false for null and for primitive results, so those are skipped.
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
     * The JS method must return a promise object, because the result is cast to V8Object before a
     * listener is hooked onto it. The returned future stays pending until that promise's accept
     * callback runs.
     */
    @Override
    public PromiseFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<OtpInput, OtpTarget>>, Void> promiseInput() {
        V8Array methodParams = new V8Array(runtime);
        Object res = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "promiseInput", methodParams);

        methodParams.close();

        final PromiseFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<OtpInput, OtpTarget>>, Void> retPromise = new PromiseFuture<>();

        MarshallingUtils.hookPromiseListener((V8Object) res, new JsPromiseListener() {
            @Override
            public void accept(java.lang.Object jsPromiseResult) {
                // The unchecked cast supplies the generic parameters. The marshaller only receives
                // the raw InputOrControlResponse class, so the inner OtpInput and OtpTarget types
                // are not verified here.
                InputOrControlResponse<TargetBasedAuthenticatorInput<OtpInput, OtpTarget>> retPromiseResult = (InputOrControlResponse<TargetBasedAuthenticatorInput<OtpInput, OtpTarget>>) MarshallingUtils.marshalJsValueToInterface((V8Object) jsPromiseResult, InputOrControlResponse.class);

                // Closed only after marshalling, since the raw handle has to stay open while it is
                // read.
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
     * Enum arguments travel as ordinals. For example, recoveries with ordinals 0 and 2 reach JS as
     * the array [0, 2], and the default is pushed as a bare number. A null defaultRecovery
     * therefore throws NullPointerException before any JS runs.
     */
    @Override
    public PromiseFuture<AuthenticationErrorRecovery, Void> promiseRecoveryForError(@NonNull AuthenticationError error, @NonNull List<AuthenticationErrorRecovery> possibleRecoveries, @NonNull AuthenticationErrorRecovery defaultRecovery) {
        V8Value arg1 = MarshallingUtils.marshalInterfaceToJsValue(error, runtime);
        V8Array arg2 = new V8Array(runtime);
        // A null list is sent as an empty JS array, not as null.
        if (possibleRecoveries != null) {
            for (AuthenticationErrorRecovery elem :
                    possibleRecoveries) {
                arg2.push(elem.ordinal());
            }
        }
        V8Array methodParams = new V8Array(runtime).push(arg1).push(arg2).push(defaultRecovery.ordinal());
        Object res = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "promiseRecoveryForError", methodParams);

        // Argument handles are released right after the synchronous call. Closing a Java handle
        // does not destroy the JS value, so anything the JS side kept stays alive.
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
                // A JS null completes the future with a Java null. Any other result must be an
                // integer, which AuthenticationErrorRecovery.valueOf turns back into the enum.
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
    public void setAvailableTargets(@Nullable List<OtpTarget> targets) {
        // A null list yields an empty array. Each target is marshalled, pushed and its temporary
        // handle closed at once, so at most one temporary is open while the array keeps the values
        // reachable in JS.
        V8Array arg1 = new V8Array(runtime);
        if (targets != null) {
            for (OtpTarget elem :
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
        // The inner target array is closed after the parameter array that contains it.
        arg1.close();

        if (res instanceof Releasable) {
            ((Releasable) res).close();
        }
    }

    @Override
    public void setGeneratedOtp(@Nullable OtpFormat format, @Nullable OtpTarget target) {
        // Both arguments are marshalled even when null and pushed in the order format, target,
        // which must match the JS method's parameter order.
        V8Value arg1 = MarshallingUtils.marshalInterfaceToJsValue(format, runtime);
        V8Value arg2 = MarshallingUtils.marshalInterfaceToJsValue(target, runtime);
        V8Array methodParams = new V8Array(runtime).push(arg1).push(arg2);
        Object res = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setGeneratedOtp", methodParams);

        methodParams.close();
        if (arg1 instanceof Releasable) {
            arg1.close();
        }
        if (arg2 instanceof Releasable) {
            arg2.close();
        }

        if (res instanceof Releasable) {
            ((Releasable) res).close();
        }
    }

    @Override
    public void startSession(@NonNull AuthenticatorDescription description, @NonNull AuthenticatorSessionMode mode, @Nullable PolicyAction policyAction, @Nullable java.util.Map<String, java.lang.Object> options) {
        // Arguments are pushed in the fixed order description, mode ordinal, policyAction,
        // options. The options map uses the map-to-JSON marshaller rather than the interface
        // marshaller, and a null mode throws before the call.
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
