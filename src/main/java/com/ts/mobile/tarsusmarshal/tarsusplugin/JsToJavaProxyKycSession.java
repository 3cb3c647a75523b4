/*
 * Adapts a JavaScript KYC session object to the Java KycSession interface. Each method marshals
 * its Java arguments into V8 values in the proxy's runtime, calls the JS function of the same
 * name, releases the arguments and then converts the result back. startSession and endSession
 * discard the JS return value, and serializeContinuationData turns a returned JS dictionary into
 * JSON. collectKycData and processing treat the JS return value as a promise whose settlement
 * completes or rejects a Java PromiseFuture. The proxy holds one twin handle to the JS object, and
 * getUnderlyingJsObject hands out that same handle.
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
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.KycDataCollectionResult;
import com.ts.mobile.tarsusplugin.KycPollResult;
import com.ts.mobile.tarsusplugin.KycSession;

import java.util.Map;

import org.json.JSONObject;

public class JsToJavaProxyKycSession implements KycSession, JsMarshallingProxy {
    
    private V8Object underlyingObject;
    private V8 runtime;
    
    public JsToJavaProxyKycSession(V8Object underlyingObject) {
        // A twin is an independent handle to the same JS object, so this proxy stays valid after
        // the caller closes the handle it passed in.
        this.underlyingObject = underlyingObject.twin();
        this.runtime = this.underlyingObject.getRuntime();
    }
    
    @Override
    public PromiseFuture<InputOrControlResponse<KycDataCollectionResult>, AuthenticationError> collectKycData(@NonNull JSONObject kycConfig) {
        // The converted config is declared nullable, which is why it is closed only after a null
        // check once the call is done.
        final @Nullable V8Value jsArgKycConfig = MarshallingUtils.jsonToDictionary(kycConfig, runtime);
        
        final V8Array parameters = new V8Array(runtime).push(jsArgKycConfig);
        
        // Invoke underlying JS function
        Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "collectKycData", parameters);
        
        // Release V8 value references
        parameters.close();
        // Pushing a V8Value into an array leaves the Java-side handle open, so the argument is
        // released separately from the array and only after the JS call has used it.
        if (jsArgKycConfig != null)
            jsArgKycConfig.close();
        
        
        // Marshall
        PromiseFuture<InputOrControlResponse<KycDataCollectionResult>, AuthenticationError> retPromise = new PromiseFuture<InputOrControlResponse<KycDataCollectionResult>, AuthenticationError>();
        // The anonymous listener needs a final reference it can capture; it settles this future
        // later, when the JS promise settles.
        final PromiseFuture<InputOrControlResponse<KycDataCollectionResult>, AuthenticationError> finalRetPromise = retPromise;
        // rawResult is cast to V8Object on the expectation that the JS function returned a
        // promise; accept maps to complete and reject maps to reject on the returned future.
        MarshallingUtils.hookPromiseListener(((V8Object) rawResult), new JsPromiseListener() {
            @Override
            public void accept(Object jsResult) {
                // The resolved JS value is converted to an InputOrControlResponse before its
                // handle is closed, because closing first would release the very handle the
                // conversion takes as input.
                InputOrControlResponse<KycDataCollectionResult> result = MarshallingUtils.marshalJsValueToInterface(((V8Object) jsResult), InputOrControlResponse.class);
                if (jsResult != null && jsResult instanceof Releasable)
                    ((Releasable) jsResult).close();
                finalRetPromise.complete(result);
            }
            @Override
            public void reject(Object jsResult) {
                // Rejection values are marshalled to AuthenticationError in the same way and then
                // released.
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
    public void endSession() {
        // endSession passes no arguments, and any JS return value is released unread because the
        // Java method returns nothing.
        final V8Array parameters = new V8Array(runtime);
        
        // Invoke underlying JS function
        Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "endSession", parameters);
        
        // Release V8 value references
        parameters.close();
        
        // Release the returned JS value
        if (rawResult instanceof Releasable)
            ((Releasable) rawResult).close();
        return;
    }
    
    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }
    
    @Override
    public PromiseFuture<InputOrControlResponse<KycPollResult>, AuthenticationError> processing(@NonNull JSONObject pollInfo) {
        // processing follows the same steps as collectKycData: pollInfo is converted from JSON,
        // and the promise resolves to an InputOrControlResponse carrying a KycPollResult.
        final @Nullable V8Value jsArgPollInfo = MarshallingUtils.jsonToDictionary(pollInfo, runtime);
        
        final V8Array parameters = new V8Array(runtime).push(jsArgPollInfo);
        
        // Invoke underlying JS function
        Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "processing", parameters);
        
        // Release V8 value references
        parameters.close();
        if (jsArgPollInfo != null)
            jsArgPollInfo.close();
        
        
        // Marshall
        PromiseFuture<InputOrControlResponse<KycPollResult>, AuthenticationError> retPromise = new PromiseFuture<InputOrControlResponse<KycPollResult>, AuthenticationError>();
        final PromiseFuture<InputOrControlResponse<KycPollResult>, AuthenticationError> finalRetPromise = retPromise;
        MarshallingUtils.hookPromiseListener(((V8Object) rawResult), new JsPromiseListener() {
            @Override
            public void accept(Object jsResult) {
                InputOrControlResponse<KycPollResult> result = MarshallingUtils.marshalJsValueToInterface(((V8Object) jsResult), InputOrControlResponse.class);
                if (jsResult != null && jsResult instanceof Releasable)
                    ((Releasable) jsResult).close();
                finalRetPromise.complete(result);
            }
            @Override
            public void reject(Object jsResult) {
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
    public JSONObject serializeContinuationData() {
        final V8Array parameters = new V8Array(runtime);
        
        // Invoke underlying JS function
        Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "serializeContinuationData", parameters);
        
        // Release V8 value references
        parameters.close();
        
        // Convert the returned JS dictionary and release it
        JSONObject ret = MarshallingUtils.dictionaryToJson(((V8Object)rawResult));
        // The dictionary must be converted to JSON before the release, since a closed handle can
        // no longer be read.
        if (rawResult instanceof Releasable)
            ((Releasable) rawResult).close();
        return ret;
    }
    
    @Override
    public void startSession(@Nullable Map<String, Object> customConfig, @Nullable PolicyAction action) {
        // customConfig is a generic map converted through canonicalMapObjectToJsonValue, while
        // action is a marshalled interface. Both are declared nullable, and each non-null V8 value
        // is closed after the call.
        final @Nullable V8Value jsArgCustomConfig = MarshallingUtils.canonicalMapObjectToJsonValue(customConfig, runtime);
        final @Nullable V8Value jsArgAction = MarshallingUtils.marshalInterfaceToJsValue(action, runtime);
        
        // The push order fixes the positional order the JS function receives: customConfig first,
        // then action.
        final V8Array parameters = new V8Array(runtime).push(jsArgCustomConfig)
                .push(jsArgAction);
        
        // Invoke underlying JS function
        Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "startSession", parameters);
        
        // Release V8 value references
        parameters.close();
        if (jsArgCustomConfig != null)
            jsArgCustomConfig.close();
        if (jsArgAction != null)
            jsArgAction.close();
        
        // Release the returned JS value
        if (rawResult instanceof Releasable)
            ((Releasable) rawResult).close();
        return;
    }
    
}
