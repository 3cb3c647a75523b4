/*
 * Contract for the security-question screen: the view emits Submit with the chosen question, the
 * answer and its repeat, and renders Initial, Loading or Error.
 */
package com.fenratia.mobile.auth.presentation.forms

import com.fenratia.mobile.commoninterface.presentation.ActionView

interface FCSQView : ActionView<FCSQView.Action, FCSQView.State> {

    sealed class State {
        object Initial : State()
        data class Loading(val enabled: Boolean) : State()
        data class Error(val message: String) : State()
    }

    sealed class Action {
        data class Submit(val question: String, val answer: String, val confirmAnswer: String): Action()
    }
}
