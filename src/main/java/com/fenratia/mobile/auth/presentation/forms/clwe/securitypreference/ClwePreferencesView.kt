/*
 * Declares the action, state and event types exchanged between ClwePreferencesFragment and
 * ClwePreferencesViewModel through ActionEventView.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.securitypreference

import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import org.json.JSONObject

interface ClwePreferencesView :
    ActionEventView<ClwePreferencesView.Action, ClwePreferencesView.State, ClwePreferencesView.Event> {

    sealed class State {
        object Initial : State()
    }

    sealed class Event

    sealed class Action {
        /**
         * Carries the chosen preference already encoded as JSON.
         */
        data class NextStep(val json: JSONObject) : Action()
    }
}
