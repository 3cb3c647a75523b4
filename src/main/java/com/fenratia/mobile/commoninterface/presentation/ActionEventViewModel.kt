package com.fenratia.mobile.commoninterface.presentation

import androidx.lifecycle.LiveData

/**
 * Exposes one-off events as LiveData and accepts new events paired with a state.
 */
interface ActionEventViewModel<ViewEvent, ViewState> {
    fun eventRequest(): LiveData<ViewEvent>
    fun sendEventRequest(viewEvent: ViewEvent?, state : ViewState): ViewState
}
