/*
 * View model that links the created-login screen to AuthenticationService through
 * AbstractActionStateViewModel. It supplies the hooks that base class uses: a default state, a
 * filter for incoming view actions, a mapping to service actions, the service's transformer and a
 * reducer that folds service results into view states.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.logincreated

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import com.fenratia.mobile.auth.presentation.forms.clwe.logincreated.ClweCreatedLoginInfoView.Action
import com.fenratia.mobile.auth.presentation.forms.clwe.logincreated.ClweCreatedLoginInfoView.State

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction

import javax.inject.Inject

open class ClweLoginInfoCreatedViewModel
    @Inject
    constructor(
        private val logEvents: LogEvents,
        private val service: AuthenticationService
    ) :
    AbstractActionStateViewModel<Action, State, AuthenticationService.Action, AuthenticationService.Result>(

    ) {


    override fun mapServiceAction(action: Action): AuthenticationService.Action? {
        TODO("Not yet implemented")
    }

    override val defaultViewState: State get() {
        return State.Initial
    }

    // Returns the previous view state for every service result, so a result leaves the state as it
    // was.
    override val reducer: BiFunction<State, AuthenticationService.Result, State> get() {
        return BiFunction { vs, sr -> vs }
    }

    // Hands the processing of service actions to the injected service's own transformer.
    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result> get() {
        return service.state()
    }

    override val viewActionFilter: ObservableTransformer<Action, Action> get() {
        // publish shares one subscription to the incoming actions, and merging a list that holds
        // only that stream passes every action through unchanged.
        return ObservableTransformer { actionsOb ->
            actionsOb.publish {
                Observable.merge(listOf(
                    it
                ))
            }
        }
    }

}
