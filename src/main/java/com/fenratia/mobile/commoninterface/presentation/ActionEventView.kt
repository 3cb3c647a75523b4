package com.fenratia.mobile.commoninterface.presentation

/**
 * A view that, besides rendering state, handles one-off events.
 */
interface ActionEventView<Action, in State, ViewEvent> : ActionView<Action, State> {
    fun eventHandler(viewEvent: ViewEvent)
}
