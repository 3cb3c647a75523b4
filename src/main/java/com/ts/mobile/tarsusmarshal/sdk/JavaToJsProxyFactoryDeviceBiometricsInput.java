/*
 * Builds the JS prototype that lets script code read and write a Java DeviceBiometricsInput
 * through four getter/setter pairs: prompt, title, subtitle and cancel-button title.
 * createPrototype puts each function into a map under its JS name and links the map's __proto__
 * entry to the SDK's own JS prototype for this class. It then converts the map into one V8 object
 * in the given runtime. Each callback receives the Java object it was invoked on plus the JS
 * arguments, so every read and write goes straight to that Java instance.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.DeviceBiometricsInput;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryDeviceBiometricsInput extends JavaToJsProxyFactory<DeviceBiometricsInput> {

	@Override public V8Object createPrototype(V8 v8Runtime) {
		final Map<String, Object> objectMap = new HashMap<String, Object>();
		// Chain to the JS prototype of the SDK class
		objectMap.put("__proto__", MarshallingUtils.getPrototypeForClass("DeviceBiometricsInput", "com.ts.mobile.sdk", v8Runtime));
		final V8 runtime = v8Runtime;
		objectMap.put("getPrompt", new V8Function(runtime, new JavaToJsProxyCallback<DeviceBiometricsInput>() {
			@Override public Object invokeOnJavaObject(DeviceBiometricsInput javaObject, V8Array parameters) {
				String retval_native;
				Object retval_js;
				// Strings need no conversion, because V8 turns a Java String result directly into
				// a JS string.
				retval_native = javaObject.getPrompt();
				retval_js = retval_native;
				return retval_js;
			}
		}));
		objectMap.put("setPrompt", new V8Function(runtime, new JavaToJsProxyCallback<DeviceBiometricsInput>() {
			@Override public Object invokeOnJavaObject(DeviceBiometricsInput javaObject, V8Array parameters) {
				String prompt_native;
				Object prompt_js;
				// Only the first JS argument is read, and any extra arguments are ignored.
				prompt_js = parameters.get(0);
				// A value that isJsNull reports as JS null becomes Java null. Any other value must
				// already be a String, or the cast throws ClassCastException before the setter
				// runs.
				prompt_native = MarshallingUtils.isJsNull(prompt_js) ? null : (String) prompt_js;
				javaObject.setPrompt(prompt_native);
				// The setter has nothing to report, so a fixed 0 is returned and JS callers should
				// ignore it.
				return 0;
			}
		}));
		objectMap.put("getTitle", new V8Function(runtime, new JavaToJsProxyCallback<DeviceBiometricsInput>() {
			@Override public Object invokeOnJavaObject(DeviceBiometricsInput javaObject, V8Array parameters) {
				String retval_native;
				Object retval_js;
				retval_native = javaObject.getTitle();
				retval_js = retval_native;
				return retval_js;
			}
		}));
		objectMap.put("setTitle", new V8Function(runtime, new JavaToJsProxyCallback<DeviceBiometricsInput>() {
			@Override public Object invokeOnJavaObject(DeviceBiometricsInput javaObject, V8Array parameters) {
				String title_native;
				Object title_js;
				title_js = parameters.get(0);
				// Same rule as setPrompt: JS null clears the title, and a non-String value fails
				// the cast.
				title_native = MarshallingUtils.isJsNull(title_js) ? null : (String) title_js;
				javaObject.setTitle(title_native);
				return 0;
			}
		}));
		objectMap.put("getSubtitle", new V8Function(runtime, new JavaToJsProxyCallback<DeviceBiometricsInput>() {
			@Override public Object invokeOnJavaObject(DeviceBiometricsInput javaObject, V8Array parameters) {
				String retval_native;
				Object retval_js;
				retval_native = javaObject.getSubtitle();
				retval_js = retval_native;
				return retval_js;
			}
		}));
		objectMap.put("setSubtitle", new V8Function(runtime, new JavaToJsProxyCallback<DeviceBiometricsInput>() {
			@Override public Object invokeOnJavaObject(DeviceBiometricsInput javaObject, V8Array parameters) {
				String subtitle_native;
				Object subtitle_js;
				subtitle_js = parameters.get(0);
				// Same null-or-String rule as the other setters, applied to the subtitle.
				subtitle_native = MarshallingUtils.isJsNull(subtitle_js) ? null : (String) subtitle_js;
				javaObject.setSubtitle(subtitle_native);
				return 0;
			}
		}));
		objectMap.put("getCancelButtonTitle", new V8Function(runtime, new JavaToJsProxyCallback<DeviceBiometricsInput>() {
			@Override public Object invokeOnJavaObject(DeviceBiometricsInput javaObject, V8Array parameters) {
				String retval_native;
				Object retval_js;
				retval_native = javaObject.getCancelButtonTitle();
				retval_js = retval_native;
				return retval_js;
			}
		}));
		objectMap.put("setCancelButtonTitle", new V8Function(runtime, new JavaToJsProxyCallback<DeviceBiometricsInput>() {
			@Override public Object invokeOnJavaObject(DeviceBiometricsInput javaObject, V8Array parameters) {
				String cancelButtonTitle_native;
				Object cancelButtonTitle_js;
				cancelButtonTitle_js = parameters.get(0);
				// Same null-or-String rule, applied to the cancel-button title.
				cancelButtonTitle_native = MarshallingUtils.isJsNull(cancelButtonTitle_js) ? null : (String) cancelButtonTitle_js;
				javaObject.setCancelButtonTitle(cancelButtonTitle_native);
				return 0;
			}
		}));
		// Turns the map into the prototype object in this runtime, with each entry becoming a
		// property under its key.
		return V8ObjectUtils.toV8Object(runtime, objectMap);
	}
}
