package com.fenratia.mobile.auth.domain.services

import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel
import com.fenratia.mobile.auth.data.reply.DeviceManagementUI
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.commoninterface.domain.Service

import java.util.HashMap

interface AuthenticationService : Service<AuthenticationService.Action, AuthenticationService.Result> {

    sealed class Result {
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
         * Only FinishClweFlow extends ClweResult; the other types nested here extend Result
         * directly, so an `is ClweResult` check or a `when` over ClweResult matches FinishClweFlow
         * alone.
         */
        sealed class ClweResult : Result() {
            data class ClweWelcomeFormStarted(val type: String, val loginId: String, val cd1Indicator: Boolean): Result()
            object NavigateToWelcomeScreen : Result()
            object FinishClweFlow : ClweResult()
            object MaximumOTPAttemptsExceeded : Result()
            object TechnicalError : Result()

            data class NavigateToNumberMethod(val model: IncomingClweSelectOTPModel): Result()

            data class UpdateStepper(val spiId: String) : Result()
            object ExitDualExperience : Result()
        }
    }
}
