package com.fenratia.mobile.auth.domain.services

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel
import com.fenratia.mobile.auth.data.reply.DeviceManagementUI
import com.fenratia.mobile.auth.data.types.AuthVerifyReasonCode
import com.fenratia.mobile.auth.domain.repos.ApprovalItem
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.repos.AuthenticationRepository
import com.fenratia.mobile.auth.domain.repos.Authenticator
import com.fenratia.mobile.auth.domain.repos.Authenticators
import com.fenratia.mobile.auth.domain.repos.OTPDelivery
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys
import com.fenratia.mobile.auth.domain.repos.Option
import com.fenratia.mobile.auth.domain.repos.TokenDelivery
import com.fenratia.mobile.auth.domain.repos.TokenType
import com.fenratia.mobile.commoninterface.domain.Service
import com.fenratia.mobile.components.recycler.Section
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.MobileApproveTarget
import com.ts.mobile.sdk.util.PromiseFuture
import java.util.HashMap
import kotlin.Pair
import org.json.JSONObject

/**
 * The [AuthenticationService] is responsible for all application authentication requirements.
 *
 * This includes the logic required to perform authentication using the Mobile Authentication SDK.
 *
 * Contract between the authentication flow and its caller: callers send an Action and receive
 * Results through the Service type. Adding an Action subclass forces every exhaustive when over
 * Action to handle it.
 *
 * Contract between the login screens and the authentication flow: each Action is a user step, and
 * each Result names the next credential the flow still needs.
 *
 * Screen-independent business logic of the authentication process.
 *  This service is responsible for dispatching of authentication actions and communicating results to the view.
 *
 * Service contract typed by Action in and Result out; callers handle each Result subtype, and
 * since Result is sealed, a when over it can be exhaustive.
 */
// Actions that the authentication flow can dispatch, covering user and session changes.
// The Action hierarchy holds the request types that callers send to the service,
// with their data and object variants.
// The nested Action and Result types model the user actions sent to the service and the outcomes
// it reports back.
// Result holds the outcome types returned by the service, including the CLWE result
// subtypes nested under ClweResult.
interface AuthenticationService : Service<AuthenticationService.Action, AuthenticationService.Result> {
    val repository: AuthenticationRepository

    /**
     * Commands this service accepts; being sealed, a when over Action can be exhaustive without an
     * else branch.
     *
     * Closed set of requests sent through Service; because Action is sealed, a `when` over it must
     * cover every subclass, so adding one forces each exhaustive handler to change.
     *
     * Actions for authentication flow
     * 
     * Each action represents a specific authentication operation
     *
     * Callers pick a request by subtype; since the class is sealed, a when over Action in this
     * module can be exhaustive without an else branch.
     */
    sealed class Action
    {
        data class AccessRecoveryConfirmIdentity(val channel: String,
                                                 val value: String) : Action()

        // Data class equality covers additionalData, so it depends on how JSONObject implements
        // equals.
        data class AnonymousPolicy(val userId: String?,
                                   val rememberMe: Boolean,
                                   val policy: String,
                                   val additionalData: JSONObject) : Action()

        data class AnonymousPolicyExternalAccessToken(val policy: String,
                                                      val additionalData: JSONObject) : Action()

        // username defaults to an empty string, so callers may omit it, unlike userId in
        // AnonymousPolicy, which is nullable instead.
        data class AnonymousPolicyExtraVariable(val username: String = "",
                                                val rememberMe: Boolean,
                                                val policy: String,
                                                val additionalData: JSONObject) : Action()

        /**
         * Sealed hierarchy lets a when over AuthenticatorAction be exhaustive, so adding a
         * subclass forces every such when to handle it.
         */
        sealed class AuthenticatorAction : Action() {
            /**
             * Data class equality covers all four fields, so two inputs differing only in a flag
             * are distinct actions.
             */
            data class PasswordInput(
                val password: String,
                val enrollmentEnabled: Boolean,
                val enrollPasscode: Boolean,
                val forceRegisterPasscode: Boolean
            ) : AuthenticatorAction()

