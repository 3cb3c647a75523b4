/*
 * Lets Java code use a JavaScript object in a J2V8 runtime as a TotpChallenge. Each getter or
 * setter builds a fresh argument array and calls the JavaScript method of the same name through
 * MarshallingUtils.executeRaisingJSFunction, then converts any result back to Java. The
 * constructor stores a twin handle and that handle's runtime, and every later call uses both.
 * Every call closes the native handles it created, such as argument arrays, marshalled arguments
 * and object results, before it returns.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.TotpChallenge;
import com.ts.mobile.sdk.TotpChallengeFormat;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyTotpChallenge extends TotpChallenge implements JsMarshallingProxy {

    /**
     * The underlying V8Object that implements functionality for this TotpChallenge.
     */
    private V8Object underlyingObject;

    /**
     * The V8 runtime that contains the JavaScript which provides the underlying implementation.
     **/
    private V8 runtime;

    public JsToJavaProxyTotpChallenge(V8Object underlyingObject) {
    	// A twin is a separate handle to the same JavaScript object, so this proxy keeps working
    	// after the caller releases the handle it passed in.
    	this.underlyingObject = underlyingObject.twin();
    	this.runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public com.ts.mobile.sdk.TotpChallengeFormat getFormat()   {
		V8Array $parameters = new V8Array(runtime);
	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"getFormat",
    		$parameters);

    	// The argument array is a native handle that only the call needs, so it is closed before
    	// the result is processed.
    	$parameters.close();

    	// The raw result is cast to a JS object and marshalled into a Java TotpChallengeFormat
    	// before its own handle is closed below.
    	com.ts.mobile.sdk.TotpChallengeFormat $return = ((com.ts.mobile.sdk.TotpChallengeFormat)MarshallingUtils.marshalJsValueToInterface((V8Object)$feedbackRawValue, com.ts.mobile.sdk.TotpChallengeFormat.class));

		if($feedbackRawValue != null)
			((Releasable)$feedbackRawValue).close();

		return $return;    }

    @Override
    public V8Object getUnderlyingJsObject() {
		return this.underlyingObject;
	}

    @Override
    public String getValue()   {
		V8Array $parameters = new V8Array(runtime);
	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"getValue",
    		$parameters);

    	$parameters.close();

    	// If MarshallingUtils.isJsNull reports the result as null, Java null is returned;
    	// otherwise the value is cast straight to String, which holds no native handle.
    	java.lang.String $return = MarshallingUtils.isJsNull($feedbackRawValue) ? null : ((java.lang.String)$feedbackRawValue);

		return $return;    }


    @Override
    public void setFormat(com.ts.mobile.sdk.TotpChallengeFormat format)   {
		// The Java format is turned into a JS value so it can be pushed as the only argument; that
		// value is closed after the call.
		V8Value jsFormat = MarshallingUtils.marshalInterfaceToJsValue(format, runtime);

		V8Array $parameters = new V8Array(runtime);
		$parameters.push(jsFormat);

	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"setFormat",
    		$parameters);

    	$parameters.close();

       if(jsFormat != null) jsFormat.close();
	   if($feedbackRawValue instanceof Releasable)
	       ((Releasable)$feedbackRawValue).close();
    }



    @Override
    public void setValue(String value)   {
		V8Array $parameters = new V8Array(runtime);
		$parameters.push(value);

	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"setValue",
    		$parameters);

    	$parameters.close();

	   // Setters ignore the JS return value but close it if it is Releasable, so a method that
	   // returns an object does not leave a handle open.
	   if($feedbackRawValue instanceof Releasable)
	       ((Releasable)$feedbackRawValue).close();
    }



}
