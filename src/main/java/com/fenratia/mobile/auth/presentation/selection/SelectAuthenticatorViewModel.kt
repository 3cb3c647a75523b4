/*
 * Maps Submit actions from the selection screen to SelectAuthenticator actions for
 * AuthenticationService, and folds the service's results into screen states starting from Initial.
 * Loading results become Loading with the same flag. Display errors become Error with their
 * message. Any other result keeps the previous state.
 */
package com.fenratia.mobile.auth.presentation.selection

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

open class SelectAuthenticatorViewModel @Inject constructor(
    private val logEvents: LogEvents,
    private val service: AuthenticationService)
    : AbstractActionStateViewModel<SelectAuthenticatorView.Action, SelectAuthenticatorView.State, AuthenticationService.Action, AuthenticationService.Result>() {


    /**
     * The merge has a single source, the shared stream itself, so each view action currently
     * passes through unchanged.
     */
    override val viewActionFilter: ObservableTransformer<SelectAuthenticatorView.Action, SelectAuthenticatorView.Action> =
        ObservableTransformer { actions ->
            actions.publish { shared ->
                Observable.merge(
                    listOf(shared) //Enumerate view actions to post as service actions.
                )

            }

        }

    /**
     * The when is an exhaustive expression over the sealed Action, so adding an action subclass
     * will not compile until it is mapped here.
     */
    override fun mapServiceAction(action: SelectAuthenticatorView.Action): AuthenticationService.Action = when(action) {
        is SelectAuthenticatorView.Action.Submit -> AuthenticationService.Action.SelectAuthenticator(action.authenticator)
    }

    override val defaultViewState: SelectAuthenticatorView.State = SelectAuthenticatorView.State.Initial

    /**
     * The getter calls service.state() again on each access rather than keeping one transformer.
     */
    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() = service.state()

    /**
     * A new BiFunction is built on each access. For example, Result.Loading(true) gives
     * State.Loading(true) whatever the previous state was. The inner when has no else branch, so
     * it must name every AuthError subtype to compile.
     */
    override val reducer: BiFunction<SelectAuthenticatorView.State, AuthenticationService.Result, SelectAuthenticatorView.State>
        get() = BiFunction<SelectAuthenticatorView.State, AuthenticationService.Result, SelectAuthenticatorView.State> { previousState, result ->
        when(result) {
            is AuthenticationService.Result.Loading -> SelectAuthenticatorView.State.Loading(result.enabled)
            is AuthenticationService.Result.Error -> when (result.error) {
                is AuthError.DisplayError ->
                    SelectAuthenticatorView.State.Error((result.error as AuthError.DisplayError).displayMessage)
                is AuthError.DisplayRecoveries ->
                    SelectAuthenticatorView.State.Error((result.error as AuthError.DisplayRecoveries).displayMessage)
            }
            else -> previousState
        }

    }
}