            data class PasscodeInput(
                val passcode: String,
                val sendRiskData: Boolean
            ) : AuthenticatorAction()

            data class NewlyRegisteredPasscodeInput(val passcode: String) : AuthenticatorAction()
            data class ConfirmPasscodePin(val pinToConfirm: String) : AuthenticatorAction()
            data class OTPInput(val otp: String) : AuthenticatorAction()
            data class TOTPInput(val totp: String) : AuthenticatorAction()
            data class TokenInput(val token: String, val type: TokenType) : AuthenticatorAction()
            data class DeliverOTP(val chosenMethod: OTPDelivery) : AuthenticatorAction()
            data class Approve(val approval: ApprovalItem) : AuthenticatorAction()
            data class Deny(val approval: ApprovalItem) : AuthenticatorAction()
            /**
             * Objects carry no data, so every dispatch of Timeout, ResendOTP or
             * ResolveFingerprintPromise is the same instance and compares equal.
             */
            object Timeout : AuthenticatorAction()
            object ResendOTP : AuthenticatorAction()
            object ResolveFingerprintPromise : AuthenticatorAction()
        }

        object AwaitDialogResponse : Action()

        object CancelButtonPressed : Action()

        object CancelAuthenticator : Action()

        data class ChangeAuthenticator(val authenticator: Authenticator): Action()

        /**
         * Nesting these under ClweAction lets a handler match the whole CLWE group in one branch.
         */
        sealed class ClweAction: Action() {

            data class StartClweSession(val jwt: String): ClweAction()
            data class FinishClweForm(val json: JSONObject): ClweAction()


            data class NavigateToNumberMethod(val model : IncomingClweSelectOTPModel): ClweAction()
            data class NavigateBackOtp(val model: IncomingClweSelectOTPModel): ClweAction()

            /**
             * dob is a Long rather than a date type, so its unit and epoch must agree between
             * sender and handler.
             */
            data class SubmitPersonalInformationForm(
                val accountNumber: String,
                val phoneNumber: String,
                val ssn: String,
                val dob: Long
            ) : ClweAction()

            data class FinishClweCredentialForm(
                val json: JSONObject,
                val validCount: Int
            ): ClweAction()

            /**
             * shouldPrefill defaults to false, so prefill happens only when asked for.
             */
            data class FinishClwePrefillForm(
                val json: JSONObject,
                val shouldPrefill: Boolean = false
            ): ClweAction()

            object RequestCancel: ClweAction()
            object TechnicalError : ClweAction()
            object ExitDualExperience : ClweAction()
            object NavigateBackToWelcomeScreen : ClweAction()
            object CancelClwe : ClweAction()
        }
        object Configuration : Action()
        object ChangeLoginMethod : Action()
        // An object, not a data class with a username: every caller dispatches it without one.
        object ChangeUser : Action()
        object EndApprovalSession: Action()
        object EditDevices: Action()
        object EndDeviceManagementSession: Action()
        /**
         * shouldRemember defaults to false when omitted.
         */
        data class ClearErrorState(val shouldRemember: Boolean = false): Action()
        object CancelEscapeOption : Action()


        object Initialize : Action()
        object Reinitialize: Action()

        object PasswordForgot : Action()

        object ExitAuthConfig : Action()
        data class ExitAuthVerify(val reasonCode: AuthVerifyReasonCode) : Action()
        object ExitEditDevices : Action()
        object ExitLogin : Action()
        data class RememberMeToggle(val checked: Boolean) : Action()
        /**
         * shouldRemember defaults to false, so a bare NavigateToLogin() never opts into
         * remembering.
         */
        data class NavigateToLogin(val shouldRemember: Boolean = false) : Action()
        data class PasswordForgotSubmitLogin(val loginId: String) : Action()

