/*
 * Maps a Submit view action onto the authentication service's SelectAuthenticator action, and
 * turns the service's results into view states. Results come from the transformer returned by the
 * service's state(). The reducer keeps the previous view state unless a result is Loading or
 * Error.
 */
package com.fenratia.mobile.auth.presentation.otp.selection

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class OTPMethodViewModel @Inject constructor(
    private val logEvents: LogEvents,
    private val service: AuthenticationService
) : AbstractActionStateViewModel<OTPMethodView.Action, OTPMethodView.State, AuthenticationService.Action, AuthenticationService.Result>() {

    /**
     * Initial is the starting view state given to the base class, and it carries no data.
     */
    override val defaultViewState: OTPMethodView.State = OTPMethodView.State.Initial

    override fun mapServiceAction(action: OTPMethodView.Action): AuthenticationService.Action {
        return when (action) {
            is OTPMethodView.Action.Submit -> AuthenticationService.Action.SelectAuthenticator(action.authenticator)
        }
    }

    /**
     * Each action is shared with publish and then merged from a one-element list, so every action
     * passes through unchanged and in order.
     */
    override val viewActionFilter: ObservableTransformer<OTPMethodView.Action, OTPMethodView.Action> = ObservableTransformer { actions ->
        actions.publish { shared ->
            Observable.merge(
                listOf(shared)
            )
        }
    }

    /**
     * A successful selection, or any other result besides Loading and Error, leaves the screen in
     * its previous state.
     */
    override val reducer: BiFunction<OTPMethodView.State, AuthenticationService.Result, OTPMethodView.State>
        get() = BiFunction { previousState: OTPMethodView.State, result: AuthenticationService.Result ->
        when (result) {
            is AuthenticationService.Result.Loading -> OTPMethodView.State.Loading(result.enabled)
            is AuthenticationService.Result.Error -> {
                // Both error variants collapse into the same Error state, so for DisplayRecoveries
                // only its displayMessage reaches the view.
                when (result.error) {
                    is AuthError.DisplayError -> OTPMethodView.State.Error(result.error.displayMessage)
                    is AuthError.DisplayRecoveries -> OTPMethodView.State.Error(result.error.displayMessage)
                }
            }
            else -> previousState
        }
    }

    /**
     * Being a getter, this calls service.state() again each time the property is read.
     */
    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() = service.state()

}
