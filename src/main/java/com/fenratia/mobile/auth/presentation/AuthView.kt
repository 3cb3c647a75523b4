/*
 * Declares the message vocabulary of an authentication screen as three sealed hierarchies of
 * actions, states and events, which become the three type arguments of ActionEventView. Most cases
 * are either singleton objects with no data or data classes holding the values a handler needs.
 * Because each hierarchy is sealed, a Kotlin when over one of them can be exhaustive without an
 * else branch, so adding a case makes every such when fail to compile until it is handled.
 */
package com.fenratia.mobile.auth.presentation

import com.fenratia.mobile.auth.data.types.AuthVerifyReasonCode
import com.fenratia.mobile.auth.domain.repos.Authenticator
import com.fenratia.mobile.auth.domain.repos.Authenticators
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys
import com.fenratia.mobile.auth.domain.repos.Option
import com.fenratia.mobile.auth.domain.repos.TokenDelivery
import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import org.json.JSONObject

/**
 * Adds no members of its own; it only fixes the Action, State and Event types that ActionEventView
 * works with.
 */
interface AuthView : ActionEventView<AuthView.Action, AuthView.State, AuthView.Event> {

    sealed class Action {
        data class ClearErrorState(val shouldRemember: Boolean = false) : Action()
        data class ExitAuthVerify(val reasonCode: AuthVerifyReasonCode) : Action()
        data class SelectAuthenticator(val authenticator: Authenticator) : Action()
        object ExitLogin : Action()
        /**
         * The shouldRemember flag with a false default also appears on State.Restart and
         * Event.GoToLogin.
         */
        data class NavigateToLogin(val shouldRemember: Boolean = false) : Action()
        object ForgetUser : Action()
        object Reset : Action()
        object RequestBiometric : Action()
        object CancelButtonPressed : Action()
        object CancelAuthenticator : Action()
        object ResetUIHandlerParams : Action()
        object ResetAfterAccountLocked : Action()
        object AwaitDialogResponse : Action()
    }

    sealed class State {
        object Initialized : State()
        object TrustDevice : State()
        /**
         * The select lambda takes part in the generated equals and hashCode, and lambdas compare
         * by reference, so two states with the same list but separately created callbacks are not
         * equal.
         */
        data class ShowRegistrationList(
            val authenticators: List<Authenticator>,
            val select: (Authenticator) -> Unit
        ) : State()

        data class ShowFingerprint(val userId: String, val isRegistration: Boolean) : State()

        data class ShowPromotion(
            val title: String,
            val body: String,
            val actionYes: Option,
            val actionNo: Option?
        ) : State()
        data class BiometricLocked(val userId: String) : State()
        data class AccountLocked(val title: String, val message: String, val errorCode: Int) : State()
        object HideFingerprint : State()

        data class Loading(val isLoading: Boolean) : State()
        /**
         * Only error is required; title and shouldRemember fall back to their defaults.
         */
        data class Restart(val error: String
            , val title: String = "" , val shouldRemember: Boolean = false ) : State()

        data class Verified(val token: String, val hostCanNavigate: Boolean) : State()
        object ShowCancellationDialog : State()

        /**
         * additionalJSON is nullable here and in FinishedLogin, so consumers must handle its
         * absence.
         */
        data class FinishAuthentication(
            val authCode: String,
            val userId: String,
            val additionalJSON: JSONObject?
        ) : State()

        data class FinishedLogin(
            val externalToken: String,
            val refreshToken: String,
            val externalTimeout: Int,
            val customerId: String,
            val userId: String,
            val additionalJSON: JSONObject?
        ) : State()

        data class FinishActivity(val reasonCode: AuthVerifyReasonCode) : State()
    }

    sealed class Event {
        object AuthenticationApprovalPending : Event()
        data class SwitchLoginMethod(
            val authenticators: Authenticators,
            val isCombineTrustPageWithAuthenticatorsFlag: Boolean,
            val flowID: Int,
        ) : Event()

