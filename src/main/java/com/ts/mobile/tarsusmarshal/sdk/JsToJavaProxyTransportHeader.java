/*
 * Lets Java code use a JavaScript object as a TransportHeader with a name and a value. Both
 * getters call the same-named JS method and cast the result to String, or return null for a JS
 * null. Both setters push a single string argument. Every call uses the twinned handle and its
 * runtime, both stored by the constructor, and closes its argument array afterwards.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.TransportHeader;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyTransportHeader extends TransportHeader implements JsMarshallingProxy {

    /**
     * The underlying V8Object that implements functionality for this TransportHeader.
     */
    private V8Object underlyingObject;

    /**
     * The V8 runtime that contains the JavaScript which provides the underlying implementation.
     **/
    private V8 runtime;

    public JsToJavaProxyTransportHeader(V8Object underlyingObject) {
    	// The twin is a handle owned by this proxy, and its runtime is used to create every
    	// argument array.
    	this.underlyingObject = underlyingObject.twin();
    	this.runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public String getName()   {
		V8Array $parameters = new V8Array(runtime);
	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"getName",
    		$parameters);

    	$parameters.close();

    	// A JS null name becomes Java null, and any other value is cast to String.
    	java.lang.String $return = MarshallingUtils.isJsNull($feedbackRawValue) ? null : ((java.lang.String)$feedbackRawValue);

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

    	// The header value follows the same rule as the name: JS null gives Java null, and
    	// anything else is cast to String.
    	java.lang.String $return = MarshallingUtils.isJsNull($feedbackRawValue) ? null : ((java.lang.String)$feedbackRawValue);

		return $return;    }



    @Override
    public void setName(String name)   {
		V8Array $parameters = new V8Array(runtime);
		$parameters.push(name);

	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"setName",
    		$parameters);

    	$parameters.close();

	   // The JS return value is discarded and closed only if it is a native handle.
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

	   // As in setName, the JS return value is discarded and closed only if it is a native handle.
	   if($feedbackRawValue instanceof Releasable)
	       ((Releasable)$feedbackRawValue).close();
    }



}
