/*
 * The contract for the device-management screen: user actions go in, states say what to render,
 * and events ask for one-off effects such as leaving the screen or reporting a network failure.
 */
package com.fenratia.mobile.auth.presentation

import com.fenratia.mobile.commoninterface.presentation.ActionEventView

interface AuthDeviceManagementView : ActionEventView<AuthDeviceManagementView.Action, AuthDeviceManagementView.State, AuthDeviceManagementView.Event> {
  sealed class Action {                                    // User Intent
    object EnterEditMode : Action()
    object ExitEditMode : Action()
    object AwaitDialogResponse : Action()
    object Reset : Action()
  }

  sealed class State {                                     // View States
    object Initialized : State()
    /**
     * The view model fills isLoading from the service's Loading flag, and also sends
     * Loading(false) while a dialog response is awaited.
     */
    data class Loading(val isLoading: Boolean) : State()
  }

  sealed class Event {                                     // View Events
    object LeaveActivity : Event()
    object NetworkDownError : Event()
  }
}
