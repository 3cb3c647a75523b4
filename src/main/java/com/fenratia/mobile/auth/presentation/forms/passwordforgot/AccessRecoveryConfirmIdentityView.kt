/*
 * Defines what the confirm-identity screen can send and show: one Submit action carrying a channel
 * and a value, and Initial, Error and Loading states.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot

import com.fenratia.mobile.commoninterface.presentation.ActionView

interface AccessRecoveryConfirmIdentityView : ActionView<AccessRecoveryConfirmIdentityView.Action, AccessRecoveryConfirmIdentityView.State> {

    sealed class Action {
        data class Submit(val channel: String, val value: String) : AccessRecoveryConfirmIdentityView.Action()
    }

    sealed class State {
        object Initial : AccessRecoveryConfirmIdentityView.State()
        data class Error(val message: String) : AccessRecoveryConfirmIdentityView.State()
        /**
         * enabled copies the flag of the service's Loading result, as set by the view model's
         * reducer.
         */
        data class Loading(val enabled: Boolean) : AccessRecoveryConfirmIdentityView.State()
    }
}
