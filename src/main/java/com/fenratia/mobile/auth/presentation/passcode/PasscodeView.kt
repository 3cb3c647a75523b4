/*
 * Defines the passcode screen's contract: user actions flow into a view model, which answers with
 * lasting render states or one-shot events such as errors with optional recovery options.
 */
package com.fenratia.mobile.auth.presentation.passcode

import com.fenratia.mobile.auth.domain.repos.Option
import com.fenratia.mobile.commoninterface.presentation.ActionEventView

interface PasscodeView : ActionEventView<PasscodeView.Action, PasscodeView.State, PasscodeView.Event> {

    sealed class Action {
        object SkipRegisterPasscode : Action()
        object ChangeLoginMethod : Action()
        data class SubmitPasscode(val passcode: String, val sendRiskData: Boolean) : Action()
        data class SubmitRegisteredPasscode(val passcode: String) : Action()
        object AwaitDialogResponse : Action()
        data class ConfirmPasscodePin(val pinToConfirm: String) : Action()
    }

    sealed class State {
        /**
         * Carries the PIN from the service's ConfirmPasscodePin result for the confirmation step.
         */
        data class ValidatePIN(val firstPasscode: String) : State()
        object MismatchedPasscode : State()
        object NoPasscodeEntered : State()
        data class Loading(val enabled: Boolean) : State()
        object Success : State()
    }

    sealed class Event {
        data class RegisterPasscodeSuccess(val action: () -> Unit) : Event()
        /**
         * Title defaults to empty and options to null, which is what a Failure result produces;
         * only DisplayRecoveries errors fill in options.
         */
        data class Invalid(val errorMessage: String?, val title: String = "", val options: List<Option>? = null) : Event()
    }
}
