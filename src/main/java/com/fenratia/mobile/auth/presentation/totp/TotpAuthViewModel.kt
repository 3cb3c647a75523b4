/*
 * Turns actions from the TOTP entry screen into authentication service actions, and folds service
 * results back into screen states. A submitted code becomes a TOTPInput action, and ChangeUser
 * passes straight through. Results come from service.state(). The reducer turns any error into an
 * Invalid state carrying its display message and a Loading result into a Loading state. Every
 * other result leaves the previous state as it is. The screen starts in NoTOTPEntered with an
 * empty string.
 */
package com.fenratia.mobile.auth.presentation.totp

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class TotpAuthViewModel @Inject constructor(
    private val logEvents: LogEvents,
    private val service: AuthenticationService
) : AbstractActionStateViewModel<TotpAuthView.Action, TotpAuthView.State, AuthenticationService.Action, AuthenticationService.Result>() {
    override fun mapServiceAction(action: TotpAuthView.Action) = when (action) {
        is TotpAuthView.Action.SubmitTOTP -> AuthenticationService.Action.AuthenticatorAction.TOTPInput(action.totp)
        is TotpAuthView.Action.ChangeUser -> AuthenticationService.Action.ChangeUser
    }

    override val defaultViewState: TotpAuthView.State = TotpAuthView.State.NoTOTPEntered("")

    override val reducer: BiFunction<TotpAuthView.State, AuthenticationService.Result, TotpAuthView.State> = BiFunction { previousState: TotpAuthView.State, result: AuthenticationService.Result ->
        when (result) {
            is AuthenticationService.Result.Error -> {
                // Both error kinds map to the same Invalid state, and only displayMessage is read,
                // so nothing beyond the message reaches the screen.
                when (val error = result.error) {
                    is AuthError.DisplayError ->  TotpAuthView.State.Invalid(error.displayMessage)
                    is AuthError.DisplayRecoveries ->  TotpAuthView.State.Invalid(error.displayMessage)
                }
            }
            is AuthenticationService.Result.Loading -> TotpAuthView.State.Loading(result.enabled)
            else -> previousState
        }
    }

    /**
     * Merging the one shared stream passes every action through unchanged, so each repeated
     * submission reaches the service.
     */
    override val viewActionFilter: ObservableTransformer<TotpAuthView.Action, TotpAuthView.Action> =
        ObservableTransformer<TotpAuthView.Action, TotpAuthView.Action> { actions ->
            actions.publish { shared ->
                Observable.merge(listOf(shared))
            }
        }

    /**
     * As a getter, this calls service.state() again on every read instead of storing one
     * transformer.
     */
    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result> get() =
        service.state()

}
