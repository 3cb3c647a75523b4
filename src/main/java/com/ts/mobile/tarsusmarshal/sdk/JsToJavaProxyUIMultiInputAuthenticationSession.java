/*
 * Exposes a JavaScript multi-input authentication session, living in a V8 runtime, to Java code as
 * a UIMultiInputAuthenticationSession. Void methods marshal their arguments into a V8Array, call
 * the same-named JS method and release each handle they made. promiseInput and
 * promiseRecoveryForError instead hook a listener on the returned JS promise and hand back a
 * PromiseFuture that the listener completes later. Enum values cross the boundary as ordinal
 * integers in both directions, so the Java enum constants and the JS side must agree on constant
 * order. The type parameters are not checked at runtime.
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
import com.ts.mobile.sdk.InputResponseType;
import com.ts.mobile.sdk.MultiInputStepDescription;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.UIMultiInputAuthenticationSession;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.List;
import java.util.Map;

public class JsToJavaProxyUIMultiInputAuthenticationSession<ResponseType  extends InputResponseType, StepType  extends MultiInputStepDescription> implements UIMultiInputAuthenticationSession<ResponseType, StepType>, JsMarshallingProxy {

    private V8    runtime;
    private V8Object underlyingObject;
    
    public JsToJavaProxyUIMultiInputAuthenticationSession(V8Object _underlyingObject) {
        // The twin is this proxy's own handle and is reused for every later call.
        this.underlyingObject = _underlyingObject.twin();
        this.runtime = underlyingObject.getRuntime();
    }
    
    @Override
    public void changeSessionModeToRegistrationAfterExpiration() {
        V8Array v8Array___ = new V8Array(runtime);
        // Even with no arguments an empty V8Array is built and closed, because the helper always
        // takes an argument array.
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "changeSessionModeToRegistrationAfterExpiration", v8Array___);
        v8Array___.close();
        if (obj___ instanceof Releasable) {
            ((Releasable) obj___).close();
        }
    }

    @Override
    public void endSession() {
        V8Array v8Array___ = new V8Array(runtime);
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "endSession", v8Array___);
        v8Array___.close();
        if (obj___ instanceof Releasable) {
            ((Releasable) obj___).close();
        }
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public PromiseFuture<InputOrControlResponse<ResponseType>, Void> promiseInput() {
        V8Array v8Array___ = new V8Array(runtime);
        // The promise object returned by JS stays open so the listener can be attached to it
        // below.
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "promiseInput", v8Array___);
        v8Array___.close();
        PromiseFuture<InputOrControlResponse<ResponseType>, Void>  pr = new PromiseFuture<>();
        MarshallingUtils.hookPromiseListener((V8Object) obj___, new JsPromiseListener() {
        @Override
            public void accept(Object data_) {
                // Marshalled against the raw InputOrControlResponse class, so ResponseType is only
                // an unchecked compile-time cast. A payload of the wrong response type is not
                // caught here and fails only where the caller uses it as ResponseType.
                InputOrControlResponse<ResponseType>  marshall_ = (InputOrControlResponse<ResponseType> ) MarshallingUtils.marshalJsValueToInterface((V8Object) data_, InputOrControlResponse.class);
                if (data_ != null) {
                    ((Releasable) data_).close();
                }
                // The value is closed before the future completes, so the caller receives only the
                // marshalled Java object and never the JS handle.
                pr.complete(marshall_);
                return;
            }
            @Override
            public void reject(Object value) {
            }
        });
        return pr;
    }

    @Override
    public PromiseFuture<AuthenticationErrorRecovery, Void> promiseRecoveryForError(@NonNull AuthenticationError error, @NonNull List<AuthenticationErrorRecovery> validRecoveries, @NonNull AuthenticationErrorRecovery suggestedRecovery) {
        V8Value vobj___error = MarshallingUtils.marshalInterfaceToJsValue(error, runtime);
        // Recoveries are sent as ordinal numbers in list order; for example, a list holding the
        // first and third constants becomes [0, 2]. A null list still yields an empty JS array.
        V8Array vobj___validRecoveries = new V8Array(runtime);
        if (validRecoveries != null) {
            for (AuthenticationErrorRecovery recovery : validRecoveries) {
                vobj___validRecoveries.push(recovery.ordinal());
            }
        }
        // suggestedRecovery is read for its ordinal while the argument array is built. A null
        // value therefore throws NullPointerException before any JS call is made.
        V8Array v8Array___ = new V8Array(runtime)
                .push(vobj___error)
                .push(vobj___validRecoveries)
                .push(suggestedRecovery.ordinal());
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "promiseRecoveryForError", v8Array___);
        v8Array___.close();
        if (vobj___error != null) {
            vobj___error.close();
        }
        // The recoveries array is closed unconditionally, because it is always created above.
        vobj___validRecoveries.close();
        PromiseFuture<AuthenticationErrorRecovery, Void>  pr = new PromiseFuture<>();
        MarshallingUtils.hookPromiseListener((V8Object) obj___, new JsPromiseListener() {
        @Override
            public void accept(Object data_) {
                // JS answers with an ordinal. A JS null becomes a null recovery; any other value
                // is cast to Integer and mapped back through AuthenticationErrorRecovery.valueOf.
                // A plain number holds no V8 handle, so nothing is closed here.
                AuthenticationErrorRecovery  marshall_ = MarshallingUtils.isJsNull(data_) ? null : AuthenticationErrorRecovery.valueOf((Integer)data_);
                pr.complete(marshall_);
                return;
            }
            @Override
            public void reject(Object value) {
            }
        });
        return pr;
    }

    @Override
    public void setInputStep(@NonNull Integer currentStepZeroBased, @NonNull Integer totalSteps, @NonNull StepType inputDescription) {
        // Example: the second of three steps is sent as the arguments 1, 3 and the description,
        // since the index is zero-based while the total is a count.
        V8Value vobj___inputDescription = MarshallingUtils.marshalInterfaceToJsValue(inputDescription, runtime);
        V8Array v8Array___ = new V8Array(runtime)
                .push(currentStepZeroBased)
                .push(totalSteps)
                .push(vobj___inputDescription);
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setInputStep", v8Array___);
        v8Array___.close();
        if (vobj___inputDescription != null) {
            vobj___inputDescription.close();
        }
        if (obj___ instanceof Releasable) {
            ((Releasable) obj___).close();
        }
    }

    @Override
    public void startSession(@NonNull AuthenticatorDescription authenticatorDescription, @NonNull AuthenticatorSessionMode authenticatorSessionMode, @Nullable PolicyAction mfaAction, @Nullable Map<String, Object> _formParameters) {
        // Arguments are pushed in the order description, session-mode ordinal, mfaAction, then
        // form parameters. This is the positional order of the JS startSession.
        V8Value vobj___authenticatorDescription = MarshallingUtils.marshalInterfaceToJsValue(authenticatorDescription, runtime);
        V8Value vobj___mfaAction = MarshallingUtils.marshalInterfaceToJsValue(mfaAction, runtime);
        V8Value vobj___formParameters = MarshallingUtils.canonicalMapObjectToJsonValue(_formParameters, runtime);
        V8Array v8Array___ = new V8Array(runtime)
                .push(vobj___authenticatorDescription)
                .push(authenticatorSessionMode.ordinal())
                .push(vobj___mfaAction)
                .push(vobj___formParameters);
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "startSession", v8Array___);
        v8Array___.close();
        if (vobj___authenticatorDescription != null) {
            vobj___authenticatorDescription.close();
        }
        if (vobj___mfaAction != null) {
            vobj___mfaAction.close();
        }
        if (vobj___formParameters != null) {
            vobj___formParameters.close();
        }
        if (obj___ instanceof Releasable) {
            ((Releasable) obj___).close();
        }
    }
}
