/*
 * Lets Java code use a JavaScript object as a TotpGenerationRequest, using getter and setter pairs
 * for the challenge, generator name, user id and user handle type. Each method calls the
 * same-named JS function on a twinned handle with a new argument array and closes that array
 * afterwards. Strings pass through as they are. The user handle type crosses the bridge as an
 * integer: setUserHandleType sends the ordinal and getUserHandleType passes the returned integer
 * to UserHandleType.valueOf.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.TotpGenerationRequest;
import com.ts.mobile.sdk.UserHandleType;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyTotpGenerationRequest implements TotpGenerationRequest, JsMarshallingProxy {

    /**
     * The underlying V8Object that implements functionality for this TotpGenerationRequest.
     */
    private V8Object underlyingObject;

    /**
     * The V8 runtime that contains the JavaScript which provides the underlying implementation.
     **/
    private V8 runtime;

    public JsToJavaProxyTotpGenerationRequest(V8Object underlyingObject) {
    	// The twin gives this proxy its own handle to the JS object, and the runtime is kept to
    	// create the argument arrays.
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
    public String getGeneratorName()   {
		V8Array $parameters = new V8Array(runtime);
	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"getGeneratorName",
    		$parameters);

    	$parameters.close();

    	java.lang.String $return = MarshallingUtils.isJsNull($feedbackRawValue) ? null : ((java.lang.String)$feedbackRawValue);

		return $return;    }


    @Override
    public V8Object getUnderlyingJsObject() {
		return this.underlyingObject;
	}

    @Override
    public com.ts.mobile.sdk.UserHandleType getUserHandleType()   {
		V8Array $parameters = new V8Array(runtime);
	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"getUserHandleType",
    		$parameters);

    	$parameters.close();

    	// The JS side returns the handle type as an Integer. For example, if setUserHandleType had
    	// sent a constant whose ordinal is 1, this call would read 1 and pass it to
    	// UserHandleType.valueOf. A JS null result gives Java null.
    	com.ts.mobile.sdk.UserHandleType $return = MarshallingUtils.isJsNull($feedbackRawValue) ? null : (com.ts.mobile.sdk.UserHandleType.valueOf(((java.lang.Integer)$feedbackRawValue)));

		return $return;    }


    @Override
    public String getUserId()   {
		V8Array $parameters = new V8Array(runtime);
	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"getUserId",
    		$parameters);

    	$parameters.close();

    	java.lang.String $return = MarshallingUtils.isJsNull($feedbackRawValue) ? null : ((java.lang.String)$feedbackRawValue);

		return $return;    }




    @Override
    public void setChallenge(String challenge)   {
		V8Array $parameters = new V8Array(runtime);
		$parameters.push(challenge);

	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"setChallenge",
    		$parameters);

    	$parameters.close();

	   if($feedbackRawValue instanceof Releasable)
	       ((Releasable)$feedbackRawValue).close();
    }


    @Override
    public void setGeneratorName(String generatorName)   {
		V8Array $parameters = new V8Array(runtime);
		$parameters.push(generatorName);

	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"setGeneratorName",
    		$parameters);

    	$parameters.close();

	   if($feedbackRawValue instanceof Releasable)
	       ((Releasable)$feedbackRawValue).close();
    }



    @Override
    public void setUserHandleType(com.ts.mobile.sdk.UserHandleType userHandleType)   {
		V8Array $parameters = new V8Array(runtime);
		// The enum is sent as its ordinal, the same integer form that getUserHandleType decodes.
		// Reordering the Java enum constants would change the numbers the JS side receives.
		$parameters.push(userHandleType.ordinal());

	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"setUserHandleType",
    		$parameters);

    	$parameters.close();

	   // The setter's JS return value is discarded, and it is closed only if it is a native
	   // handle.
	   if($feedbackRawValue instanceof Releasable)
	       ((Releasable)$feedbackRawValue).close();
    }


    @Override
    public void setUserId(String userId)   {
		V8Array $parameters = new V8Array(runtime);
		$parameters.push(userId);

	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"setUserId",
    		$parameters);

    	$parameters.close();

	   if($feedbackRawValue instanceof Releasable)
	       ((Releasable)$feedbackRawValue).close();
    }



}
