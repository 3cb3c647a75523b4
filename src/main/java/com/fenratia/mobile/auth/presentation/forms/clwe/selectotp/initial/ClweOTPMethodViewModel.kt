/*
 * Turns screen actions into authentication service actions and runs them through the service's
 * state transformer. It then folds the service results back into the screen state. Only error
 * results change that state, each becoming an Error with the error's display message. Every other
 * result keeps the previous state, which starts as Initial.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.selectotp.initial

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

open class ClweOTPMethodViewModel @Inject constructor(
        private val logEvents: LogEvents,
        private val service: AuthenticationService
) : AbstractActionStateEventViewModel<ClweOTPMethodView.Action, ClweOTPMethodView.Event, ClweOTPMethodView.State, AuthenticationService.Action, AuthenticationService.Result>() {

    override val defaultViewState: ClweOTPMethodView.State = ClweOTPMethodView.State.Initial
    /**
     * Each view action maps to exactly one service action. NextClweStep hands its JSON to
     * FinishClweForm, and NavigateToNumberMethod passes its model on unchanged. Because Action is
     * sealed and this when is exhaustive, a new Action fails to compile until it is mapped here.
     */
    override fun mapServiceAction(action: ClweOTPMethodView.Action): AuthenticationService.Action {
        return when (action) {
            is ClweOTPMethodView.Action.NextClweStep -> AuthenticationService.Action.ClweAction.FinishClweForm(action.json)
            is ClweOTPMethodView.Action.NavigateToNumberMethod ->
                AuthenticationService.Action.ClweAction.NavigateToNumberMethod(action.model)
        }
    }

    override val reducer: BiFunction<ClweOTPMethodView.State, AuthenticationService.Result, ClweOTPMethodView.State>
        get() {
            // Both error kinds reduce to the same Error state with only displayMessage, so nothing
            // else DisplayRecoveries carries reaches the screen. A non-error result returns
            // previousState as it is.
            return BiFunction { previousState, latestState ->
                when (latestState) {
                    is AuthenticationService.Result.Error -> when (val error = latestState.error) {
                        is AuthError.DisplayError -> ClweOTPMethodView.State.Error(error.displayMessage)
                        is AuthError.DisplayRecoveries -> ClweOTPMethodView.State.Error(error.displayMessage)
                    }
                    else -> previousState
                }
            }
        }

    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() {
            // Every read of this property asks the service for its transformer again.
            return service.state()
        }

    /**
     * The action stream is shared through publish, and a list holding only that shared stream is
     * merged. Every action therefore passes through unchanged.
     */
    override val viewActionFilter = ObservableTransformer<ClweOTPMethodView.Action, ClweOTPMethodView.Action> { actionStream ->
        actionStream.publish { shared ->
            Observable.merge(listOf(shared))
        }
    }
}
