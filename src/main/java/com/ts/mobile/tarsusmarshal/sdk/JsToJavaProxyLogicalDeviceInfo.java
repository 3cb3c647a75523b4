package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.Nullable;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.DeviceManagementAction;
import com.ts.mobile.sdk.DeviceStatus;
import com.ts.mobile.sdk.LogicalDeviceInfo;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;

import java.util.Calendar;
import java.util.LinkedList;

import static com.ts.mobile.tarsusmarshal.MarshallingUtils.*;

/**
 * Read-only proxy for a JavaScript logical device record; enum and date values are converted from
 * their JS numeric form.
 */
public class JsToJavaProxyLogicalDeviceInfo implements LogicalDeviceInfo, JsMarshallingProxy {
	private V8Object underlyingObject;
	private V8 runtime;
	
	//Takes a twin of the underlying object
	public JsToJavaProxyLogicalDeviceInfo(V8Object underlyingObject) {
		this.underlyingObject = underlyingObject.twin();
		this.runtime = this.underlyingObject.getRuntime();
	}
	
	/**
	 * @return Identifier of the application that registered the logical device.
	 */
	public String getApplicationId() {
		
		V8Array args_1 = new V8Array(runtime);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "getApplicationId", args_1);
		args_1.close();
		String ret = isJsNull(retObj) ? null : (String)retObj;
		return (String)ret;
	}
	
	/**
	 * @return Application name.
	 */
	public String getApplicationName() {
		
		V8Array args_1 = new V8Array(runtime);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "getApplicationName", args_1);
		args_1.close();
		String ret = isJsNull(retObj) ? null : (String)retObj;
		return (String)ret;
	}
	
	/**
	 * @return Actions available for the device in current application context.
	 */
	public java.util.List<DeviceManagementAction> getAvailableActions() {
		
		V8Array args_1 = new V8Array(runtime);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "getAvailableActions", args_1);
		args_1.close();
		java.util.List<DeviceManagementAction> ret = null;
		// A JS null list stays a Java null, while an empty JS array yields an empty list, so
		// callers can tell the two apart.
		if(!isJsNull(retObj)) {
			ret = new LinkedList<DeviceManagementAction>();
		}
		if(null != ret) {
			// The array handle from JS is read element by element and closed once read.
			V8Array arr = (V8Array)retObj;
			int len = arr.length();
			for(int i=0; i<len; i++) {
				{
					Object valSrc = arr.get(i);
					// Null elements are kept as null entries, so the list length always equals the
					// JS array length.
					DeviceManagementAction val = isJsNull(valSrc) ? null : DeviceManagementAction.valueOf((int)valSrc);
					ret.add(val);
				}
			}
			arr.close();
		}
		return (java.util.List)ret;
	}
	
	/**
	 * @return Device hardware identifier.
	 */
	public String getDeviceHwId() {
		
		V8Array args_1 = new V8Array(runtime);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "getDeviceHwId", args_1);
		args_1.close();
		String ret = isJsNull(retObj) ? null : (String)retObj;
		return (String)ret;
	}
	
	/**
	 * @return True if the device record represents the device currently used by the user, or false otherwise.
	 */
	public Boolean getIsCurrent() {
		
		V8Array args_1 = new V8Array(runtime);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "getIsCurrent", args_1);
		args_1.close();
		Boolean ret = isJsNull(retObj) ? null : (Boolean)retObj;
		return (Boolean)ret;
	}
	
	/**
	 * @return Date and time of last use of the device in this application or null if not used.
	 */
	public Calendar getLastAccess() {
		
		V8Array args_1 = new V8Array(runtime);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "getLastAccess", args_1);
		args_1.close();
		Calendar ret = null;
		// The Calendar is created only for a non-null result, so a missing timestamp returns null
		// rather than the current time.
		if(!isJsNull(retObj)) {
			{
				ret = Calendar.getInstance();
			}
		}
		if(null != ret) {
			// The JS value is epoch milliseconds, read as any Number; for example 86400000 gives
			// one day after the epoch.
			ret.setTimeInMillis(((Number)retObj).longValue());
		}
		return (Calendar)ret;
	}
	
	/**
	 * @return The application identifier used for physical device registration, or null.
	 */
	@Nullable
	public String getPhysicalApplicationId() {
		
		V8Array args_1 = new V8Array(runtime);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "getPhysicalApplicationId", args_1);
		args_1.close();
		String ret = isJsNull(retObj) ? null : (String)retObj;
		return (String)ret;
	}
	
	/**
	 * @return Date and time of the registration for this application.
	 */
	public Calendar getRegistered() {
		
		V8Array args_1 = new V8Array(runtime);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "getRegistered", args_1);
		args_1.close();
		Calendar ret = null;
		if(!isJsNull(retObj)) {
			{
				ret = Calendar.getInstance();
			}
		}
		if(null != ret) {
			// Same conversion as getLastAccess: a number of epoch milliseconds, or null when JS
			// returns null.
			ret.setTimeInMillis(((Number)retObj).longValue());
		}
		return (Calendar)ret;
	}
	
	/**
	 * @return Status of the device.
	 */
	public DeviceStatus getStatus() {
		
		V8Array args_1 = new V8Array(runtime);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "getStatus", args_1);
		args_1.close();
		// The status arrives as an integer code and is mapped through DeviceStatus.valueOf; JS
		// null gives a null status.
		DeviceStatus ret = isJsNull(retObj) ? null : DeviceStatus.valueOf((int)retObj);
		return (DeviceStatus)ret;
	}
	
	public V8Object getUnderlyingJsObject() {
		return this.underlyingObject;
	}
}
