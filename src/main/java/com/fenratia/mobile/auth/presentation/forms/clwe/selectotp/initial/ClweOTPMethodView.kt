/*
 * Declares the contract between the CLWE select-OTP screen and its view model. The screen sends
 * one of two actions: finish the step with a JSON payload, or move on to the number method with a
 * model. It shows either the initial state or an error message.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.selectotp.initial

import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel
import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import org.json.JSONObject

interface ClweOTPMethodView : ActionEventView<ClweOTPMethodView.Action, ClweOTPMethodView.State, ClweOTPMethodView.Event> {

    sealed class Action {

        data class NextClweStep(val json: JSONObject): Action()
        data class NavigateToNumberMethod(val model: IncomingClweSelectOTPModel): Action()
    }

    sealed class State {
        object Initial : State()
        data class Error(val message: String) : State()
    }

    /**
     * Event has no subclasses, so this screen gets no one-off events.
     */
    sealed class Event
}
