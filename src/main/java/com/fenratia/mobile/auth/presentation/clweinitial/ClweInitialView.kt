/*
 * Contract for the session start screen: one Initial state, the actions the fragment sends to the
 * view model, and the events that report whether tenant configuration succeeded or failed.
 */
package com.fenratia.mobile.auth.presentation.clweinitial

import com.fenratia.mobile.commoninterface.presentation.ActionEventView

interface ClweInitialView : ActionEventView<ClweInitialView.Action, ClweInitialView.State, ClweInitialView.Event> {

    sealed class State {
        object Initial : State()
    }

    sealed class Action {
        object Initial : Action()
        data class StartClweSession(val jwt: String) : Action()
        object TenantConfigError : Action()
    }

    sealed class Event {
        object TenantConfigInitialized : Event()
        object TenantConfigFailed : Event()
    }
}
