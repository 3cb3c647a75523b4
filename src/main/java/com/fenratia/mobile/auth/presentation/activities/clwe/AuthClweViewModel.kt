/*
 * Turns CLWE screen actions into authentication-service actions and folds the service's results
 * back into screen state and one-off events. By their types, the overrides form a pipeline:
 * viewActionFilter passes view actions on, mapServiceAction converts each one to a service action,
 * serviceState (the service's own transformer) turns those into results, and reducer combines each
 * result with the previous state. Most results become a ClweView.Event handed to sendEventRequest,
 * and the state it returns is kept. Stepper updates and loading flags set the state directly. The
 * reducer also records the latest stepper id in curSteps.
 */
package com.fenratia.mobile.auth.presentation.activities.clwe

import com.fenratia.mobile.auth.data.clwe.ClweBackButtonDataModel
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * The injected service supplies, through its state() transformer, the results reduced below.
 */
open class AuthClweViewModel @Inject constructor(
    private val service: AuthenticationService
) : AbstractActionStateEventViewModel<ClweView.Action, ClweView.Event, ClweView.State,
        AuthenticationService.Action, AuthenticationService.Result>() {

    override val defaultViewState: ClweView.State = ClweView.State.Initialized

    /**
     * Stepper ids matched against UpdateStepper.spiId in the reducer; each maps to one stepper
     * state.
     */
    companion object {
        const val STEPPER_CREATE_LOGIN_ID = "create"
        const val STEPPER_PERSONAL_INFO_ID = "personalInfo"
        const val STEPPER_CLOE_CONFIRM_IDENTITY_OTP = "otp"
        const val STEPPER_SECURITY_PREFERENCE_ID = "secPref"
    }

    /**
     * Last spiId seen in an UpdateStepper result. It is stored even when it matches none of the
     * four ids, and stays empty until the first such result.
     */
    var curSteps: String = ""

    override val viewActionFilter: ObservableTransformer<ClweView.Action, ClweView.Action> =
        ObservableTransformer<ClweView.Action, ClweView.Action> {

            // publish shares a single upstream subscription; merging a list that holds only that
            // shared stream emits the same actions unchanged and in order.
            it.publish { shared ->
                Observable.merge(listOf(shared))
            }
        }

    /**
     * Every branch yields a non-null action, so the nullable return is never null here; each view
     * action maps to exactly one service action.
     */
    override fun mapServiceAction(action: ClweView.Action): AuthenticationService.Action? {

        return when (action) {
            is ClweView.Action.NavigateBack -> {
                // Back navigation finishes the form with a payload serialized from a default
                // ClweBackButtonDataModel, whereas the security-preference cancel below reuses
                // FinishClweForm with the action's own skipAction.
                AuthenticationService.Action.ClweAction.FinishClweForm(ClweBackButtonDataModel().toJsonObject())
            }
            is ClweView.Action.CancelFlow -> {
                AuthenticationService.Action.CancelAuthenticator
            }
            is ClweView.Action.Reset -> {
                AuthenticationService.Action.Reset
            }
            is ClweView.Action.NavigateBackOtp -> {
                AuthenticationService.Action.ClweAction.NavigateBackOtp(action.model)
            }
            is ClweView.Action.NavigateBackToWelcomeScreen -> {
                AuthenticationService.Action.ClweAction.NavigateBackToWelcomeScreen
            }
            is ClweView.Action.ExitDualExperience -> {
                AuthenticationService.Action.ClweAction.ExitDualExperience
            }
            is ClweView.Action.ResetUIHandlerParams -> {
                AuthenticationService.Action.ResetTransmitUIHandlerData
            }

            is ClweView.Action.CancelCloeSecurityPref -> {
                AuthenticationService.Action.ClweAction.FinishClweForm(action.skipAction)
            }
        }
    }


    /**
     * A getter, so each read builds a new BiFunction; apart from writing curSteps, the reducer
     * keeps no state of its own.
     */
    override val reducer: BiFunction<ClweView.State, AuthenticationService.Result, ClweView.State>
        get() {

        return BiFunction { prev, result ->

            var newViewState: ClweView.State = prev

            // Branches are checked top to bottom and the first type match wins; e.g. a
            // ClweWelcomeFormStarted result forwards its type, loginId and cd1Indicator in a
            // StartClweWelcomeForm event.
            if (result is AuthenticationService.Result.ClweResult.ClweWelcomeFormStarted) {
                val eventsToSend =
                    result.let { ClweView.Event.StartClweWelcomeForm(it.type,it.loginId,it.cd1Indicator) }
                newViewState = sendEventRequest(eventsToSend, newViewState)
            } else if (result is AuthenticationService.Result.ClweResult.ClwePersonalInformationFormStarted) {
                val eventsToSend = ClweView.Event.StartClwePersonalInformationForm
                newViewState = sendEventRequest(eventsToSend, newViewState)
            } else if (result is AuthenticationService.Result.ClweResult.ClwePrefillFormStarted) {
                val eventsToSend = ClweView.Event.StartClwePrefillForm
                newViewState = sendEventRequest(eventsToSend, newViewState)
            } else if (result is AuthenticationService.Result.ClweResult.ClwePreferenceFormStarted) {
                val eventsToSend = ClweView.Event.StartClwePreferencesForm
                newViewState = sendEventRequest(eventsToSend, newViewState)
            } else if (result is AuthenticationService.Result.ClweResult.ClweSelectOtpFormStarted) {
                val eventsToSend = result.let { ClweView.Event.StartClweSelectOtpForm(it.selectOtpPayload) }
                newViewState = sendEventRequest(eventsToSend, newViewState)
            } else if (result is AuthenticationService.Result.ClweResult.NavigateToWelcomeScreen) {
                val eventsToSend = ClweView.Event.NavigateToWelcomeScreen
                newViewState = sendEventRequest(eventsToSend, newViewState)
            } else if (result is AuthenticationService.Result.ClweResult.ClweCreatedLoginInfoFormStarted) {
                val eventsToSend = result.let { ClweView.Event.NavigateToClweCreatedLoginInfoForm( it.loginId ) }
                newViewState = sendEventRequest(eventsToSend, newViewState)
            } else if (result is AuthenticationService.Result.ClweResult.NavigateToNumberMethod) {
                val eventsToSend = result.let { ClweView.Event.StartClweSelectOtpNumberForm( it.model ) }
                newViewState = sendEventRequest(eventsToSend, newViewState)
            }else if (result is AuthenticationService.Result.ClweResult.ClweTrustFormStarted) {
                val eventsToSend = ClweView.Event.StartClweTrustDeviceForm
                newViewState = sendEventRequest(eventsToSend, newViewState)
            } else if (result is AuthenticationService.Result.RequireOTP) {

                // Copies the OTP targets and flags from RequireOTP into the event; isTrustedDevice
                // is passed by name while the others go by position, so their order must match the
                // event's constructor.
                val eventsToSend = result.let {
                    ClweView.Event.StartClweOtpFragment(
                        it.possibleTargets,
                        it.autoExecuted, it.isTotpInPassword,
                        it.isSecurityCodeCorrect,
                        it.isCombineTrustPageWithAuthenticatorsFlag,
                        isTrustedDevice = it.isTrustedDevice
                    )
                }

                newViewState = sendEventRequest(eventsToSend, newViewState)
            } else if(result is AuthenticationService.Result.ClweResult.ClweCreateCredentialFormStarted){
                // shouldPrefill here and isPostConversion below are single flags passed straight
                // into their events.
                val eventsToSend = result.shouldPrefill.let { ClweView.Event.StartClweCreateCredentialFrom(it) }
                newViewState = sendEventRequest(eventsToSend, newViewState)
            }else if(result is AuthenticationService.Result.ClweResult.ClweDualExperience){
                val eventsToSend = result.isPostConversion.let { ClweView.Event.ShowDualExperiencePage(it) }
                newViewState = sendEventRequest(eventsToSend, newViewState)
            }else if(result is AuthenticationService.Result.ClweResult.ExitDualExperience){
                val eventsToSend = ClweView.Event.ExitDualExperience
                newViewState = sendEventRequest(eventsToSend, newViewState)
            }else if (result is AuthenticationService.Result.ClweResult.UpdateStepper) {
                // Recorded before the id is matched, so an unknown id still updates curSteps but
                // keeps the previous state.
                this.curSteps = result.spiId
                // Example: spiId "personalInfo" sets curSteps to "personalInfo" and the state to
                // UpdateStepperToConfirmIdentity; "otp" gives UpdateStepperToCloeConfirmIdentity.
                when(result.spiId) {

                    STEPPER_CREATE_LOGIN_ID -> {
                        newViewState = ClweView.State.UpdateStepperToLoginInfo
                    }
                    STEPPER_PERSONAL_INFO_ID -> {
                        newViewState = ClweView.State.UpdateStepperToConfirmIdentity
                    }
                    STEPPER_CLOE_CONFIRM_IDENTITY_OTP -> {
                        newViewState = ClweView.State.UpdateStepperToCloeConfirmIdentity
                    }
                    STEPPER_SECURITY_PREFERENCE_ID -> {
                        newViewState = ClweView.State.UpdateStepperToSecurityPreferences
                    }

                }
            } else if (result is AuthenticationService.Result.Error) {
                // Only DisplayError and DisplayRecoveries produce an Error event, both built from
                // the error's message and title plus the result's displayError; any other
                // AuthError leaves the state unchanged.
                when (val error = result.error) {
                    is AuthError.DisplayError -> {
                        newViewState = sendEventRequest(
                            ClweView.Event.Error(
                                error.displayMessage,
                                result.displayError,
                                error.title
                            ), newViewState
                        )
                    }

                    is AuthError.DisplayRecoveries -> {
                        newViewState = sendEventRequest(
                            ClweView.Event.Error(
                                error.displayMessage,
                                result.displayError,
                                error.title
                            ), newViewState
                        )
                    }
                }

            } else if (result is AuthenticationService.Result.ClweResult.TechnicalError) {
                // A technical error carries no details to the view; it only signals
                // TenantConfigError.
                val eventsToSend = ClweView.Event.TenantConfigError
                newViewState = sendEventRequest(eventsToSend, newViewState)
            }
            else if (result is AuthenticationService.Result.ClweResult.ClweAuthenticated) {

                // The authCode and redirectUri from the result are handed to the view to finish
                // authentication.
                val eventsToSend = result.let { ClweView.Event.FinishClweAuthentication(it.authCode, it.redirectUri) }
                newViewState = sendEventRequest(eventsToSend, newViewState)

            }else if (result is AuthenticationService.Result.ClweResult.MaximumOTPAttemptsExceeded){
                val eventsToSend = ClweView.Event.MaximumOTPAttemptsExceeded
                newViewState = sendEventRequest(eventsToSend, newViewState)
            }else if (result is AuthenticationService.Result.Loading) {
                // Sets the loading flag straight from the result, replacing the previous state
                // without sending an event.
                newViewState = ClweView.State.Loading(result.enabled)
            }else if(result is AuthenticationService.Result.BoundDeviceNotFound){
                val eventsToSend = ClweView.Event.LeaveActivity
                newViewState = sendEventRequest(eventsToSend, newViewState)
            }
            else if (newViewState is ClweView.State.Loading) {
                newViewState = ClweView.State.Loading(false)
            }


            newViewState
        }
    }

    /**
     * Also a getter: each read asks the service for its state() transformer, which turns service
     * actions into the results reduced above.
     */
    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() {

        return service.state()
    }
}
