/*
 * Turns form actions into authentication service actions and turns the service's results back into
 * form states for a view model base class. A Submit that carries a question, an answer and a
 * confirmation becomes a ForceChangeSecurityQuestion service action. The service's state
 * transformer turns service actions into results. The reducer then maps each result onto the last
 * view state. Loading and error results replace the state, and any other result keeps it.
 */
package com.fenratia.mobile.auth.presentation.forms

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class FCSQViewModel
@Inject
constructor(
    private val logEvents: LogEvents,
    private val service: AuthenticationService
) : AbstractActionStateViewModel<FCSQView.Action, FCSQView.State, AuthenticationService.Action, AuthenticationService.Result>() {
    override val defaultViewState: FCSQView.State = FCSQView.State.Initial

    // The when is an expression over a sealed type, so it must cover every Action subtype. A new
    // Action subtype stops this from compiling until it is mapped.
    override fun mapServiceAction(action: FCSQView.Action): AuthenticationService.Action =
        when(action) {
            is FCSQView.Action.Submit -> AuthenticationService.Action.ForceChangeSecurityQuestion(action.question, action.answer, action.confirmAnswer)
        }

    // Shares the action stream and merges it back unchanged
    override val viewActionFilter: ObservableTransformer<FCSQView.Action, FCSQView.Action> =
        ObservableTransformer<FCSQView.Action, FCSQView.Action> { actions ->
                actions.publish { shared ->
                Observable.merge(listOf(shared))
            }
        }

    // Both error kinds become the same Error state, which carries only displayMessage. For
    // example, Loading(true) gives State.Loading(true), and any result that is neither Loading nor
    // Error returns previousState unchanged.
    private fun reduceState(
        previousState: FCSQView.State,
        result: AuthenticationService.Result
    ): FCSQView.State = when (result) {
        is AuthenticationService.Result.Loading -> FCSQView.State.Loading(result.enabled)
        is AuthenticationService.Result.Error -> when (val error = result.error) {
            is AuthError.DisplayError -> FCSQView.State.Error(error.displayMessage)
            is AuthError.DisplayRecoveries -> FCSQView.State.Error(error.displayMessage)
        }
        else -> previousState
    }


    override val reducer: BiFunction<FCSQView.State, AuthenticationService.Result, FCSQView.State> get() =
        BiFunction<FCSQView.State, AuthenticationService.Result, FCSQView.State> { viewState, serviceResult ->
            reduceState(viewState, serviceResult)
        }

    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result> get() =
        service.state()
}
