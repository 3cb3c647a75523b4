/*
 * Maps RBA method selection actions to authentication service actions and folds the service's
 * results back into a screen state, supplying the pieces that AbstractActionStateViewModel asks
 * for. A view action passes through viewActionFilter, is turned into a service action by
 * mapServiceAction and goes through the transformer from service.state(). Each result is then
 * combined with the current state by reducer, starting from Initial.
 */
package com.fenratia.mobile.auth.presentation.rba.selection

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class RBAMethodViewModel @Inject constructor(
    private val logEvents: LogEvents,
    private val service: AuthenticationService
) : AbstractActionStateViewModel<RBAMethodView.Action, RBAMethodView.State, AuthenticationService.Action, AuthenticationService.Result>() {

    override val defaultViewState: RBAMethodView.State = RBAMethodView.State.Initial

    override val viewActionFilter: ObservableTransformer<RBAMethodView.Action, RBAMethodView.Action> =
        ObservableTransformer { buildViewActionFilter(it) }

    /**
     * This is a getter, so service.state() is called on every read rather than once.
     */
    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() = service.state()

    override val reducer: BiFunction<RBAMethodView.State, AuthenticationService.Result, RBAMethodView.State>
        get() = BiFunction { s, r -> reduce(s, r) }

    /**
     * The when has no else branch, so a new RBAMethodView.Action subtype will not compile until it
     * is mapped here.
     */
    override fun mapServiceAction(action: RBAMethodView.Action): AuthenticationService.Action {
        return when (action) {
            is RBAMethodView.Action.Submit -> AuthenticationService.Action.SelectAuthenticator(action.authenticator)
        }
    }

    /**
     * Only Loading and Error change the state; any other result keeps the current one. Both
     * AuthError kinds show only their displayMessage.
     */
    private fun reduce(state: RBAMethodView.State, result: AuthenticationService.Result): RBAMethodView.State {

        return when (result) {
            is AuthenticationService.Result.Loading -> RBAMethodView.State.Loading(result.enabled)
            is AuthenticationService.Result.Error -> when (result.error) {
                is AuthError.DisplayError -> RBAMethodView.State.Error(result.error.displayMessage)
                is AuthError.DisplayRecoveries -> RBAMethodView.State.Error(result.error.displayMessage)
            }
            else -> state
        }
    }

    private fun buildViewActionFilter(actions: Observable<RBAMethodView.Action>): ObservableSource<RBAMethodView.Action> {
        // publish gives the streams built from shared a single subscription to the incoming
        // actions.
        return actions.publish { shared ->
            mergeWithShared(shared)
        }
    }

    private fun mergeWithShared(shared: Observable<RBAMethodView.Action>): ObservableSource<RBAMethodView.Action> {
        // Merging a one-element list emits each action unchanged, so no action is filtered out
        // here.
        return Observable.merge(listOf(shared))
    }
}
