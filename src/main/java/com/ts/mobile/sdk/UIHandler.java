/*
 * Declares the callbacks an app supplies through TransmitSDKXm.setUiHandler: notifications around
 * control flows and their actions, prompts that return a PromiseFuture for user input, activity
 * indicators and activity launching, and methods that create authenticator, approval, management,
 * configuration, OTP, TOTP, QR, promotion, form and ticket-wait sessions. Every
 * PromiseFuture-returning method here uses Void as its second type parameter, unlike the
 * AuthenticationError used by TransmitSDKXm. Most callbacks also receive a nullable PolicyAction
 * and a nullable context map.
 */
package com.ts.mobile.sdk;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.mobile.sdk.util.PromiseFuture;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface UIHandler {

    /**
     * Holds the interface's simple name; as an interface field it is implicitly public, static and
     * final.
     */
    String __tarsusInterfaceName = "UIHandler";

    // Show information methods
    void controlFlowStarting(@Nullable Map<String, Object> context);
    /**
     * controlFlowError is nullable, so this one callback covers both an ending with an error and
     * an ending without one.
     */
    void controlFlowEnded(@Nullable AuthenticationError controlFlowError, @Nullable Map<String, Object> context);
    void controlFlowActionStarting(@Nullable PolicyAction policyAction, @Nullable Map<String, Object> context);
    /**
     * Receives both the nullable error and the action it belongs to, mirroring
     * controlFlowActionStarting.
     */
    void controlFlowActionEnded(@Nullable AuthenticationError policyActionError, @Nullable PolicyAction policyAction, @Nullable Map<String, Object> context);
    void controlFlowCancelled(@Nullable Map<String, Object> context);
    /**
     * getConfirmationInput, getInformationResponse and handlePolicyRejection all resolve with
     * ConfirmationInput; here every text argument is required.
     */
    PromiseFuture<ConfirmationInput, Void> getConfirmationInput(
            @NonNull String confirmationType, @NonNull String confirmationTitle,
            @NonNull String confirmationMessage, @NonNull String negativeLabel, @Nullable PolicyAction policyAction, @Nullable Map<String, Object> context);
    PromiseFuture<ConfirmationInput, Void> getInformationResponse(
            @NonNull String messageTitle, @NonNull String messageText, @NonNull String acceptLabel, @Nullable PolicyAction policyAction, @Nullable Map<String, Object> context);
    /**
     * Every parameter is nullable, including rejectionType and message, so an implementation must
     * handle all of them being absent.
     */
    PromiseFuture<ConfirmationInput, Void> handlePolicyRejection(@Nullable String rejectionType, @Nullable String message, @Nullable String messageTitle, @Nullable JSONObject validationReport, @Nullable PolicyAction policyAction, @Nullable Map<String, Object> context);
    /**
     * The JSON data is required, while the action and context may be null; the result type is
     * JsonDataProcessingResult.
     */
    PromiseFuture<JsonDataProcessingResult, Void> processJsonData(@NonNull JSONObject data,@Nullable PolicyAction policyAction, @Nullable Map<String,Object> context);
    /**
     * The redirect type arrives both as a required RedirectType value and as a nullable raw
     * string, alongside a nullable URL and validation report.
     */
    PromiseFuture<RedirectInput, Void> handlePolicyRedirect(@NonNull RedirectType redirectType, @Nullable String redirectTypeString, @Nullable String redirectUrl, @Nullable JSONObject validationReport, @Nullable Map<String,Object> context);
    /**
     * Paired with endActivityIndicator, which takes the same arguments; the final modifier on
     * context has no effect on callers.
     */
    void startActivityIndicator(@Nullable PolicyAction policyAction, final @Nullable Map<String, Object> context);
    void endActivityIndicator(@Nullable PolicyAction policyAction, final @Nullable Map<String, Object> context);
    /**
     * The Intent and StartActivityReason are required; the action and context may be null.
     */
    void startActivity(final @NonNull Intent intent, final @NonNull StartActivityReason startActivityReason, final @Nullable PolicyAction policyAction, final @Nullable Map<String, Object> context);
    /**
     * Answers synchronously with a Boolean rather than through a PromiseFuture.
     */
    Boolean shouldIncludeDisabledAuthenticatorsInMenu(@Nullable PolicyAction policyAction, @Nullable Map<String, Object> context);
    /**
     * Declares throws JSONException for the premapped data, as the returned UIFormSession's
     * onError also does.
     */
    UIFormSession createFormSession(@NonNull String formType, @NonNull JSONObject premappedData) throws JSONException;

    // Authenticator selection
    PromiseFuture<AuthenticatorSelectionResult, Void> selectAuthenticator(
            @NonNull List<AuthenticationOption> authenticationOptions, @Nullable PolicyAction policyAction, @Nullable Map<String, Object> context);
    /**
     * Receives the running authenticator session as UIAuthenticatorSession<InputResponseType>; the
     * authenticator description may be null.
     */
    PromiseFuture<AuthenticatorFallbackAction, Void> selectAuthenticatorFallbackAction(
            @NonNull List<AuthenticatorFallbackAction> actions, @Nullable AuthenticatorDescription authenticator, @NonNull UIAuthenticatorSession<InputResponseType> authSession, @Nullable PolicyAction policyAction, @Nullable Map<String, Object> context);
    /**
     * Takes no PolicyAction or context, only the allowed control request types and the session
     * being cancelled.
     */
    PromiseFuture<ControlRequest, Void> controlOptionForCancellationRequestInSession(
            @NonNull List<ControlRequestType> controlRequestTypes, @NonNull UIAuthenticatorSession<InputResponseType> authSession);

    // Authenticator unregistration
    PromiseFuture<UnregistrationInput, Void> handleAuthenticatorUnregistration(
            @NonNull AuthenticatorDescription authenticatorDescription, @NonNull Boolean canCancel, @Nullable PolicyAction policyAction, @Nullable Map<String, Object> context);
    /**
     * canCancel in handleAuthenticatorUnregistration is a required Boolean; this invalidation
     * callback resolves with a Boolean instead of an UnregistrationInput.
     */
    PromiseFuture<Boolean, Void> localAuthenticatorInvalidated(
            @NonNull AuthenticatorDescription authenticatorDescription, @Nullable Map<String, Object> context);

    // Authenticator UI sessions
    UIAuthenticatorSession<PasswordInput> createPasswordAuthSession(
            @NonNull String userId, @NonNull String policyId, @NonNull Boolean enableGetNewOtp);
    /**
     * Returns a multi-input session typed by both its response type and its step description type,
     * unlike the single-typed UIAuthenticatorSession factories.
     */
    UIMultiInputAuthenticationSession<SecurityQuestionInputResponse, SecurityQuestionStepDescription> createSecurityQuestionAuthSession(
            @NonNull String userId, @NonNull String policyId);
    UIAuthenticatorSession<FingerprintInput> createFingerprintAuthSession(@NonNull String userId, @NonNull String policyId);
    /**
     * Accepts the UIAuthenticatorSession<FingerprintInput> type that createFingerprintAuthSession
     * returns.
     */
    FingerprintPromptController createFingerprintPromptController(
            @NonNull UIAuthenticatorSession<FingerprintInput> authSession);
    /**
     * Deprecated; createNativeFaceAuthSession returns a UIAuthenticatorSession<NativeFaceInput>
     * instead of a multi-input camera session.
     */
    @Deprecated
    UIMultiInputAuthenticationSession<CameraInputResponse, CameraAcquisitionStepDescription> createFaceAuthSession(@NonNull String userId, @NonNull String policyId);
    UIAuthenticatorSession<NativeFaceInput> createNativeFaceAuthSession(@NonNull String userId, @NonNull String policyId);
    UIMultiInputAuthenticationSession<AudioInputResponse, AudioAcquisitionStepDescription> createVoiceAuthSession(@NonNull String userId, @NonNull String policyId);
    /**
     * pinsLength is a required Integer passed when the session is created.
     */
    UIAuthenticatorSession<PinInput> createPinAuthSession(@NonNull String userId, @NonNull String policyId, @NonNull Integer pinsLength);
    UIAuthenticatorSession<DeviceBiometricsInput> createDeviceBiometricsAuthSession(@NonNull String userId, @NonNull String policyId);
    UIAuthenticatorSession<PlaceholderInputResponse> createPlaceholderAuthSession(
            @NonNull String userId, @NonNull String policyId, @NonNull String placeholderText, @NonNull String description, @NonNull String actionText, @NonNull String authenticatorName);
    /**
     * TOTP, OTP and mobile-approve sessions use dedicated return types rather than a
     * UIAuthenticatorSession with a type argument.
     */
    UIAuthenticatorSessionTotp createTotpAuthSession(@NonNull String userId, @NonNull String policyId);
    /**
     * Both minimumConnectedPoints and gridSize are required Integers.
     */
    UIAuthenticatorSession<PatternInput> createPatternAuthSession(@NonNull String userId, @NonNull String policyId, @NonNull Integer minimumConnectedPoints, @NonNull Integer gridSize);
    UIAuthenticatorSession<Fido2InputResponse> createFido2AuthSession(@NonNull String userId, @NonNull String policyId);

    // Promotion session
    UIPromotionSession createRegistrationPromotionSession(@NonNull String userId, @Nullable PolicyAction policyAction);

    // Scan QR
    ScanQrSession createScanQrSession(@Nullable PolicyAction policyAction, @Nullable Map<String, Object> context);

    // Control flow based mobile approve
    UIApprovalsSession createApprovalsSession(@NonNull String policyId);

    // Management session
    UIDeviceManagementSession createDeviceManagementSession(@NonNull String policyId);

    // Authentication configuration
    UIAuthenticationConfigurationSession createAuthenticationConfigurationSession(@NonNull String policyId);

    // OTP authentication
    UIAuthenticatorSessionOtp createOtpAuthSession(
            @NonNull String userId, @NonNull String policyId, @NonNull List<OtpTarget> targets, @Nullable OtpTarget selectedTarget);

    // TOTP generation
    UITotpGenerationSession createTotpGenerationSession(@NonNull String userId, @Nullable String totpProvisioningHint);

    // Control flow based mobile approve
    UIAuthenticatorSessionMobileApprove createMobileApproveAuthSession(
            @NonNull String userId, @NonNull String policyId, @NonNull String arhToken);

    // Request pending responder
    UITicketWaitSession createTicketWaitSession(@Nullable PolicyAction policyAction, @Nullable Map<String, Object> context);
}
