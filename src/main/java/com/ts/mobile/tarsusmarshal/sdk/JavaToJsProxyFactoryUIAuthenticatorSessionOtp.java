/*
 * Exposes a Java UIAuthenticatorSessionOtp to JS by building a prototype object of named
 * functions. createPrototype wraps each session method in a V8Function whose callback converts the
 * JS arguments (interface proxies, enum codes, lists or maps), calls the Java method, then closes
 * any V8 handles it opened. Void methods return 0 to JS. promiseInput and promiseRecoveryForError
 * return a JsPromise that is resolved from a listener on the Java ObservableFuture. The finished
 * name-to-function map is turned into one V8Object for the caller.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorRecovery;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.AuthenticatorSessionMode;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.OtpFormat;
import com.ts.mobile.sdk.OtpInput;
import com.ts.mobile.sdk.OtpTarget;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.TargetBasedAuthenticatorInput;
import com.ts.mobile.sdk.UIAuthenticatorSessionOtp;
import com.ts.mobile.sdk.util.ObservableFuture;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.JsPromise;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Marshaller that exposes UIAuthenticatorSessionOtp to JS, converting arguments and results 
 * between JS and Java.
 * 
 */
public class JavaToJsProxyFactoryUIAuthenticatorSessionOtp 
        extends JavaToJsProxyFactory<UIAuthenticatorSessionOtp> {
    /**
     * The functions created here are tied to the runtime argument, so a prototype built for one
     * runtime is not shared with another.
     */
    public V8Object createPrototype(V8 runtime) {
        HashMap<String, V8Function> functions = new HashMap<>();
        functions.put("setGeneratedOtp", new V8Function(runtime, 
        	new JavaToJsProxyCallback<UIAuthenticatorSessionOtp>() {
		    @Override
		    public Object invokeOnJavaObject(UIAuthenticatorSessionOtp self, V8Array parameters) {
				Object arg0 = parameters.get(0);
				// Both the OTP format and the target are wrapped as Java interface proxies over
				// their JS objects before setGeneratedOtp is called.
				OtpFormat param0 = (OtpFormat) MarshallingUtils.marshalJsValueToInterface((V8Object) arg0, OtpFormat.class);

				Object arg1 = parameters.get(1);
				OtpTarget param1 = (OtpTarget) MarshallingUtils.marshalJsValueToInterface((V8Object) arg1, OtpTarget.class);

				self.setGeneratedOtp(param0, param1);
				if (arg0 instanceof Releasable) ((Releasable) arg0).close();
				// Both object handles are closed only after setGeneratedOtp has returned.
				if (arg1 instanceof Releasable) ((Releasable) arg1).close();
				return 0;
			}
		}));
    	
        functions.put("setAvailableTargets", new V8Function(runtime, 
        	new JavaToJsProxyCallback<UIAuthenticatorSessionOtp>() {
		    @Override
		    public Object invokeOnJavaObject(UIAuthenticatorSessionOtp self, V8Array parameters) {
				Object arg0 = parameters.get(0);
				// JS null gives a Java null, not an empty list; a zero-length array gives an empty
				// list.
				List<OtpTarget> param0 = MarshallingUtils.isJsNull(arg0) ? null : new LinkedList<OtpTarget>();
				if (param0 != null) {
					V8Array jsParams = (V8Array) arg0;
					int size = jsParams.length();
					for (int i = 0; i < size; i++) {
						// Each element fetched from the array is a separate handle, released as
						// soon as its proxy has been added, so a long target list does not hold
						// every element handle open at once.
						Object tempObject = jsParams.get(i);
						param0.add((OtpTarget)MarshallingUtils.marshalJsValueToInterface((V8Object) tempObject, OtpTarget.class));
						if (tempObject instanceof Releasable) ((Releasable) tempObject).close();
					}
				}
				// Only the outer array handle is still open here; the elements were closed in the
				// loop.
				self.setAvailableTargets(param0);
				if (arg0 instanceof Releasable) ((Releasable) arg0).close();
				return 0;
			}
		}));
    	
        functions.put("startSession", new V8Function(runtime, 
        	new JavaToJsProxyCallback<UIAuthenticatorSessionOtp>() {
		    @Override
		    public Object invokeOnJavaObject(UIAuthenticatorSessionOtp self, V8Array parameters) {
				Object arg0 = parameters.get(0);
				AuthenticatorDescription param0 = (AuthenticatorDescription) MarshallingUtils.marshalJsValueToInterface((V8Object) arg0, AuthenticatorDescription.class);

				Object arg1 = parameters.get(1);
				// The numeric mode code is unboxed as an Integer and looked up with valueOf, e.g.
				// a JS 0 becomes AuthenticatorSessionMode.valueOf(0); a JS null passes null.
				AuthenticatorSessionMode param1 = MarshallingUtils.isJsNull(arg1) ? null : AuthenticatorSessionMode.valueOf((Integer) arg1);

				Object arg2 = parameters.get(2);
				PolicyAction param2 = (PolicyAction) MarshallingUtils.marshalJsValueToInterface((V8Object) arg2, PolicyAction.class);

				Object arg3 = parameters.get(3);
				// Extra session parameters are copied into a string-keyed Java map instead of an
				// interface proxy.
				Map<String, Object> param3 = MarshallingUtils.canonicalMapJsValueToObject((V8Object) arg3);

				// arg1 is left out of the closes that follow because a number carries no V8
				// handle.
				self.startSession(param0, param1, param2, param3);
				if (arg0 instanceof Releasable) ((Releasable) arg0).close();
				if (arg2 instanceof Releasable) ((Releasable) arg2).close();
				if (arg3 instanceof Releasable) ((Releasable) arg3).close();
				return 0;
			}
		}));
    	
        functions.put("changeSessionModeToRegistrationAfterExpiration", new V8Function(runtime, 
        	new JavaToJsProxyCallback<UIAuthenticatorSessionOtp>() {
		    @Override
		    public Object invokeOnJavaObject(UIAuthenticatorSessionOtp self, V8Array parameters) {
				// No arguments are read, so there is nothing to release before returning 0.
				self.changeSessionModeToRegistrationAfterExpiration();
				return 0;
			}
		}));
    	
        functions.put("promiseRecoveryForError", new V8Function(runtime, 
        	new JavaToJsProxyCallback<UIAuthenticatorSessionOtp>() {
		    @Override
		    public Object invokeOnJavaObject(UIAuthenticatorSessionOtp self, V8Array parameters) {
				Object arg0 = parameters.get(0);
				AuthenticationError param0 = (AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) arg0, AuthenticationError.class);

				Object arg1 = parameters.get(1);
				List<AuthenticationErrorRecovery> param1 = MarshallingUtils.isJsNull(arg1) ? null : new LinkedList<AuthenticationErrorRecovery>();
				if (param1 != null) {
					V8Array jsParams = (V8Array) arg1;
					int size = jsParams.length();
					for (int i = 0; i < size; i++) {
						Object tempObject = jsParams.get(i);
						// Elements are numeric codes with no handles to close; each is mapped with
						// valueOf, and JS null elements become null list entries.
						param1.add(MarshallingUtils.isJsNull(tempObject) ? null : AuthenticationErrorRecovery.valueOf((Integer) tempObject));
					}
				}
				Object arg2 = parameters.get(2);
				// The preselected recovery is an optional number; JS null yields a null enum.
				AuthenticationErrorRecovery param2 = MarshallingUtils.isJsNull(arg2) ? null : AuthenticationErrorRecovery.valueOf((Integer) arg2);

				// JS receives this promise as the call's return value, before the Java future has
				// completed.
				final JsPromise retPromise = new JsPromise(runtime);
				 ObservableFuture<AuthenticationErrorRecovery, Void> result = 
						self.promiseRecoveryForError(param0, param1, param2);
				result.addListener(new ObservableFuture.Listener<AuthenticationErrorRecovery, Void>() {
					@Override
					public void onComplete(AuthenticationErrorRecovery result) {
						// Resolves with the ordinal of the chosen recovery, e.g. the first
						// declared constant is sent as 0.
						retPromise.accept(result.ordinal());
					}

					@Override
					public void onReject(Void reason) {
					}

				});

				// The error object handle and the array handle are released only after
				// promiseRecoveryForError has been called.
				if (arg0 instanceof Releasable) ((Releasable) arg0).close();
				if (arg1 instanceof Releasable) ((Releasable) arg1).close();
				return retPromise.getV8Object();
			}
		}));
    	
        functions.put("promiseInput", new V8Function(runtime, 
        	new JavaToJsProxyCallback<UIAuthenticatorSessionOtp>() {
		    @Override
		    public Object invokeOnJavaObject(UIAuthenticatorSessionOtp self, V8Array parameters) {
				final JsPromise retPromise = new JsPromise(runtime);
				 ObservableFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<OtpInput, OtpTarget>>, Void> result = 
						self.promiseInput();
				result.addListener(new ObservableFuture.Listener<InputOrControlResponse<TargetBasedAuthenticatorInput<OtpInput, OtpTarget>>, Void>() {
					@Override
					public void onComplete(InputOrControlResponse<TargetBasedAuthenticatorInput<OtpInput, OtpTarget>> result) {
			            // On completion the input response is converted to a V8 value in the same
			            // runtime; the promise receives it, and the local handle is closed
			            // afterwards.
			            V8Value converted = MarshallingUtils.marshalInterfaceToJsValue(result, runtime);
						retPromise.accept(converted);
						if (converted instanceof Releasable) ((Releasable) converted).close();
					}

					@Override
					public void onReject(Void reason) {
					}

				});

				// Nothing was read from parameters, so the promise object can be returned without
				// any handle cleanup.
				return retPromise.getV8Object();
			}
		}));
    	
        functions.put("endSession", new V8Function(runtime, 
        	new JavaToJsProxyCallback<UIAuthenticatorSessionOtp>() {
		    @Override
		    public Object invokeOnJavaObject(UIAuthenticatorSessionOtp self, V8Array parameters) {
				self.endSession();
				return 0;
			}
		}));
    	
        // Turns the collected functions into one JS object keyed by method name, which is returned
        // as the prototype.
        return com.eclipsesource.v8.utils.V8ObjectUtils.toV8Object(runtime, functions);
    }
}
