/*
 * Lets JavaScript call filterMessage on a Java SessionMessageFilteringExtensionPoint and get a
 * promise back. The callback turns the two JS object arguments into Java interface views, starts
 * the asynchronous Java filter, and ties its future to a JsPromise whose V8 object is returned at
 * once. The outcome of the future settles that promise later: a Boolean result is passed through,
 * while an AuthenticationError is first marshalled to a JS value. The JS argument handles are
 * closed before returning, after the Java call has been made.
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
import com.ts.mobile.sdk.util.ObservableFuture;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.JsPromise;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.FilteredSessionExchangeRequest;
import com.ts.mobile.tarsusplugin.PluginSessionInfo;
import com.ts.mobile.tarsusplugin.SessionMessageFilteringExtensionPoint;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactorySessionMessageFilteringExtensionPoint extends JavaToJsProxyFactory<SessionMessageFilteringExtensionPoint> {
    @Override
    public V8Object createPrototype(final V8 runtime) {

        final Map<String, V8Function> methods = new HashMap<>();

        methods.put("filterMessage", new V8Function(runtime, new JavaToJsProxyCallback<SessionMessageFilteringExtensionPoint>() {
            @Override
            public Object invokeOnJavaObject(SessionMessageFilteringExtensionPoint javaObject, V8Array parameters) {

                Object arg0 = parameters.get((int)0);

                Object arg1 = parameters.get((int)1);


                // The promise is created before the Java call so the listener below can settle it
                // whenever the future completes, even after this callback has returned.
                final JsPromise retPromise = new JsPromise(runtime);
                javaObject.filterMessage((PluginSessionInfo)MarshallingUtils.marshalJsValueToInterface((V8Object)arg0, PluginSessionInfo.class), (FilteredSessionExchangeRequest)MarshallingUtils.marshalJsValueToInterface((V8Object)arg1, FilteredSessionExchangeRequest.class)  )
                        .addListener(
                                new ObservableFuture.Listener<Boolean, AuthenticationError>() {
                                    @Override
                                    public void onComplete(Boolean result) {
                                        retPromise.accept(result);
                                    }
                                    @Override
                                    public void onReject(AuthenticationError t) {
                                        // The error is converted to a JS value for reject, and
                                        // this Java handle is released right after; the null check
                                        // covers a marshal that yields null.
                                        V8Value marshalledError = MarshallingUtils.marshalInterfaceToJsValue(t, runtime);
                                        retPromise.reject(marshalledError);
                                        if (marshalledError != null) {
                                            marshalledError.close();
                                        }

                                    }
                                });

                // destroy the v8 value params that were received from js
                if (arg0 != null) {
                    ((Releasable)arg0).close();
                }
                if (arg1 != null) {
                    ((Releasable)arg1).close();
                }
                // The caller gets the promise object immediately, and the Boolean or the error
                // arrives later through the listener.
                return retPromise.getV8Object();
            }
        }));


        return V8ObjectUtils.toV8Object(runtime, methods);
    }
}
