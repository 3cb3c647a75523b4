/*
 * Contract for the create-credential form. Actions flow to the view model, errors come back as
 * events, and the state has only Initial.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.createcredential

import com.fenratia.mobile.commoninterface.presentation.ActionEventView

import org.json.JSONObject

interface ClweCreateCredentialView :
    ActionEventView<ClweCreateCredentialView.Action, ClweCreateCredentialView.State, ClweCreateCredentialView.Event> {

    sealed class State {
        object Initial : State()
    }

    sealed class Event {
        /**
         * Carries either a string resource id or a literal message. isServerError has no default,
         * so every sender must state whether the error came from the server.
         */
        data class Error(
            val messageResource: Int? = null,
            val message: String = "",
            val isServerError: Boolean,
            val isSecurityQuestionError: Boolean = false
        ) : Event()
    }

    sealed class Action {
        object TechnicalError : Action()
        /**
         * The JSON payload and validFields count are forwarded unchanged into the service's
         * FinishClweCredentialForm action.
         */
        data class NextStep(val json: JSONObject, val validFields: Int) : Action()
    }
}
