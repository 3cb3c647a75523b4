/*
 * Wraps a JavaScript session-services object as a Java ApprovalManagementSessionServices. Plain
 * calls run the same-named JS method and translate its result at once. approve, deny and
 * requestRefreshApprovals instead receive a JS promise and create a PromiseFuture. They then
 * register a JsPromiseListener through hookPromiseListener, which completes or rejects the future
 * when the JS promise settles. Rejections are always marshalled into AuthenticationError, and
 * successes into AuthenticationResult or Boolean. Argument handles and arrays are closed right
 * after the JS method is called, before the returned future settles.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.ApprovalManagementSessionServices;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationResult;
import com.ts.mobile.sdk.ManagedMobileApproval;
import com.ts.mobile.sdk.UIContext;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.Map;

/** JS to Java proxy for interface {@link ApprovalManagementSessionServices}. */
public class JsToJavaProxyApprovalManagementSessionServices implements ApprovalManagementSessionServices, JsMarshallingProxy {

    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyApprovalManagementSessionServices(V8Object jsObject) {
        this.underlyingObject = jsObject.twin();
        this.runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> approve(@NonNull ManagedMobileApproval approval, @Nullable Map<String, Object> map) {
        // The approval is marshalled as an interface value and the optional map as a canonical
        // value. Both handles and the array are released once the JS call returns.
        final V8Value v8Object0 = MarshallingUtils.marshalInterfaceToJsValue(approval, runtime);

        final V8Value v8Object1 = MarshallingUtils.canonicalMapObjectToJsonValue(map, runtime);

        final V8Array parameters = new V8Array(runtime).push(v8Object0).push(v8Object1);

        // The JS method must return a promise object, because the cast at hookPromiseListener
        // fails otherwise.
        final Object promise = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "approve", parameters);

        parameters.close();

        if (v8Object0 != null)
            v8Object0.close();

        if (v8Object1 != null)
            v8Object1.close();

        // The future is returned unsettled, and only the listener below completes or rejects it.
        final PromiseFuture<AuthenticationResult, AuthenticationError> retPromise = new PromiseFuture<>();

        MarshallingUtils.hookPromiseListener(((V8Object) promise), new JsPromiseListener() {
            @Override
            public void accept(Object accepted) {
                // The accepted value is translated and its handle closed before the future is
                // completed, so code listening on the future never touches the raw handle.
                final V8Object v8Object0 = (V8Object) accepted;

                final AuthenticationResult translated = (AuthenticationResult) MarshallingUtils.marshalJsValueToInterface(v8Object0, AuthenticationResult.class);

                if (v8Object0 != null)
                    ((Releasable) v8Object0).close();

                retPromise.complete(translated);
            }

            @Override
            public void reject(Object rejected) {
                // Rejection follows the same pattern: the JS error object becomes an
                // AuthenticationError, its handle is closed, and then the future is rejected.
                final V8Object v8Object0 = (V8Object) rejected;

                final AuthenticationError translated = (AuthenticationError) MarshallingUtils.marshalJsValueToInterface(v8Object0, AuthenticationError.class);

                if (v8Object0 != null)
                    ((Releasable) v8Object0).close();

                retPromise.reject(translated);
            }
        });

        return retPromise;
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> deny(@NonNull ManagedMobileApproval approval) {
        final V8Value v8Object0 = MarshallingUtils.marshalInterfaceToJsValue(approval, runtime);

        final V8Array parameters = new V8Array(runtime).push(v8Object0);

        final Object promise = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "deny", parameters);

        parameters.close();

        if (v8Object0 != null)
            v8Object0.close();

        final PromiseFuture<Boolean, AuthenticationError> retPromise = new PromiseFuture<>();

        MarshallingUtils.hookPromiseListener(((V8Object) promise), new JsPromiseListener() {
            @Override
            public void accept(Object accepted) {
                // A JS boolean needs no marshalling or closing, and JS null completes the future
                // with null.
                final Boolean translated = (Boolean) (MarshallingUtils.isJsNull(accepted) ? null : accepted);

                retPromise.complete(translated);
            }

            @Override
            public void reject(Object rejected) {
                final V8Object v8Object0 = (V8Object) rejected;

                final AuthenticationError translated = (AuthenticationError) MarshallingUtils.marshalJsValueToInterface(v8Object0, AuthenticationError.class);

                if (v8Object0 != null)
                    ((Releasable) v8Object0).close();

                retPromise.reject(translated);
            }
        });

        return retPromise;
    }

    @Override
    public void finishSession() {
        final V8Array parameters = new V8Array(runtime);

        // Any object returned by the JS finishSession is closed, since the Java method is void and
        // discards it.
        final Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "finishSession", parameters);

        parameters.close();

        if (ret instanceof Releasable)
            ((Releasable) ret).close();
    }

    @Override
    public UIContext getUiContext() {
        final V8Array parameters = new V8Array(runtime);

        final Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getUiContext", parameters);

        parameters.close();

        // The UI context is marshalled into a Java UIContext, and the returned handle is closed
        // afterwards.
        final V8Object v8Object0 = (V8Object) ret;

        final UIContext translated = (UIContext) MarshallingUtils.marshalJsValueToInterface(v8Object0, UIContext.class);

        if (v8Object0 != null)
            ((Releasable) v8Object0).close();

        return translated;
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> requestRefreshApprovals() {
        // Sends no arguments. The resulting promise is bridged the same way as in deny, completing
        // with a Boolean on success.
        final V8Array parameters = new V8Array(runtime);

        final Object promise = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "requestRefreshApprovals", parameters);

        parameters.close();

        final PromiseFuture<Boolean, AuthenticationError> retPromise = new PromiseFuture<>();

        MarshallingUtils.hookPromiseListener(((V8Object) promise), new JsPromiseListener() {
            @Override
            public void accept(Object accepted) {
                final Boolean translated = (Boolean) (MarshallingUtils.isJsNull(accepted) ? null : accepted);

                retPromise.complete(translated);
            }

            @Override
            public void reject(Object rejected) {
                final V8Object v8Object0 = (V8Object) rejected;

                final AuthenticationError translated = (AuthenticationError) MarshallingUtils.marshalJsValueToInterface(v8Object0, AuthenticationError.class);

                if (v8Object0 != null)
                    ((Releasable) v8Object0).close();

                retPromise.reject(translated);
            }
        });

        return retPromise;
    }
}
