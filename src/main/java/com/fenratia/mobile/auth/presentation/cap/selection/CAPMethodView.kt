/*
 * Declares the states a method-selection screen renders and its single action, a Submit carrying
 * the chosen Authenticator, which the matching view model consumes.
 */
package com.fenratia.mobile.auth.presentation.cap.selection

import com.fenratia.mobile.auth.domain.repos.Authenticator
import com.fenratia.mobile.commoninterface.presentation.ActionView

interface CAPMethodView : ActionView<CAPMethodView.Action, CAPMethodView.State> {

    sealed class State {
        object Initial : State()

        data class Loading(val enabled: Boolean) : State()

        data class Error(val message: String) : State()
    }

    sealed class Action {

        data class Submit(val authenticator: Authenticator) : Action()
    }
}
