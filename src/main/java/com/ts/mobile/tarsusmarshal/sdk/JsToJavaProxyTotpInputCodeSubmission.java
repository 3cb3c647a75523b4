/*
 * Lets Java code use a JavaScript object as a TotpInputCodeSubmission, whose one code string is
 * read by getCode and written by setCode. Each call creates an argument array on the stored
 * runtime, calls the same-named JS method on the twinned handle, and closes the array.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.TotpInputCodeSubmission;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyTotpInputCodeSubmission extends TotpInputCodeSubmission implements JsMarshallingProxy {

    /**
     * The underlying V8Object that implements functionality for this TotpInputCodeSubmission.
     */
    private V8Object underlyingObject;

    /**
     * The V8 runtime that contains the JavaScript which provides the underlying implementation.
     **/
    private V8 runtime;

    public JsToJavaProxyTotpInputCodeSubmission(V8Object underlyingObject) {
    	// The twin is owned by this proxy, so its lifetime does not depend on the caller's handle.
    	this.underlyingObject = underlyingObject.twin();
    	this.runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public String getCode()   {
		V8Array $parameters = new V8Array(runtime);
	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"getCode",
    		$parameters);

    	$parameters.close();

    	// A JS null result becomes Java null, and any other value is cast to String.
    	java.lang.String $return = MarshallingUtils.isJsNull($feedbackRawValue) ? null : ((java.lang.String)$feedbackRawValue);

		return $return;    }

    @Override
    public V8Object getUnderlyingJsObject() {
		return this.underlyingObject;
	}



    @Override
    public void setCode(String code)   {
		V8Array $parameters = new V8Array(runtime);
		$parameters.push(code);

	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"setCode",
    		$parameters);

    	$parameters.close();

	   // The JS return value is ignored, but if it is Releasable it is closed to free its handle.
	   if($feedbackRawValue instanceof Releasable)
	       ((Releasable)$feedbackRawValue).close();
    }



}
