/*
 * Wraps a JavaScript TOTP code generator as a Java TotpCodeGenerator whose one operation forwards
 * its string argument to the JS function of the same name. The JS result is taken as a promise and
 * bridged to a PromiseFuture: resolution marshals the value into a TotpCodeGenerationOutput, and
 * rejection marshals it into an AuthenticationError. Each callback value is closed once converted,
 * and the future is settled last.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.TotpCodeGenerator;

public class JsToJavaProxyTotpCodeGenerator implements TotpCodeGenerator, JsMarshallingProxy {
	private V8 runtime;
	private V8Object underlyingObject;
	
	 public JsToJavaProxyTotpCodeGenerator (V8Object underlyingObject) {
		this.underlyingObject = underlyingObject.twin();
		runtime = this.underlyingObject.getRuntime();
		
	  }	
	
	
	@Override
	public V8Object getUnderlyingJsObject() {
		return this.underlyingObject;
	}

	public com.ts.mobile.sdk.util.PromiseFuture<com.ts.mobile.tarsusplugin.TotpCodeGenerationOutput, com.ts.mobile.sdk.AuthenticationError> promiseCodeGeneration (@androidx.annotation.Nullable String providerSpecificProvisioningOutputJsonWrapperString) {
		// The nullable string is pushed as it is, with no marshalling step and no handle to close
		// afterwards.
		V8Array arguments = new V8Array(runtime).push(providerSpecificProvisioningOutputJsonWrapperString);
		Object jsReturnValue =  MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "promiseCodeGeneration" , arguments);
		arguments.close();
		
		V8Object returnObject =
			(V8Object) (jsReturnValue);
		
		 
		final com.ts.mobile.sdk.util.PromiseFuture<com.ts.mobile.tarsusplugin.TotpCodeGenerationOutput, com.ts.mobile.sdk.AuthenticationError> returnValue = new com.ts.mobile.sdk.util.PromiseFuture<com.ts.mobile.tarsusplugin.TotpCodeGenerationOutput, com.ts.mobile.sdk.AuthenticationError>();
		MarshallingUtils.hookPromiseListener(returnObject, new JsPromiseListener() {
				
			@Override
			public void accept(Object cbVal) {
				com.ts.mobile.tarsusplugin.TotpCodeGenerationOutput _jsCbValCopy = MarshallingUtils.marshalJsValueToInterface(
					((V8Object) cbVal),
					com.ts.mobile.tarsusplugin.TotpCodeGenerationOutput.class);
				
				// The resolved handle is closed after conversion and before completion, so only
				// the converted Java object outlives this callback.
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
				
				// Rejection mirrors acceptance: the error is converted, its handle released, and
				// then the future rejected with the Java AuthenticationError.
				returnValue.reject(_jsCbValCopy);
			}
			
		});
		
		return returnValue;
		
	}


}
