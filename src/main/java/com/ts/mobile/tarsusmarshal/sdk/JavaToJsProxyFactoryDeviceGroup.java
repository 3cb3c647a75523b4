/*
 * Builds the JS prototype for a Java DeviceGroup, giving script code read-only access to its id
 * and name. Unlike the biometrics and FIDO2 factories, it adds no __proto__ entry and no setters,
 * so the resulting object holds just these two functions.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.DeviceGroup;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryDeviceGroup extends JavaToJsProxyFactory<DeviceGroup> {

	@Override public V8Object createPrototype(V8 v8Runtime) {
		final Map<String, Object> objectMap = new HashMap<String, Object>();
		final V8 runtime = v8Runtime;
		objectMap.put("getId", new V8Function(runtime, new JavaToJsProxyCallback<DeviceGroup>() {
			@Override public Object invokeOnJavaObject(DeviceGroup javaObject, V8Array parameters) {
				String retval_native;
				Object retval_js;
				// Each call reads the current value from the Java object, so later changes on the
				// Java side are visible to JS.
				retval_native = javaObject.getId();
				retval_js = retval_native;
				return retval_js;
			}
		}));
		objectMap.put("getName", new V8Function(runtime, new JavaToJsProxyCallback<DeviceGroup>() {
			@Override public Object invokeOnJavaObject(DeviceGroup javaObject, V8Array parameters) {
				String retval_native;
				Object retval_js;
				retval_native = javaObject.getName();
				retval_js = retval_native;
				return retval_js;
			}
		}));
		return V8ObjectUtils.toV8Object(runtime, objectMap);
	}
}
