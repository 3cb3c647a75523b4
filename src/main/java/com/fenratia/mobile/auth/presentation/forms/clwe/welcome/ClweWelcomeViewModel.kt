/*
 * Turns welcome-screen actions into authentication service actions and folds the service's results
 * back into screen state. Each view Action maps to one service action, and the service's state
 * transformer produces results. The reducer then combines each result with the previous State,
 * starting from State.Initial.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.welcome

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.data.clwe.ClweWelcomeDataModel
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.presentation.forms.clwe.welcome.ClweWelcomeView.Action
import com.fenratia.mobile.auth.presentation.forms.clwe.welcome.ClweWelcomeView.Event
import com.fenratia.mobile.auth.presentation.forms.clwe.welcome.ClweWelcomeView.State
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import unnamed.ListFactory

class ClweWelcomeViewModel @Inject constructor(
    private val logEvents: LogEvents,
    private val service: AuthenticationService
) : AbstractActionStateEventViewModel<Action, Event, State, AuthenticationService.Action, AuthenticationService.Result>() {

    override val defaultViewState: State = ClweWelcomeView.State.Initial

    override fun mapServiceAction(action: Action): AuthenticationService.Action {
        // The when has no else branch, so it must list every Action case and a new action will not
        // compile until mapped here. NextStep wraps its isValidLogin flag in a
        // ClweWelcomeDataModel and sends the JSON form with FinishClweForm.
        return when (action) {
            is Action.StartClweSession -> AuthenticationService.Action.ClweAction.StartClweSession("")
            is Action.NextStep -> AuthenticationService.Action.ClweAction.FinishClweForm(ClweWelcomeDataModel(action.isValidLogin).toJsonObject())
            is Action.Initial -> AuthenticationService.Action.Initialize
            is Action.TenantConfigError -> AuthenticationService.Action.ClweAction.TechnicalError
        }
    }

    /**
     * Only Initialized and TenantConfigFailure change anything. For TenantConfigFailure, the new
     * State is whatever sendEventRequest returns for Event.TenantConfigFailed and the previous
     * state. Every other result leaves the state as it was.
     */
    override val reducer: BiFunction<State, AuthenticationService.Result, State>
        get() = BiFunction { previousState: State, result: AuthenticationService.Result ->
            when (result) {
                is AuthenticationService.Result.Initialized -> State.Initialized
                is AuthenticationService.Result.TenantConfigFailure -> sendEventRequest(Event.TenantConfigFailed, previousState)
                else -> previousState
            }
        }

    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result> get() {
        return service.state()
    }

    /**
     * publish lets every branch passed to merge share one subscription to the action stream.
     */
    override val viewActionFilter = ObservableTransformer<Action, Action> { actions ->
        actions
            .publish { shared ->
                Observable.merge(ListFactory.listOf(shared))
            }
    }
}
