/*
 * Wraps a JavaScript plugin object so Java code can use it as a TarsusPlugin, forwarding each
 * method by name through MarshallingUtils. A call builds a V8Array of marshalled arguments,
 * invokes the same-named JS function on the held object, releases the temporary handles, and
 * converts the result back to Java. The asynchronous initialize turns the returned JS promise into
 * a PromiseFuture, which the hooked listener completes or rejects later.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.TarsusPlugin;

public class JsToJavaProxyTarsusPlugin implements TarsusPlugin, JsMarshallingProxy {
	private V8 runtime;
	private V8Object underlyingObject;
	
	 public JsToJavaProxyTarsusPlugin (V8Object underlyingObject) {
		// twin() takes a separate handle to the same JS object, so this proxy keeps it reachable
		// on its own even after the caller closes the handle it passed in.
		this.underlyingObject = underlyingObject.twin();
		runtime = this.underlyingObject.getRuntime();
		
	  }	
	
	public com.ts.mobile.tarsusplugin.PluginInfo getPluginInfo () {
		V8Array arguments = new V8Array(runtime);
		// Methods are found by string name, so "getPluginInfo" must match the JS method exactly.
		Object jsReturnValue =  MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getPluginInfo" , arguments);
		arguments.close();

		V8Object returnObject =
			(V8Object) (jsReturnValue);

		com.ts.mobile.tarsusplugin.PluginInfo returnValue = null;
		// Marshalling reads the JS object before its handle is closed below; closing first would
		// leave a released handle to convert.
		returnValue = MarshallingUtils.marshalJsValueToInterface(returnObject, com.ts.mobile.tarsusplugin.PluginInfo.class);

		if (jsReturnValue != null) {
			((Releasable) jsReturnValue).close();
		}
		return returnValue;
	}
	
	@Override
	public V8Object getUnderlyingJsObject() {
		return this.underlyingObject;
	}

	public com.ts.mobile.sdk.util.PromiseFuture<Boolean, com.ts.mobile.sdk.AuthenticationError> initialize (@androidx.annotation.NonNull com.ts.mobile.tarsusplugin.TarsusPluginHost pluginHost, @androidx.annotation.NonNull org.json.JSONObject parameters) {
		V8Value jsparam_pluginHost = MarshallingUtils.marshalInterfaceToJsValue(pluginHost, runtime);
		V8Value jsparam_parameters = MarshallingUtils.jsonToDictionary(parameters, runtime);
		V8Array arguments = new V8Array(runtime).push(jsparam_pluginHost).push(jsparam_parameters);
		Object jsReturnValue =  MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "initialize" , arguments);
		arguments.close();
		if (jsparam_pluginHost != null) {
			jsparam_pluginHost.close();
		}

		if (jsparam_parameters != null) {
			jsparam_parameters.close();
		}
		
		V8Object returnObject =
			(V8Object) (jsReturnValue);
		
		 
		final com.ts.mobile.sdk.util.PromiseFuture<Boolean, com.ts.mobile.sdk.AuthenticationError> returnValue = new com.ts.mobile.sdk.util.PromiseFuture<Boolean, com.ts.mobile.sdk.AuthenticationError>();
		// The listener is attached to the returned promise, and returnValue goes back to the
		// caller at once; it settles only when JS resolves or rejects.
		MarshallingUtils.hookPromiseListener(returnObject, new JsPromiseListener() {
				
			@Override
			public void accept(Object cbVal) {
				// conversion needed to handle nulls
				
				final Boolean _jsCbValCopy = MarshallingUtils.isJsNull(cbVal) ? null : (Boolean) cbVal;
				returnValue.complete(_jsCbValCopy);
				}
				
			@Override
			public void reject(Object cbVal) {
				com.ts.mobile.sdk.AuthenticationError _jsCbValCopy = MarshallingUtils.marshalJsValueToInterface(
					((V8Object) cbVal),
					com.ts.mobile.sdk.AuthenticationError.class);
				
				// The rejection handle is released once it has been converted and before the
				// future is rejected, so the callback holds no open handle afterwards.
				if (cbVal != null) {
					((Releasable) cbVal).close();
				}
				
				returnValue.reject(_jsCbValCopy);
			}
			
		});
		
		return returnValue;
		
	}


}
