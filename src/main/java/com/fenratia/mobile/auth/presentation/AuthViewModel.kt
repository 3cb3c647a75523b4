/*
 * Turns authentication screen actions into AuthenticationService actions, and folds the service's
 * results back into screen states and one-off events. mapServiceAction translates each
 * AuthView.Action. serviceState passes on the service's own transformer from service actions to
 * results. The reducer picks one of two reducing functions, based on the page given to
 * setInitialPage. The auth-verify reducer handles a few results itself and passes every other
 * result to the login reducer. Along the way it tracks in mutable fields whether an EAT was
 * accepted, whether a password was requested and which enrolments exist. A companion flag for
 * biometrics is shared by all instances and is switched off and back on by verify results.
 */
package com.fenratia.mobile.auth.presentation

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.data.types.AuthVerifyReasonCode
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * The type parameters fix both ends of the pipeline: AuthView actions come in, AuthView events and
 * states go out, and the service's Action and Result types sit in between.
 */
class AuthViewModel @Inject constructor(
    private val logger: LogEvents,
    private val service: AuthenticationService
) : AbstractActionStateEventViewModel<AuthView.Action, AuthView.Event, AuthView.State, AuthenticationService.Action, AuthenticationService.Result>() {
    /**
     * Set true once the verify flow reaches a fingerprint prompt or a password requirement. A
     * later Restart then finishes with SERVICE_NOT_AVAILABLE rather than INVALID_EAT. Only the
     * verify reducer writes it, and nothing here sets it back to false.
     */
    var hasValidEat: Boolean = false
    /**
     * Set only when a RequirePassword result arrives in verify mode. Together with hasValidEat it
     * decides whether a DisplayError ends the verify activity.
     */
    var isPasswordAttempt: Boolean = false

    /**
     * Declared lateinit, so setInitialPage must be called before the reducer first runs; otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var initialPage: AuthActivity.InitialPage

    /**
     * Copied from each RequirePassword result in verify mode. It starts true, so the shared
     * biometrics flag is not cleared before the first such result arrives.
     */
    var biometricsEnrolled: Boolean = true
    /**
     * Copied from RequirePassword in verify mode and passed on in the VerifyPasswordLocked and
     * AuthVerifyPasswordError events.
     */
    var isPasscodeEnrolled: Boolean = false
    override val defaultViewState: AuthView.State
        get() = AuthView.State.Initialized

    var hideActionBar = true

    /**
     * Publishes the incoming actions and merges a list that holds only the shared stream, so every
     * action passes through unchanged and in its original order.
     */
    override val viewActionFilter: ObservableTransformer<AuthView.Action, AuthView.Action> =
        ObservableTransformer { actions -> actions.publish { shared -> Observable.merge(listOf(shared)) } }

    /**
     * Chooses the reducer for all results that follow. The reducer reads this field on every call,
     * so calling it again switches reducers.
     */
    fun setInitialPage(initialPage: AuthActivity.InitialPage) {
        this.initialPage = initialPage
    }

    /**
     * Only three branches rename: RequestBiometric becomes ResolveFingerprintPromise, ForgetUser
     * becomes ChangeUser, and ResetUIHandlerParams becomes ResetTransmitUIHandlerData. Only
     * ClearErrorState, NavigateToLogin, ExitAuthVerify and SelectAuthenticator carry data across;
     * every other action maps to a fixed service action.
     */
    override fun mapServiceAction(action: AuthView.Action): AuthenticationService.Action {
        when (action) {
            is AuthView.Action.RequestBiometric -> return AuthenticationService.Action.AuthenticatorAction.ResolveFingerprintPromise
            is AuthView.Action.CancelAuthenticator -> return AuthenticationService.Action.CancelAuthenticator
            is AuthView.Action.Reset -> return AuthenticationService.Action.Reset
            is AuthView.Action.ExitLogin -> return AuthenticationService.Action.ExitLogin
            is AuthView.Action.ClearErrorState -> return AuthenticationService.Action.ClearErrorState(action.shouldRemember)
            is AuthView.Action.ForgetUser -> return AuthenticationService.Action.ChangeUser
            is AuthView.Action.ResetAfterAccountLocked -> return AuthenticationService.Action.ResetAfterAccountLocked
            is AuthView.Action.AwaitDialogResponse -> return AuthenticationService.Action.AwaitDialogResponse
            is AuthView.Action.CancelButtonPressed -> return AuthenticationService.Action.CancelButtonPressed
            is AuthView.Action.NavigateToLogin -> return AuthenticationService.Action.NavigateToLogin(action.shouldRemember)
            is AuthView.Action.ExitAuthVerify -> return AuthenticationService.Action.ExitAuthVerify(action.reasonCode)
            is AuthView.Action.SelectAuthenticator -> return AuthenticationService.Action.SelectAuthenticator(action.authenticator)
            is AuthView.Action.ResetUIHandlerParams -> return AuthenticationService.Action.ResetTransmitUIHandlerData
        }
    }

    // The auth-verify page has its own reducer; every other page uses the login reducer.
    override val reducer: BiFunction<AuthView.State, AuthenticationService.Result, AuthView.State>
        get() = BiFunction { t, u ->
            when (initialPage) {
                // The lambda reads initialPage when it is invoked, not when the getter builds it.
                // A function obtained earlier therefore follows a later setInitialPage.
                AuthActivity.InitialPage.AUTH_VERIFY -> verifyReducer(t, u)
                else -> authReducer(t, u)
            }
        }

    /**
     * Maps each login-flow result either straight to a new state or to an event through
     * sendEventRequest, which is given inputState and whose return value becomes the state.
     * Results not named fall to else and keep the state unchanged. In the approval confirmations,
     * the position of the true flag tells the cases apart: a timeout passes (false, true, false)
     * and no pending approvals passes (false, false, true).
     */
    private fun authReducer(inputState: AuthView.State, result: AuthenticationService.Result): AuthView.State {
        // A DisplayRecoveries error becomes an AuthenticatorError event carrying the recovery
        // options. A DisplayError instead passes the result's own displayError next to the message
        // and title. ClearErrorState and ToAwaitDialogState both map to Loading(false).
        val state: AuthView.State = when (result) {
            is AuthenticationService.Result.Error -> when (result.error) {
                is AuthError.DisplayRecoveries -> sendEventRequest(
                    AuthView.Event.AuthenticatorError(
                        result.error.displayMessage,
                        result.error.options, result.error.title
                                                              ), inputState)
                is AuthError.DisplayError -> sendEventRequest(
                    AuthView.Event.Error(
                        result.error.displayMessage,
                        result.displayError, result.error.title
                                                              ),
                    inputState)
            }
            is AuthenticationService.Result.Loading -> AuthView.State.Loading(result.enabled)
            is AuthenticationService.Result.AccountLocked -> AuthView.State.AccountLocked(result.title, result.message, result.errorCode)
            is AuthenticationService.Result.Reinitialized -> AuthView.State.Initialized
            is AuthenticationService.Result.Restart -> AuthView.State.Restart(result.error, result.title, result.shouldRemember)
            is AuthenticationService.Result.NavigateToLogin -> sendEventRequest(AuthView.Event.GoToLogin(result.shouldRemember), inputState)

            is AuthenticationService.Result.Failure -> sendEventRequest(AuthView.Event.Error(result.error.message ?: ""), inputState)
            is AuthenticationService.Result.ShowFingerprintPrompt -> AuthView.State.ShowFingerprint(result.loginId, result.isRegistration)
            is AuthenticationService.Result.HideFingerprintPrompt -> AuthView.State.HideFingerprint
            is AuthenticationService.Result.ClearErrorState -> AuthView.State.Loading(false)
            is AuthenticationService.Result.ViewTotp -> sendEventRequest(AuthView.Event.ShowTotp(result.userId), inputState)
            is AuthenticationService.Result.ChangeUser -> sendEventRequest(AuthView.Event.ChangedUser, inputState)
            is AuthenticationService.Result.ForceChangePassword -> sendEventRequest(AuthView.Event.ForceChangePassword, inputState)
            is AuthenticationService.Result.SymantecEnrollment -> sendEventRequest(AuthView.Event.SymantecEnrollment, inputState)
            is AuthenticationService.Result.ForceChangeSecurityQuestions -> sendEventRequest(AuthView.Event.ForceChangeSecurityQuestions, inputState)
            is AuthenticationService.Result.ForceChangeLogin -> sendEventRequest(AuthView.Event.ForceChangeLogin, inputState)
            is AuthenticationService.Result.ForceChangeLoginSuccess -> sendEventRequest(AuthView.Event.ForceChangeLoginSuccess, inputState)
            is AuthenticationService.Result.RequirePasscode -> sendEventRequest(
                AuthView.Event.PasscodeLocked(
                    result.username,
                    result.passcodeLength), inputState)

            is AuthenticationService.Result.RequirePassword -> sendEventRequest(
                AuthView.Event.PasswordLocked(
                    result.username,
                    result.isBiometricsEnrolled,
                    result.isPasscodeEnrolled,
                    result.isPasscodeLocked),
                inputState)
            is AuthenticationService.Result.PasswordForgot -> sendEventRequest(AuthView.Event.PasswordForgot, inputState)
            is AuthenticationService.Result.Authenticated -> if (result.startMobileApproveSession) {
                // When a mobile-approve session is requested, the flow moves to mobile approval
                // instead of finishing. GoToMobileApprove is built with no argument here, while
                // ShowDecisionPage passes true.
                sendEventRequest(AuthView.Event.MobileApprove.GoToMobileApprove(), inputState)
            } else {
                // Otherwise the auth code, user id and additional data end the flow.
                AuthView.State.FinishAuthentication(result.authCode, result.userId, result.additionalData)
            }
            is AuthenticationService.Result.TokenAuthenticated -> if (result.startMobileApproveSession) {
                // The token variant makes the same choice as Authenticated above.
                sendEventRequest(AuthView.Event.MobileApprove.GoToMobileApprove(), inputState)
            } else {
                // Token login finishes with the external and refresh tokens, the external timeout,
                // and the customer and user ids.
                AuthView.State.FinishedLogin(
                    result.externalToken,
                    result.refreshToken,
                    result.externalTimeout,
                    result.customerId,
                    result.userId,
                    result.additionalData)
            }
            is AuthenticationService.Result.RequireToken -> sendEventRequest(
                AuthView.Event.TokenLocked(
                    result.username,
                    result.target,
                    result.isTotpInPassword,
                    result.isSecurityCodeCorrect,
                    result.isTrustedDevice, result.hideChooseAntherMethodButton),
                inputState)
            is AuthenticationService.Result.RequireOTP -> {
                // The OTP event carries the candidate targets, whether the step ran automatically,
                // the TOTP and trust flags, and the login id.
                sendEventRequest(
                    AuthView.Event.OTPLocked(
                        result.possibleTargets,
                        result.autoExecuted,
                        result.isTotpInPassword,
                        result.isSecurityCodeCorrect,
                        result.isCombineTrustPageWithAuthenticatorsFlag,
                        result.isTrustedDevice,
                        result.loginId),
                    inputState)
            }
            is AuthenticationService.Result.RequireTOTP -> sendEventRequest(
                AuthView.Event.TOTPLocked(
                    result.username,
                    result.isTotpInPassword,
                    result.isSecurityCodeCorrect),
                inputState)
            is AuthenticationService.Result.RegisterPasscode -> sendEventRequest(
                AuthView.Event.RegisterPasscode(
                    result.username,
                    result.passcodeLength), inputState)
            is AuthenticationService.Result.ShowPrompt -> AuthView.State.ShowPromotion(
                result.title,
                result.body,
                result.actionYes,
                result.actionNo)
            is AuthenticationService.Result.ShowRegistrationList -> AuthView.State.ShowRegistrationList(result.authenticators, result.select)
            is AuthenticationService.Result.SwitchLoginMethod -> sendEventRequest(
                AuthView.Event.SwitchLoginMethod(
                    result.authenticators,
                    result.isCombineTrustPageWithAuthenticatorsFlag,
                    result.flowID),
                inputState)
            is AuthenticationService.Result.FinishActivity -> sendEventRequest(AuthView.Event.CloseAuthentication, inputState)
            is AuthenticationService.Result.ShowDecisionPage -> sendEventRequest(AuthView.Event.MobileApprove.GoToMobileApprove(true), inputState)
            is AuthenticationService.Result.ShowConfirmationForApproval -> sendEventRequest(AuthView.Event.MobileApprove.ShowConfirmation(result.deny, false, false, result.isRMA), inputState)
            is AuthenticationService.Result.ApprovalTimedOut -> sendEventRequest(AuthView.Event.MobileApprove.ShowConfirmation(false, true, false, result.isRMA), inputState)
            is AuthenticationService.Result.NoPendingApprovals -> sendEventRequest(AuthView.Event.MobileApprove.ShowConfirmation(false, false, true), inputState)
            is AuthenticationService.Result.ToAwaitDialogState -> AuthView.State.Loading(false)
            is AuthenticationService.Result.AuthenticationApprovalInitiated -> sendEventRequest(AuthView.Event.InitializeAuthenticationApproval(result.hideUseDifferentMethodButton), inputState)
            is AuthenticationService.Result.AuthenticationApprovalPending -> sendEventRequest(AuthView.Event.AuthenticationApprovalPending, inputState)
            is AuthenticationService.Result.ToCancelDialogState -> AuthView.State.ShowCancellationDialog
            is AuthenticationService.Result.AccessRecoveryConfirmIdentity -> sendEventRequest(AuthView.Event.ConfirmationFormView, inputState)
            is AuthenticationService.Result.AccessRecoverySecurityQuestion -> sendEventRequest(
                AuthView.Event.SecurityQuestionFormView(result.question), inputState)
            else -> inputState
        }

        return state
    }

    /**
     * Handles results for the auth-verify page. Its branches take priority over the login reducer,
     * which receives every other result through else. Its writes to hasValidEat,
     * isPasswordAttempt, the enrolment fields and the shared biometrics flag persist across calls,
     * so the outcome for one result depends on which results came before it.
     */
    private fun verifyReducer(inputState: AuthView.State, result: AuthenticationService.Result): AuthView.State {
        val state: AuthView.State = when (result) {
            is AuthenticationService.Result.Restart -> if (hasValidEat)
                // Example: a fingerprint prompt sets hasValidEat first, so a later Restart
                // finishes with SERVICE_NOT_AVAILABLE. A Restart before any prompt or password
                // request finishes with INVALID_EAT.
                AuthView.State.FinishActivity(AuthVerifyReasonCode.SERVICE_NOT_AVAILABLE)
            else
                AuthView.State.FinishActivity(AuthVerifyReasonCode.INVALID_EAT)
            is AuthenticationService.Result.ShowFingerprintPrompt -> {
                // From here on, a Restart is reported as SERVICE_NOT_AVAILABLE.
                hasValidEat = true
                // The registration flag is always false on this page; the result's own value is
                // not read.
                AuthView.State.ShowFingerprint(result.loginId, false)
            }
            is AuthenticationService.Result.AccountLocked -> AuthView.State.FinishActivity(AuthVerifyReasonCode.ACCOUNT_LOCKED)
            is AuthenticationService.Result.AuthVerifyCompleted -> {
                // Completion and failure both turn the shared biometrics flag back on. This undoes
                // any earlier false set by a recovery error or by missing enrolment.
                biometricsEnabled = true
                if (result.shouldStartMobileApprove) {
                    // The value returned by sendEventRequest here is not used. The state becomes
                    // Verified whether or not mobile approval starts.
                    sendEventRequest(AuthView.Event.MobileApprove.GoToMobileApprove(), inputState)
                }
                // The second argument is the negation of shouldStartMobileApprove: false when
                // mobile approval starts, true otherwise.
                AuthView.State.Verified(result.token, !result.shouldStartMobileApprove)
            }
            is AuthenticationService.Result.AuthVerifyFailed -> {
                biometricsEnabled = true
                AuthView.State.FinishActivity(result.reasonCode)
            }
            is AuthenticationService.Result.HideFingerprintPrompt -> AuthView.State.HideFingerprint
            is AuthenticationService.Result.RequirePassword -> {
                isPasswordAttempt = true
                hasValidEat = true
                // These copies are what later AuthVerifyPasswordError events read; those events
                // use the stored fields rather than values from their own result.
                biometricsEnrolled = result.isBiometricsEnrolled
                isPasscodeEnrolled = result.isPasscodeEnrolled
                // Example: if the flag is true and the result reports no biometrics enrolled, the
                // flag becomes false. It stays false through later RequirePassword results, even
                // once enrolled, until a verify completion or failure sets it true again.
                biometricsEnabled = biometricsEnabled && biometricsEnrolled
                sendEventRequest(AuthView.Event.VerifyPasswordLocked(biometricsEnabled, isPasscodeEnrolled), inputState)
            }
            is AuthenticationService.Result.AuthVerifyPasswordError -> sendEventRequest(
                AuthView.Event.AuthVerifyPasswordError(
                    biometricsEnabled, isPasscodeEnrolled, result.errorMessage, result.validRecoveries), inputState)
            is AuthenticationService.Result.AuthVerifyTimeoutError -> sendEventRequest(AuthView.Event.AuthVerifyTimeoutError, inputState)
            is AuthenticationService.Result.AuthVerifyPasswordAttemptsExceeded -> sendEventRequest(AuthView.Event.PasswordAttemptsExceeded, inputState)
            is AuthenticationService.Result.Error -> when (result.error) {
                is AuthError.DisplayError -> {
                    // A display error ends verification only after both a valid EAT and a password
                    // request have been seen. Otherwise the state is returned unchanged and no
                    // event is sent, unlike the login reducer, which always raises an Error event.
                    if (hasValidEat && isPasswordAttempt) {
                        AuthView.State.FinishActivity(AuthVerifyReasonCode.SERVICE_NOT_AVAILABLE)
                    } else {
                        inputState
                    }
                }

                is AuthError.DisplayRecoveries -> {
                    // Clearing the shared flag makes the next RequirePassword keep biometrics off
                    // even when enrolled, because that branch ANDs with this value.
                    biometricsEnabled = false
                    // The recovery options from the error are passed to the BiometricError event.
                    sendEventRequest(AuthView.Event.BiometricError((result.error as AuthError.DisplayRecoveries).options), inputState)
                }
            }
            is AuthenticationService.Result.SwitchLoginMethod -> sendEventRequest(AuthView.Event.VerifySwitchLoginMethod(result.authenticators), inputState)
            else -> authReducer(inputState, result)
        }
        return state
    }

    /**
     * Read anew on each access, returning whatever transformer the service's state() gives.
     */
    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() = service.state()

    companion object {

        // Declared in the companion object, so one value is shared by every AuthViewModel instance
        // in the process and outlives any single instance. Only the verify reducer writes it.
        var biometricsEnabled = true

    }
}
