/*
 * Exposes a JavaScript plugin-host object as a Java TarsusPluginHost, forwarding each call to the
 * same-named JS function through MarshallingUtils. Interface-typed arguments are marshalled into
 * JS values first, and the V8 handles created for a call are closed after it returns. extend and
 * suspendControlFlowToDefaultSuspensionContext do this cleanup in a finally block, so it also runs
 * when the JS call throws.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.ExtensionPointInterface;
import com.ts.mobile.tarsusplugin.TarsusPluginHost;

public class JsToJavaProxyTarsusPluginHost implements TarsusPluginHost, JsMarshallingProxy {
	private V8 runtime;
	private V8Object underlyingObject;
	
	 public JsToJavaProxyTarsusPluginHost (V8Object underlyingObject) {
		// twin() gives this proxy its own handle to the JS host object, independent of the handle
		// the caller passed in.
		this.underlyingObject = underlyingObject.twin();
		runtime = this.underlyingObject.getRuntime();
		
	  }	
	
	public void extend (@androidx.annotation.NonNull String extensionPointName, @androidx.annotation.NonNull ExtensionPointInterface extensionPoint) throws com.ts.mobile.sdk.AuthenticationError {
		V8Value jsparam_extensionPoint = MarshallingUtils.marshalInterfaceToJsValue(extensionPoint, runtime);
		V8Array arguments = new V8Array(runtime).push(extensionPointName).push(jsparam_extensionPoint);
		Object jsReturnValue;
		// The call sits in try so that the finally block releases the argument array and the
		// marshalled extension point even if the JS call throws; the exception still reaches the
		// caller.
		try {
			jsReturnValue =  MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "extend" , arguments);
		} finally {
			arguments.close();

			if (jsparam_extensionPoint != null) {
				jsparam_extensionPoint.close();
			}
		}
		// extend returns nothing to Java, so any native handle the JS call produced is released
		// here; plain Java values need no closing.
		if (jsReturnValue instanceof Releasable) {
			((Releasable) jsReturnValue).close();
		}

	}

	public String generateRandomHexString (@androidx.annotation.NonNull Integer length) {
		V8Array arguments = new V8Array(runtime).push(length);
		Object jsReturnValue =  MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "generateRandomHexString" , arguments);
		arguments.close();

		// A value isJsNull reports becomes Java null; anything else must already be a String, or
		// the cast throws ClassCastException.
		String returnValue = MarshallingUtils.isJsNull(jsReturnValue) ? null : 
			(String) jsReturnValue;
		return returnValue;

	}

	public com.ts.mobile.sdk.TransmitSDKXm getSdk () {
		V8Array arguments = new V8Array(runtime);
		Object jsReturnValue =  MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getSdk" , arguments);
		arguments.close();

		V8Object returnObject =
			(V8Object) (jsReturnValue);

		com.ts.mobile.sdk.TransmitSDKXm returnValue = null;
		// The SDK object is converted while the returned handle is still open; the handle is
		// closed only after that.
		returnValue = MarshallingUtils.marshalJsValueToInterface(returnObject, com.ts.mobile.sdk.TransmitSDKXm.class);

		if (jsReturnValue != null) {
			((Releasable) jsReturnValue).close();
		}
		return returnValue;
	}
	
	@Override
	public V8Object getUnderlyingJsObject() {
		return this.underlyingObject;
	}

	public void log (@androidx.annotation.NonNull com.ts.mobile.sdk.LogLevel logLevel, @androidx.annotation.NonNull String message) {
		// The level reaches JS as its enum ordinal, so reordering the LogLevel constants changes
		// the numbers the JS side receives.
		V8Array arguments = new V8Array(runtime).push(logLevel.ordinal()).push(message);
		Object jsReturnValue =  MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "log" , arguments);
		arguments.close();
		if (jsReturnValue instanceof Releasable) {
			((Releasable) jsReturnValue).close();
		}

	}


	public void suspendControlFlowToDefaultSuspensionContext (@androidx.annotation.NonNull com.ts.mobile.sdk.PolicyAction action) throws com.ts.mobile.sdk.AuthenticationError {
		V8Value jsparam_action = MarshallingUtils.marshalInterfaceToJsValue(action, runtime);
		V8Array arguments = new V8Array(runtime).push(jsparam_action);
		Object jsReturnValue;
		try {
			// The action was marshalled into a JS value above; the finally block releases it and
			// the argument array whether or not this call throws.
			jsReturnValue =  MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "suspendControlFlowToDefaultSuspensionContext" , arguments);
		} finally {
			arguments.close();
			if (jsparam_action != null) {
				jsparam_action.close();
			}
		}

		if (jsReturnValue instanceof Releasable) {
			((Releasable) jsReturnValue).close();
		}

	}


}
