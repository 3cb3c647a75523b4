/*
 * Declares the actions a force-change-password screen emits and the states it renders, as the two
 * type parameters of ActionView.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot

import com.fenratia.mobile.commoninterface.presentation.ActionView

/**
 * View contracts (actions & states) for Force Change Your Password
 */

interface FCYPView : ActionView<FCYPView.Action, FCYPView.State> {

    sealed class Action {
        /**
         * Both strings go to the service as given, in this order, with no checks here.
         */
        data class Submit(val newPassword: String, val confirmPassword: String): Action()
        object FailSubmitWithErrors: Action()
    }

    sealed class State {
        data class Loading(val enabled: Boolean): State()
        data class Error(val message: String): State()
        object Initial : State()
    }
}
