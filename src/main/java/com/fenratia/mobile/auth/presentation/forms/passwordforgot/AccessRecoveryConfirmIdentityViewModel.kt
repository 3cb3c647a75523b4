/*
 * Sends the identity-confirmation form to the authentication service and turns the service's
 * loading and error results into screen state. A Submit action becomes an
 * AccessRecoveryConfirmIdentity service action carrying its channel and value. The reducer folds
 * each result into the previous State, starting from State.Initial.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.presentation.forms.passwordforgot.AccessRecoveryConfirmIdentityView.Action
import com.fenratia.mobile.auth.presentation.forms.passwordforgot.AccessRecoveryConfirmIdentityView.State
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import unnamed.ListFactory

class AccessRecoveryConfirmIdentityViewModel @Inject constructor(
        private val logEvents: LogEvents,
        private val service: AuthenticationService
) : AbstractActionStateViewModel<Action, State, AuthenticationService.Action, AuthenticationService.Result>() {

    override val defaultViewState: State = State.Initial

    override fun mapServiceAction(action: Action): AuthenticationService.Action {
        return when (action) {
            is Action.Submit -> AuthenticationService.Action.AccessRecoveryConfirmIdentity(action.channel, action.value)
        }
    }

    /**
     * Loading(enabled) maps straight across, so Loading(true) yields State.Loading(true). Both
     * AuthError kinds reduce to State.Error with their displayMessage, and any other result keeps
     * the previous state. The inner when has no else, so a new AuthError type will not compile
     * until it is handled here.
     */
    override val reducer: BiFunction<State, AuthenticationService.Result, State>
        get() = BiFunction { previousState: State, result: AuthenticationService.Result ->
            when (result) {
                is AuthenticationService.Result.Loading -> State.Loading(result.enabled)
                is AuthenticationService.Result.Error -> when (val error = result.error) {
                    is AuthError.DisplayError -> State.Error(error.displayMessage)
                    is AuthError.DisplayRecoveries -> State.Error(error.displayMessage)
                }
                else -> previousState
            }
        }

    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result> get() {
        return service.state()
    }

    /**
     * publish lets every branch given to merge share one subscription to the actions.
     */
    override val viewActionFilter = ObservableTransformer<Action, Action> { actions ->
        actions
            .publish { shared ->
                Observable.merge(ListFactory.listOf(shared))
            }
    }
}
