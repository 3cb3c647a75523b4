/*
 * View model for the password screen. It maps each view Action to an AuthenticationService action,
 * runs those through the service's state transformer, and folds each Result into a
 * PasswordView.State, starting from NoPasswordEntered. Results meant to reach the screen only once
 * go through sendEventRequest instead of producing a new state. All other Results keep the
 * previous state.
 */
package com.fenratia.mobile.auth.presentation.password

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

internal open class PasswordViewModel @Inject constructor(
    private val logEvents: LogEvents,
    private val service: AuthenticationService): AbstractActionStateEventViewModel<PasswordView.Action, PasswordView.Event, PasswordView.State, AuthenticationService.Action, AuthenticationService.Result>() {

    /**
     * The when is exhaustive over the sealed Action, so a new view action fails to compile until
     * it is mapped here.
     */
    override fun mapServiceAction(action: PasswordView.Action): AuthenticationService.Action =
        when (action) {
            is PasswordView.Action.Login -> AuthenticationService.Action.AuthenticatorAction.PasswordInput(action.password,
                action.enrollmentEnabled, action.usingPasscode, action.forcePasscode)
            is PasswordView.Action.ChangeUser -> AuthenticationService.Action.ChangeUser
            is PasswordView.Action.ChangeLoginMethod -> AuthenticationService.Action.ChangeLoginMethod
            is PasswordView.Action.PasswordForgot -> AuthenticationService.Action.PasswordForgot
        }

    override val defaultViewState: PasswordView.State = PasswordView.State.NoPasswordEntered

    /**
     * The getter builds a new BiFunction on every read. It holds no state of its own, so each fold
     * depends only on previousState and the incoming result.
     */
    override val reducer: BiFunction<PasswordView.State, AuthenticationService.Result, PasswordView.State>
        get() = BiFunction {
            previousState, result ->
            when(result) {
                is AuthenticationService.Result.Loading -> PasswordView.State.Loading(result.enabled)
                is AuthenticationService.Result.SwapLoginUI -> sendEventRequest(PasswordView.Event.SwapLoginUI(result.sections), previousState)
                is AuthenticationService.Result.UpdateLoginFailureMessage -> sendEventRequest(PasswordView.Event.UpdateLoginFailureMessage, previousState)
                is AuthenticationService.Result.Error -> when(val error = result.error) {
                    is AuthError.DisplayError -> PasswordView.State.Error(error.displayMessage)
                    is AuthError.DisplayRecoveries -> PasswordView.State.Error(error.displayMessage)
                }
                is AuthenticationService.Result.ClearErrorState -> PasswordView.State.Loading(enabled = false)
                else -> previousState
            }
        }

    /**
     * Calls service.state() on each access instead of caching the transformer.
     */
    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() = service.state()

    /**
     * publish shares one upstream subscription, and merging a list that holds only that shared
     * stream re-emits every action unchanged, so no action is filtered out.
     */
    override val viewActionFilter: ObservableTransformer<PasswordView.Action, PasswordView.Action> =
        ObservableTransformer { actions ->
            actions.publish { shared ->
                Observable.merge(
                    listOf(shared)
                )
            }
        }
}
