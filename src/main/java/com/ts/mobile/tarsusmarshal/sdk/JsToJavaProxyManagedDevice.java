/*
 * Wraps a JavaScript managed-device object as ManagedDevice by calling the JS methods of the same
 * names. An array of action codes becomes a list of enum values, and an object becomes a
 * DeviceInfo through marshalJsValueToInterface.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.DeviceInfo;
import com.ts.mobile.sdk.DeviceManagementAction;
import com.ts.mobile.sdk.ManagedDevice;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;

import java.util.LinkedList;

import static com.ts.mobile.tarsusmarshal.MarshallingUtils.*;

public class JsToJavaProxyManagedDevice implements ManagedDevice, JsMarshallingProxy {
	private V8Object underlyingObject;
	private V8 runtime;
	
	//Takes a twin of the underlying object
	public JsToJavaProxyManagedDevice(V8Object underlyingObject) {
		this.underlyingObject = underlyingObject.twin();
		this.runtime = this.underlyingObject.getRuntime();
	}
	
	/**
	 * @return List of available management actions for the device. May be null.
	 */
	public java.util.List<DeviceManagementAction> getAvailableActions() {
		
		V8Array args_1 = new V8Array(runtime);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "getAvailableActions", args_1);
		args_1.close();
		java.util.List<DeviceManagementAction> ret = null;
		// The list is created only when the JS result is present, so a missing array yields null
		// rather than an empty list.
		if(!isJsNull(retObj)) {
			ret = new LinkedList<DeviceManagementAction>();
		}
		if(null != ret) {
			V8Array arr = (V8Array)retObj;
			int len = arr.length();
			for(int i=0; i<len; i++) {
				{
					// Elements are read by index, keeping order and length: JS [2, null] gives two
					// entries, DeviceManagementAction.valueOf(2) and null.
					Object valSrc = arr.get(i);
					DeviceManagementAction val = isJsNull(valSrc) ? null : DeviceManagementAction.valueOf((int)valSrc);
					ret.add(val);
				}
			}
			// Closing the array releases its native handle once every element has been read.
			arr.close();
		}
		return (java.util.List)ret;
	}
	
	/**
	 * @return Device information.
	 */
	public DeviceInfo getInfo() {
		
		V8Array args_1 = new V8Array(runtime);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "getInfo", args_1);
		args_1.close();
		DeviceInfo ret = marshalJsValueToInterface((V8Object)retObj, DeviceInfo.class);
		// The returned handle is released once marshalling is done; a null result skips the close.
		if(null != retObj) ((Releasable)retObj).close();
		return (DeviceInfo)ret;
	}
	
	public V8Object getUnderlyingJsObject() {
		return this.underlyingObject;
	}
}