        /**
         * Both answer and confirmAnswer are carried unchecked; nothing here requires them to
         * match.
         */
        data class ForceChangeSecurityQuestion(val question: String, val answer: String, val confirmAnswer: String) : Action()
        data class ForceChangeLogin(val newLogin: String, val confirmNewLogin: String) : Action()
        data class ForceChangePassword(val newPassword: String, val confirmPassword: String) : Action()
        object ForceChangeLoginSuccess : Action()
        object FailForceChangePassword : Action()
        object FailForceChangeLogin : Action()

        object GetUUIDForAuthentication : Action()
        object GetUUIDForAuthenticationUnrememberedUser : Action()

        object FetchMobileApproval : Action()
        object FetchRememberedId: Action()

        /**
         * Register authenticator
         */
        data class RegisterAuthenticator(val authenticator: Authenticator) : Action()

        /**
         * Login carries rememberMe separately from params, so the remember choice travels with the
         * attempt even when params is built elsewhere.
         */
        data class Login(
            val loginId: String,
            val rememberMe: Boolean,
            val params: JSONObject
        ) : Action()
        object RefreshMobileApproveSession : Action()
        object NetworkDownError : Action()

        data class SubmitUserLoginInfo(
            val username: String,
            val rememberMe: Boolean
        ) : Action()

        /**
         * Object actions carry no data, so each is a single shared instance and compares by
         * identity.
         */
        object ShowFYPLocalErrors : Action()

        object Reset : Action()

        object ResetTransmitUIHandlerData: Action()

        object ResetLocalRememberMe : Action()

        object ResetAfterAccountLocked : Action()

        object RetryAuthenticator : Action()

        data class SelectAuthenticator(
            val authenticator: Authenticator
        ) : Action()

        data class RemoveAuthenticator(
            val authenticator: Authenticator
        ) : Action()

        data class SecurityQuestion(
            val value: String
        ) : Action()

        object ResendRequest : Action()

        object RequestLocalRefresh: Action()

        object StartDeviceManagementSession: Action()

        data class SaveDeviceTag(
            val deviceTag: String
        ) : Action()

        /**
         * Only offerAccepted is required; credentialId and securityCode default to null, so a
         * declined offer can be sent without them.
         */
        data class SymantecEnrollment(
            val offerAccepted: Boolean,
            val credentialId : String? = null,
            val securityCode : String? = null,
        ) : Action()

        /**
         * The map is keyed by String, and each key holds a list of devices.
         */
        data class StartDeviceRemoval(
            val devices: HashMap<String, List<DeviceManagementUI>>
        ) : Action()

        data class RemoveDevice(
            val device: DeviceManagementUI
        ) : Action()

        /**
         * userId is nullable, and approve defaults to null when no decision is given.
         */
        data class StartApprovals(
            val userId: String?,
            val approve: Boolean? = null
        ) : Action()

        data class SendEATAuthenticationRequest(
            val uuid: String,
            val policy: String
        ) : Action()


		data class TrustedDeviceAuthenticationApproval(val trustDevice: Boolean) : Action()

		/**
		 * Both fields are nullable, so a handler must cope with either the recovery options or the
		 * error promise being absent.
		 */
		data class UseADifferentMethod(val recoveryOptions: List<AuthenticationErrorRecovery>?,
									   val errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>?) : Action()

		data class ToggleDevice(val device: DeviceManagementUI) : Action()

		data class ViewTotp(val userId: String): Action()

		data class TrustDevice(val userTrusted: Boolean): Action()


        data class LoginByPassword(
            val username: String,
            val password: String,
            val rememberLastUsername: Boolean,
            val rememberPushStatus: Boolean,
            val pushToken: String,
            val rememberPushCapable: Boolean,
            val context: BaseContext,
            val rememberDeviceEnabled:Boolean
        ) : Action()

        data class LoginByPasscode(
            val username: String,
            val passcode: String,
            val rememberPushStatus: Boolean,
            val pushToken: String?,
            val rememberDeviceEnabled:Boolean
        ) : Action()

        data class LoginByBiometric(
            val username: String,
            val rememberPushStatus: Boolean,
            val pushToken: String?,
            val rememberDeviceEnabled:Boolean
        ) : Action()

