/*
 * Contract of the trust-device screen: a single NextStep action carrying the form JSON, a single
 * Initial state, and no events.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.trustdevice

import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import org.json.JSONObject

interface ClweTrustView: ActionEventView<ClweTrustView.Action, ClweTrustView.State, ClweTrustView.Event> {

    sealed class Action {
        data class NextStep(val json: JSONObject): Action()
    }

    sealed class Event {}

    sealed class State {
        object Initial: State()
    }
}
