/*
 * Declares what the forced login-change form sends (a submit carrying both login IDs, or a
 * validation failure) and the initial, error or loading state it shows.
 */
package com.fenratia.mobile.auth.presentation.forms

import com.fenratia.mobile.commoninterface.presentation.ActionView

interface FCYLView : ActionView<FCYLView.Action, FCYLView.State> {

    sealed class Action {
        data class Submit(val newLoginId: String, val confirmNewLoginId: String) : Action()
        object FailSubmitWithErrors : Action()
    }

    sealed class State {
        object Initial : State()
        data class Error(val message: String) : State()
        data class Loading(val enabled: Boolean) : State()
    }
}