        /**
         * Extends ResendableAction so a resend reuses this action with a new sendCount instead of
         * adding a separate action type.
         */
        data class RequestToken(
            val target: TokenDelivery,
            override val sendCount: Int
        ) : ResendableAction()

        data class LoginByToken(
            val token: String,
            val asknextTime: Boolean,
            override val sendCount: Int
        ) : ResendableAction()

        /**
         * Base of the actions that can be sent again; sendCount says how many times it was sent.
         */
        sealed class ResendableAction : Action() {
            abstract val sendCount: Int
        }
    }

    /**
     * Sealed, so a when over every result is exhaustive and a new subtype forces each consumer to
     * handle it.
     *
     *  Authentication Result sealed class
     *
     *  A result of given action.
     *
     *  This sealed class represents processing of an action and is sent to the view to reflect what it should display.
     */
    // Outcomes the service reports back to its callers.
    @StabilityInferred(parameters = 1)
    sealed class Result {

	    /**
	     * Carries a display title and message along with the numeric error code, so the screen can
	     * be built from this result alone.
	     */
	    data class AccountLocked(val title: String, val message: String, val errorCode: Int) : Result()

        object ActionCompleted : Result()

		object AuthConfigurationError : Result()
        /**
         * shouldStartMobileApprove defaults to false, so a caller that omits it gets a completion
         * that does not start mobile approval.
         */
        data class AuthVerifyCompleted(val token: String, val shouldStartMobileApprove: Boolean = false) : Result()
		object AuthVerifyPasswordAttemptsExceeded : Result()
		data class AuthVerifyFailed(val reasonCode: AuthVerifyReasonCode) : Result()

		/**
		 * isRMA defaults to false when the timeout is reported without it.
		 */
		data class ApprovalTimedOut(val isRMA: Boolean = false) : Result()

		data class AnonymousPolicyCompleted(val userId: String, val response: JSONObject) : Result()

		object AccessRecoveryConfirmIdentity : Result()

		data class AccessRecoverySecurityQuestion(val question: String) : Result()

        @StabilityInferred(parameters = 0)
        data class Authenticated(val authCode: String, val userId: String, val additionalData: JSONObject?, val startMobileApproveSession: Boolean): Result()

        /**
         * Targets may be null. The flag defaults to false unless a caller sets it.
         */
        @StabilityInferred(parameters = 0)
        data class AuthenticationApprovalInitiated(val targets: List<MobileApproveTarget>?, val hideUseDifferentMethodButton: Boolean = false): Result()
        /**
         * Status results carry no data, so each is a single object instance.
         */
        object AuthenticationApprovalPending: Result()
        object AuthenticationApprovalApproved: Result()

        object AuthenticationApprovalTrustDevice: Result()

        /**
         * Recovery options and the promise may both be null here, so consumers must handle having
         * nothing to resolve.
         */
        @StabilityInferred(parameters = 0)
        data class AuthenticationApprovalExpired(val recoveryOptions: List<AuthenticationErrorRecovery>?, val errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>?): Result()

        @StabilityInferred(parameters = 0)
        data class AuthenticationApprovalRejected(val recoveryOptions: List<AuthenticationErrorRecovery>?, val errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>?): Result()

        /**
         * Unlike expired or rejected, a failure always carries a recovery list and a promise.
         */
        @StabilityInferred(parameters = 0)
        data class AuthenticationFailureError(val recoveryOptions: List<AuthenticationErrorRecovery>, val errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>): Result()

        /**
         * The message is required even when the recovery list is null.
         */
        @StabilityInferred(parameters = 0)
        data class AuthVerifyPasswordError(val validRecoveries: List<Option>?, val errorMessage: String): Result()

        @StabilityInferred(parameters = 1)
        object AuthVerifyTimeoutError : Result()


        /**
         * bindError is nullable but defaults to false, so callers must treat null separately from
         * false.
         */
        data class BoundDeviceNotFound(
            val username: String,
            val uuid: String,
            val bindError: Boolean? = false
        ) : Result()

        object ChangeUser : Result()

