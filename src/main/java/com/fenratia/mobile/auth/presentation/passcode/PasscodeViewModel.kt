/*
 * Turns passcode screen actions into authentication service actions, runs them through the
 * service's state transformer, and folds each result into a screen state that starts as
 * NoPasscodeEntered. The base class owns the pipeline; this class supplies the action filter, a
 * one-to-one action mapping, the service transformer and the reducer. Results that should appear
 * once, such as errors or a registration success, are sent as events through sendEventRequest,
 * which is given the previous state and whose returned state becomes the new one.
 */
package com.fenratia.mobile.auth.presentation.passcode

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.presentation.passcode.PasscodeView.Action
import com.fenratia.mobile.auth.presentation.passcode.PasscodeView.Event
import com.fenratia.mobile.auth.presentation.passcode.PasscodeView.State
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

open class PasscodeViewModel @Inject constructor(
        private val logEvents: LogEvents,
        private val service: AuthenticationService
) :
        AbstractActionStateEventViewModel<
                Action,
                Event,
                State,
                AuthenticationService.Action,
                AuthenticationService.Result>() {

    override val defaultViewState: State
        get() = State.NoPasscodeEntered

    // Publishes the actions once and merges the shared stream back.
    override val viewActionFilter: ObservableTransformer<Action, Action> =
        ObservableTransformer { upstream ->
            upstream.publish { shared ->
                Observable.merge(listOf(shared))
            }
        }

    /**
     * The when covers the sealed Action exhaustively, so a new view action will not compile until
     * it is mapped here.
     */
    override fun mapServiceAction(action: Action): AuthenticationService.Action {

        return when (action) {
            is Action.SubmitPasscode -> AuthenticationService.Action.AuthenticatorAction.PasscodeInput(
                action.passcode,
                action.sendRiskData
            )
            is Action.SubmitRegisteredPasscode -> AuthenticationService.Action.AuthenticatorAction.NewlyRegisteredPasscodeInput(
                action.passcode
            )
            is Action.ChangeLoginMethod -> AuthenticationService.Action.ChangeLoginMethod
            is Action.SkipRegisterPasscode -> AuthenticationService.Action.CancelEscapeOption
            is Action.AwaitDialogResponse -> AuthenticationService.Action.AwaitDialogResponse
            is Action.ConfirmPasscodePin -> AuthenticationService.Action.AuthenticatorAction.ConfirmPasscodePin(action.pinToConfirm)
        }
    }

    /**
     * As a getter, this builds a new BiFunction on each access. Loading results pass their enabled
     * flag through, while ToAwaitDialogState always yields Loading(false).
     */
    override val reducer: BiFunction<State, AuthenticationService.Result, State>
        get() = BiFunction { previousState: State, result: AuthenticationService.Result ->
            return@BiFunction when (result) {
                is AuthenticationService.Result.Loading -> State.Loading(result.enabled)
                is AuthenticationService.Result.Authenticated -> State.Success
                is AuthenticationService.Result.RegisterPasscodeSuccess ->
                    sendEventRequest(Event.RegisterPasscodeSuccess(action = result.action), previousState)
                is AuthenticationService.Result.Error -> when (val error = result.error) {
                    is AuthError.DisplayError -> sendEventRequest(
                        Event.Invalid(error.displayMessage, error.title),
                        previousState
                    )
                    is AuthError.DisplayRecoveries -> sendEventRequest(
                        Event.Invalid(error.displayMessage, error.title, error.options),
                        previousState
                    )
                }
                is AuthenticationService.Result.Failure -> sendEventRequest(
                    Event.Invalid(errorMessage = result.error.message),
                    previousState
                )
                is AuthenticationService.Result.ToAwaitDialogState -> State.Loading(false)
                is AuthenticationService.Result.ConfirmPasscodePin -> State.ValidatePIN(result.pinToConfirm)
                else -> previousState
            }
        }

    /**
     * Read through a getter, so service.state() is called again on every access.
     */
    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() = service.state()

}
