/*
 * Turns the clwe initial screen's view actions into AuthenticationService actions and reduces the
 * service's results back into screen state. Each view action is mapped to exactly one service
 * action, and the service's state() transformer supplies the results. The reducer turns the two
 * tenant-configuration results into one-off events and keeps the previous state for every other
 * result. State begins at Initial.
 */
package com.fenratia.mobile.auth.presentation.clweinitial

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ClweInitialViewModel @Inject constructor(
    private val logEvents: LogEvents,
    private val service: AuthenticationService
) :
    AbstractActionStateEventViewModel<ClweInitialView.Action,
            ClweInitialView.Event,
            ClweInitialView.State,
            AuthenticationService.Action,
            AuthenticationService.Result>() {

    override val defaultViewState: ClweInitialView.State = ClweInitialView.State.Initial

    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() = service.state()

    /**
     * Both Initial and tenant configuration go through Initialize. A tenant configuration error is
     * reported to the service as a generic TechnicalError, and the jwt is forwarded unchanged when
     * starting a session.
     */
    override fun mapServiceAction(action: ClweInitialView.Action): AuthenticationService.Action =
        when (action) {
            is ClweInitialView.Action.Initial -> AuthenticationService.Action.Initialize
            is ClweInitialView.Action.StartClweSession -> AuthenticationService.Action.ClweAction.StartClweSession(action.jwt)
            is ClweInitialView.Action.TenantConfigError -> AuthenticationService.Action.ClweAction.TechnicalError
        }

    /**
     * publish gives the merged sources one shared upstream subscription. With only one source in
     * the list, the actions come through unchanged and in order.
     */
    private fun filterViewActions(actions: Observable<ClweInitialView.Action>) =
        actions.publish {shared -> Observable.merge(listOf(shared)) }

    override val viewActionFilter: ObservableTransformer<ClweInitialView.Action, ClweInitialView.Action> =
        ObservableTransformer { actions ->
            filterViewActions(actions)
        }

    /**
     * The reducer has no state change of its own. For Initialized or TenantConfigFailure, the new
     * state is whatever sendEventRequest returns when given the event and prevViewState. Any other
     * result, including those from StartClweSession or TechnicalError, leaves the state as it was.
     */
    override val reducer: BiFunction<ClweInitialView.State, AuthenticationService.Result, ClweInitialView.State>
        get() = BiFunction { prevViewState, result ->
            when (result) {
                is AuthenticationService.Result.Initialized -> sendEventRequest(ClweInitialView.Event.TenantConfigInitialized, prevViewState)
                is AuthenticationService.Result.TenantConfigFailure -> sendEventRequest(ClweInitialView.Event.TenantConfigFailed, prevViewState)
                else -> prevViewState
            }
        }



}
