package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.ActionEscapeRequest;
import com.ts.mobile.sdk.ControlRequest;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.InputResponseType;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;

import static com.ts.mobile.tarsusmarshal.MarshallingUtils.*;

/**
 * Proxy exposing a JavaScript InputOrControlResponse object to Java; every accessor calls the
 * same-named JS function on the held V8 object.
 */
public class JsToJavaProxyInputOrControlResponse<ResponseType extends InputResponseType> extends InputOrControlResponse<ResponseType> implements JsMarshallingProxy {
	private V8Object underlyingObject;
	private V8 runtime;
	
	//Takes a twin of the underlying object
	public JsToJavaProxyInputOrControlResponse(V8Object underlyingObject) {
		// The twin is a separate V8 handle, so this proxy keeps the JS object reachable even after
		// the caller releases the handle it passed in.
		this.underlyingObject = underlyingObject.twin();
		// All argument arrays and marshalled values must be created in this same runtime as the
		// object they are passed to.
		this.runtime = this.underlyingObject.getRuntime();
	}
	
	/**
	 * Function returning action escape request, if any requested.
	 * @return Action escape request, or null if there is none.
	 */
	public ActionEscapeRequest getActionEscapeRequest() {
		
		// Each call builds a fresh empty argument array and closes it straight after the call, so
		// no V8 handle outlives the call.
		V8Array args_1 = new V8Array(runtime);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "getActionEscapeRequest", args_1);
		args_1.close();
		// The returned V8 object is marshalled first and only then closed, because marshalling
		// needs the handle still open.
		ActionEscapeRequest ret = marshalJsValueToInterface((V8Object)retObj, ActionEscapeRequest.class);
		// A JS null comes back as a Java null, which has no handle to close, hence the check.
		if(null != retObj) ((Releasable)retObj).close();
		return (ActionEscapeRequest)ret;
	}
	
	/**
	 * Function returning control request.
	 * @return Control request.
	 */
	public ControlRequest getControlRequest() {
		
		V8Array args_1 = new V8Array(runtime);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "getControlRequest", args_1);
		args_1.close();
		ControlRequest ret = marshalJsValueToInterface((V8Object)retObj, ControlRequest.class);
		if(null != retObj) ((Releasable)retObj).close();
		return (ControlRequest)ret;
	}
	
	/**
	 * Function returning user's response to the input request.
	 * @return The user's response to the input request.
	 */
	public ResponseType getResponse() {
		
		V8Array args_1 = new V8Array(runtime);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "getResponse", args_1);
		args_1.close();
		// Marshalled against the bound InputResponseType, then cast unchecked to ResponseType; a
		// mismatch shows up only where the caller uses the result.
		InputResponseType ret = marshalJsValueToInterface((V8Object)retObj, InputResponseType.class);
		if(null != retObj) ((Releasable)retObj).close();
		return (ResponseType)ret;
	}
	
	public V8Object getUnderlyingJsObject() {
		return this.underlyingObject;
	}
	
	/**
	 * Function for checking if response contains a control request.
	 * @return true if the response contains ControlRequest and false if the ResponseType generic should be used instead.
	 */
	public Boolean isControlRequest() {
		
		V8Array args_1 = new V8Array(runtime);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "isControlRequest", args_1);
		args_1.close();
		// Primitive results are not V8 handles, so nothing is released here; a JS null maps to a
		// Java null Boolean rather than false.
		Boolean ret = isJsNull(retObj) ? null : (Boolean)retObj;
		return (Boolean)ret;
	}
	
	/**
	 * Function for setting action escape response from the user.
	 * @param actionEscapeRequest action escape response
	 */
	public void setActionEscapeRequest(ActionEscapeRequest actionEscapeRequest) {
		V8Value arg_0_1;
		arg_0_1 = marshalInterfaceToJsValue(actionEscapeRequest, this.runtime);
		
		// The marshalled argument is pushed into the array before the call and closed only after
		// it, so JS sees a live value throughout.
		V8Array args_1 = new V8Array(runtime).push(arg_0_1);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "setActionEscapeRequest", args_1);
		args_1.close();
		if(null != arg_0_1) arg_0_1.close();
		// Setters ignore the JS return value but still release it when it is a handle, so that it
		// does not leak.
		if(retObj instanceof Releasable) {((Releasable)retObj).close();}
	}
	
	/**
	 * Function for setting the control request.
	 * @param controlRequest control request
	 */
	public void setControlRequest(ControlRequest controlRequest) {
		V8Value arg_0_1;
		arg_0_1 = marshalInterfaceToJsValue(controlRequest, this.runtime);
		
		V8Array args_1 = new V8Array(runtime).push(arg_0_1);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "setControlRequest", args_1);
		args_1.close();
		if(null != arg_0_1) arg_0_1.close();
		if(retObj instanceof Releasable) {((Releasable)retObj).close();}
	}
	
	/**
	 * Function for setting the response from the user.
	 * @param response The user's response to the input request.
	 */
	public void setResponse(ResponseType response) {
		V8Value arg_0_1;
		arg_0_1 = marshalInterfaceToJsValue(response, this.runtime);
		
		V8Array args_1 = new V8Array(runtime).push(arg_0_1);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "setResponse", args_1);
		args_1.close();
		if(null != arg_0_1) arg_0_1.close();
		if(retObj instanceof Releasable) {((Releasable)retObj).close();}
	}
}
