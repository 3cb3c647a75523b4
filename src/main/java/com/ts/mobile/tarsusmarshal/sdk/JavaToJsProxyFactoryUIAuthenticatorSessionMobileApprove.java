/*
 * Builds the JS prototype object through which script code calls a
 * UIAuthenticatorSessionMobileApprove held on the Java side. createPrototype maps each exposed
 * method name to a V8Function whose callback receives the Java target and the JS argument array,
 * converts each argument to its Java type, calls the matching Java method, releases the V8 handles
 * it obtained, and returns either 0 or a JS promise. The two promise-returning entries attach a
 * listener to the ObservableFuture from the Java call and resolve a JsPromise when that future
 * completes. At the end the map is packed into one V8Object, which is what the caller receives.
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
import com.ts.mobile.sdk.MobileApproveInput;
import com.ts.mobile.sdk.MobileApproveOtp;
import com.ts.mobile.sdk.MobileApproveTarget;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.TargetBasedAuthenticatorInput;
import com.ts.mobile.sdk.UIAuthenticatorSessionMobileApprove;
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
 * Marshaller that exposes UIAuthenticatorSessionMobileApprove to JS, converting arguments and 
 * results between JS and Java.
 * 
 */
public class JavaToJsProxyFactoryUIAuthenticatorSessionMobileApprove 
        extends JavaToJsProxyFactory<UIAuthenticatorSessionMobileApprove> {
    /**
     * Each call builds fresh V8Function objects bound to the given runtime, so the returned
     * prototype belongs to that runtime alone.
     */
    public V8Object createPrototype(V8 runtime) {
        HashMap<String, V8Function> functions = new HashMap<>();
        functions.put("setCreatedApprovalInfo", new V8Function(runtime, 
        	new JavaToJsProxyCallback<UIAuthenticatorSessionMobileApprove>() {
		    @Override
		    public Object invokeOnJavaObject(UIAuthenticatorSessionMobileApprove self, V8Array parameters) {
				Object arg0 = parameters.get(0);
				// A JS null array becomes a Java null rather than an empty list, while an empty JS
				// array yields an empty LinkedList, so the Java side can tell the two apart.
				List<MobileApproveTarget> param0 = MarshallingUtils.isJsNull(arg0) ? null : new LinkedList<MobileApproveTarget>();
				if (param0 != null) {
					V8Array jsParams = (V8Array) arg0;
					int size = jsParams.length();
					for (int i = 0; i < size; i++) {
						// In J2V8, each get on a V8Array returns a new handle for object elements,
						// so each element is released right after it is marshalled rather than
						// kept open for the whole loop.
						Object tempObject = jsParams.get(i);
						param0.add((MobileApproveTarget)MarshallingUtils.marshalJsValueToInterface((V8Object) tempObject, MobileApproveTarget.class));
						if (tempObject instanceof Releasable) ((Releasable) tempObject).close();
					}
				}
				Object arg1 = parameters.get(1);
				MobileApproveOtp param1 = (MobileApproveOtp) MarshallingUtils.marshalJsValueToInterface((V8Object) arg1, MobileApproveOtp.class);

				// Both arg1 and the array handle arg0 are closed after the call.
				self.setCreatedApprovalInfo(param0, param1);
				if (arg1 instanceof Releasable) ((Releasable) arg1).close();
				if (arg0 instanceof Releasable) ((Releasable) arg0).close();
				// Void Java methods report 0 back to JS as the call's return value.
				return 0;
			}
		}));
    	
        functions.put("setAvailableTargets", new V8Function(runtime, 
        	new JavaToJsProxyCallback<UIAuthenticatorSessionMobileApprove>() {
		    @Override
		    public Object invokeOnJavaObject(UIAuthenticatorSessionMobileApprove self, V8Array parameters) {
				Object arg0 = parameters.get(0);
				List<MobileApproveTarget> param0 = MarshallingUtils.isJsNull(arg0) ? null : new LinkedList<MobileApproveTarget>();
				if (param0 != null) {
					V8Array jsParams = (V8Array) arg0;
					int size = jsParams.length();
					for (int i = 0; i < size; i++) {
						Object tempObject = jsParams.get(i);
						param0.add((MobileApproveTarget)MarshallingUtils.marshalJsValueToInterface((V8Object) tempObject, MobileApproveTarget.class));
						if (tempObject instanceof Releasable) ((Releasable) tempObject).close();
					}
				}
				// Element handles were already released inside the loop, so only the outer array
				// handle is left to close after the call.
				self.setAvailableTargets(param0);
				if (arg0 instanceof Releasable) ((Releasable) arg0).close();
				return 0;
			}
		}));
    	
        functions.put("startSession", new V8Function(runtime, 
        	new JavaToJsProxyCallback<UIAuthenticatorSessionMobileApprove>() {
		    @Override
		    public Object invokeOnJavaObject(UIAuthenticatorSessionMobileApprove self, V8Array parameters) {
				Object arg0 = parameters.get(0);
				AuthenticatorDescription param0 = (AuthenticatorDescription) MarshallingUtils.marshalJsValueToInterface((V8Object) arg0, AuthenticatorDescription.class);

				Object arg1 = parameters.get(1);
				// The session mode arrives as a JS number, which J2V8 hands over as an Integer;
				// for example 1 becomes AuthenticatorSessionMode.valueOf(1). As a primitive it
				// holds no handle, which is why arg1 is missing from the closes below.
				AuthenticatorSessionMode param1 = MarshallingUtils.isJsNull(arg1) ? null : AuthenticatorSessionMode.valueOf((Integer) arg1);

				Object arg2 = parameters.get(2);
				PolicyAction param2 = (PolicyAction) MarshallingUtils.marshalJsValueToInterface((V8Object) arg2, PolicyAction.class);

				Object arg3 = parameters.get(3);
				// The fourth argument is converted as a generic string-keyed map rather than
				// through an interface proxy.
				Map<String, Object> param3 = MarshallingUtils.canonicalMapJsValueToObject((V8Object) arg3);

				self.startSession(param0, param1, param2, param3);
				if (arg0 instanceof Releasable) ((Releasable) arg0).close();
				if (arg2 instanceof Releasable) ((Releasable) arg2).close();
				if (arg3 instanceof Releasable) ((Releasable) arg3).close();
				return 0;
			}
		}));
    	
        functions.put("changeSessionModeToRegistrationAfterExpiration", new V8Function(runtime, 
        	new JavaToJsProxyCallback<UIAuthenticatorSessionMobileApprove>() {
		    @Override
		    public Object invokeOnJavaObject(UIAuthenticatorSessionMobileApprove self, V8Array parameters) {
				// Takes no arguments, so nothing is read from parameters and nothing needs
				// releasing.
				self.changeSessionModeToRegistrationAfterExpiration();
				return 0;
			}
		}));
    	
        functions.put("promiseRecoveryForError", new V8Function(runtime, 
        	new JavaToJsProxyCallback<UIAuthenticatorSessionMobileApprove>() {
		    @Override
		    public Object invokeOnJavaObject(UIAuthenticatorSessionMobileApprove self, V8Array parameters) {
				Object arg0 = parameters.get(0);
				AuthenticationError param0 = (AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) arg0, AuthenticationError.class);

				Object arg1 = parameters.get(1);
				List<AuthenticationErrorRecovery> param1 = MarshallingUtils.isJsNull(arg1) ? null : new LinkedList<AuthenticationErrorRecovery>();
				if (param1 != null) {
					V8Array jsParams = (V8Array) arg1;
					int size = jsParams.length();
					for (int i = 0; i < size; i++) {
						Object tempObject = jsParams.get(i);
						// Recovery options arrive as numbers, so the elements hold no handles and
						// are not closed; a JS null element stays as a null entry, e.g. [0, null]
						// yields a two-entry list whose second entry is null.
						param1.add(MarshallingUtils.isJsNull(tempObject) ? null : AuthenticationErrorRecovery.valueOf((Integer) tempObject));
					}
				}
				Object arg2 = parameters.get(2);
				AuthenticationErrorRecovery param2 = MarshallingUtils.isJsNull(arg2) ? null : AuthenticationErrorRecovery.valueOf((Integer) arg2);

				// The promise is created before the Java call so the listener can capture it; JS
				// gets the promise object at once, and the value arrives only when the future
				// completes.
				final JsPromise retPromise = new JsPromise(runtime);
				 ObservableFuture<AuthenticationErrorRecovery, Void> result = 
						self.promiseRecoveryForError(param0, param1, param2);
				result.addListener(new ObservableFuture.Listener<AuthenticationErrorRecovery, Void>() {
					@Override
					public void onComplete(AuthenticationErrorRecovery result) {
						// The chosen recovery is sent back to JS as its enum ordinal, e.g. the
						// third declared constant resolves as 2.
						retPromise.accept(result.ordinal());
					}

					@Override
					public void onReject(Void reason) {
					}

				});

				// arg0 and the array arg1 are closed after the session call; arg2 is a number and
				// holds no handle.
				if (arg0 instanceof Releasable) ((Releasable) arg0).close();
				if (arg1 instanceof Releasable) ((Releasable) arg1).close();
				return retPromise.getV8Object();
			}
		}));
    	
        functions.put("promiseInput", new V8Function(runtime, 
        	new JavaToJsProxyCallback<UIAuthenticatorSessionMobileApprove>() {
		    @Override
		    public Object invokeOnJavaObject(UIAuthenticatorSessionMobileApprove self, V8Array parameters) {
				final JsPromise retPromise = new JsPromise(runtime);
				 ObservableFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<MobileApproveInput, MobileApproveTarget>>, Void> result = 
						self.promiseInput();
				result.addListener(new ObservableFuture.Listener<InputOrControlResponse<TargetBasedAuthenticatorInput<MobileApproveInput, MobileApproveTarget>>, Void>() {
					@Override
					public void onComplete(InputOrControlResponse<TargetBasedAuthenticatorInput<MobileApproveInput, MobileApproveTarget>> result) {
			            // The composite input response is marshalled into a fresh V8 value when
			            // the future completes, handed to the promise, and then its local handle
			            // is released.
			            V8Value converted = MarshallingUtils.marshalInterfaceToJsValue(result, runtime);
						retPromise.accept(converted);
						if (converted instanceof Releasable) ((Releasable) converted).close();
					}

					@Override
					public void onReject(Void reason) {
					}

				});

				return retPromise.getV8Object();
			}
		}));
    	
        functions.put("endSession", new V8Function(runtime, 
        	new JavaToJsProxyCallback<UIAuthenticatorSessionMobileApprove>() {
		    @Override
		    public Object invokeOnJavaObject(UIAuthenticatorSessionMobileApprove self, V8Array parameters) {
				self.endSession();
				return 0;
			}
		}));
    	
        // Packs the name-to-function map into a single JS object, which becomes the prototype
        // returned to the caller.
        return com.eclipsesource.v8.utils.V8ObjectUtils.toV8Object(runtime, functions);
    }
}
