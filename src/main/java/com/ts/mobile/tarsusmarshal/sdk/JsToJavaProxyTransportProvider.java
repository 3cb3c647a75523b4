/*
 * Lets a JavaScript transport object serve as a Java TransportProvider whose sendRequest returns a
 * PromiseFuture. The Java request is marshalled to a JS value and passed to the JS sendRequest
 * method. The value that method returns is treated as a promise object, and a JsPromiseListener is
 * hooked onto it. When the JS promise resolves, the listener marshals the result into a
 * TransportResponse and completes the future. When it rejects, the listener marshals the reason
 * into an AuthenticationError and rejects the future.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.NonNull;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.TransportProvider;
import com.ts.mobile.sdk.TransportRequest;
import com.ts.mobile.sdk.TransportResponse;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyTransportProvider implements TransportProvider, JsMarshallingProxy {

    /**
     * The underlying V8Object that implements functionality for this TransportProvider.
     */
    private V8Object underlyingObject;

    /**
     * The V8 runtime that contains the JavaScript which provides the underlying implementation.
     **/
    private V8 runtime;

    public JsToJavaProxyTransportProvider(V8Object underlyingObject) {
    	this.underlyingObject = underlyingObject.twin();
    	this.runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public V8Object getUnderlyingJsObject() {
		return this.underlyingObject;
	}




    @Override
    public PromiseFuture<com.ts.mobile.sdk.TransportResponse, com.ts.mobile.sdk.AuthenticationError> sendRequest(@NonNull com.ts.mobile.sdk.TransportRequest request)   {
		// The request is marshalled to a JS value before the call, and it is closed once the JS
		// method has received it.
		V8Value jsRequest = MarshallingUtils.marshalInterfaceToJsValue(request, runtime);

		V8Array $parameters = new V8Array(runtime);
		$parameters.push(jsRequest);

	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"sendRequest",
    		$parameters);

    	$parameters.close();

       // The JS request value is released here because the JS method has already been called with
       // it.
       if(jsRequest != null) jsRequest.close();



        // The future is returned at once, before the JS promise settles. Callers get the outcome
        // only through this future.
        PromiseFuture<com.ts.mobile.sdk.TransportResponse, com.ts.mobile.sdk.AuthenticationError> retPromise = new PromiseFuture<>();

        // The raw result is cast to a JS object and must be a promise-like value for the listener
        // to be hooked onto it.
        MarshallingUtils.hookPromiseListener((V8Object)$feedbackRawValue, new JsPromiseListener() {
            @Override
            public void accept(Object $result) {
                // The resolved value is marshalled into a TransportResponse before its handle is
                // closed, and only then is the future completed.
                final com.ts.mobile.sdk.TransportResponse $jResult = ((com.ts.mobile.sdk.TransportResponse)MarshallingUtils.marshalJsValueToInterface((V8Object)$result, com.ts.mobile.sdk.TransportResponse.class));
				if($result != null)
					((Releasable)$result).close();
    


                retPromise.complete($jResult);

            }

            @Override
            public void reject(Object $errorReason) {

                // The rejection reason is marshalled into an AuthenticationError and its handle is
                // closed before the future is rejected with it.
                final com.ts.mobile.sdk.AuthenticationError $jErrorReason = ((com.ts.mobile.sdk.AuthenticationError)MarshallingUtils.marshalJsValueToInterface((V8Object)$errorReason, com.ts.mobile.sdk.AuthenticationError.class));
				if($errorReason != null)
					((Releasable)$errorReason).close();

                retPromise.reject($jErrorReason);
            }
        });

        return retPromise;
    }



}
