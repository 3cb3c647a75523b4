package com.fenratia.mobile.auth.presentation.forms.clwe.logincreated

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel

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

    override fun getDefaultViewState(): State {
        return State.Initial
    }

    override fun getReducer(): BiFunction<State, AuthenticationService.Result, State> {
        // The view state never changes in response to service results.
        return BiFunction { vs, sr -> vs }
    }

    override fun getServiceState(): ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result> {
        return service.state()
    }

    // Publishing shares one upstream subscription among the merged streams; with a single branch
    // every action passes through unchanged.
    override fun getViewActionFilter(): ObservableTransformer<Action, Action> {
        return ObservableTransformer { actionsOb ->
            actionsOb.publish {
                Observable.merge(listOf(
                    it
                ))
            }
        }
    }

}
