/*
 * Contract between the success fragment and its view model: one action, Continue, and two states,
 * Initial or Loading, whose flag tells whether a request is running.
 */
package com.fenratia.mobile.auth.presentation.forms

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.commoninterface.presentation.ActionView

interface FCYLSuccessView: ActionView<FCYLSuccessView.Action, FCYLSuccessView.State> {
    @StabilityInferred(parameters = 1)
    sealed class Action {
        object Continue : Action()
    }
    @StabilityInferred(parameters = 1)
    sealed class State {
        object Initial : State()
        data class Loading(val enabled: Boolean): State()
    }
}
