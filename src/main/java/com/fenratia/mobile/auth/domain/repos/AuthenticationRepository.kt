package com.fenratia.mobile.auth.domain.repos

import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel
import com.fenratia.mobile.auth.data.reply.DeviceManagementUI
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.components.recycler.Section
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.util.PromiseFuture
import io.reactivex.ObservableSource
import org.json.JSONException
import org.json.JSONObject

private const val FOUR_DIGIT_LENGTH = 4
private const val SIX_DIGIT_LENGTH = 6

interface AuthenticationRepository {

    // Authenticators
    fun changeAuthenticator(authenticator: Authenticator)
    fun registerAuthenticator(authenticator: Authenticator)
    fun retryAuthenticator()
    fun cancelAuthenticator()
    fun selectAuthenticator(authenticator: Authenticator)
    fun removeAuthenticator(authenticator: Authenticator)
    /**
     * Declared to throw JSONException, so Java callers must catch it; failures building or reading
     * params surface here rather than being swallowed.
     */
    @Throws(JSONException::class)
    fun authenticate(loginId: String, remember: Boolean, policy: String, params: JSONObject)
    fun authenticatePasscode(passcode: String, sendRiskData: Boolean)
    fun enrollPasscode(passcode: String)
    fun confirmPasscodePin(pinToConfirm: String)
    fun authenticateFingerprint()
    fun authenticatePassword(password: String)
    fun authenticateOTP(otp: String)

    fun sendOTP(selectedDeliveryMethod: OTPDelivery)

    fun resendOTP()
    fun authenticateToken(token: String, type : TokenType)
    fun authenticateTOTP(totp: String)
    fun startTotpSession(loginId: String)

    /**
     * A null approve leaves the approve-or-deny choice open; pass true or false only when the
     * decision is already known.
     */
    fun startMobileApprovalSession(uuid: String?, approve: Boolean? = null)
    fun refreshMobileApproveSession()
    fun fetchMobileApproval()
    fun approveRequest(approvalItem: ApprovalItem)
    fun denyRequest(approvalItem: ApprovalItem)
    fun resendRequest()
    fun timeoutRequest()
    fun endMobileApprovalSession()

    fun invokeActionEscapeOption(jsonObject: JSONObject? = null)
    fun invokeCancelEscapeOption(jsonObject: JSONObject? = null)
    fun invokeCustomEscapeOption(jsonObject: JSONObject? = null)
    fun invokeHideEscapeOption(jsonObject: JSONObject? = null)
    /**
     * clientContext defaults to an empty map, so callers with no extra context can omit it.
     */
    fun invokeAnonymousService(policy: String, additionalData: JSONObject, clientContext: Map<String, Any> = emptyMap())

    fun showNetworkDownError()
    fun clweFormInput(submission: JSONObject)
    fun clwePrefillFormInput(submission: JSONObject, shouldPrefill: Boolean)
    fun exitClweDualExperience()
    /**
     * Unlike invokeAnonymousService, clientContext has no default here and must always be passed.
     */
    fun invokePolicy(policy: String, additionalData: JSONObject, clientContext: Map<String, Any>)

    // Device Management
    fun removeDevice(device: DeviceManagementUI)

    fun changeLoginMethod()

    /**
     * Observers receive every AuthenticationService.Result this repository emits; screens react to
     * this stream rather than to return values of the calls above.
     */
    fun state(): ObservableSource<AuthenticationService.Result>
    /**
     * This is a simple interface used to get a handle to the Symantec VIP SDK so you can let it know to continue
     * after the next cancel button on the screen is clicked
     */
    fun cancelButtonCheck()

    /**
     * This method should completely reset the SDK to start over from the login screen.
     * This means clearing the existing transmit object, resetting all of the flags,
     * and completely re-calling the initialize method to get a new transmit object
     */
    fun reinitialize()
    /**
     * Starts the Transmit initialization, optionally for the given user and mobile approval.
     */
    fun initialize(userId: String? = null, approve: Boolean? = null, forceInitialize: Boolean = false)

    /**
     * Starts an authentication session with transmit for the specified user. If the user provided is null, the SDK will prompt for a username instead of using a passed in one
     */
    fun startAuthenticationForUser(
        userId: String?,
        remember: Boolean,
        policy: String,
        additionalData: JSONObject,
    )

    /**
     * Resets the current session, makes sure every state and reference is registered to be reset
     */
    fun resetCurrentSession()

    /**
     * Cancels you out of the form flow. This is for apps that want to cancel out of the current authentication
     * that is going on.
     */
    fun cancelForm()

    fun updateLoginFailureMessage()

    /**
     * Like authenticate, declared to throw JSONException so Java callers are forced to handle it.
     */
    @Throws(JSONException::class)
    fun toggleDeviceNotifications(policy: String, additionalData: JSONObject, clientContext: Map<String, Any>)

    fun navigateToWelcomeScreen()
    /**
     * Defaults to not remembering, so a caller must opt in explicitly to keep the login id.
     */
    fun navigateToLogin(shouldRemember: Boolean = false)

    fun finishDeviceManagementSession()
    fun requestLocalRefresh()
    fun reinitializeUIHandlerData()
    fun enterDeviceManagementEditMode()
    fun reinitializeTransmitSettings()
    fun exitDeviceManagementEditMode()
    fun startDeviceManagementSession()
    fun startConfigurationSession()
    fun finishConfigurationSession()

    fun passwordForgot()
    fun selectLoginMethod()
    /**
     * Both arguments are nullable, so the method must be callable with no recovery options and no
     * pending error promise.
     */
    fun useADifferentMethod(recoveryOptions: List<AuthenticationErrorRecovery>?, errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>?)
    fun swapLoginUI(sections: Pair<Section, Section>)

    /**
     * username is the last parameter and optional, so callers without a known user can rely on the
     * default.
     */
    fun startAuthenticationWithExtraVariables(remember: Boolean, policy: String, additionalData: JSONObject, username: String = "")
    /**
     * Mirrors navigateToLogin: shouldRemember defaults to false unless the caller opts in.
     */
    fun clearErrorState(shouldRemember: Boolean = false)
    fun navigateToClweOtpNumberForm(model: IncomingClweSelectOTPModel)
    fun navigateToClweOtpForm(model: IncomingClweSelectOTPModel)
    fun displayClweTechnicalError()
    fun formInput(submission: JSONObject)
    fun changeUser()
    /**
     * The login id and uniqueIdentifier are stored together as one remembered user;
     * clearRememberedUser undoes this.
     */
    fun rememberMe(loginId: String, uniqueIdentifier: String)
    fun displayFYPLocalDataError()
    fun clearRememberedUser()

    /**
     * THIS IS A VERY LONG RUNNING ACTION THAT'LL MAKE THE SDK TAKE OVER BACKGROUND THREADS OFF YOUR PROCESS.
     * THE AWAIT DIALOG WILL BLOCK THEM ON A LISTENER UNTIL YOU CONTROL THEM IN THE APP. CANCEL WILL LEAVE THEM BLOCKED
     * AND STILL HOLDING ANY RESOURCES THEY HAVE
     */
    fun toAwaitDialogState()

    /**
     * Cancel whatever it is that transmit is doing right now
     */
    fun abortAuthentication()

    /**
     * Calling this will end the session with the SDK, and reset the flags, basically useful for not completely killing and restarting
     * your app for re-starting into a new session
     */
    fun abortAuthenticationAndReset()

}
