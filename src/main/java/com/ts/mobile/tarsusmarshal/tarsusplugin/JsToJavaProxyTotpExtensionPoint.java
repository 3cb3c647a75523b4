/*
 * Wraps a JavaScript TOTP extension point as a Java TotpExtensionPoint by forwarding its calls to
 * the same-named JS functions. create passes the type name and plugin id and marshals the returned
 * JS object into a TotpDriver. getTotpTypeName returns a string, or null when the JS value is
 * null.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.TotpExtensionPoint;

public class JsToJavaProxyTotpExtensionPoint implements TotpExtensionPoint, JsMarshallingProxy {
	private V8 runtime;
	private V8Object underlyingObject;
	
	 public JsToJavaProxyTotpExtensionPoint (V8Object underlyingObject) {
		this.underlyingObject = underlyingObject.twin();
		runtime = this.underlyingObject.getRuntime();
		
	  }	
	
	public com.ts.mobile.tarsusplugin.TotpDriver create (@androidx.annotation.NonNull String totpTypeName, @androidx.annotation.NonNull String pluginId) {
		// Arguments are pushed in JS parameter order, type name first and plugin id second.
		V8Array arguments = new V8Array(runtime).push(totpTypeName).push(pluginId);
		Object jsReturnValue =  MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "create" , arguments);
		arguments.close();

		V8Object returnObject =
			(V8Object) (jsReturnValue);

		com.ts.mobile.tarsusplugin.TotpDriver returnValue = null;
		// The driver is marshalled while the returned handle is open; the handle is closed only
		// afterwards.
		returnValue = MarshallingUtils.marshalJsValueToInterface(returnObject, com.ts.mobile.tarsusplugin.TotpDriver.class);

		if (jsReturnValue != null) {
			((Releasable) jsReturnValue).close();
		}
		return returnValue;
	}

	public String getTotpTypeName () {
		V8Array arguments = new V8Array(runtime);
		Object jsReturnValue =  MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getTotpTypeName" , arguments);
		arguments.close();
		String returnValue = MarshallingUtils.isJsNull(jsReturnValue) ? null : 
			(String) jsReturnValue;
		return returnValue;

	}

	@Override
	public V8Object getUnderlyingJsObject() {
		return this.underlyingObject;
	}


}
