/*
 * Presents a JavaScript TOTP code-generation result as a Java TotpCodeGenerationOutput by calling
 * the same-named JS functions for its getters. Each getter passes an empty argument array and
 * converts the result: strings, integers and booleans are cast, with JS null mapped to Java null,
 * and the generator data goes from a JS dictionary to a JSONObject. Nothing is cached, so each
 * getter call runs its JS function again.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyTotpCodeGenerationOutput extends com.ts.mobile.tarsusplugin.TotpCodeGenerationOutput implements JsMarshallingProxy {
	private V8 runtime;
	private V8Object underlyingObject;
	
	 public JsToJavaProxyTotpCodeGenerationOutput (V8Object underlyingObject) {
		// twin() keeps a handle of this proxy's own, so closing the caller's handle does not
		// release the object this proxy uses.
		this.underlyingObject = underlyingObject.twin();
		runtime = this.underlyingObject.getRuntime();
		
	  }	
	
	public String getCode () {
		V8Array arguments = new V8Array(runtime);
		// Even with no arguments an array is allocated, and it must be closed after the call to
		// release its native handle.
		Object jsReturnValue =  MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getCode" , arguments);
		arguments.close();
		String returnValue = MarshallingUtils.isJsNull(jsReturnValue) ? null : 
			(String) jsReturnValue;
		return returnValue;

	}

	public Integer getExpiresInSeconds () {
		V8Array arguments = new V8Array(runtime);
		Object jsReturnValue =  MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getExpiresInSeconds" , arguments);
		arguments.close();
		// The cast needs the JS result to arrive as an Integer; a JS null becomes Java null
		// instead of failing the cast.
		Integer returnValue = MarshallingUtils.isJsNull(jsReturnValue) ? null : 
			(Integer) jsReturnValue;
		return returnValue;

	}

	public org.json.JSONObject getGeneratorSpecificDataToStore () {
		V8Array arguments = new V8Array(runtime);
		Object jsReturnValue =  MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getGeneratorSpecificDataToStore" , arguments);
		arguments.close();

		V8Object returnObject =
			(V8Object) (jsReturnValue);

		org.json.JSONObject returnValue = null;
		// dictionaryToJson reads the JS object while its handle is still open; the handle is
		// closed just below.
		returnValue = MarshallingUtils.dictionaryToJson(returnObject);

		if (jsReturnValue != null) {
			((Releasable) jsReturnValue).close();
		}
		return returnValue;
	}
	
	public String getMessage () {
		V8Array arguments = new V8Array(runtime);
		Object jsReturnValue =  MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getMessage" , arguments);
		arguments.close();
		String returnValue = MarshallingUtils.isJsNull(jsReturnValue) ? null : 
			(String) jsReturnValue;
		return returnValue;

	}

	public Integer getSecondsTillNextInvocation () {
		V8Array arguments = new V8Array(runtime);
		Object jsReturnValue =  MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getSecondsTillNextInvocation" , arguments);
		arguments.close();
		Integer returnValue = MarshallingUtils.isJsNull(jsReturnValue) ? null : 
			(Integer) jsReturnValue;
		return returnValue;

	}

	public Boolean getShouldUpdateSpecificProperties () {
		V8Array arguments = new V8Array(runtime);
		Object jsReturnValue =  MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getShouldUpdateSpecificProperties" , arguments);
		arguments.close();
		// A JS null becomes Java null here, so callers must treat this flag as three-valued rather
		// than as a plain boolean.
		Boolean returnValue = MarshallingUtils.isJsNull(jsReturnValue) ? null : 
			(Boolean) jsReturnValue;
		return returnValue;

	}

	public Integer getTimeStepSeconds () {
		V8Array arguments = new V8Array(runtime);
		Object jsReturnValue =  MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getTimeStepSeconds" , arguments);
		arguments.close();
		Integer returnValue = MarshallingUtils.isJsNull(jsReturnValue) ? null : 
			(Integer) jsReturnValue;
		return returnValue;

	}

	@Override
	public V8Object getUnderlyingJsObject() {
		return this.underlyingObject;
	}


}
