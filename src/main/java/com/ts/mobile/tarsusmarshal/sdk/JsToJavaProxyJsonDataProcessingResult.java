package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.JsonDataProcessingResult;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;

import static com.ts.mobile.tarsusmarshal.MarshallingUtils.*;

/**
 * Proxy exposing a JavaScript JsonDataProcessingResult object to Java by delegating each call to
 * the JS object.
 */
public class JsToJavaProxyJsonDataProcessingResult extends JsonDataProcessingResult implements JsMarshallingProxy {
	private V8Object underlyingObject;
	private V8 runtime;
	
	//Takes a twin of the underlying object
	public JsToJavaProxyJsonDataProcessingResult(V8Object underlyingObject) {
		this.underlyingObject = underlyingObject.twin();
		this.runtime = this.underlyingObject.getRuntime();
	}
	
	/**
	 * Function that should be used to obtain the processing result.
	 * @return true if processing is to be continued, false if no further processing is required.
	 */
	public Boolean getContinueProcessing() {
		
		V8Array args_1 = new V8Array(runtime);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "getContinueProcessing", args_1);
		args_1.close();
		// A JS null becomes a Java null, so callers must not unbox this result without checking it
		// first.
		Boolean ret = isJsNull(retObj) ? null : (Boolean)retObj;
		return (Boolean)ret;
	}
	
	public V8Object getUnderlyingJsObject() {
		return this.underlyingObject;
	}
	
	/**
	 * Function for setting the response of the control processor.
	 * @param continueProcessing true if processing is to be continued, false if no further processing is required.
	 */
	public void setContinueProcessing(Boolean continueProcessing) {
		// A null Boolean is pushed as is; whatever JS then receives decides how an unset value is
		// handled.
		V8Array args_1 = new V8Array(runtime).push(continueProcessing);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "setContinueProcessing", args_1);
		args_1.close();
		if(retObj instanceof Releasable) {((Releasable)retObj).close();}
	}
}
