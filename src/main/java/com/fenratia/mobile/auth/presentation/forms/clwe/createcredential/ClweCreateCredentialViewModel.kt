/*
 * Backs the CLWE create-credential form. NextStep and TechnicalError actions become service CLWE
 * actions. Service results are turned into one-off Error events through sendEventRequest rather
 * than into new view states. Local validation errors and server display errors each emit an event,
 * and every other result emits nothing.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.createcredential

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class ClweCreateCredentialViewModel @Inject constructor(
    private val logEvents: LogEvents,
    private val service: AuthenticationService
) : AbstractActionStateEventViewModel<
        ClweCreateCredentialView.Action,
        ClweCreateCredentialView.Event,
        ClweCreateCredentialView.State,
        AuthenticationService.Action,
        AuthenticationService.Result
        >() {

    override val reducer: BiFunction<ClweCreateCredentialView.State, AuthenticationService.Result, ClweCreateCredentialView.State>
        get() = BiFunction { previousState, result ->
            var state = previousState
            when (result) {
                is AuthenticationService.Result.ClweResult.ClweLocalError -> {
                    // A local error is flagged as not from the server. It carries the result's
                    // text resource and security-question flag, and its message stays empty. The
                    // reducer keeps the state that sendEventRequest returns.
                    state = sendEventRequest(
                        ClweCreateCredentialView.Event.Error(
                            isServerError = false,
                            messageResource = result.errorTextResource,
                            isSecurityQuestionError = result.isSecurityQuestionError
                        ),
                        previousState
                    )
                }
                is AuthenticationService.Result.Error -> {
                    // Only DisplayError produces an event. Any other AuthError kind falls to else
                    // and emits nothing.
                    when (val error = result.error) {
                        is AuthError.DisplayError -> {
                            // A server error event takes the display message and leaves
                            // messageResource null.
                            sendEventRequest(
                                ClweCreateCredentialView.Event.Error(
                                    isServerError = true,
                                    message = error.displayMessage
                                ),
                                previousState
                            )
                        }
                        else -> Unit
                    }
                }
                else -> Unit
            }

            // Returns the state from the local-error branch, or previousState in every other case.
            return@BiFunction state
        }

    override val defaultViewState: ClweCreateCredentialView.State
        get() = ClweCreateCredentialView.State.Initial

    // The single-element merge over the published stream lets every action through unchanged.
    override val viewActionFilter: ObservableTransformer<ClweCreateCredentialView.Action, ClweCreateCredentialView.Action> =
        ObservableTransformer {
            it.publish { Observable.merge(listOf(it)) }
        }

    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() = service.state()

    // Both action cases are handled without else, so the result is never null.
    override fun mapServiceAction(action: ClweCreateCredentialView.Action): AuthenticationService.Action {
        return when (action) {
            is ClweCreateCredentialView.Action.NextStep -> {
                AuthenticationService.Action.ClweAction.FinishClweCredentialForm(
                    action.json,
                    action.validFields
                )
            }
            ClweCreateCredentialView.Action.TechnicalError -> AuthenticationService.Action.ClweAction.TechnicalError
        }
    }
}
