/*
 * Lets Java code use a JavaScript object as a TotpChallengeInput, whose one string property is
 * read and written through getChallenge and setChallenge. Each call pushes its arguments into a
 * new V8Array, calls the same-named JS method on a twinned handle, closes the array and converts
 * or releases the result.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.TotpChallengeInput;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyTotpChallengeInput extends TotpChallengeInput implements JsMarshallingProxy {

    /**
     * The underlying V8Object that implements functionality for this TotpChallengeInput.
     */
    private V8Object underlyingObject;

    /**
     * The V8 runtime that contains the JavaScript which provides the underlying implementation.
     **/
    private V8 runtime;

    public JsToJavaProxyTotpChallengeInput(V8Object underlyingObject) {
    	// The proxy owns this twin handle and uses its runtime to create the argument array for
    	// every call.
    	this.underlyingObject = underlyingObject.twin();
    	this.runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public String getChallenge()   {
		V8Array $parameters = new V8Array(runtime);
	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"getChallenge",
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
    public void setChallenge(String challenge)   {
		V8Array $parameters = new V8Array(runtime);
		$parameters.push(challenge);

	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"setChallenge",
    		$parameters);

    	$parameters.close();

	   // The JS return value is not used, but if it is a native handle it is closed here.
	   if($feedbackRawValue instanceof Releasable)
	       ((Releasable)$feedbackRawValue).close();
    }



}
