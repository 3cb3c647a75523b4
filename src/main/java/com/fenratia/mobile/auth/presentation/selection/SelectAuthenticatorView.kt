/*
 * Contract between the selection screen and its view model: the screen emits Submit with a chosen
 * authenticator and renders Initial, Loading or Error states.
 */
package com.fenratia.mobile.auth.presentation.selection

import com.fenratia.mobile.auth.domain.repos.Authenticator
import com.fenratia.mobile.commoninterface.presentation.ActionView

interface SelectAuthenticatorView : ActionView<SelectAuthenticatorView.Action, SelectAuthenticatorView.State> {

    sealed class State {
        object Initial : State()

        data class Loading(val enabled: Boolean): State()

        data class Error(val message: String): State()

    }

    sealed class Action {
        data class Submit(val authenticator: Authenticator): Action()
    }
}
