/*
 * Drives a JavaScript TOTP driver object from Java as a TotpDriver: deprovision is a plain
 * synchronous call, while promiseCodeGenerator and promiseProvisionOutput return PromiseFutures
 * tied to JS promises. The promise methods marshal each argument according to its kind, with JSON
 * objects going to dictionaries, maps through canonicalMapObjectToJsonValue and SDK interfaces
 * through marshalInterfaceToJsValue. They push the values in JS parameter order, call the
 * function, then close the argument array and each marshalled handle. The hooked listener converts
 * the resolved value into a TotpCodeGenerator or TotpProvisionResult, or a rejection into an
 * AuthenticationError, and then settles the future.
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
import com.ts.mobile.tarsusplugin.TotpDriver;

public class JsToJavaProxyTotpDriver implements TotpDriver, JsMarshallingProxy {
	private V8 runtime;
	private V8Object underlyingObject;
	
	 public JsToJavaProxyTotpDriver (V8Object underlyingObject) {
		// twin() gives the proxy its own handle to the JS driver, so the caller may close the
		// handle it passed in.
		this.underlyingObject = underlyingObject.twin();
		runtime = this.underlyingObject.getRuntime();
		
	  }	
	
	public void deprovision () {
		V8Array arguments = new V8Array(runtime);
		Object jsReturnValue =  MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "deprovision" , arguments);
		arguments.close();
		// deprovision has no Java result, but any native handle the JS call returned is still
		// released here.
		if (jsReturnValue instanceof Releasable) {
			((Releasable) jsReturnValue).close();
		}

	}
	
	@Override
	public V8Object getUnderlyingJsObject() {
		return this.underlyingObject;
	}

	public com.ts.mobile.sdk.util.PromiseFuture<com.ts.mobile.tarsusplugin.TotpCodeGenerator, com.ts.mobile.sdk.AuthenticationError> promiseCodeGenerator (@androidx.annotation.NonNull Integer positionInTotpList, @androidx.annotation.Nullable org.json.JSONObject mobileSideCustomerProvidedProvisionInput, @androidx.annotation.Nullable java.util.Map<String, Object> initialUiValues, @androidx.annotation.NonNull com.ts.mobile.sdk.UIHandler uiHandler) {
		// This input is nullable; the null check before closing it below skips the close whenever
		// the marshaller produced no value.
		V8Value jsparam_mobileSideCustomerProvidedProvisionInput = MarshallingUtils.jsonToDictionary(mobileSideCustomerProvidedProvisionInput, runtime);
		V8Value jsparam_initialUiValues = MarshallingUtils.canonicalMapObjectToJsonValue(initialUiValues, runtime);
		V8Value jsparam_uiHandler = MarshallingUtils.marshalInterfaceToJsValue(uiHandler, runtime);
		// Push order is the JS parameter order: list position, provisioning input, initial UI
		// values, UI handler. Changing the order changes which JS parameter gets which value; the
		// position goes across directly as a number.
		V8Array arguments = new V8Array(runtime).push(positionInTotpList).push(jsparam_mobileSideCustomerProvidedProvisionInput).push(jsparam_initialUiValues).push(jsparam_uiHandler);
		Object jsReturnValue =  MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "promiseCodeGenerator" , arguments);
		arguments.close();

		// After the call returns, each marshalled argument's Java handle is released if it is
		// non-null; leaving them open would keep native V8 references alive.
		if (jsparam_mobileSideCustomerProvidedProvisionInput != null) {
			jsparam_mobileSideCustomerProvidedProvisionInput.close();
		}

		if (jsparam_initialUiValues != null) {
			jsparam_initialUiValues.close();
		}

		if (jsparam_uiHandler != null) {
			jsparam_uiHandler.close();
		}
		
		V8Object returnObject =
			(V8Object) (jsReturnValue);
		
		 
		final com.ts.mobile.sdk.util.PromiseFuture<com.ts.mobile.tarsusplugin.TotpCodeGenerator, com.ts.mobile.sdk.AuthenticationError> returnValue = new com.ts.mobile.sdk.util.PromiseFuture<com.ts.mobile.tarsusplugin.TotpCodeGenerator, com.ts.mobile.sdk.AuthenticationError>();
		// The future is returned before the JS promise settles; callers receive the generator only
		// when the listener completes it.
		MarshallingUtils.hookPromiseListener(returnObject, new JsPromiseListener() {
				
			@Override
			public void accept(Object cbVal) {
				// The resolved JS object is marshalled into a TotpCodeGenerator while its handle
				// is open, and the handle is closed right after.
				com.ts.mobile.tarsusplugin.TotpCodeGenerator _jsCbValCopy = MarshallingUtils.marshalJsValueToInterface(
					((V8Object) cbVal),
					com.ts.mobile.tarsusplugin.TotpCodeGenerator.class);
				
				if (cbVal != null) {
					((Releasable) cbVal).close();
				}
				
				returnValue.complete(_jsCbValCopy);
				}
				
			@Override
			public void reject(Object cbVal) {
				// A rejection value is converted into an AuthenticationError the same way, closed,
				// and then used to reject the future.
				com.ts.mobile.sdk.AuthenticationError _jsCbValCopy = MarshallingUtils.marshalJsValueToInterface(
					((V8Object) cbVal),
					com.ts.mobile.sdk.AuthenticationError.class);
				
				if (cbVal != null) {
					((Releasable) cbVal).close();
				}
				
				returnValue.reject(_jsCbValCopy);
			}
			
		});
		
		return returnValue;
		
	}

	public com.ts.mobile.sdk.util.PromiseFuture<com.ts.mobile.tarsusplugin.TotpProvisionResult, com.ts.mobile.sdk.AuthenticationError> promiseProvisionOutput (@androidx.annotation.NonNull org.json.JSONObject mobileSideCustomerProvidedProvisionInput, @androidx.annotation.NonNull com.ts.mobile.sdk.PolicyAction biometricActionBloc, @androidx.annotation.Nullable java.util.Map<String, Object> initialUiValues, @androidx.annotation.NonNull com.ts.mobile.sdk.UIHandler uiHandler) {
		V8Value jsparam_mobileSideCustomerProvidedProvisionInput = MarshallingUtils.jsonToDictionary(mobileSideCustomerProvidedProvisionInput, runtime);
		V8Value jsparam_biometricActionBloc = MarshallingUtils.marshalInterfaceToJsValue(biometricActionBloc, runtime);
		V8Value jsparam_initialUiValues = MarshallingUtils.canonicalMapObjectToJsonValue(initialUiValues, runtime);
		V8Value jsparam_uiHandler = MarshallingUtils.marshalInterfaceToJsValue(uiHandler, runtime);
		// Four values in JS order: provisioning input, biometric action, initial UI values, UI
		// handler. Unlike promiseCodeGenerator, no list position is passed.
		V8Array arguments = new V8Array(runtime).push(jsparam_mobileSideCustomerProvidedProvisionInput).push(jsparam_biometricActionBloc).push(jsparam_initialUiValues).push(jsparam_uiHandler);
		Object jsReturnValue =  MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "promiseProvisionOutput" , arguments);
		arguments.close();
		// The same release rule applies as in promiseCodeGenerator, and here it also covers the
		// marshalled biometric action handle.
		if (jsparam_mobileSideCustomerProvidedProvisionInput != null) {
			jsparam_mobileSideCustomerProvidedProvisionInput.close();
		}

		if (jsparam_biometricActionBloc != null) {
			jsparam_biometricActionBloc.close();
		}

		if (jsparam_initialUiValues != null) {
			jsparam_initialUiValues.close();
		}

		if (jsparam_uiHandler != null) {
			jsparam_uiHandler.close();
		}
		
		V8Object returnObject =
			(V8Object) (jsReturnValue);
		
		 
		final com.ts.mobile.sdk.util.PromiseFuture<com.ts.mobile.tarsusplugin.TotpProvisionResult, com.ts.mobile.sdk.AuthenticationError> returnValue = new com.ts.mobile.sdk.util.PromiseFuture<com.ts.mobile.tarsusplugin.TotpProvisionResult, com.ts.mobile.sdk.AuthenticationError>();
		MarshallingUtils.hookPromiseListener(returnObject, new JsPromiseListener() {
				
			@Override
			public void accept(Object cbVal) {
				// Resolution yields a TotpProvisionResult, converted before its handle is closed
				// and the future completed.
				com.ts.mobile.tarsusplugin.TotpProvisionResult _jsCbValCopy = MarshallingUtils.marshalJsValueToInterface(
					((V8Object) cbVal),
					com.ts.mobile.tarsusplugin.TotpProvisionResult.class);
				
				if (cbVal != null) {
					((Releasable) cbVal).close();
				}
				
				returnValue.complete(_jsCbValCopy);
				}
				
			@Override
			public void reject(Object cbVal) {
				com.ts.mobile.sdk.AuthenticationError _jsCbValCopy = MarshallingUtils.marshalJsValueToInterface(
					((V8Object) cbVal),
					com.ts.mobile.sdk.AuthenticationError.class);
				
				if (cbVal != null) {
					((Releasable) cbVal).close();
				}
				
				returnValue.reject(_jsCbValCopy);
			}
			
		});
		
		return returnValue;
		
	}


}
