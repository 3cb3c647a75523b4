/*
 * Builds the JS prototype for a Java Fido2InputResponse, exposing one getter/setter pair for its
 * display name and linking __proto__ to the SDK's JS prototype for the class. The map of names to
 * functions becomes a single V8 object in the given runtime. Each function acts directly on the
 * Java instance it is called on.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.Fido2InputResponse;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryFido2InputResponse extends JavaToJsProxyFactory<Fido2InputResponse> {

	@Override public V8Object createPrototype(V8 v8Runtime) {
		final Map<String, Object> objectMap = new HashMap<String, Object>();
		// Chain to the JS prototype of the SDK class
		objectMap.put("__proto__", MarshallingUtils.getPrototypeForClass("Fido2InputResponse", "com.ts.mobile.sdk", v8Runtime));
		final V8 runtime = v8Runtime;
		objectMap.put("getDisplayName", new V8Function(runtime, new JavaToJsProxyCallback<Fido2InputResponse>() {
			@Override public Object invokeOnJavaObject(Fido2InputResponse javaObject, V8Array parameters) {
				String retval_native;
				Object retval_js;
				retval_native = javaObject.getDisplayName();
				retval_js = retval_native;
				return retval_js;
			}
		}));
		objectMap.put("setDisplayName", new V8Function(runtime, new JavaToJsProxyCallback<Fido2InputResponse>() {
			@Override public Object invokeOnJavaObject(Fido2InputResponse javaObject, V8Array parameters) {
				String displayName_native;
				Object displayName_js;
				displayName_js = parameters.get(0);
				// A JS null sets the display name to Java null, and any other argument that is not
				// a String fails the cast. Like the other setters, this one returns a fixed 0.
				displayName_native = MarshallingUtils.isJsNull(displayName_js) ? null : (String) displayName_js;
				javaObject.setDisplayName(displayName_native);
				return 0;
			}
		}));
		return V8ObjectUtils.toV8Object(runtime, objectMap);
	}
}
