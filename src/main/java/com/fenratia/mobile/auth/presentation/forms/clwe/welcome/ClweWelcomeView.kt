/*
 * Contract between the welcome fragment and its view model: the fragment sends Actions, the view
 * model returns States for render, and Events for eventHandler.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.welcome

import com.fenratia.mobile.commoninterface.presentation.ActionEventView

interface ClweWelcomeView :
        ActionEventView<ClweWelcomeView.Action, ClweWelcomeView.State, ClweWelcomeView.Event> {
    sealed class Action {
        object StartClweSession : Action()
        object Initial : Action()
        object TenantConfigError : Action()
        /**
         * Carries the login check the fragment ran against the nav-arg login.
         */
        data class NextStep(val isValidLogin: Boolean) : Action()
    }

    sealed class Event {
        object TenantConfigFailed : Event()
    }

    sealed class State {
        object Initial : State()
        object Initialized : State()
    }
}
