/*
 * Contract for the max-attempts screen: a NextStep action carrying a JSON payload, a single
 * Initial state, and an Event type with no subclasses declared here.
 */
package com.fenratia.mobile.auth.presentation.otp.maxattempts

import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import org.json.JSONObject

interface OTPMaxAttemptsView: ActionEventView<OTPMaxAttemptsView.Action, OTPMaxAttemptsView.State, OTPMaxAttemptsView.Event> {
    sealed class Action {
        data class NextStep(val json: JSONObject): Action()
    }

    sealed class Event

    sealed class State {
        object Initial: State()
    }
}
