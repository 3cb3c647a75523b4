/*
 * Contract between the TOTP fragment and its view model: the view emits Action values, either
 * changing user or submitting a code, and renders the State values it receives.
 */
package com.fenratia.mobile.auth.presentation.totp

import com.fenratia.mobile.commoninterface.presentation.ActionView

interface TotpAuthView : ActionView<TotpAuthView.Action, TotpAuthView.State> {

    sealed class State {
        data class NoTOTPEntered(val rememberedID: String) : State()
        data class Loading(val enabled: Boolean) : State()
        data class Invalid(val errorMessage: String?) : State()
    }

    sealed class Action {
        object ChangeUser : Action()
        data class SubmitTOTP(val totp: String) : Action()
    }
}
