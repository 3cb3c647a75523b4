/*
 * Lets Java ask a JavaScript extension point for a Boolean decision about a session message.
 * filterMessage marshals the plugin session info and the exchange request into V8 values, calls
 * the JS filterMessage function and releases both argument handles. The JS return value is treated
 * as a promise, and its settlement completes a PromiseFuture of Boolean or rejects it with an
 * AuthenticationError.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.FilteredSessionExchangeRequest;
import com.ts.mobile.tarsusplugin.PluginSessionInfo;
import com.ts.mobile.tarsusplugin.SessionMessageFilteringExtensionPoint;

public class JsToJavaProxySessionMessageFilteringExtensionPoint implements SessionMessageFilteringExtensionPoint, JsMarshallingProxy {
    
    private V8Object underlyingObject;
    private V8 runtime;
    
    public JsToJavaProxySessionMessageFilteringExtensionPoint(V8Object underlyingObject) {
        this.underlyingObject = underlyingObject.twin();
        this.runtime = this.underlyingObject.getRuntime();
    }
    
    @Override
    public PromiseFuture<Boolean, AuthenticationError> filterMessage(@NonNull PluginSessionInfo pluginSessionInfo, @NonNull FilteredSessionExchangeRequest exchangeRequest) {
        // Both arguments are Java interfaces converted by marshalInterfaceToJsValue. The results
        // are declared nullable, which is why each one is closed only when it is non-null.
        final @Nullable V8Value jsArgPluginSessionInfo = MarshallingUtils.marshalInterfaceToJsValue(pluginSessionInfo, runtime);
        final @Nullable V8Value jsArgExchangeRequest = MarshallingUtils.marshalInterfaceToJsValue(exchangeRequest, runtime);
        
        final V8Array parameters = new V8Array(runtime).push(jsArgPluginSessionInfo)
                .push(jsArgExchangeRequest);
        
        // Invoke underlying JS function
        Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "filterMessage", parameters);
        
        // Release V8 value references
        parameters.close();
        if (jsArgPluginSessionInfo != null)
            jsArgPluginSessionInfo.close();
        if (jsArgExchangeRequest != null)
            jsArgExchangeRequest.close();
        
        
        // Marshall
        PromiseFuture<Boolean, AuthenticationError> retPromise = new PromiseFuture<Boolean, AuthenticationError>();
        final PromiseFuture<Boolean, AuthenticationError> finalRetPromise = retPromise;
        // The listener can run after this method has returned, so it captures the final future and
        // uses nothing that was released above.
        MarshallingUtils.hookPromiseListener(((V8Object) rawResult), new JsPromiseListener() {
            @Override
            public void accept(Object jsResult) {
                // A fulfilled JS boolean arrives as a Java Boolean and needs no release; JS null
                // is mapped to Java null instead of being cast.
                Boolean result = ((Boolean)(MarshallingUtils.isJsNull(jsResult) ? null : jsResult));
                finalRetPromise.complete(result);
            }
            @Override
            public void reject(Object jsResult) {
                // A rejection is expected to be an object, which is marshalled to
                // AuthenticationError before its handle is closed.
                AuthenticationError result = MarshallingUtils.marshalJsValueToInterface(((V8Object) jsResult), AuthenticationError.class);
                if (jsResult != null && jsResult instanceof Releasable)
                    ((Releasable) jsResult).close();
                finalRetPromise.reject(result);
            };
        });
        
        
        // Return to caller
        return retPromise;
    }
    
    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }
    
}
