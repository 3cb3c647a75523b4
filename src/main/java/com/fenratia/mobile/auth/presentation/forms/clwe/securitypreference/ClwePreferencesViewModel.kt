/*
 * Turns the fragment's NextStep actions into AuthenticationService FinishClweForm actions and
 * feeds them to the service's state transformer. Results from the service never change this
 * screen's state: the reducer returns the previous state, which starts as Initial and stays
 * Initial.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.securitypreference

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

open class ClwePreferencesViewModel @Inject constructor(
    private val logEvents: LogEvents, private val service: AuthenticationService
) : AbstractActionStateEventViewModel<
        ClwePreferencesView.Action,
        ClwePreferencesView.Event,
        ClwePreferencesView.State,
        AuthenticationService.Action,
        AuthenticationService.Result>() {

    /**
     * The when is exhaustive over Action, and the JSON is passed through unchanged.
     */
    override fun mapServiceAction(action: ClwePreferencesView.Action) =
        when (action) {
            is ClwePreferencesView.Action.NextStep -> AuthenticationService.Action.ClweAction.FinishClweForm(
                action.json
            )
        }

    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() = service.state()

    /**
     * Returns previousState for every result, so any emitted state is Initial; the fragment relies
     * on this to stop its analytics timer.
     */
    override val reducer: BiFunction<ClwePreferencesView.State, AuthenticationService.Result, ClwePreferencesView.State>
        get() = BiFunction { previousState, _ ->
            return@BiFunction previousState
        }

    override val defaultViewState: ClwePreferencesView.State
        get() = ClwePreferencesView.State.Initial
    override val viewActionFilter:
            ObservableTransformer<ClwePreferencesView.Action, ClwePreferencesView.Action> =
        ObservableTransformer {
            // publish shares one upstream subscription, and merging a single stream forwards every
            // action unchanged, so no action is filtered out.
            it.publish { shared ->
                Observable.merge<ClwePreferencesView.Action>(listOf(shared))
            }
        }
}
