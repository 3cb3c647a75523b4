/*
 * Defines the contract between the method-selection fragment and its view model. The single Submit
 * action carries the chosen authenticator, and the states cover the initial screen, a progress
 * toggle and an error message.
 */
package com.fenratia.mobile.auth.presentation.rba.selection

import com.fenratia.mobile.auth.domain.repos.Authenticator
import com.fenratia.mobile.commoninterface.presentation.ActionView

interface RBAMethodView : ActionView<RBAMethodView.Action, RBAMethodView.State> {
    sealed class Action {
        data class Submit(val authenticator: Authenticator): Action()
    }

    sealed class State {
        object Initial : RBAMethodView.State()
        data class Loading(val enabled: Boolean) : RBAMethodView.State()
        data class Error(val message: String) : RBAMethodView.State()
    }
}
