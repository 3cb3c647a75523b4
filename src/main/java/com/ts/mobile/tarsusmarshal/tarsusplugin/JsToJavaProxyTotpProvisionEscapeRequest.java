/*
 * Exposes a JavaScript escape-request holder as a Java TotpProvisionEscapeRequest, with
 * getEscapeRequest and setEscapeRequest calling the same-named JS functions. The getter marshals
 * the returned JS object into an ActionEscapeRequest. The setter marshals its argument into a JS
 * value, passes it, and closes that value and any returned handle. Nothing is stored on the Java
 * side, so values always round-trip through the JS object.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyTotpProvisionEscapeRequest extends com.ts.mobile.tarsusplugin.TotpProvisionEscapeRequest implements JsMarshallingProxy {
	private V8 runtime;
	private V8Object underlyingObject;
	
	 public JsToJavaProxyTotpProvisionEscapeRequest (V8Object underlyingObject) {
		this.underlyingObject = underlyingObject.twin();
		runtime = this.underlyingObject.getRuntime();
		
	  }	
	
	public com.ts.mobile.sdk.ActionEscapeRequest getEscapeRequest () {
		V8Array arguments = new V8Array(runtime);
		Object jsReturnValue =  MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getEscapeRequest" , arguments);
		arguments.close();

		V8Object returnObject =
			(V8Object) (jsReturnValue);

		com.ts.mobile.sdk.ActionEscapeRequest returnValue = null;
		// The escape request is converted before the returned handle is closed just below.
		returnValue = MarshallingUtils.marshalJsValueToInterface(returnObject, com.ts.mobile.sdk.ActionEscapeRequest.class);

		if (jsReturnValue != null) {
			((Releasable) jsReturnValue).close();
		}
		return returnValue;
	}

	@Override
	public V8Object getUnderlyingJsObject() {
		return this.underlyingObject;
	}

	public void setEscapeRequest (com.ts.mobile.sdk.ActionEscapeRequest escapeRequest) {
		// escapeRequest has no nullness annotation; the null check further down closes the
		// marshalled value only when one was produced.
		V8Value jsparam_escapeRequest = MarshallingUtils.marshalInterfaceToJsValue(escapeRequest, runtime);
		V8Array arguments = new V8Array(runtime).push(jsparam_escapeRequest);
		Object jsReturnValue =  MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "setEscapeRequest" , arguments);
		arguments.close();
		if (jsparam_escapeRequest != null) {
			jsparam_escapeRequest.close();
		}

		if (jsReturnValue instanceof Releasable) {
			((Releasable) jsReturnValue).close();
		}

	}


}
