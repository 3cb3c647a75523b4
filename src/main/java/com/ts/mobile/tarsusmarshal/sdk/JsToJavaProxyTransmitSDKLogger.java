/*
 * Forwards TransmitSDKLogger.log calls from Java to a JavaScript logger object held through a
 * twinned handle. The three arguments are pushed in a fixed order, the JS log method is called,
 * and the argument array and any Releasable result are closed before the method returns.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.NonNull;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.LogLevel;
import com.ts.mobile.sdk.TransmitSDKLogger;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyTransmitSDKLogger implements TransmitSDKLogger, JsMarshallingProxy {

    /**
     * The underlying V8Object that implements functionality for this TransmitSDKLogger.
     */
    private V8Object underlyingObject;

    /**
     * The V8 runtime that contains the JavaScript which provides the underlying implementation.
     **/
    private V8 runtime;

    public JsToJavaProxyTransmitSDKLogger(V8Object underlyingObject) {
    	this.underlyingObject = underlyingObject.twin();
    	this.runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public V8Object getUnderlyingJsObject() {
		return this.underlyingObject;
	}






    @Override
    public void log(@NonNull com.ts.mobile.sdk.LogLevel logLevel, @NonNull String tag, @NonNull String message)   {
		V8Array $parameters = new V8Array(runtime);
		// The log level crosses as its enum ordinal, so the JS logger receives an integer, not a
		// name.
		$parameters.push(logLevel.ordinal());
		$parameters.push(tag);
		$parameters.push(message);

	    // The JS method receives the level, tag and message in that order, so the pushes above
	    // must keep this sequence.
	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"log",
    		$parameters);

    	$parameters.close();

	   // The logger returns nothing to Java, but a Releasable result is closed to free its native
	   // handle.
	   if($feedbackRawValue instanceof Releasable)
	       ((Releasable)$feedbackRawValue).close();
    }



}