        /**
         * shouldRemember defaults to false, so a ClearErrorState built without arguments doesn't
         * keep the remember-me choice.
         */
        data class ClearErrorState(
            val shouldRemember: Boolean = false
        ) : Result()

        object ClearRememberMe : Result()

        // The CLWE subtypes are nested here but extend Result directly.
        /**
         * Only FinishClweFlow extends ClweResult; the other types nested here extend Result
         * directly, so an `is ClweResult` check or a `when` over ClweResult matches FinishClweFlow
         * alone.
         */
        sealed class ClweResult : Result() {
            data class ClweAuthenticated(
                val authCode: String,
                val redirectUri: String,
            ) : Result()
            data class ClweCreateCredentialFormStarted(
                val shouldPrefill : Boolean
            ) : Result()
            data class ClweCreatedLoginInfoFormStarted(
                val loginId : String
            ) : Result()
            data class ClweDualExperience(
                val isPostConversion : Boolean
            ) : Result()
            /**
             * errorTextResource holds an Android string resource id, not display text.
             */
            data class ClweLocalError(val errorTextResource : Int,
                                      val isSecurityQuestionError : Boolean): Result()
            object ClwePersonalInformationFormStarted : Result()
            /**
             * Each has*Error flag marks one input field, independent of the single
             * errorTextResource message.
             */
            data class ClwePersonalInformationLocalError(
                val errorTextResource : Int,
                val hasAccountNumberError: Boolean,
                val hasPhoneNumberError: Boolean,
                val hasSsnError: Boolean,
                val hasDobError: Boolean
            ) : Result()
            object ClwePreferenceFormStarted : Result()
            object ClwePrefillFormStarted : Result()
            data class ClweSelectOtpFormStarted(
                val selectOtpPayload: IncomingClweSelectOTPModel
            ) : Result()
            object ClweTrustFormStarted : Result()

            data class ClweWelcomeFormStarted(val type: String, val loginId: String, val cd1Indicator: Boolean): Result()
            object NavigateToWelcomeScreen : Result()
            object FinishClweFlow : ClweResult()
            object MaximumOTPAttemptsExceeded : Result()
            object TechnicalError : Result()

            data class NavigateToNumberMethod(val model: IncomingClweSelectOTPModel): Result()

            data class UpdateStepper(val spiId: String) : Result()
            object ExitDualExperience : Result()
        }

        object EscapeOptionCancel : Result()
        object FinishActivity : Result()
        object FinishApproval : Result()
        object ForceChangeLoginSuccess : Result()
        object FYPEmptyDataSubmitted : Result()
        object FYPAuthenticateFailure : Result()
        object CommunicationsError : Result()
        object ForceChangeSecurityQuestions : Result()
        object ForceChangeLogin : Result()
        object ForceChangePassword : Result()
        object HideFingerprintPrompt: Result()
        object Initialized : Result()
        data class Failure(val error: Throwable) : Result()
        /**
         * displayText defaults to an empty string, so Loading(true) turns loading on without any
         * text.
         */
        data class Loading(val enabled: Boolean, val displayText: String = "") : Result()
        /**
         * displayError defaults to true, so a caller must pass false explicitly to keep an error
         * from being shown.
         */
        data class Error(val error: AuthError, val displayError: Boolean = true) : Result()
        data class ConfirmPasscodePin(val pinToConfirm: String) : Result()
        /**
         * Devices are grouped under String keys in a mutable HashMap; currentClient is carried
         * separately alongside them.
         */
        data class EditDevices(val devices: HashMap<String, List<DeviceManagementUI>>, val currentClient: String): Result()
        data class DeviceTagReceived(val deviceTag: String) : Result()
        /**
         * The devices chosen for removal, grouped like [EditDevices]; the view starts the removal
         * flow for them.
         */
        data class StartDeviceRemoval(val devices: HashMap<String, List<DeviceManagementUI>>) : Result()


        /**
         *  Result for navigating to the login screen
         */
        data class NavigateToLogin(val shouldRemember: Boolean = false) : Result()

