/*
 * Wraps a JavaScript form-session object held in a V8 runtime so Java callers can use it as a
 * UIFormSession. The void methods build a V8Array of marshalled arguments and invoke the
 * same-named JS method. They then close every handle they created, plus any releasable result.
 * promiseFormInput is asynchronous instead: it keeps the JS call's result, attaches a listener to
 * it, and returns a PromiseFuture that completes with a FormInput when the JS side fulfils that
 * result.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.FormInput;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.UIFormSession;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.Map;

import org.json.JSONObject;

public class JsToJavaProxyUIFormSession implements UIFormSession, JsMarshallingProxy {

    private V8    runtime;
    private V8Object underlyingObject;
    
    public JsToJavaProxyUIFormSession(V8Object _underlyingObject) {
        // The proxy keeps its own twin, so closing the handle passed in does not affect it.
        this.underlyingObject = _underlyingObject.twin();
        this.runtime = underlyingObject.getRuntime();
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
    public void onContinue(@Nullable JSONObject data) {
        // The JSONObject is converted to a JS value before the call; onContinue and onError build
        // arguments the same way and differ only in which JS method they invoke.
        V8Value vobj___data = MarshallingUtils.jsonToDictionary(data, runtime);
        V8Array v8Array___ = new V8Array(runtime)
                .push(vobj___data);
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "onContinue", v8Array___);
        v8Array___.close();
        // The converted value is closed after the call, and only when non-null, since a null
        // JSONObject is allowed.
        if (vobj___data != null) {
            vobj___data.close();
        }
        if (obj___ instanceof Releasable) {
            ((Releasable) obj___).close();
        }
    }

    @Override
    public void onError(@Nullable JSONObject data) {
        V8Value vobj___data = MarshallingUtils.jsonToDictionary(data, runtime);
        V8Array v8Array___ = new V8Array(runtime)
                .push(vobj___data);
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "onError", v8Array___);
        v8Array___.close();
        if (vobj___data != null) {
            vobj___data.close();
        }
        if (obj___ instanceof Releasable) {
            ((Releasable) obj___).close();
        }
    }

    @Override
    public PromiseFuture<FormInput, Void> promiseFormInput() {
        V8Array v8Array___ = new V8Array(runtime);
        // The result is cast to V8Object for the listener, so a JS method that returns a primitive
        // makes this throw ClassCastException. Unlike the void methods, this handle is not closed
        // here, because the listener hooked below is attached to it.
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "promiseFormInput", v8Array___);
        v8Array___.close();
        // The future is returned before the JS side settles, and only accept completes it, so
        // callers must wait on it rather than read a value immediately.
        PromiseFuture<FormInput, Void>  pr = new PromiseFuture<>();
        MarshallingUtils.hookPromiseListener((V8Object) obj___, new JsPromiseListener() {
        @Override
            public void accept(Object data_) {
                // The fulfilled value is marshalled into a FormInput first and closed only
                // afterwards, because marshalling reads from the still-open handle.
                FormInput marshall_ = (FormInput) MarshallingUtils.marshalJsValueToInterface((V8Object) data_, FormInput.class);
                if (data_ != null) {
                    ((Releasable) data_).close();
                }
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
    public void startSession(@Nullable Map<String, Object> _formParameters, @Nullable PolicyAction mfdAction) {
        // Form parameters go first and mfdAction second, matching the positional order the JS
        // startSession expects; both may be null.
        V8Value vobj___formParameters = MarshallingUtils.canonicalMapObjectToJsonValue(_formParameters, runtime);
        V8Value vobj___mfdAction = MarshallingUtils.marshalInterfaceToJsValue(mfdAction, runtime);
        V8Array v8Array___ = new V8Array(runtime)
                .push(vobj___formParameters)
                .push(vobj___mfdAction);
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "startSession", v8Array___);
        v8Array___.close();
        if (vobj___formParameters != null) {
            vobj___formParameters.close();
        }
        if (vobj___mfdAction != null) {
            vobj___mfdAction.close();
        }
        if (obj___ instanceof Releasable) {
            ((Releasable) obj___).close();
        }
    }
}
