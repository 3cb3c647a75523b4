/*
 * Bridges a JavaScript promotion session held in a V8 runtime to Java as a UIPromotionSession.
 * startSession and endSession call the same-named JS methods synchronously and release all
 * handles. promptIntroduction and setPromotedAuthenticators each start a JS call that returns a
 * promise. Each gives the caller a PromiseFuture that completes with a PromotionInput once the
 * promise is fulfilled. Both asynchronous methods use the same listener shape, so a change to how
 * PromotionInput is marshalled must be made in both.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.PromotionInput;
import com.ts.mobile.sdk.UIPromotionSession;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.List;
import java.util.Map;

public class JsToJavaProxyUIPromotionSession implements UIPromotionSession, JsMarshallingProxy {

    private V8    runtime;
    private V8Object underlyingObject;
    
    public JsToJavaProxyUIPromotionSession(V8Object _underlyingObject) {
        // The proxy works on its own twin handle, independent of the caller's.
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
    public PromiseFuture<PromotionInput, Void> promptIntroduction(@NonNull String title, @NonNull String text, @NonNull String continueText, @NonNull String cancelText) {
        // The four strings are pushed as JS strings in the order title, text, continueText,
        // cancelText. The JS method reads them by position, so swapping pushes here swaps their
        // meaning there.
        V8Array v8Array___ = new V8Array(runtime)
                .push(title)
                .push(text)
                .push(continueText)
                .push(cancelText);
        // The returned promise handle is kept open, because the listener below is hooked onto it.
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "promptIntroduction", v8Array___);
        v8Array___.close();
        // The future is handed back at once and completes only when the JS promise is fulfilled
        // through accept.
        PromiseFuture<PromotionInput, Void>  pr = new PromiseFuture<>();
        MarshallingUtils.hookPromiseListener((V8Object) obj___, new JsPromiseListener() {
        @Override
            public void accept(Object data_) {
                // The fulfilled value is marshalled into a PromotionInput before its handle is
                // closed, since marshalling reads from that handle.
                PromotionInput marshall_ = (PromotionInput) MarshallingUtils.marshalJsValueToInterface((V8Object) data_, PromotionInput.class);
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
    public PromiseFuture<PromotionInput, Void> setPromotedAuthenticators(@NonNull List<AuthenticatorDescription> descriptions) {
        // Each description is marshalled and appended in list order; a null list still yields an
        // empty JS array.
        V8Array vobj___descriptions = new V8Array(runtime);
        if (descriptions != null) {
            for (AuthenticatorDescription description : descriptions) {
                V8Value tmp___description = MarshallingUtils.marshalInterfaceToJsValue(description, runtime);
                vobj___descriptions.push(tmp___description);
                // The array already references the element, so the temporary handle is released on
                // each pass instead of piling up until the end.
                if (tmp___description != null) {
                    tmp___description.close();
                }
            }
        }
        V8Array v8Array___ = new V8Array(runtime)
                .push(vobj___descriptions);
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setPromotedAuthenticators", v8Array___);
        v8Array___.close();
        // The argument array and the descriptions array are both closed before the listener is
        // hooked; only the returned promise handle stays open.
        vobj___descriptions.close();
        PromiseFuture<PromotionInput, Void>  pr = new PromiseFuture<>();
        MarshallingUtils.hookPromiseListener((V8Object) obj___, new JsPromiseListener() {
        @Override
            public void accept(Object data_) {
                // Same conversion as in promptIntroduction: marshal first, then close the handle,
                // then complete the future.
                PromotionInput marshall_ = (PromotionInput) MarshallingUtils.marshalJsValueToInterface((V8Object) data_, PromotionInput.class);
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
    public void startSession(@Nullable Map<String, Object> _formParameters, @Nullable PolicyAction mfaAction) {
        // Form parameters precede mfaAction, the positional order of the JS startSession; either
        // may be null.
        V8Value vobj___formParameters = MarshallingUtils.canonicalMapObjectToJsonValue(_formParameters, runtime);
        V8Value vobj___mfaAction = MarshallingUtils.marshalInterfaceToJsValue(mfaAction, runtime);
        V8Array v8Array___ = new V8Array(runtime)
                .push(vobj___formParameters)
                .push(vobj___mfaAction);
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "startSession", v8Array___);
        v8Array___.close();
        if (vobj___formParameters != null) {
            vobj___formParameters.close();
        }
        if (vobj___mfaAction != null) {
            vobj___mfaAction.close();
        }
        if (obj___ instanceof Releasable) {
            ((Releasable) obj___).close();
        }
    }
}
