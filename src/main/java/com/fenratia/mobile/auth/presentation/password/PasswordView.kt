/*
 * Contract between the password screen and its view model. The screen sends Actions and renders
 * States. It also gets one-shot Events, such as swapping the login sections or refreshing the
 * failure message, that are not kept as state.
 */
package com.fenratia.mobile.auth.presentation.password

import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import com.fenratia.mobile.components.recycler.Section

interface PasswordView : ActionEventView<PasswordView.Action, PasswordView.State, PasswordView.Event> {

    sealed class State {
        data class Loading(val enabled: Boolean) : State()
        object NoPasswordEntered : State()
        data class Error (val message : String) : State()
    }

    sealed class Action {
        /**
         * PasswordViewModel copies the password and all three flags, in this order, into a
         * PasswordInput service action.
         */
        data class Login(val password: String,
                         val enrollmentEnabled: Boolean,
                         val usingPasscode: Boolean,
                         val forcePasscode: Boolean) : Action()

        object PasswordForgot : Action()
        object ChangeUser : Action()
        object ChangeLoginMethod : Action()
    }

    sealed class Event {
        data class SwapLoginUI(val sections: Pair<Section, Section>) : Event()
        object UpdateLoginFailureMessage : Event()
    }
}
