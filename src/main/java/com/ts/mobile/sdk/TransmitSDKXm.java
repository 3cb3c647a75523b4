/*
 * Declares the SDK's main entry interface: invoking policies (by id, anonymously, from an inline
 * invoke response, or by resuming a suspended flow), authenticating and binding users, approvals
 * and TOTP sessions, configuration setters, and user and session queries. Every PromiseFuture
 * returned here pairs a success type (AuthenticationResult, Boolean or String) with
 * AuthenticationError as its failure type, while setters and lookups return directly. Several
 * operations come in pairs where one variant adds a trailing options object. A UIHandler is
 * registered through setUiHandler, and four methods here declare throws AuthenticationError.
 */
package com.ts.mobile.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.mobile.sdk.util.PromiseFuture;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface TransmitSDKXm {

    /**
     * Holds the interface's own simple name as a constant; as an interface field it is implicitly
     * public, static and final.
     */
    String __tarsusInterfaceName = "TransmitSDKXm";

    // Invoke policy
    PromiseFuture<AuthenticationResult, AuthenticationError> invokePolicyWithOptions(
            @Nullable String policyId, @Nullable JSONObject requestData, @Nullable Map<String, Object> context, @Nullable PolicyInvocationOptions options);
    /**
     * Same parameters as invokePolicyWithOptions without the trailing PolicyInvocationOptions;
     * policyId, requestData and context are all nullable.
     */
    PromiseFuture<AuthenticationResult, AuthenticationError> invokePolicy(
            @Nullable String policyId, @Nullable JSONObject requestData, @Nullable Map<String, Object> context);

    // Invoke anonymous policy
    PromiseFuture<AuthenticationResult, AuthenticationError> invokeAnonymousPolicyWithOptions(
            @Nullable String policyId, @Nullable JSONObject requestData, @Nullable Map<String, Object> context, @Nullable AnonymousPolicyInvocationOptions options);
    /**
     * Same as invokeAnonymousPolicyWithOptions without the AnonymousPolicyInvocationOptions
     * argument.
     */
    PromiseFuture<AuthenticationResult, AuthenticationError> invokeAnonymousPolicy(
            @Nullable String policyId, @Nullable JSONObject requestData, @Nullable Map<String, Object> context);
    /**
     * Takes a required JSON invoke response in place of a policy id and request data; only the
     * context may be null.
     */
    PromiseFuture<AuthenticationResult, AuthenticationError> invokeAnonymousPolicyWithInlineInvokeResponse(
            @NonNull JSONObject inlineInvokeResponse, @Nullable Map<String, Object> context);

    // Resume control flow
    PromiseFuture<AuthenticationResult, AuthenticationError> resumeSuspendedControlFlow(
            @Nullable SuspensionContext suspensionContext, @NonNull JSONObject inputResponse, @Nullable Map<String, Object> context);
    /**
     * Takes no arguments and returns void, so unlike the other flow operations there is no
     * PromiseFuture to wait on.
     */
    void cancelCurrentRunningControlFlow();

    // Authentication
    PromiseFuture<AuthenticationResult, AuthenticationError> authenticateWithOptions(
            @NonNull String userId, @Nullable String policyId, @Nullable JSONObject requestData, @Nullable Map<String, Object> context, @Nullable AuthenticateInvocationOptions options);
    /**
     * userId is required here, unlike policyId, which may be null.
     */
    PromiseFuture<AuthenticationResult, AuthenticationError> authenticate(
            @NonNull String userId, @Nullable String policyId, @Nullable JSONObject requestData, @Nullable Map<String, Object> context);
    /**
     * Answers synchronously with a Boolean, unlike authenticate and bind, which return
     * PromiseFutures.
     */
    Boolean isBoundForUser(@NonNull String userId);

    // Binding
    PromiseFuture<AuthenticationResult, AuthenticationError> bindWithOptions(
            @NonNull String policyId, @Nullable JSONObject requestData, @Nullable Map<String, Object> context, @Nullable BindInvocationOptions options);
    /**
     * Unlike invokePolicy, policyId is required here; only requestData and context may be null.
     */
    PromiseFuture<AuthenticationResult, AuthenticationError> bind(
            @NonNull String policyId, @Nullable JSONObject requestData, @Nullable Map<String, Object> context);

    // Logout
    PromiseFuture<Boolean, AuthenticationError> logout();

    // Locale
    PromiseFuture<Boolean, AuthenticationError> setLocale(@NonNull String languageTag);

    // UI handler
    void setUiHandler(@NonNull UIHandler uiHandler) throws AuthenticationError;

    // Set logger
    void setExternalLogger(@NonNull TransmitSDKLogger externalLogger);
    void setLogLevel(@NonNull LogLevel logLevel);

    // Push notification
    PushRequestPayload pushRequestPayloadFromJSON(@NonNull JSONObject payload);

    // Control flow based mobile approve
    PromiseFuture<Boolean, AuthenticationError> startApprovalsSessionForCurrentSession(@Nullable Map<String, Object> context);
    /**
     * Variant of startApprovalsSessionForPushedRequest that adds ApprovalPolicyInvocationOptions;
     * the payload is required in both.
     */
    PromiseFuture<Boolean, AuthenticationError> startApprovalsSessionForPushedRequestWithOptions(
            @NonNull MobileApprovePushRequestPayload payload, @Nullable Map<String, Object> context, @Nullable ApprovalPolicyInvocationOptions options);
    PromiseFuture<Boolean, AuthenticationError> startApprovalsSessionForPushedRequest(
            @NonNull MobileApprovePushRequestPayload payload, @Nullable Map<String, Object> context);

    // Authenticators auto provisioning
    PromiseFuture<Boolean, AuthenticationError> startTotpSessionForUser(
            @NonNull String userId, @NonNull Boolean forceRefresh, @Nullable String totpGenerationPolicyId, @Nullable Map<String, Object> context);
    /**
     * Alternative to startTotpSessionForUser that takes a TotpGenerationRequest, which
     * totpGenerationRequestForUserFromCanonicalString can produce from a user id and canonical
     * string.
     */
    PromiseFuture<Boolean, AuthenticationError> startTotpSessionWithRequest(
            @NonNull TotpGenerationRequest request, @Nullable Map<String, Object> context);
    /**
     * Builds the request synchronously and declares throws AuthenticationError rather than
     * reporting failure through a PromiseFuture.
     */
    TotpGenerationRequest totpGenerationRequestForUserFromCanonicalString(
            @NonNull String userId, @NonNull String canonicalString) throws AuthenticationError;
    /**
     * The nullable provisioning hint is the same kind of value
     * UIHandler.createTotpGenerationSession receives.
     */
    Boolean isTotpProvisionedForUser(@NonNull String userId, @Nullable String totpProvisioningHint);

    // Push notification
    void setPushToken(@NonNull String token);

    // More customization
    void setClientApiLevel(@NonNull Integer clientApiLevel);
    /**
     * These configuration setters each require a non-null argument and return void, so they give
     * no result to check.
     */
    void setConnectionSettings(@NonNull SDKConnectionSettings connectionSettings);
    void setClientCryptoSettings(@NonNull ClientCryptoSettings clientCryptoSettings);
    void setUiAssetsDownloadMode(@NonNull UIAssetsDownloadMode mode);
    void setEnabledCollectors(@NonNull List<CollectorType> collectorTypes);
    void setEnabledCollectorsForAnonymousJourneys(@NonNull List<CollectorType> collectorTypes);
    void setInvalidUserRecordRecoveryMode(@NonNull InvalidUserRecordRecoveryMode recoveryMode);
    void setTransportProvider(@NonNull TransportProvider transportProvider);

    // Session, configuration and users information
    VersionInfo getVersionInfo();
    PromiseFuture<Boolean, AuthenticationError> initialize();
    PromiseFuture<Boolean, AuthenticationError> resetCurrentSession();
    /**
     * Differs from startAuthenticationConfiguration only by the required authToken argument.
     */
    PromiseFuture<Boolean, AuthenticationError> startAuthenticationConfigurationWithToken(
            @NonNull String authToken, @Nullable Map<String, Object> context);
    PromiseFuture<Boolean, AuthenticationError> startAuthenticationConfiguration(
            @Nullable Map<String, Object> context);
    PromiseFuture<Boolean, AuthenticationError> startDeviceManagementSession(@Nullable Map<String, Object> context);
    /**
     * Unlike the other context parameters in this interface, context is non-null here, and the
     * result type is String rather than Boolean.
     */
    PromiseFuture<String, AuthenticationError> generateDebugPinForControlFlow(@NonNull Map<String, Object> context);
    /**
     * Declares throws AuthenticationError, as clearDataForUser does, instead of returning a
     * PromiseFuture.
     */
    void clearAllData() throws AuthenticationError;
    void clearDataForUser(@NonNull String userId) throws AuthenticationError;
    /**
     * Deprecated; getUserInfo and getUsersInfo return UserInfo objects rather than id strings.
     */
    @Deprecated
    List<String> getKnownUserIds();
    @Deprecated
    List<String> getBoundUserIds();
    /**
     * Looks up a single user by required id, whereas getUsersInfo takes no argument and returns a
     * list.
     */
    UserInfo getUserInfo(@NonNull String userId);
    List<UserInfo> getUsersInfo();

    // Plugins
    void installPlugin(@NonNull String pluginType, @NonNull JSONObject pluginConfiguration);
}
