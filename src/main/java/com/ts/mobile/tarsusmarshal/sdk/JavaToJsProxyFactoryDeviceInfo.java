/*
 * Builds the JS prototype that lets script code read a Java DeviceInfo, converting each Java value
 * into something V8 can hold. Strings, Integer and Boolean pass through unchanged, and the status
 * enum becomes its ordinal. Calendar values become millisecond counts as doubles, and the Location
 * goes through MarshallingUtils.jsValueFromLocation. SDK interfaces, and lists of them, go through
 * marshalInterfaceToJsValue. Every function is read-only, and all are collected in a
 * name-to-function map that is converted into one V8 object bound to the given runtime.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import android.location.Location;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.DeviceInfo;
import com.ts.mobile.sdk.LocationAttributes;
import com.ts.mobile.sdk.LogicalDeviceInfo;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JavaToJsProxyFactoryDeviceInfo extends JavaToJsProxyFactory<DeviceInfo> {

	@Override public V8Object createPrototype(V8 v8Runtime) {
		final Map<String, Object> objectMap = new HashMap<String, Object>();
		// Kept in a final local because the list, location and interface callbacks below need the
		// runtime to create new V8 values.
		final V8 runtime = v8Runtime;
		objectMap.put("getDeviceHwId", new V8Function(runtime, new JavaToJsProxyCallback<DeviceInfo>() {
			@Override public Object invokeOnJavaObject(DeviceInfo javaObject, V8Array parameters) {
				String retval_native;
				Object retval_js;
				retval_native = javaObject.getDeviceHwId();
				retval_js = retval_native;
				return retval_js;
			}
		}));
		objectMap.put("getLogicalDevices", new V8Function(runtime, new JavaToJsProxyCallback<DeviceInfo>() {
			@Override public Object invokeOnJavaObject(DeviceInfo javaObject, V8Array parameters) {
				List<LogicalDeviceInfo> retval_native;
				V8Array retval_js;
				retval_native = javaObject.getLogicalDevices();
				// A fresh array is built on each call. A null list produces an empty array rather
				// than JS null, so JS callers can iterate the result without a null check.
				retval_js = new V8Array(runtime);
				if (retval_native != null) {
					for (LogicalDeviceInfo retval : retval_native) {
						// Each element is marshalled to its own V8 handle, pushed, and then
						// closed. The array keeps its own reference after push, so closing the
						// local handle stops one reference leaking per element. The null check
						// only guards the close.
						V8Value v8Value = MarshallingUtils.marshalInterfaceToJsValue(retval, runtime);
						retval_js.push(v8Value);
						if (v8Value != null) {
							v8Value.close();
						}
					}
				}
				return retval_js;
			}
		}));
		objectMap.put("getName", new V8Function(runtime, new JavaToJsProxyCallback<DeviceInfo>() {
			@Override public Object invokeOnJavaObject(DeviceInfo javaObject, V8Array parameters) {
				String retval_native;
				Object retval_js;
				retval_native = javaObject.getName();
				retval_js = retval_native;
				return retval_js;
			}
		}));
		objectMap.put("getStatus", new V8Function(runtime, new JavaToJsProxyCallback<DeviceInfo>() {
			@Override public Object invokeOnJavaObject(DeviceInfo javaObject, V8Array parameters) {
				com.ts.mobile.sdk.DeviceStatus retval_native;
				Object retval_js;
				retval_native = javaObject.getStatus();
				// The enum is sent as its ordinal, so JS sees positions in DeviceStatus's
				// declaration order: the first constant arrives as 0 and the second as 1.
				// Reordering the enum changes the values JS receives.
				retval_js = retval_native.ordinal();
				return retval_js;
			}
		}));
		objectMap.put("getLastAccess", new V8Function(runtime, new JavaToJsProxyCallback<DeviceInfo>() {
			@Override public Object invokeOnJavaObject(DeviceInfo javaObject, V8Array parameters) {
				Calendar retval_native;
				Object retval_js;
				retval_native = javaObject.getLastAccess();
				// J2V8 carries numbers as int or double, so the long millisecond count is widened
				// to double. It stays exact up to 2^53; for example, 1500 ms arrives as 1500.0.
				retval_js = (double) retval_native.getTimeInMillis();
				return retval_js;
			}
		}));
		objectMap.put("getLastAccessLocation", new V8Function(runtime, new JavaToJsProxyCallback<DeviceInfo>() {
			@Override public Object invokeOnJavaObject(DeviceInfo javaObject, V8Array parameters) {
				Location retval_native;
				V8Value retval_js;
				retval_native = javaObject.getLastAccessLocation();
				// Location is an Android platform class, so it uses the dedicated converter rather
				// than the interface marshaller used for SDK types.
				retval_js = MarshallingUtils.jsValueFromLocation(retval_native, runtime);
				return retval_js;
			}
		}));
		objectMap.put("getLastAccessLocationAttributes", new V8Function(runtime, new JavaToJsProxyCallback<DeviceInfo>() {
			@Override public Object invokeOnJavaObject(DeviceInfo javaObject, V8Array parameters) {
				LocationAttributes retval_native;
				Object retval_js;
				retval_native = javaObject.getLastAccessLocationAttributes();
				// The marshalled handle is itself the call's result, so it is not closed here,
				// unlike the per-element handles in getLogicalDevices.
				retval_js = MarshallingUtils.marshalInterfaceToJsValue(retval_native, runtime);
				return retval_js;
			}
		}));
		objectMap.put("getRegistered", new V8Function(runtime, new JavaToJsProxyCallback<DeviceInfo>() {
			@Override public Object invokeOnJavaObject(DeviceInfo javaObject, V8Array parameters) {
				Calendar retval_native;
				Object retval_js;
				retval_native = javaObject.getRegistered();
				// Same Calendar-to-double conversion as getLastAccess.
				retval_js = (double) retval_native.getTimeInMillis();
				return retval_js;
			}
		}));
		objectMap.put("getModel", new V8Function(runtime, new JavaToJsProxyCallback<DeviceInfo>() {
			@Override public Object invokeOnJavaObject(DeviceInfo javaObject, V8Array parameters) {
				String retval_native;
				Object retval_js;
				retval_native = javaObject.getModel();
				retval_js = retval_native;
				return retval_js;
			}
		}));
		objectMap.put("getOsType", new V8Function(runtime, new JavaToJsProxyCallback<DeviceInfo>() {
			@Override public Object invokeOnJavaObject(DeviceInfo javaObject, V8Array parameters) {
				String retval_native;
				Object retval_js;
				retval_native = javaObject.getOsType();
				retval_js = retval_native;
				return retval_js;
			}
		}));
		objectMap.put("getOsVersion", new V8Function(runtime, new JavaToJsProxyCallback<DeviceInfo>() {
			@Override public Object invokeOnJavaObject(DeviceInfo javaObject, V8Array parameters) {
				String retval_native;
				Object retval_js;
				retval_native = javaObject.getOsVersion();
				retval_js = retval_native;
				return retval_js;
			}
		}));
		objectMap.put("getUseCount", new V8Function(runtime, new JavaToJsProxyCallback<DeviceInfo>() {
			@Override public Object invokeOnJavaObject(DeviceInfo javaObject, V8Array parameters) {
				Integer retval_native;
				Object retval_js;
				// Boxed Integer and Boolean values are returned directly and become a JS number
				// and boolean.
				retval_native = javaObject.getUseCount();
				retval_js = retval_native;
				return retval_js;
			}
		}));
		objectMap.put("getIsCurrent", new V8Function(runtime, new JavaToJsProxyCallback<DeviceInfo>() {
			@Override public Object invokeOnJavaObject(DeviceInfo javaObject, V8Array parameters) {
				Boolean retval_native;
				Object retval_js;
				retval_native = javaObject.getIsCurrent();
				retval_js = retval_native;
				return retval_js;
			}
		}));
		return V8ObjectUtils.toV8Object(runtime, objectMap);
	}
}