        /**
         *  Result for logging in with a UUID
         *  @param uuid deviceID for login attempt
         */
        data class LoginWithUUID(val uuid: String) : Result()

        /**
         * Represent what happens if the network is unavailable
         */
        object NetworkDownError : Result()

        /**
         *  Result for refreshing the configuration session
         */
        object RefreshConfigurationSession : Result()

        /**
         * Result for resetting the user
        */
        object Reinitialized : Result()


        /**
         *  Result for deleting the remembered user state
         */
        object RememberedUserCleared : Result()

        /**
         * Result for removing an authenticator
         */
        data class RemoveAuthenticator(val authenticator: Authenticator, val actionYes: Option, val actionNo: Option?) : Result()

        /**
         * Result for a failed device removal
         */
        object RemoveDeviceError : Result()

        /**
         * Result for passing the value after authentication to remember the user
         * @param logindId login id of the user
         * @param uuid deviceID for login attempt
         */
        data class RememberMe(val logindId: String, val uuid: String) : Result()

        /**
         * Result for retrieving remembered login id
         * @param loginId login id of the user
         * @param uuid deviceID for login attempt
         */
        data class RememberedLoginId(val loginId: String, val uuid: String) : Result()

        /**
         * Register the passcode
         */
        data class RegisterPasscode(val username: String, val passcodeLength: Int, val uuid: String = "") : Result()

        /**
         * User needs to register authenticator
         */
        object RegisterAuthenticator : Result()

        /**
         * Result for Forgot Password
         */
        object PasswordForgot : Result()

        /**
         * When the user needs to open the REQUEST_APPROVAL notification
         * @param approvalItem Notification
         */
        data class OpenRequestApproval(val userId: String, val approvalItem: ApprovalItem) : Result()

        /**
         * No pending notification approvals
         */
        object NoPendingApprovals : Result()

        /**
         * OTP delivered and we can go to OTP
         */
        data class OTPDelivered(val delivery: OTPDelivery) : Result()

        /**
         * Can refetch UUID again
         */
        object RefetchUUID : Result()

        /**
         * Reauthentication completed
         */
        object ReauthenticationCompleted : Result()


        /**
         * Registration online for passcode success
         */
        data class RegisterPasscodeSuccess(val action: () -> Unit) : Result()

        data class RequirePasscode(
                val username: String,
                val passcodeLength: Int
        ): Result()

        data class RequirePassword(
            val username: String,
            val isBiometricsEnrolled: Boolean,
            val isPasscodeEnrolled: Boolean,
            val isPasscodeLocked: Boolean
        ): Result()

        data class RequireTOTP(
            val username: String,
            val isTotpInPassword:Boolean?=null,
            val isSecurityCodeCorrect:Boolean?=null

        ): Result()

        /**
         * Fields left null mean the flow has no value for them; hideChooseAntherMethodButton alone
         * defaults to false, so the button stays visible unless the flow sets it.
         */
        data class RequireToken(
            val username: String,
            val target: TokenDelivery,
            val isTotpInPassword:Boolean?=null,
            val isSecurityCodeCorrect:Boolean?=null,
            val isTrustedDevice:Boolean?=null,
            val hideChooseAntherMethodButton :Boolean? = false
        ): Result()

        /**
         * Unlike RequireTOTP and RequireToken, every flag here is non-null, so whoever builds this
         * result must supply each value.
         */
        data class RequireOTP(
            val possibleTargets: OTPDeliverys,
            val autoExecuted: Boolean,
            val isTotpInPassword:Boolean,
            val isSecurityCodeCorrect: Boolean,
            val isCombineTrustPageWithAuthenticatorsFlag: Boolean,
            val isTrustedDevice: Boolean,
            val loginId: String
        ) : Result()



