/*
 * Turns the success screen's Continue action into the ForceChangeLoginSuccess service action and
 * reduces the service's results into screen states for the view model base class. The service's
 * state transformer produces results from service actions. Only Loading results change the screen
 * state, so errors and all other results leave the last state in place.
 */
package com.fenratia.mobile.auth.presentation.forms

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class FCYLSuccessViewModel
@Inject
constructor(
    private val logEvents: LogEvents,
    private val service: AuthenticationService
) : AbstractActionStateViewModel<FCYLSuccessView.Action, FCYLSuccessView.State, AuthenticationService.Action, AuthenticationService.Result>() {
    // A getter, so each read returns the Initial singleton; the fragment stops its analytic timer
    // when it renders this state.
    override val defaultViewState: FCYLSuccessView.State
        get() = FCYLSuccessView.State.Initial

    override fun mapServiceAction(action: FCYLSuccessView.Action): AuthenticationService.Action? =
        when (action) {
            is FCYLSuccessView.Action.Continue -> AuthenticationService.Action.ForceChangeLoginSuccess
        }

    // Shares the action stream and merges it back unchanged
    override val viewActionFilter: ObservableTransformer<FCYLSuccessView.Action, FCYLSuccessView.Action> =
        ObservableTransformer<FCYLSuccessView.Action, FCYLSuccessView.Action> { actions ->
            actions.publish { shared ->
                Observable.merge(listOf(shared))
            }
        }

    // For example, Loading(true) after a Continue becomes State.Loading(true), which disables the
    // button in the fragment. A later result that isn't Loading returns previousState unchanged.
    private fun reduceState(
        previousState: FCYLSuccessView.State,
        result: AuthenticationService.Result
    ): FCYLSuccessView.State = when (result) {
        is AuthenticationService.Result.Loading -> FCYLSuccessView.State.Loading(result.enabled)
        else -> previousState
    }


    override val reducer: BiFunction<FCYLSuccessView.State, AuthenticationService.Result, FCYLSuccessView.State> get() =
        BiFunction<FCYLSuccessView.State, AuthenticationService.Result, FCYLSuccessView.State> { viewState, serviceResult ->
            reduceState(viewState, serviceResult)
        }

    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result> get() =
        service.state()
}
