/*
 * Converts security question screen actions into authentication service actions and reduces the
 * service's results into screen states. The overridden members are the hooks the abstract base
 * consumes: a starting state, an action mapping, the service's result transformer and a reducer.
 * The view model sees only AuthenticationService results, so these drive every state change.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * ViewModel responsible for handling the SecurityQuestion form
 */
class SecurityQuestionViewModel @Inject constructor(
    private val logEvents: LogEvents,
    private val service: AuthenticationService
) : AbstractActionStateViewModel<SecurityQuestionView.Action, SecurityQuestionView.State, AuthenticationService.Action, AuthenticationService.Result>() {
    override val defaultViewState: SecurityQuestionView.State = SecurityQuestionView.State.Initial

    /**
     * Submit is the only action subtype, so this when needs no else branch. Only the answer goes
     * into the service action.
     */
    override fun mapServiceAction(action: SecurityQuestionView.Action): AuthenticationService.Action {
        return when (action) {
            is SecurityQuestionView.Action.Submit -> AuthenticationService.Action.SecurityQuestion(
                action.answer
            )
        }
    }

    /**
     * Loading keeps its enabled flag, and both display-error kinds become an Error state carrying
     * their display message. Any other result leaves the state unchanged. For example, a
     * ClweResult arriving while the state is Loading(true) keeps Loading(true).
     */
    override val reducer: BiFunction<SecurityQuestionView.State, AuthenticationService.Result, SecurityQuestionView.State>
        get() = BiFunction { oldState: SecurityQuestionView.State, result: AuthenticationService.Result ->
            when (result) {
                is AuthenticationService.Result.Loading -> SecurityQuestionView.State.Loading(result.enabled)
                is AuthenticationService.Result.Error -> {
                    // This when is used as a value without an else, so these two branches must
                    // cover every AuthError subtype.
                    when (val e = result.error) {
                        is AuthError.DisplayError -> {
                            SecurityQuestionView.State.Error(e.displayMessage)
                        }
                        is AuthError.DisplayRecoveries -> {
                            SecurityQuestionView.State.Error(e.displayMessage)
                        }
                    }
                }
                else -> oldState
            }
        }

    /**
     * The getter calls service.state() on every read instead of storing the transformer.
     */
    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result> get() =
        service.state()
}