        /** Prompt dialog with a title, a body and up to two buttons.
         *
         * @param title Title of the dialog.
         * @param body Body of the dialog, usually a message to the user.
         * @param actionYes Positive action which is linked to the yes button.
         * @param actionNo Negative action linked to the no button. Can be null in case only one button is required.
         */
        data class ShowPrompt(
            val title: String,
            val body: String,
            val actionYes: Option,
            val actionNo: Option?) : Result()
        /** A restart of the authentication process.
         *
         * @param error String representation of the error that caused the restart.
         * @param title restart title if any
         * @param shouldRemember whether it should be remembered
         */
        data class Restart(val error: String, val title: String="", val shouldRemember: Boolean = false) : Result()
        /** List of authenticators with user enrolled device.
         *
         * @param authenticators authenticators available to the user.
         */
        data class ShowAuthenticators(val authenticators: List<Authenticator>) : Result()
        /** Presents decision page to the user and requests approval of the sign in attempt.
        */
        object ShowDecisionPage : Result()
        /** Confirmation page will be shown after signin approval.
        * @param deny if user denied or approved push
        * @param isRMA is it rma push or not
        */
        data class ShowConfirmationForApproval(val deny: Boolean, val isRMA : Boolean) : Result()

        /**
         * Asks the view to show the security question step. Like ShowDecisionPage, it carries no
         * data, so it is a single shared instance and every emission of it is equal to every
         * other.
         */
        object SecurityQuestion : Result()
        /** Error banner should be shown.
         *
         * @param errorMessage Error to be shown.
         * @param recoveryOptions List of 'buttons' shown as part of error banner.
         * @param errorPromise called when error option is selected.
         * @param textBoxErrorMessage textbox error message
         */
        data class ShowErrorBanner(
                val errorMessage: String,
                val recoveryOptions: List<AuthenticationErrorRecovery>?,
                val errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>?,
                val textBoxErrorMessage: Int? = null) : Result()
        /** Presents devices page.
         *
         * @param devices a map of description lists of devices.
         * @param currentClient describes current logged-in device.
         * @param fromLocalRefresh whether the devices come from a local refresh
         */

        data class ShowDevices(
                val devices: HashMap<String, List<DeviceManagementUI>>, val currentClient: String, val fromLocalRefresh: Boolean = false) : Result()

        /** Presents fingerprint prompt dialog to enter fingerprint.
         *
         * @param loginId Username to display on the screen
         * @param isRegistration whether fingerprint requested from registration
         */
        data class ShowFingerprintPrompt(val loginId: String, val isRegistration: Boolean = false) : Result()


        /**
         * flowID is passed through with the authenticators for the login method switch.
         */
        data class SwitchLoginMethod(
            val authenticators: Authenticators,
            val isCombineTrustPageWithAuthenticatorsFlag: Boolean,
            val flowID: Int
        ) : Result()

        data class SwapLoginUI(
            val sections: Pair<Section, Section>
        ) : Result()

        /**
         * The receiver reports the chosen Authenticator back through select.
         */
        data class ShowRegistrationList(
            val authenticators: List<Authenticator>,
            val select: (Authenticator) -> Unit
        ) : Result()

        data class TenantConfigFailure(
            val error: Throwable
        ) : Result()


        /**
         * Carries the tokens and identity from a successful token login; additionalData is
         * nullable and may be absent.
         */
        data class TokenAuthenticated(
            val externalToken: String,
            val refreshToken: String,
            val externalTimeout: Int,
            val customerId: String,
            val userId: String,
            val additionalData: JSONObject?,
            val startMobileApproveSession: Boolean
        ) : Result()

        object TrustDevice : Result()

        object SwitchOffBiometrics : Result()

        object StartPostLoginSession : Result()

        object SymantecEnrollment : Result()

        object ToAwaitDialogState : Result()

        object ToCancelDialogState : Result()

        object ToggleDeviceError : Result()

        object UpdateLoginFailureMessage : Result()

        /**
         * Refreshes the displayed TOTP code; remainingSeconds counts down within ttlSeconds, and
         * action is the callback handed to the receiver.
         */
        data class UpdateTotp(
            val code: String,
            val ttlSeconds: Int,
            val remainingSeconds: Int,
            val action: () -> Unit
        ) : Result()

        data class ViewTotp(
            val userId: String
        ) : Result()
    }
}
