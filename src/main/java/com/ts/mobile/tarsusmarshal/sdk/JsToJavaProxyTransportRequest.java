/*
 * Lets Java code use a JavaScript object as a TransportRequest with a URL, a method, a JSON body
 * and a list of headers. The string properties are read and written by calling same-named JS
 * methods on a twinned handle. The header list is converted element by element in both directions.
 * On read, each JS header object is marshalled into a TransportHeader. On write, each
 * TransportHeader is marshalled into a JS value inside a new V8Array. Each call closes the native
 * arrays and element handles it created before returning.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.TransportHeader;
import com.ts.mobile.sdk.TransportRequest;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.LinkedList;
import java.util.List;

public class JsToJavaProxyTransportRequest extends TransportRequest implements JsMarshallingProxy {

    /**
     * The underlying V8Object that implements functionality for this TransportRequest.
     */
    private V8Object underlyingObject;

    /**
     * The V8 runtime that contains the JavaScript which provides the underlying implementation.
     **/
    private V8 runtime;

    public JsToJavaProxyTransportRequest(V8Object underlyingObject) {
    	this.underlyingObject = underlyingObject.twin();
    	this.runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public String getBodyJson()   {
		V8Array $parameters = new V8Array(runtime);
	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"getBodyJson",
    		$parameters);

    	$parameters.close();

    	java.lang.String $return = MarshallingUtils.isJsNull($feedbackRawValue) ? null : ((java.lang.String)$feedbackRawValue);

		return $return;    }


    @Override
    public List<TransportHeader> getHeaders()   {
		V8Array $parameters = new V8Array(runtime);
	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"getHeaders",
    		$parameters);

    	$parameters.close();

    	 // A JS null result gives a null list, and any other result gets a new LinkedList. A JS
    	 // empty array therefore gives an empty list, not null.
    	 java.util.LinkedList<com.ts.mobile.sdk.TransportHeader> result1 = MarshallingUtils.isJsNull($feedbackRawValue) ? null : new java.util.LinkedList<>();

        if (result1 != null) {

            // In the non-null case the raw result is assumed to be a JS array of header objects.
            V8Array marshalTempArray = (V8Array)$feedbackRawValue;
            int listLength = marshalTempArray.length();

            for (int listIndex = 0; listIndex < listLength; listIndex++) {
                // Each element is read as a separate handle. For example, an array of two headers
                // runs this loop twice and gives a list of size 2 in the same order.
                Object listItem = marshalTempArray.get(listIndex);
                com.ts.mobile.sdk.TransportHeader listItemRes = ((com.ts.mobile.sdk.TransportHeader)MarshallingUtils.marshalJsValueToInterface((V8Object)listItem, com.ts.mobile.sdk.TransportHeader.class));
				// Each element's handle is closed after marshalling so that no handles pile up
				// during the loop.
				if(listItem != null)
					((Releasable)listItem).close();

                result1.add(listItemRes);
            }
            // The array handle itself is released once every element has been converted.
            marshalTempArray.close();

        }

		java.util.List<com.ts.mobile.sdk.TransportHeader> $return = result1;
		return $return;    }


    @Override
    public String getMethod()   {
		V8Array $parameters = new V8Array(runtime);
	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"getMethod",
    		$parameters);

    	$parameters.close();

    	java.lang.String $return = MarshallingUtils.isJsNull($feedbackRawValue) ? null : ((java.lang.String)$feedbackRawValue);

		return $return;    }

    @Override
    public V8Object getUnderlyingJsObject() {
		return this.underlyingObject;
	}

    @Override
    public String getUrl()   {
		V8Array $parameters = new V8Array(runtime);
	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"getUrl",
    		$parameters);

    	$parameters.close();

    	java.lang.String $return = MarshallingUtils.isJsNull($feedbackRawValue) ? null : ((java.lang.String)$feedbackRawValue);

		return $return;    }



    @Override
    public void setBodyJson(String bodyJson)   {
		V8Array $parameters = new V8Array(runtime);
		$parameters.push(bodyJson);

	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"setBodyJson",
    		$parameters);

    	$parameters.close();

	   if($feedbackRawValue instanceof Releasable)
	       ((Releasable)$feedbackRawValue).close();
    }


    @Override
    public void setHeaders(List<TransportHeader> headers)   {
		// The JS side always receives an array. If headers is null, an empty array is sent, not a
		// JS null.
		V8Array marshalTempListArray2 = new V8Array(runtime);
        if (headers != null) {
	        for (com.ts.mobile.sdk.TransportHeader item : headers) {
	            // Each TransportHeader is marshalled to a JS value so that it can be stored in the
	            // JS array.
	            V8Value marshalTempItem3 =  MarshallingUtils.marshalInterfaceToJsValue(item, runtime);
	            marshalTempListArray2.push(marshalTempItem3);
	        	// Pushing puts the object into the JS array, so the Java handle can be closed at
	        	// once without losing the element.
	        	if(marshalTempItem3 != null) marshalTempItem3.close();
	    	}
        }
		V8Array $parameters = new V8Array(runtime);
		// The whole header array is passed as one argument.
		$parameters.push(marshalTempListArray2);

	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"setHeaders",
    		$parameters);

    	$parameters.close();

	   // The header array is closed after the call, because the JS method has already received it.
	   if(marshalTempListArray2 != null)
	   		marshalTempListArray2.close();

	   if($feedbackRawValue instanceof Releasable)
	       ((Releasable)$feedbackRawValue).close();
    }


    @Override
    public void setMethod(String method)   {
		V8Array $parameters = new V8Array(runtime);
		$parameters.push(method);

	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"setMethod",
    		$parameters);

    	$parameters.close();

	   if($feedbackRawValue instanceof Releasable)
	       ((Releasable)$feedbackRawValue).close();
    }


    @Override
    public void setUrl(String url)   {
		V8Array $parameters = new V8Array(runtime);
		$parameters.push(url);

	    Object $feedbackRawValue = MarshallingUtils.executeRaisingJSFunction(
    		this.underlyingObject,
    		"setUrl",
    		$parameters);

    	$parameters.close();

	   if($feedbackRawValue instanceof Releasable)
	       ((Releasable)$feedbackRawValue).close();
    }



}
