/*
 * Lets Java code use a JavaScript object as a read-only TotpTarget. getDescription returns a
 * string, and getDeviceDetails marshals a returned JS object into TargetDeviceDetails. Both
 * methods call the same-named JS function on a twinned handle with an empty argument array, which
 * is closed after the call.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.TargetDeviceDetails;
import com.ts.mobile.sdk.TotpTarget;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyTotpTarget implements TotpTarget, JsMarshallingProxy {

    /**
     * The underlying V8Object that implements functionality for this TotpTarget.
     */
    private V8Object underlyingObject;

    /**
     * The V8 runtime that contains the JavaScript which provides the underlying implementation.
     **/
    private V8 runtime;

    public JsToJavaProxyTotpTarget(V8Object underlyingObject) {
    	this.underlyingObject = underlyingObject.twin();
    	this.runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public String getDescription()   {
		V8Array $parameters = new V8Array(runtime);
	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"getDescription",
    		$parameters);

    	$parameters.close();

    	// A JS null result becomes Java null, and any other value is cast to String.
    	java.lang.String $return = MarshallingUtils.isJsNull($feedbackRawValue) ? null : ((java.lang.String)$feedbackRawValue);

		return $return;    }


    @Override
    public com.ts.mobile.sdk.TargetDeviceDetails getDeviceDetails()   {
		V8Array $parameters = new V8Array(runtime);
	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"getDeviceDetails",
    		$parameters);

    	$parameters.close();

    	// The raw result is cast to a JS object and marshalled into a Java TargetDeviceDetails.
    	com.ts.mobile.sdk.TargetDeviceDetails $return = ((com.ts.mobile.sdk.TargetDeviceDetails)MarshallingUtils.marshalJsValueToInterface((V8Object)$feedbackRawValue, com.ts.mobile.sdk.TargetDeviceDetails.class));

		// The returned JS object's handle is closed after marshalling so that it is not left open.
		if($feedbackRawValue != null)
			((Releasable)$feedbackRawValue).close();

		return $return;    }

    @Override
    public V8Object getUnderlyingJsObject() {
		return this.underlyingObject;
	}





}
