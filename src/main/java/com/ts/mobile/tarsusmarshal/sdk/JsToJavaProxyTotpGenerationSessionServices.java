/*
 * Lets Java code use a JavaScript object as TotpGenerationSessionServices. finishSession and
 * startCodeGeneration call the JS methods of the same name with no arguments. getUiContext
 * marshals the returned JS object into a Java UIContext. Every call uses the twinned handle and
 * its runtime, both stored by the constructor, and closes the argument array after the call.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.TotpGenerationSessionServices;
import com.ts.mobile.sdk.UIContext;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyTotpGenerationSessionServices implements TotpGenerationSessionServices, JsMarshallingProxy {

    /**
     * The underlying V8Object that implements functionality for this TotpGenerationSessionServices.
     */
    private V8Object underlyingObject;

    /**
     * The V8 runtime that contains the JavaScript which provides the underlying implementation.
     **/
    private V8 runtime;

    public JsToJavaProxyTotpGenerationSessionServices(V8Object underlyingObject) {
    	// Twinning gives the proxy a handle of its own, independent of the one the caller passed
    	// in.
    	this.underlyingObject = underlyingObject.twin();
    	this.runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public void finishSession()   {
		V8Array $parameters = new V8Array(runtime);
	    // The call takes no arguments, and its result is used only so that it can be released
	    // below.
	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"finishSession",
    		$parameters);

    	$parameters.close();

	   if($feedbackRawValue instanceof Releasable)
	       ((Releasable)$feedbackRawValue).close();
    }


    @Override
    public com.ts.mobile.sdk.UIContext getUiContext()   {
		V8Array $parameters = new V8Array(runtime);
	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"getUiContext",
    		$parameters);

    	$parameters.close();

    	// The result is cast to a JS object and marshalled into a Java UIContext. Its handle is
    	// closed only when the raw value is non-null.
    	com.ts.mobile.sdk.UIContext $return = ((com.ts.mobile.sdk.UIContext)MarshallingUtils.marshalJsValueToInterface((V8Object)$feedbackRawValue, com.ts.mobile.sdk.UIContext.class));

		if($feedbackRawValue != null)
			((Releasable)$feedbackRawValue).close();

		return $return;    }


    @Override
    public V8Object getUnderlyingJsObject() {
		return this.underlyingObject;
	}

    @Override
    public void startCodeGeneration()   {
		V8Array $parameters = new V8Array(runtime);
	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"startCodeGeneration",
    		$parameters);

    	$parameters.close();

	   // No value is returned to Java, but a Releasable result is still closed so that it is not
	   // left open.
	   if($feedbackRawValue instanceof Releasable)
	       ((Releasable)$feedbackRawValue).close();
    }



}
