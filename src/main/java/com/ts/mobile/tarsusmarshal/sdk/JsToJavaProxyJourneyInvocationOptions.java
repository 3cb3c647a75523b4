package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.JourneyInvocationOptions;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;

import static com.ts.mobile.tarsusmarshal.MarshallingUtils.*;

/**
 * Proxy exposing a JavaScript JourneyInvocationOptions object to Java through calls on a twinned
 * V8 handle.
 */
public class JsToJavaProxyJourneyInvocationOptions extends JourneyInvocationOptions implements JsMarshallingProxy {
	private V8Object underlyingObject;
	private V8 runtime;
	
	//Takes a twin of the underlying object
	public JsToJavaProxyJourneyInvocationOptions(V8Object underlyingObject) {
		this.underlyingObject = underlyingObject.twin();
		this.runtime = this.underlyingObject.getRuntime();
	}
	
	/**
	 * Function returning the flow Id that may be used when invoking one of the journey functions.
	 * @return Flow Id, or null if none is set.
	 */
	public String getFlowId() {
		
		V8Array args_1 = new V8Array(runtime);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "getFlowId", args_1);
		args_1.close();
		// A JS null or undefined flow Id is reported as a Java null; any other non-string result
		// would fail this cast.
		String ret = isJsNull(retObj) ? null : (String)retObj;
		return (String)ret;
	}
	
	public V8Object getUnderlyingJsObject() {
		return this.underlyingObject;
	}
	
	/**
	 * Function setting the flow Id to use when starting a new flow.
	 * @param flowId Flow Id to use.
	 */
	public void setFlowId(String flowId) {
		// The string is pushed as a primitive, so only the argument array needs closing
		// afterwards.
		V8Array args_1 = new V8Array(runtime).push(flowId);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "setFlowId", args_1);
		args_1.close();
		if(retObj instanceof Releasable) {((Releasable)retObj).close();}
	}
}
