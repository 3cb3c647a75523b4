/*
 * Defines the actions and states that the security question screen exchanges with its view model.
 * There is one Submit action, which carries a question and an answer. There are three states:
 * Initial, Loading with an enabled flag, and Error with a message.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.commoninterface.presentation.ActionView

/**
 * View interface for SecurityQuestionView
 */
interface SecurityQuestionView : ActionView<SecurityQuestionView.Action, SecurityQuestionView.State> {

    sealed class Action {
        @StabilityInferred(parameters = 1)
        data class Submit(val question: String, val answer: String) : Action()
    }

    sealed class State {
        @StabilityInferred(parameters = 1)
        object Initial : State()

        @StabilityInferred(parameters = 1)
        data class Loading(val enabled: Boolean) : State()

        @StabilityInferred(parameters = 1)
        data class Error(val message: String) : State()
    }
}
