/*
 * The contract between the phone-number OTP fragment and its view model: the fragment sends
 * NextStep with a JSON payload and renders an Initial or Error state.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.selectotp.number

import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import org.json.JSONObject

interface ClweOTPMethodNumberView : ActionEventView<ClweOTPMethodNumberView.Action, ClweOTPMethodNumberView.State, ClweOTPMethodNumberView.Event> {
    sealed class Action {
        data class NextStep(val json: JSONObject) : Action()
    }

    sealed class State {
        object Initial : State()
        data class Error(val message: String) : State()
    }

    sealed class Event
}
