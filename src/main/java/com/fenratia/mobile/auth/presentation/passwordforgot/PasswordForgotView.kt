/*
 * Declares the password-forgot screen's contract, used as the ActionView type parameters: the
 * actions the view can emit and the states it can render.
 */
package com.fenratia.mobile.auth.presentation.passwordforgot

import com.fenratia.mobile.commoninterface.presentation.ActionView

interface PasswordForgotView : ActionView<PasswordForgotView.Action, PasswordForgotView.State> {

    sealed class State {
        object PreInitialized : State()
        object Initialized : State()
        object FYPEmptyDataSubmitError : State()
        object FYPAuthenticateFailure : State()

    }

    sealed class Action {
        object Initial : Action()
        data class Submit(val otpID: String, val phoneNumber:String) : Action()
        object FYPEmptyDataError : Action()
    }

}
