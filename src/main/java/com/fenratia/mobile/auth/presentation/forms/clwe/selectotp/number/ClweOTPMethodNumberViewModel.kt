/*
 * Drives the OTP-method-number step of the CLWE form by filling in the hooks of
 * AbstractActionStateEventViewModel. A view action passes through viewActionFilter and is turned
 * into a FinishClweForm service action. That action runs through the authentication service's
 * state transformer, and each result is folded by the reducer into the view state, which starts as
 * Initial.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.selectotp.number

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

open class ClweOTPMethodNumberViewModel @Inject constructor(
    private val logEvents: LogEvents,
    private val service: AuthenticationService,
) :
    AbstractActionStateEventViewModel<ClweOTPMethodNumberView.Action, ClweOTPMethodNumberView.Event, ClweOTPMethodNumberView.State, AuthenticationService.Action, AuthenticationService.Result>() {

    override val defaultViewState: ClweOTPMethodNumberView.State = ClweOTPMethodNumberView.State.Initial

    /**
     * A NextStep becomes FinishClweForm carrying the same JSON object, so the service sees the
     * view's payload unchanged.
     */
    override fun mapServiceAction(action: ClweOTPMethodNumberView.Action): AuthenticationService.Action {
        return when (action) {
            is ClweOTPMethodNumberView.Action.NextStep -> AuthenticationService.Action.ClweAction.FinishClweForm( action.json)
        }
    }

    override val reducer: BiFunction<ClweOTPMethodNumberView.State, AuthenticationService.Result, ClweOTPMethodNumberView.State>
        get() = BiFunction { previousState, result ->
            when (result) {
                is AuthenticationService.Result.Error -> {
                    val error = result.error
                    when (error) {
                        is AuthError.DisplayError -> ClweOTPMethodNumberView.State.Error(
                            error.displayMessage
                        )
                        is AuthError.DisplayRecoveries -> ClweOTPMethodNumberView.State.Error(
                            error.displayMessage
                        )
                    }
                }
                else -> previousState
            }
        }

    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() = service.state()

    override val viewActionFilter: ObservableTransformer<ClweOTPMethodNumberView.Action, ClweOTPMethodNumberView.Action> =
        ObservableTransformer {
            // Publishing and then merging a one-element list emits every action unchanged over a
            // single shared upstream subscription.
            it.publish {shared ->  Observable.merge(listOf(shared)) }
        }
}
