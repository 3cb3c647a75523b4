/*
 * Turns password-forgot view actions into AuthenticationService actions, runs them through the
 * service's state transformer, and folds each service result into a view state. The base class
 * wires these pieces together; this class supplies the action mapping, an action filter, a
 * starting state and the reducer.
 */
package com.fenratia.mobile.auth.presentation.passwordforgot

import com.fenratia.mobile.auth.AuthenticationComponent
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.extensions.notOfType
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class PasswordForgotViewModel @Inject constructor(
    private val logEvents: LogEvents, private val service: AuthenticationService,
    private val component: AuthenticationComponent
) : AbstractActionStateViewModel<PasswordForgotView.Action, PasswordForgotView.State,
        AuthenticationService.Action, AuthenticationService.Result>() {

    /**
     * Each view action maps to exactly one service action: Submit carries only its otpID into
     * PasswordForgotSubmitLogin, and FYPEmptyDataError becomes ShowFYPLocalErrors.
     */
    override fun mapServiceAction(action: PasswordForgotView.Action): AuthenticationService.Action {
        return when (action) {
            is PasswordForgotView.Action.Initial -> AuthenticationService.Action.Initialize
            is PasswordForgotView.Action.Submit -> AuthenticationService.Action.PasswordForgotSubmitLogin(action.otpID)
            is PasswordForgotView.Action.FYPEmptyDataError -> AuthenticationService.Action.ShowFYPLocalErrors
        }
    }

    // Lets only the first Initial action through; every other action passes unchanged.
    override val viewActionFilter: ObservableTransformer<PasswordForgotView.Action, PasswordForgotView.Action> = ObservableTransformer { obs ->
        obs.publish { shared ->
            Observable.merge(
                shared.ofType(PasswordForgotView.Action.Initial::class.java).take(1),
                shared.notOfType(PasswordForgotView.Action.Initial::class.java)
            )
        }
    }

    /**
     * State seen before the reducer has handled any service result.
     */
    override val defaultViewState: PasswordForgotView.State = PasswordForgotView.State.PreInitialized

    /**
     * Only three result types change the screen; for example, an Initialized result yields
     * State.Initialized whatever the previous state was.
     */
    override val reducer: BiFunction<PasswordForgotView.State, AuthenticationService.Result, PasswordForgotView.State>
        get() = BiFunction { previousState, result ->
            when (result) {
                is AuthenticationService.Result.Initialized -> PasswordForgotView.State.Initialized
                is AuthenticationService.Result.FYPEmptyDataSubmitted -> PasswordForgotView.State.FYPEmptyDataSubmitError
                is AuthenticationService.Result.FYPAuthenticateFailure -> PasswordForgotView.State.FYPAuthenticateFailure
                else -> {
                    // Any other result type leaves the current state as it is.
                    previousState
                }
            }
        }

    /**
     * The getter calls service.state() again on every access, so each read gets the transformer
     * the service returns at that moment.
     */
    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() = service.state()
}