        data class VerifySwitchLoginMethod(
            val authenticators: Authenticators
        ) : Event()

        /**
         * displayError defaults to true, so an Error built from only a message has the flag set
         * unless false is passed explicitly.
         */
        data class Error(
            val message: String,
            val displayError: Boolean = true,
            val title: String = ""
        ) : Event()

        data class PasswordLocked(
            val userId: String,
            val isBiometricEnrolled: Boolean,
            val isPasscodeEnrolled: Boolean,
            val isPasscodeLocked: Boolean)
            : Event()
        object PasswordAttemptsExceeded : Event()
        data class ShowTotp(val userId: String) : Event()
        data class GoToLogin(val shouldRemember: Boolean = false) : Event()

        object CloseAuthentication : Event()
        data class OTPLocked(
            val possibleTargets: OTPDeliverys,
            val autoExecuted: Boolean,
            val isTotpInPassword: Boolean,
            val isSecurityCodeCorrect: Boolean,
            val isCombineTrustPageWithAuthenticatorsFlag: Boolean,
            val isTrustedDevice: Boolean,
            val loginID: String
        ) : Event()


        data class SecurityQuestionFormView(val question: String) : Event()
        object ConfirmationFormView: Event()
        object PasswordForgot: Event()
        /**
         * Both flags are nullable with null defaults, so each has three values; TOTPLocked(userId)
         * leaves them null, which a handler must treat differently from false.
         */
        data class TOTPLocked(val userId: String, val isTotpInPassword: Boolean? = null, val isSecurityCodeCorrect: Boolean? = null) : Event()
        object ChangedUser: Event()
        data class PasscodeLocked(val userId: String, val length: Int): Event()
        data class RegisterPasscode(val userId: String, val length: Int): Event()
        object SymantecEnrollment : Event()

        /**
         * This is a nested sealed subtype, so an exhaustive when over Event can match
         * MobileApprove as one branch or list its two subclasses.
         */
        sealed class MobileApprove : Event() {
            data class GoToMobileApprove( val isSessionStarted: Boolean = false) : MobileApprove()
            // Unlike its sibling, this is a plain class, so two instances with identical flags are
            // not equal and it gets no generated copy or toString; all four flags default to
            // false.
            class ShowConfirmation( val isDeny: Boolean = false,
                val isTimeOut: Boolean = false,
                val allApprovalsExpired: Boolean = false,
                val isRMA: Boolean = false) : MobileApprove()
        }
        data class BiometricError(val recoveries: List<Option>?): Event()
        data class AuthVerifyPasswordError(
            val biometricsEnabled: Boolean,
            val isPasscodeEnrolled: Boolean,
            val message: String,
            val recoveries: List<Option>?
        ): Event()

        /**
         * errorMessage defaults to null and failedAttempts to 0, so the event can be built from
         * the two enrolment flags alone.
         */
        data class VerifyPasswordLocked(
            val biometricsEnabled: Boolean,
            val isPasscodeEnrolled: Boolean,
            val errorMessage: String? = null,
            val failedAttempts: Int = 0
        ): Event()

        object AuthVerifyTimeoutError: Event()
        object ForceChangeSecurityQuestions: Event()
        object ForceChangePassword: Event()
        /**
         * Unlike TOTPLocked, these nullable flags have no defaults, so every call must pass each
         * one, even if only as null.
         */
        data class TokenLocked(
            val userId: String,
            val target: TokenDelivery,
            val isTotpInPassword: Boolean?,
            val isSecurityCodeCorrect: Boolean?,
            val isTrustedDevice: Boolean?,
            val hideChooseAntherMethodButton: Boolean?
            ): Event()
        data class InitializeAuthenticationApproval(val hideUseDifferentMethodButton: Boolean) : Event()

        data class AuthenticatorError(val displayMessage: String, val options: List<Option>, val title:String = ""): Event()
        object ForceChangeLogin: Event()
        object ForceChangeLoginSuccess : Event()
    }

}
