/*
 * Adapts a JavaScript object held in a J2V8 runtime to the Java UIHandler interface, so each
 * UIHandler call is forwarded by name to the JS method of the same name. Each forwarding method
 * follows one path: marshal the Java arguments into V8 values, push them in positional order into
 * a V8Array, call executeRaisingJSFunction on the held object, close the temporary handles, then
 * turn the JS return value back into Java. Session and controller factories convert the result at
 * once with marshalJsValueToInterface, while PromiseFuture methods hook a JsPromiseListener on the
 * returned JS promise and complete the future from its accept callback. Enums cross as ordinals,
 * maps through canonicalMapObjectToJsonValue and JSONObjects through jsonToDictionary. The only
 * shared state is the object handle and its runtime, both set in the constructor and read by every
 * forwarding call.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.AudioAcquisitionStepDescription;
import com.ts.mobile.sdk.AudioInputResponse;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationOption;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.AuthenticatorFallbackAction;
import com.ts.mobile.sdk.AuthenticatorSelectionResult;
import com.ts.mobile.sdk.CameraAcquisitionStepDescription;
import com.ts.mobile.sdk.CameraInputResponse;
import com.ts.mobile.sdk.ConfirmationInput;
import com.ts.mobile.sdk.ControlRequest;
import com.ts.mobile.sdk.ControlRequestType;
import com.ts.mobile.sdk.DeviceBiometricsInput;
import com.ts.mobile.sdk.Fido2InputResponse;
import com.ts.mobile.sdk.FingerprintInput;
import com.ts.mobile.sdk.FingerprintPromptController;
import com.ts.mobile.sdk.InputResponseType;
import com.ts.mobile.sdk.JsonDataProcessingResult;
import com.ts.mobile.sdk.NativeFaceInput;
import com.ts.mobile.sdk.OtpTarget;
import com.ts.mobile.sdk.PasswordInput;
import com.ts.mobile.sdk.PatternInput;
import com.ts.mobile.sdk.PinInput;
import com.ts.mobile.sdk.PlaceholderInputResponse;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.RedirectInput;
import com.ts.mobile.sdk.RedirectType;
import com.ts.mobile.sdk.ScanQrSession;
import com.ts.mobile.sdk.SecurityQuestionInputResponse;
import com.ts.mobile.sdk.SecurityQuestionStepDescription;
import com.ts.mobile.sdk.StartActivityReason;
import com.ts.mobile.sdk.UIApprovalsSession;
import com.ts.mobile.sdk.UIAuthenticationConfigurationSession;
import com.ts.mobile.sdk.UIAuthenticatorSession;
import com.ts.mobile.sdk.UIAuthenticatorSessionMobileApprove;
import com.ts.mobile.sdk.UIAuthenticatorSessionOtp;
import com.ts.mobile.sdk.UIAuthenticatorSessionTotp;
import com.ts.mobile.sdk.UIDeviceManagementSession;
import com.ts.mobile.sdk.UIFormSession;
import com.ts.mobile.sdk.UIHandler;
import com.ts.mobile.sdk.UIMultiInputAuthenticationSession;
import com.ts.mobile.sdk.UIPromotionSession;
import com.ts.mobile.sdk.UITicketWaitSession;
import com.ts.mobile.sdk.UITotpGenerationSession;
import com.ts.mobile.sdk.UnregistrationInput;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JsToJavaProxyUIHandler implements UIHandler, JsMarshallingProxy {
	/**
	 * Handle to the JS object that receives every forwarded call; it is a twin made in the
	 * constructor, and getUnderlyingJsObject hands out this same handle rather than a new one.
	 */
	private V8Object underlyingObject;
	/**
	 * Runtime that owns underlyingObject; every V8Array and marshalled argument is created in it,
	 * so all values sent to the JS side belong to the same runtime as the target object.
	 */
	private V8 runtime;


	/**
	 * twin() makes a second handle to the same JS object, so the caller may close the handle it
	 * passed in without releasing the one stored here; the runtime is read from the twin so both
	 * fields describe the same isolate.
	 */
	public JsToJavaProxyUIHandler(V8Object underlyingObject) {
		this.underlyingObject = underlyingObject.twin();
		this.runtime = this.underlyingObject.getRuntime();
	}


	/**
	 * Forwards the end of a policy action as the JS call controlFlowActionEnded(error, action,
	 * options); the push order must match the JS parameter order because the array is positional.
	 * The null guards on close exist because a marshalled value can be null when there was nothing
	 * to marshal.
	 */
	@Override
	public void controlFlowActionEnded(@Nullable AuthenticationError error, @Nullable PolicyAction action, @Nullable Map<String, Object> options) {
		V8Value v_error = MarshallingUtils.marshalInterfaceToJsValue(error, runtime);
		V8Value v_action = MarshallingUtils.marshalInterfaceToJsValue(action, runtime);
		V8Value v_options = MarshallingUtils.canonicalMapObjectToJsonValue(options, runtime);
		V8Array parameters = new V8Array(runtime).push(v_error).push(v_action).push(v_options);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "controlFlowActionEnded", parameters);
		// The array is closed before the argument handles. Pushing a V8Value into a V8Array leaves
		// the caller holding its own handle, so closing the array alone would leave each pushed
		// value's native handle open.
		parameters.close();
		if (v_error != null) v_error.close();
		if (v_action != null) v_action.close();
		if (v_options != null) v_options.close();
		// A void callback ignores the JS return value, but if JS returned an object or array the
		// call still produced a native handle that must be released; primitive results arrive as
		// boxed Java values and are not Releasable.
		if(rc instanceof Releasable)
			((Releasable)rc).close();
	}

	/**
	 * Same marshal, call and release sequence as controlFlowActionEnded, without an error
	 * argument: the JS side receives (action, options).
	 */
	@Override
	public void controlFlowActionStarting(@Nullable PolicyAction action, @Nullable Map<String, Object> options) {
		V8Value v_action = MarshallingUtils.marshalInterfaceToJsValue(action, runtime);
		V8Value v_options = MarshallingUtils.canonicalMapObjectToJsonValue(options, runtime);
		V8Array parameters = new V8Array(runtime).push(v_action).push(v_options);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "controlFlowActionStarting", parameters);
		parameters.close();
		if (v_action != null) v_action.close();
		if (v_options != null) v_options.close();
		if(rc instanceof Releasable)
			((Releasable)rc).close();
	}

	/**
	 * Forwards cancellation with only the options map, which becomes a one-element argument array.
	 */
	@Override
	public void controlFlowCancelled(@Nullable Map<String, Object> options) {
		V8Value v_options = MarshallingUtils.canonicalMapObjectToJsonValue(options, runtime);
		V8Array parameters = new V8Array(runtime).push(v_options);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "controlFlowCancelled", parameters);
		parameters.close();
		if (v_options != null) v_options.close();
		if(rc instanceof Releasable)
			((Releasable)rc).close();
	}

	/**
	 * Forwards the end of the whole control flow as (error, options); error is marshalled through
	 * the same interface path used for PolicyAction.
	 */
	@Override
	public void controlFlowEnded(@Nullable AuthenticationError error, @Nullable Map<String, Object> options) {
		V8Value v_error = MarshallingUtils.marshalInterfaceToJsValue(error, runtime);
		V8Value v_options = MarshallingUtils.canonicalMapObjectToJsonValue(options, runtime);
		V8Array parameters = new V8Array(runtime).push(v_error).push(v_options);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "controlFlowEnded", parameters);
		parameters.close();
		if (v_error != null) v_error.close();
		if (v_options != null) v_options.close();
		if(rc instanceof Releasable)
			((Releasable)rc).close();
	}

	/**
	 * Counterpart of controlFlowEnded at the start of a flow; only options are passed, and any
	 * object handle returned by JS is released.
	 */
	@Override
	public void controlFlowStarting(@Nullable Map<String, Object> options) {
		V8Value v_options = MarshallingUtils.canonicalMapObjectToJsonValue(options, runtime);
		V8Array parameters = new V8Array(runtime).push(v_options);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "controlFlowStarting", parameters);
		parameters.close();
		if (v_options != null) v_options.close();
		if(rc instanceof Releasable)
			((Releasable)rc).close();
	}

	/**
	 * Asks JS which control request to issue for a cancellation in the given session. The result
	 * comes back asynchronously, so the method returns a PromiseFuture that is completed later
	 * from the JS promise.
	 */
	@Override
	public PromiseFuture<ControlRequest, Void> controlOptionForCancellationRequestInSession(@NonNull List<ControlRequestType> requestTypes, @NonNull UIAuthenticatorSession<InputResponseType> session) {
		// Request types cross as their ordinals, not names: a list whose constants have ordinals 0
		// and 2 becomes the JS array [0, 2], so reordering the ControlRequestType constants
		// changes what JS receives.
		V8Array v_requestTypes = new V8Array(runtime);
			// Despite the @NonNull annotation a null list is tolerated and sent as an empty JS
			// array.
			if (requestTypes != null) {
				for (ControlRequestType c : requestTypes) {
					int ordinal = c.ordinal();
					v_requestTypes.push(ordinal);
				}
			}
			V8Value v_session = MarshallingUtils.marshalInterfaceToJsValue(session, runtime);
			V8Array parameters = new V8Array(runtime).push(v_requestTypes).push(v_session);
			Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "controlOptionForCancellationRequestInSession", parameters);
			parameters.close();
			// v_requestTypes is a separate handle from the parameters array that contains it, so
			// it needs its own close.
			v_requestTypes.close();
			if (v_session != null) v_session.close();

		// The future is created after the JS call has returned and is handed back right away; it
		// completes only when the JS promise resolves and the listener runs.
		PromiseFuture<ControlRequest, Void> retPromise = new PromiseFuture<>();
		// The JS method must return an object here, since rc is cast to V8Object; a primitive
		// result would fail this cast with a ClassCastException before any listener is hooked.
		MarshallingUtils.hookPromiseListener((V8Object)rc, new JsPromiseListener() {
				@Override
				public void accept(Object o) {
					// The resolved value is marshalled before its handle is closed, because
					// marshalling reads from the live V8 object; the future is completed last with
					// the already-converted Java value.
					ControlRequest mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)o, ControlRequest.class);
					if(o instanceof Releasable)
						((Releasable)o).close();
					retPromise.complete(mRc);
				}

				@Override
				public void reject(Object o) {
				}
		});
		return retPromise;
	}

	/**
	 * Asks JS for an approvals session; flowVersion is pushed as a plain JS string, and the
	 * returned JS object is wrapped as a UIApprovalsSession.
	 */
	@Override
	public UIApprovalsSession createApprovalsSession(@NonNull String flowVersion) {
		V8Array parameters = new V8Array(runtime).push(flowVersion);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createApprovalsSession", parameters);
		parameters.close();
		// Conversion happens before rc is closed because the marshaller reads the JS object
		// through that handle; the Java result must not depend on rc after this point.
		UIApprovalsSession mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)rc, UIApprovalsSession.class);
		if(rc instanceof Releasable)
			((Releasable)rc).close();
		return mRc;
	}

	/**
	 * Same synchronous factory pattern as createApprovalsSession, producing an authentication
	 * configuration session from a single flowVersion argument.
	 */
	@Override
	public UIAuthenticationConfigurationSession createAuthenticationConfigurationSession(@NonNull String flowVersion) {
		V8Array parameters = new V8Array(runtime).push(flowVersion);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createAuthenticationConfigurationSession", parameters);
		parameters.close();
		UIAuthenticationConfigurationSession mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)rc, UIAuthenticationConfigurationSession.class);
		if(rc instanceof Releasable)
			((Releasable)rc).close();
		return mRc;
	}

	/**
	 * The raw UIAuthenticatorSession class literal is used because a generic type such as
	 * UIAuthenticatorSession<DeviceBiometricsInput> has no class literal; the assignment to the
	 * parameterized return type is unchecked, so the input type parameter is not verified at
	 * runtime.
	 */
	@Override
	public UIAuthenticatorSession<DeviceBiometricsInput> createDeviceBiometricsAuthSession(@NonNull String authenticatorDescriptionVersion, @NonNull String flowVersion) {
		V8Array parameters = new V8Array(runtime).push(authenticatorDescriptionVersion).push(flowVersion);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createDeviceBiometricsAuthSession", parameters);
		parameters.close();
		UIAuthenticatorSession mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)rc, UIAuthenticatorSession.class);
		if(rc instanceof Releasable)
			((Releasable)rc).close();
		return mRc;
	}

	/**
	 * Single-argument factory; the returned JS object becomes a UIDeviceManagementSession and the
	 * raw handle is released after conversion.
	 */
	@Override
	public UIDeviceManagementSession createDeviceManagementSession(@NonNull String flowVersion) {
		V8Array parameters = new V8Array(runtime).push(flowVersion);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createDeviceManagementSession", parameters);
		parameters.close();
		UIDeviceManagementSession mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)rc, UIDeviceManagementSession.class);
		if(rc instanceof Releasable)
			((Releasable)rc).close();
		return mRc;
	}

	/**
	 * Face sessions are multi-input sessions; as with the other generic returns, the raw class is
	 * passed to the marshaller and the type arguments are not checked.
	 */
	@Override
	public UIMultiInputAuthenticationSession<CameraInputResponse, CameraAcquisitionStepDescription> createFaceAuthSession(@NonNull String authenticatorDescriptionVersion, @NonNull String flowVersion) {
		V8Array parameters = new V8Array(runtime).push(authenticatorDescriptionVersion).push(flowVersion);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createFaceAuthSession", parameters);
		parameters.close();
		UIMultiInputAuthenticationSession mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)rc, UIMultiInputAuthenticationSession.class);
		if(rc instanceof Releasable)
			((Releasable)rc).close();
		return mRc;
	}

	/**
	 * Passes the authenticator description version and flow version, in that order, and wraps the
	 * JS result as a raw UIAuthenticatorSession.
	 */
	@Override
	public UIAuthenticatorSession<Fido2InputResponse> createFido2AuthSession(@NonNull String authenticatorDescriptionVersion, @NonNull String flowVersion) {
		V8Array parameters = new V8Array(runtime).push(authenticatorDescriptionVersion).push(flowVersion);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createFido2AuthSession", parameters);
		parameters.close();
		UIAuthenticatorSession mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)rc, UIAuthenticatorSession.class);
		if(rc instanceof Releasable)
			((Releasable)rc).close();
		return mRc;
	}

	/**
	 * Same two-argument factory shape as createFido2AuthSession, returning the fingerprint variant
	 * through an unchecked raw type.
	 */
	@Override
	public UIAuthenticatorSession<FingerprintInput> createFingerprintAuthSession(@NonNull String authenticatorDescriptionVersion, @NonNull String flowVersion) {
		V8Array parameters = new V8Array(runtime).push(authenticatorDescriptionVersion).push(flowVersion);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createFingerprintAuthSession", parameters);
		parameters.close();
		UIAuthenticatorSession mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)rc, UIAuthenticatorSession.class);
		if(rc instanceof Releasable)
			((Releasable)rc).close();
		return mRc;
	}

	/**
	 * Unlike the other factories this one sends a Java session into JS: the session is marshalled
	 * to a JS value first, and that handle is closed after the call but before the returned
	 * controller is converted.
	 */
	@Override
	public FingerprintPromptController createFingerprintPromptController(@NonNull UIAuthenticatorSession<FingerprintInput> session) {
		V8Value v_session = MarshallingUtils.marshalInterfaceToJsValue(session, runtime);
		V8Array parameters = new V8Array(runtime).push(v_session);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createFingerprintPromptController", parameters);
		parameters.close();
		if (v_session != null) v_session.close();
		FingerprintPromptController mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)rc, FingerprintPromptController.class);
		if(rc instanceof Releasable)
			((Releasable)rc).close();
		return mRc;
	}

	/**
	 * Builds a form session from a title and form arguments; the JSONObject is converted to a JS
	 * dictionary with jsonToDictionary rather than the map marshaller used for options.
	 */
	@Override
	public UIFormSession createFormSession(@NonNull String title, @NonNull JSONObject formArguments) {
		V8Value v_formArguments = MarshallingUtils.jsonToDictionary(formArguments, runtime);
		V8Array parameters = new V8Array(runtime).push(title).push(v_formArguments);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createFormSession", parameters);
		parameters.close();
		if (v_formArguments != null) v_formArguments.close();
		UIFormSession mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)rc, UIFormSession.class);
		if(rc instanceof Releasable)
			((Releasable)rc).close();
		return mRc;
	}

	/**
	 * Three string arguments are passed positionally; swapping account and flowVersion in the push
	 * chain would silently change what the JS method receives.
	 */
	@Override
	public UIAuthenticatorSessionMobileApprove createMobileApproveAuthSession(@NonNull String authenticatorDescriptionVersion, @NonNull String flowVersion, @NonNull String account) {
		V8Array parameters = new V8Array(runtime).push(authenticatorDescriptionVersion).push(flowVersion).push(account);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createMobileApproveAuthSession", parameters);
		parameters.close();
		UIAuthenticatorSessionMobileApprove mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)rc, UIAuthenticatorSessionMobileApprove.class);
		if(rc instanceof Releasable)
			((Releasable)rc).close();
		return mRc;
	}

	/**
	 * Two-argument factory for native face sessions, returned through the raw
	 * UIAuthenticatorSession class.
	 */
	@Override
	public UIAuthenticatorSession<NativeFaceInput> createNativeFaceAuthSession(@NonNull String authenticatorDescriptionVersion, @NonNull String flowVersion) {
		V8Array parameters = new V8Array(runtime).push(authenticatorDescriptionVersion).push(flowVersion);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createNativeFaceAuthSession", parameters);
		parameters.close();
		UIAuthenticatorSession mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)rc, UIAuthenticatorSession.class);
		if(rc instanceof Releasable)
			((Releasable)rc).close();
		return mRc;
	}

	/**
	 * Builds the OTP target list before the call; defaultTarget is marshalled separately, so the
	 * JS side receives it as its own argument and not as a position in the list.
	 */
	@Override
	public UIAuthenticatorSessionOtp createOtpAuthSession(@NonNull String authenticatorDescriptionVersion, @NonNull String flowVersion, @NonNull List<OtpTarget> targets, @Nullable OtpTarget defaultTarget) {
		V8Array v_targets = new V8Array(runtime);
			// A null targets list is sent as an empty JS array rather than failing.
			if (targets != null) {
				for (OtpTarget c : targets) {
					V8Value __c = MarshallingUtils.marshalInterfaceToJsValue(c, runtime);
					v_targets.push(__c);
					// Each element's handle is closed right after it is pushed; the array keeps
					// its own reference to the element, and this holds only one temporary handle
					// open per iteration.
					if (__c != null) __c.close();;
				}
			}
			V8Value v_defaultTarget = MarshallingUtils.marshalInterfaceToJsValue(defaultTarget, runtime);
			V8Array parameters = new V8Array(runtime).push(authenticatorDescriptionVersion).push(flowVersion).push(v_targets).push(v_defaultTarget);
			Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createOtpAuthSession", parameters);
			parameters.close();
			// The targets array is closed separately from parameters because it is its own handle;
			// the element handles were already closed inside the loop.
			v_targets.close();
			if (v_defaultTarget != null) v_defaultTarget.close();
		UIAuthenticatorSessionOtp mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)rc, UIAuthenticatorSessionOtp.class);
		if(rc instanceof Releasable)
			((Releasable)rc).close();
		return mRc;
	}

	/**
	 * maskingOption is a boxed Boolean pushed straight into the argument array; no marshalling
	 * helper is involved for primitive values.
	 */
	@Override
	public UIAuthenticatorSession<PasswordInput> createPasswordAuthSession(@NonNull String authenticatorDescriptionVersion, @NonNull String flowVersion, @NonNull Boolean maskingOption) {
		V8Array parameters = new V8Array(runtime).push(authenticatorDescriptionVersion).push(flowVersion).push(maskingOption);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createPasswordAuthSession", parameters);
		parameters.close();
		UIAuthenticatorSession mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)rc, UIAuthenticatorSession.class);
		if(rc instanceof Releasable)
			((Releasable)rc).close();
		return mRc;
	}

	/**
	 * rows and columns are boxed Integers pushed as plain JS numbers, after the two version
	 * strings.
	 */
	@Override
	public UIAuthenticatorSession<PatternInput> createPatternAuthSession(@NonNull String authenticatorDescriptionVersion, @NonNull String flowVersion, @NonNull Integer rows, @NonNull Integer columns) {
		V8Array parameters = new V8Array(runtime).push(authenticatorDescriptionVersion).push(flowVersion).push(rows).push(columns);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createPatternAuthSession", parameters);
		parameters.close();
		UIAuthenticatorSession mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)rc, UIAuthenticatorSession.class);
		if(rc instanceof Releasable)
			((Releasable)rc).close();
		return mRc;
	}

	/**
	 * Pin sessions take a single rows count after the version strings and return a raw
	 * UIAuthenticatorSession.
	 */
	@Override
	public UIAuthenticatorSession<PinInput> createPinAuthSession(@NonNull String authenticatorDescriptionVersion, @NonNull String flowVersion, @NonNull Integer rows) {
		V8Array parameters = new V8Array(runtime).push(authenticatorDescriptionVersion).push(flowVersion).push(rows);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createPinAuthSession", parameters);
		parameters.close();
		UIAuthenticatorSession mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)rc, UIAuthenticatorSession.class);
		if(rc instanceof Releasable)
			((Releasable)rc).close();
		return mRc;
	}

	/**
	 * Six strings are pushed positionally, so the JS method must declare its parameters in this
	 * same order.
	 */
	@Override
	public UIAuthenticatorSession<PlaceholderInputResponse> createPlaceholderAuthSession(@NonNull String authenticatorDescriptionVersion, @NonNull String flowVersion, @NonNull String sessionInfo, @NonNull String imeiPrompt, @NonNull String serialPrompt, @NonNull String phoneNumberPrompt) {
		V8Array parameters = new V8Array(runtime).push(authenticatorDescriptionVersion).push(flowVersion).push(sessionInfo).push(imeiPrompt).push(serialPrompt).push(phoneNumberPrompt);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createPlaceholderAuthSession", parameters);
		parameters.close();
		UIAuthenticatorSession mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)rc, UIAuthenticatorSession.class);
		if(rc instanceof Releasable)
			((Releasable)rc).close();
		return mRc;
	}

	/**
	 * action is nullable and marshalled before the call; its handle is closed before the result is
	 * converted, since only rc is needed from then on.
	 */
	@Override
	public UIPromotionSession createRegistrationPromotionSession(@NonNull String flowVersion, @Nullable PolicyAction action) {
		V8Value v_action = MarshallingUtils.marshalInterfaceToJsValue(action, runtime);
		V8Array parameters = new V8Array(runtime).push(flowVersion).push(v_action);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createRegistrationPromotionSession", parameters);
		parameters.close();
		if (v_action != null) v_action.close();
		UIPromotionSession mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)rc, UIPromotionSession.class);
		if(rc instanceof Releasable)
			((Releasable)rc).close();
		return mRc;
	}

	/**
	 * Takes no version arguments, only the action and the options map, and wraps the result as a
	 * ScanQrSession.
	 */
	@Override
	public ScanQrSession createScanQrSession(@Nullable PolicyAction action, @Nullable Map<String, Object> options) {
		V8Value v_action = MarshallingUtils.marshalInterfaceToJsValue(action, runtime);
		V8Value v_options = MarshallingUtils.canonicalMapObjectToJsonValue(options, runtime);
		V8Array parameters = new V8Array(runtime).push(v_action).push(v_options);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createScanQrSession", parameters);
		parameters.close();
		if (v_action != null) v_action.close();
		if (v_options != null) v_options.close();
		ScanQrSession mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)rc, ScanQrSession.class);
		if(rc instanceof Releasable)
			((Releasable)rc).close();
		return mRc;
	}

	/**
	 * Multi-input factory for security questions; the response and step type arguments are not
	 * checked because the raw class is passed to the marshaller.
	 */
	@Override
	public UIMultiInputAuthenticationSession<SecurityQuestionInputResponse, SecurityQuestionStepDescription> createSecurityQuestionAuthSession(@NonNull String authenticatorDescriptionVersion, @NonNull String flowVersion) {
		V8Array parameters = new V8Array(runtime).push(authenticatorDescriptionVersion).push(flowVersion);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createSecurityQuestionAuthSession", parameters);
		parameters.close();
		UIMultiInputAuthenticationSession mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)rc, UIMultiInputAuthenticationSession.class);
		if(rc instanceof Releasable)
			((Releasable)rc).close();
		return mRc;
	}

	/**
	 * Same argument shape as createScanQrSession, returning a UITicketWaitSession.
	 */
	@Override
	public UITicketWaitSession createTicketWaitSession(@Nullable PolicyAction action, @Nullable Map<String, Object> options) {
		V8Value v_action = MarshallingUtils.marshalInterfaceToJsValue(action, runtime);
		V8Value v_options = MarshallingUtils.canonicalMapObjectToJsonValue(options, runtime);
		V8Array parameters = new V8Array(runtime).push(v_action).push(v_options);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createTicketWaitSession", parameters);
		parameters.close();
		if (v_action != null) v_action.close();
		if (v_options != null) v_options.close();
		UITicketWaitSession mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)rc, UITicketWaitSession.class);
		if(rc instanceof Releasable)
			((Releasable)rc).close();
		return mRc;
	}

	/**
	 * The returned JS object is wrapped as UIAuthenticatorSessionTotp, a non-generic type, so the
	 * class literal matches the declared return type exactly.
	 */
	@Override
	public UIAuthenticatorSessionTotp createTotpAuthSession(@NonNull String authenticatorDescriptionVersion, @NonNull String flowVersion) {
		V8Array parameters = new V8Array(runtime).push(authenticatorDescriptionVersion).push(flowVersion);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createTotpAuthSession", parameters);
		parameters.close();
		UIAuthenticatorSessionTotp mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)rc, UIAuthenticatorSessionTotp.class);
		if(rc instanceof Releasable)
			((Releasable)rc).close();
		return mRc;
	}

	/**
	 * flowVersion is nullable here, unlike the other factories, and is pushed as-is as the second
	 * argument.
	 */
	@Override
	public UITotpGenerationSession createTotpGenerationSession(@NonNull String authenticatorDescriptionVersion, @Nullable String flowVersion) {
		V8Array parameters = new V8Array(runtime).push(authenticatorDescriptionVersion).push(flowVersion);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createTotpGenerationSession", parameters);
		parameters.close();
		UITotpGenerationSession mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)rc, UITotpGenerationSession.class);
		if(rc instanceof Releasable)
			((Releasable)rc).close();
		return mRc;
	}

	/**
	 * Voice sessions follow the same multi-input pattern as face and security-question sessions.
	 */
	@Override
	public UIMultiInputAuthenticationSession<AudioInputResponse, AudioAcquisitionStepDescription> createVoiceAuthSession(@NonNull String authenticatorDescriptionVersion, @NonNull String flowVersion) {
		V8Array parameters = new V8Array(runtime).push(authenticatorDescriptionVersion).push(flowVersion);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createVoiceAuthSession", parameters);
		parameters.close();
		UIMultiInputAuthenticationSession mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)rc, UIMultiInputAuthenticationSession.class);
		if(rc instanceof Releasable)
			((Releasable)rc).close();
		return mRc;
	}

	/**
	 * Forwards the end of an activity indicator with the action and options; it pairs with
	 * startActivityIndicator, which sends the same two arguments.
	 */
	@Override
	public void endActivityIndicator(@Nullable PolicyAction action, @Nullable Map<String, Object> options) {
		V8Value v_action = MarshallingUtils.marshalInterfaceToJsValue(action, runtime);
		V8Value v_options = MarshallingUtils.canonicalMapObjectToJsonValue(options, runtime);
		V8Array parameters = new V8Array(runtime).push(v_action).push(v_options);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "endActivityIndicator", parameters);
		parameters.close();
		if (v_action != null) v_action.close();
		if (v_options != null) v_options.close();
		if(rc instanceof Releasable)
			((Releasable)rc).close();
	}

	/**
	 * Asks JS for a confirmation answer; the four label strings come first, then action and
	 * options, in the order the JS method expects.
	 */
	@Override
	public PromiseFuture<ConfirmationInput, Void> getConfirmationInput(@NonNull String title, @NonNull String text, @NonNull String confirmLabel, @NonNull String cancelLabel, @Nullable PolicyAction action, @Nullable Map<String, Object> options) {
		V8Value v_action = MarshallingUtils.marshalInterfaceToJsValue(action, runtime);
		V8Value v_options = MarshallingUtils.canonicalMapObjectToJsonValue(options, runtime);
		V8Array parameters = new V8Array(runtime).push(title).push(text).push(confirmLabel).push(cancelLabel).push(v_action).push(v_options);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getConfirmationInput", parameters);
		parameters.close();
		if (v_action != null) v_action.close();
		if (v_options != null) v_options.close();

		// Returned to the caller straight away; completion waits for the JS promise, so a caller
		// blocking on it depends on the JS side resolving.
		PromiseFuture<ConfirmationInput, Void> retPromise = new PromiseFuture<>();
		MarshallingUtils.hookPromiseListener((V8Object)rc, new JsPromiseListener() {
				@Override
				public void accept(Object o) {
					// The resolved value is converted to ConfirmationInput and its handle is
					// closed before the future completes, so listeners on retPromise never see the
					// raw V8 object.
					ConfirmationInput mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)o, ConfirmationInput.class);
					if(o instanceof Releasable)
						((Releasable)o).close();
					retPromise.complete(mRc);
				}

				@Override
				public void reject(Object o) {
				}
		});
		return retPromise;
	}

	/**
	 * Same as getConfirmationInput without a cancel label: five arguments, with the result typed
	 * as ConfirmationInput.
	 */
	@Override
	public PromiseFuture<ConfirmationInput, Void> getInformationResponse(@NonNull String title, @NonNull String text, @NonNull String confirmLabel, @Nullable PolicyAction action, @Nullable Map<String, Object> options) {
		V8Value v_action = MarshallingUtils.marshalInterfaceToJsValue(action, runtime);
		V8Value v_options = MarshallingUtils.canonicalMapObjectToJsonValue(options, runtime);
		V8Array parameters = new V8Array(runtime).push(title).push(text).push(confirmLabel).push(v_action).push(v_options);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getInformationResponse", parameters);
		parameters.close();
		if (v_action != null) v_action.close();
		if (v_options != null) v_options.close();

		// The future is completed only from the promise's accept path, with the converted
		// ConfirmationInput.
		PromiseFuture<ConfirmationInput, Void> retPromise = new PromiseFuture<>();
		MarshallingUtils.hookPromiseListener((V8Object)rc, new JsPromiseListener() {
				@Override
				public void accept(Object o) {
					ConfirmationInput mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)o, ConfirmationInput.class);
					if(o instanceof Releasable)
						((Releasable)o).close();
					retPromise.complete(mRc);
				}

				@Override
				public void reject(Object o) {
				}
		});
		return retPromise;
	}

	/**
	 * Returns the stored twin itself, not a new handle; closing it would release the handle every
	 * later forwarded call uses.
	 */
	@Override
	public V8Object getUnderlyingJsObject() {
		return underlyingObject;
	}

	/**
	 * deviceAuthenticator and action are marshalled as interfaces, while reregisterImmediately is
	 * pushed as a plain boxed Boolean between them.
	 */
	@Override
	public PromiseFuture<UnregistrationInput, Void> handleAuthenticatorUnregistration(@NonNull AuthenticatorDescription deviceAuthenticator, @NonNull Boolean reregisterImmediately, @Nullable PolicyAction action, @Nullable Map<String, Object> options) {
		V8Value v_deviceAuthenticator = MarshallingUtils.marshalInterfaceToJsValue(deviceAuthenticator, runtime);
		V8Value v_action = MarshallingUtils.marshalInterfaceToJsValue(action, runtime);
		V8Value v_options = MarshallingUtils.canonicalMapObjectToJsonValue(options, runtime);
		V8Array parameters = new V8Array(runtime).push(v_deviceAuthenticator).push(reregisterImmediately).push(v_action).push(v_options);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "handleAuthenticatorUnregistration", parameters);
		parameters.close();
		if (v_deviceAuthenticator != null) v_deviceAuthenticator.close();
		if (v_action != null) v_action.close();
		if (v_options != null) v_options.close();

		// Resolves with an UnregistrationInput converted from the JS promise value.
		PromiseFuture<UnregistrationInput, Void> retPromise = new PromiseFuture<>();
		MarshallingUtils.hookPromiseListener((V8Object)rc, new JsPromiseListener() {
				@Override
				public void accept(Object o) {
					UnregistrationInput mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)o, UnregistrationInput.class);
					if(o instanceof Releasable)
						((Releasable)o).close();
					retPromise.complete(mRc);
				}

				@Override
				public void reject(Object o) {
				}
		});
		return retPromise;
	}

	/**
	 * redirectType crosses as its ordinal, so a null redirectType would throw a
	 * NullPointerException before anything reaches JS; urlString and sessionToken are nullable
	 * strings pushed as they are.
	 */
	@Override
	public PromiseFuture<RedirectInput, Void> handlePolicyRedirect(@NonNull RedirectType redirectType, @Nullable String urlString, @Nullable String sessionToken, @Nullable JSONObject extras, @Nullable Map<String, Object> options) {
		V8Value v_extras = MarshallingUtils.jsonToDictionary(extras, runtime);
		V8Value v_options = MarshallingUtils.canonicalMapObjectToJsonValue(options, runtime);
		V8Array parameters = new V8Array(runtime).push(redirectType.ordinal()).push(urlString).push(sessionToken).push(v_extras).push(v_options);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "handlePolicyRedirect", parameters);
		parameters.close();
		if (v_extras != null) v_extras.close();
		if (v_options != null) v_options.close();

		// The resolved JS value is turned into a RedirectInput, and its handle is released before
		// the future completes.
		PromiseFuture<RedirectInput, Void> retPromise = new PromiseFuture<>();
		MarshallingUtils.hookPromiseListener((V8Object)rc, new JsPromiseListener() {
				@Override
				public void accept(Object o) {
					RedirectInput mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)o, RedirectInput.class);
					if(o instanceof Releasable)
						((Releasable)o).close();
					retPromise.complete(mRc);
				}

				@Override
				public void reject(Object o) {
				}
		});
		return retPromise;
	}

	/**
	 * title, text and policyErrorKey are all nullable; metadata goes through jsonToDictionary
	 * while options use the map marshaller, and both are closed once the call returns.
	 */
	@Override
	public PromiseFuture<ConfirmationInput, Void> handlePolicyRejection(@Nullable String title, @Nullable String text, @Nullable String policyErrorKey, @Nullable JSONObject metadata, @Nullable PolicyAction userAction, @Nullable Map<String, Object> options) {
		V8Value v_metadata = MarshallingUtils.jsonToDictionary(metadata, runtime);
		V8Value v_userAction = MarshallingUtils.marshalInterfaceToJsValue(userAction, runtime);
		V8Value v_options = MarshallingUtils.canonicalMapObjectToJsonValue(options, runtime);
		V8Array parameters = new V8Array(runtime).push(title).push(text).push(policyErrorKey).push(v_metadata).push(v_userAction).push(v_options);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "handlePolicyRejection", parameters);
		parameters.close();
		if (v_metadata != null) v_metadata.close();
		if (v_userAction != null) v_userAction.close();
		if (v_options != null) v_options.close();

		// Resolves with a ConfirmationInput, converted and released the same way as in
		// getConfirmationInput.
		PromiseFuture<ConfirmationInput, Void> retPromise = new PromiseFuture<>();
		MarshallingUtils.hookPromiseListener((V8Object)rc, new JsPromiseListener() {
				@Override
				public void accept(Object o) {
					ConfirmationInput mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)o, ConfirmationInput.class);
					if(o instanceof Releasable)
						((Releasable)o).close();
					retPromise.complete(mRc);
				}

				@Override
				public void reject(Object o) {
				}
		});
		return retPromise;
	}

	/**
	 * Resolves to a Boolean instead of a marshalled interface, so the listener below does no
	 * conversion and closes no handle.
	 */
	@Override
	public PromiseFuture<Boolean, Void> localAuthenticatorInvalidated(@NonNull AuthenticatorDescription deviceAuthenticator, @Nullable Map<String, Object> options) {
		V8Value v_deviceAuthenticator = MarshallingUtils.marshalInterfaceToJsValue(deviceAuthenticator, runtime);
		V8Value v_options = MarshallingUtils.canonicalMapObjectToJsonValue(options, runtime);
		V8Array parameters = new V8Array(runtime).push(v_deviceAuthenticator).push(v_options);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "localAuthenticatorInvalidated", parameters);
		parameters.close();
		if (v_deviceAuthenticator != null) v_deviceAuthenticator.close();
		if (v_options != null) v_options.close();

		PromiseFuture<Boolean, Void> retPromise = new PromiseFuture<>();
		MarshallingUtils.hookPromiseListener((V8Object)rc, new JsPromiseListener() {
				@Override
				public void accept(Object o) {
					// A primitive JS value carries no native handle, so nothing is closed; a value
					// flagged by isJsNull becomes Java null, and any other non-Boolean value would
					// fail the cast inside the callback.
					Boolean mRc = (Boolean)(MarshallingUtils.isJsNull(o)? null : o);
					retPromise.complete(mRc);
				}

				@Override
				public void reject(Object o) {
				}
		});
		return retPromise;
	}

	/**
	 * data is required JSON and is converted with jsonToDictionary; action and options follow the
	 * usual pattern.
	 */
	@Override
	public PromiseFuture<JsonDataProcessingResult, Void> processJsonData(@NonNull JSONObject data, @Nullable PolicyAction action, @Nullable Map<String, Object> options) {
		V8Value v_data = MarshallingUtils.jsonToDictionary(data, runtime);
		V8Value v_action = MarshallingUtils.marshalInterfaceToJsValue(action, runtime);
		V8Value v_options = MarshallingUtils.canonicalMapObjectToJsonValue(options, runtime);
		V8Array parameters = new V8Array(runtime).push(v_data).push(v_action).push(v_options);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "processJsonData", parameters);
		parameters.close();
		if (v_data != null) v_data.close();
		if (v_action != null) v_action.close();
		if (v_options != null) v_options.close();

		// Resolves with a JsonDataProcessingResult converted from the promise value.
		PromiseFuture<JsonDataProcessingResult, Void> retPromise = new PromiseFuture<>();
		MarshallingUtils.hookPromiseListener((V8Object)rc, new JsPromiseListener() {
				@Override
				public void accept(Object o) {
					JsonDataProcessingResult mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)o, JsonDataProcessingResult.class);
					if(o instanceof Releasable)
						((Releasable)o).close();
					retPromise.complete(mRc);
				}

				@Override
				public void reject(Object o) {
				}
		});
		return retPromise;
	}

	/**
	 * Here the Java parameter named options is the list of authentication choices and extras is
	 * the map, the reverse of the naming used elsewhere; the map still goes through
	 * canonicalMapObjectToJsonValue.
	 */
	@Override
	public PromiseFuture<AuthenticatorSelectionResult, Void> selectAuthenticator(@NonNull List<AuthenticationOption> options, @Nullable PolicyAction action, @Nullable Map<String, Object> extras) {
		V8Array v_options = new V8Array(runtime);
			// Each AuthenticationOption is marshalled, pushed and its element handle closed in the
			// loop; a null list becomes an empty JS array.
			if (options != null) {
				for (AuthenticationOption c : options) {
					V8Value __c = MarshallingUtils.marshalInterfaceToJsValue(c, runtime);
					v_options.push(__c);
					if (__c != null) __c.close();;
				}
			}
			V8Value v_action = MarshallingUtils.marshalInterfaceToJsValue(action, runtime);
			V8Value v_extras = MarshallingUtils.canonicalMapObjectToJsonValue(extras, runtime);
			V8Array parameters = new V8Array(runtime).push(v_options).push(v_action).push(v_extras);
			Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "selectAuthenticator", parameters);
			parameters.close();
			// The options array has its own handle, separate from parameters, so it is closed on
			// its own.
			v_options.close();
			if (v_action != null) v_action.close();
			if (v_extras != null) v_extras.close();

		// Resolves with the AuthenticatorSelectionResult converted from the JS object the promise
		// yields.
		PromiseFuture<AuthenticatorSelectionResult, Void> retPromise = new PromiseFuture<>();
		MarshallingUtils.hookPromiseListener((V8Object)rc, new JsPromiseListener() {
				@Override
				public void accept(Object o) {
					AuthenticatorSelectionResult mRc = MarshallingUtils.marshalJsValueToInterface((V8Object)o, AuthenticatorSelectionResult.class);
					if(o instanceof Releasable)
						((Releasable)o).close();
					retPromise.complete(mRc);
				}

				@Override
				public void reject(Object o) {
				}
		});
		return retPromise;
	}

	/**
	 * Fallback actions go out as ordinals, like the request types in
	 * controlOptionForCancellationRequestInSession, and the chosen action comes back as a number.
	 */
	@Override
	public PromiseFuture<AuthenticatorFallbackAction, Void> selectAuthenticatorFallbackAction(@NonNull List<AuthenticatorFallbackAction> options, @Nullable AuthenticatorDescription denyingAuthenticator, @NonNull UIAuthenticatorSession<InputResponseType> inputFailResponse, @Nullable PolicyAction action, @Nullable Map<String, Object> extras) {
		V8Array v_options = new V8Array(runtime);
			if (options != null) {
				for (AuthenticatorFallbackAction c : options) {
					int ordinal = c.ordinal();
					v_options.push(ordinal);
				}
			}
			V8Value v_denyingAuthenticator = MarshallingUtils.marshalInterfaceToJsValue(denyingAuthenticator, runtime);
			// Although named inputFailResponse, this argument is a session and is marshalled as an
			// interface; it is closed together with the other argument handles after the call.
			V8Value v_inputFailResponse = MarshallingUtils.marshalInterfaceToJsValue(inputFailResponse, runtime);
			V8Value v_action = MarshallingUtils.marshalInterfaceToJsValue(action, runtime);
			V8Value v_extras = MarshallingUtils.canonicalMapObjectToJsonValue(extras, runtime);
			V8Array parameters = new V8Array(runtime).push(v_options).push(v_denyingAuthenticator).push(v_inputFailResponse).push(v_action).push(v_extras);
			Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "selectAuthenticatorFallbackAction", parameters);
			parameters.close();
			v_options.close();
			if (v_denyingAuthenticator != null) v_denyingAuthenticator.close();
			if (v_inputFailResponse != null) v_inputFailResponse.close();
			if (v_action != null) v_action.close();
			if (v_extras != null) v_extras.close();

		PromiseFuture<AuthenticatorFallbackAction, Void> retPromise = new PromiseFuture<>();
		MarshallingUtils.hookPromiseListener((V8Object)rc, new JsPromiseListener() {
				@Override
				public void accept(Object o) {
					// The promise yields a number, not an object, so it is cast to Integer and
					// mapped through the enum's valueOf(Integer) overload; a JS null gives a null
					// action, and nothing is closed because the value holds no handle.
					AuthenticatorFallbackAction mRc = MarshallingUtils.isJsNull(o) ? null : AuthenticatorFallbackAction.valueOf((Integer)o);
					retPromise.complete(mRc);
				}

				@Override
				public void reject(Object o) {
				}
		});
		return retPromise;
	}

	/**
	 * A synchronous query whose answer is read straight from the JS return value, with no promise
	 * involved.
	 */
	@Override
	public Boolean shouldIncludeDisabledAuthenticatorsInMenu(@Nullable PolicyAction action, @Nullable Map<String, Object> options) {
		V8Value v_action = MarshallingUtils.marshalInterfaceToJsValue(action, runtime);
		V8Value v_options = MarshallingUtils.canonicalMapObjectToJsonValue(options, runtime);
		V8Array parameters = new V8Array(runtime).push(v_action).push(v_options);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "shouldIncludeDisabledAuthenticatorsInMenu", parameters);
		parameters.close();
		if (v_action != null) v_action.close();
		if (v_options != null) v_options.close();
		// A JS null result becomes Java null rather than false, so callers must handle a null
		// Boolean; a non-Boolean result would fail this cast.
		Boolean mRc = (Boolean)(MarshallingUtils.isJsNull(rc)? null : rc);
		return mRc;
	}

	/**
	 * The Intent object is pushed directly and the reason crosses as its ordinal, so a null reason
	 * would throw before the JS call.
	 */
	@Override
	public void startActivity(@NonNull Intent intent, @NonNull StartActivityReason reason, @Nullable PolicyAction action, @Nullable Map<String, Object> options) {
		V8Value v_action = MarshallingUtils.marshalInterfaceToJsValue(action, runtime);
		V8Value v_options = MarshallingUtils.canonicalMapObjectToJsonValue(options, runtime);
		V8Array parameters = new V8Array(runtime).push(intent).push(reason.ordinal()).push(v_action).push(v_options);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "startActivity", parameters);
		parameters.close();
		if (v_action != null) v_action.close();
		if (v_options != null) v_options.close();
		if(rc instanceof Releasable)
			((Releasable)rc).close();
	}

	/**
	 * Mirror of endActivityIndicator: it forwards action and options, and any object handle
	 * returned by JS is released.
	 */
	@Override
	public void startActivityIndicator(@Nullable PolicyAction action, @Nullable Map<String, Object> options) {
		V8Value v_action = MarshallingUtils.marshalInterfaceToJsValue(action, runtime);
		V8Value v_options = MarshallingUtils.canonicalMapObjectToJsonValue(options, runtime);
		V8Array parameters = new V8Array(runtime).push(v_action).push(v_options);
		Object rc = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "startActivityIndicator", parameters);
		parameters.close();
		if (v_action != null) v_action.close();
		if (v_options != null) v_options.close();
		if(rc instanceof Releasable)
			((Releasable)rc).close();
	}

}
