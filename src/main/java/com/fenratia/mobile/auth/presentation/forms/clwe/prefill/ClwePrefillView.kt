/*
 * Contract between the prefill screen and its view model: one action carrying a JSON payload and a
 * prefill flag, and a single Initial state.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.prefill

import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import org.json.JSONObject

interface ClwePrefillView: ActionEventView<ClwePrefillView.Action, ClwePrefillView.State, ClwePrefillView.Event> {
    sealed class Action {
        data class NextStep(val json: JSONObject, val shouldPrefill: Boolean) : Action()
    }
    sealed class State {
        object Initial: State()
    }
    sealed class Event
}
