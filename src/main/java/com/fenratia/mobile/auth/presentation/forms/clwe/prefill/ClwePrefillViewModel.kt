/*
 * View model that turns each NextStep action into AuthenticationService's FinishClwePrefillForm
 * action and feeds it through the service's state transformer. Results never change the screen
 * state, which stays Initial.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.prefill

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ClwePrefillViewModel @Inject constructor(private val logEvents: LogEvents, private val service: AuthenticationService):
        AbstractActionStateEventViewModel<ClwePrefillView.Action, ClwePrefillView.Event, ClwePrefillView.State, AuthenticationService.Action, AuthenticationService.Result>() {
    override val defaultViewState: ClwePrefillView.State = ClwePrefillView.State.Initial

    override fun mapServiceAction(action: ClwePrefillView.Action): AuthenticationService.Action {
        return when (action) {
            is ClwePrefillView.Action.NextStep -> AuthenticationService.Action.ClweAction.FinishClwePrefillForm(action.json, action.shouldPrefill)
        }
    }

    /**
     * Ignores every result and returns the previous state, so the state remains defaultViewState.
     */
    override val reducer: BiFunction<ClwePrefillView.State, AuthenticationService.Result, ClwePrefillView.State>
        get() = BiFunction { previousState, result ->
            previousState
        }

    /**
     * publish shares one upstream subscription, and merging the single shared stream passes every
     * action through unchanged.
     */
    override val viewActionFilter: ObservableTransformer<ClwePrefillView.Action, ClwePrefillView.Action> =
        ObservableTransformer { actions ->
            actions.publish { shared ->
                Observable.merge(listOf(shared))
            }
        }

    /**
     * This is a getter, so service.state() is called on every access rather than cached.
     */
    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() = service.state()

}
