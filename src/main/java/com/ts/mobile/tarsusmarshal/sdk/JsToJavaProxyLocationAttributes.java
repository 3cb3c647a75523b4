/*
 * Exposes a JavaScript location object to Java as LocationAttributes: each getter calls the JS
 * method of the same name with an empty argument array and returns the result as a String.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.LocationAttributes;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;

import static com.ts.mobile.tarsusmarshal.MarshallingUtils.*;

public class JsToJavaProxyLocationAttributes implements LocationAttributes, JsMarshallingProxy {
	private V8Object underlyingObject;
	private V8 runtime;
	
	//Takes a twin of the underlying object
	public JsToJavaProxyLocationAttributes(V8Object underlyingObject) {
		// A separate handle lets the caller close its own handle without invalidating this proxy.
		this.underlyingObject = underlyingObject.twin();
		this.runtime = this.underlyingObject.getRuntime();
	}
	
	/**
	 * @return City name.
	 */
	public String getCity() {
		
		// The argument array is created in the object's runtime and closed right after the call to
		// release its native handle.
		V8Array args_1 = new V8Array(runtime);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "getCity", args_1);
		args_1.close();
		// An absent result becomes null; any other non-string value fails the String cast with a
		// ClassCastException.
		String ret = isJsNull(retObj) ? null : (String)retObj;
		return (String)ret;
	}
	
	/**
	 * @return Country code.
	 */
	public String getCountry() {
		
		V8Array args_1 = new V8Array(runtime);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "getCountry", args_1);
		args_1.close();
		String ret = isJsNull(retObj) ? null : (String)retObj;
		return (String)ret;
	}
	
	/**
	 * @return State name or region, or null if not provided.
	 */
	public String getState() {
		
		V8Array args_1 = new V8Array(runtime);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "getState", args_1);
		args_1.close();
		String ret = isJsNull(retObj) ? null : (String)retObj;
		return (String)ret;
	}
	
	public V8Object getUnderlyingJsObject() {
		return this.underlyingObject;
	}
}
