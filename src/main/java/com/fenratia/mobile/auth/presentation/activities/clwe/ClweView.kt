/*
 * Declares the closed sets of actions, states and events that a ClweView exchanges through
 * ActionEventView, so handlers can match them exhaustively with `when`. States toggle loading and
 * move the stepper, while events start forms, navigate, or end the flow with a result or an error.
 */
package com.fenratia.mobile.auth.presentation.activities.clwe

import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys
import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import org.json.JSONObject

interface ClweView : ActionEventView<ClweView.Action, ClweView.State, ClweView.Event> {
    sealed class Action {
        object Reset: Action()
        object CancelFlow: Action()
        object NavigateBack: Action()
        object NavigateBackToWelcomeScreen: Action()
        /**
         * The skip payload stays raw JSON rather than a typed model.
         */
        data class CancelCloeSecurityPref(val skipAction: JSONObject): Action()
        /**
         * Carries the same model type as the select-OTP form events.
         */
        data class NavigateBackOtp(val model: IncomingClweSelectOTPModel): Action()
        object ExitDualExperience: Action()
        object ResetUIHandlerParams: Action()
    }

    sealed class State {
        object Initialized: State()
        /**
         * A single state covers both showing and hiding the loading indicator, depending on the
         * `enabled` flag.
         */
        data class Loading(val enabled: Boolean): State()

        object UpdateStepperToConfirmIdentity: State()

        object UpdateStepperToSecurityPreferences: State()
        object UpdateStepperToCloeConfirmIdentity: State()

        object UpdateStepperToLoginInfo: State()
    }

    sealed class Event {
        data class StartClweWelcomeForm(val type: String, val loginId: String, val cd1Indicator: Boolean): Event()
        /**
         * All six values are required, so every sender must supply each flag explicitly.
         */
        data class StartClweOtpFragment(val possibleTargets: OTPDeliverys, val autoExecuted: Boolean, val isTotpInPassword: Boolean, val isSecurityCodeCorrect: Boolean, val isCombineTrustPageWithAuthenticatorsFlag: Boolean, val isTrustedDevice: Boolean): Event()
        data class StartClweSelectOtpForm(val selectOtpPayload: IncomingClweSelectOTPModel): Event()
        data class StartClweSelectOtpNumberForm(val selectOtpPayload: IncomingClweSelectOTPModel): Event()
        object StartClweTrustDeviceForm: Event()
        object StartClwePreferencesForm: Event()
        data class StartClweCreateCredentialFrom(val shouldPrefill: Boolean): Event()
        object StartOtpAttemptsExceeded: Event()
        object StartClwePrefillForm: Event()
        data class NavigateToClweCreatedLoginInfoForm(val clientId: String): Event()
        object MaximumOTPAttemptsExceeded: Event()
        /**
         * By default the error is not marked for display and has no title, so callers must opt in
         * to showing it.
         */
        data class Error(val message: String, val displayError: Boolean = false, val title: String = ""): Event()
        object StartClwePersonalInformationForm: Event()
        object LeaveActivity: Event()
        object NavigateToWelcomeScreen: Event()
        data class FinishClweAuthentication(val authCode: String, val redirectUri: String): Event()
        object TenantConfigError: Event()
        data class ShowDualExperiencePage(val isPostConversion: Boolean): Event()
        /**
         * Shares its name with `Action.ExitDualExperience`, so references need the `Event.`
         * qualifier to tell them apart.
         */
        object ExitDualExperience: Event()
    }
}
