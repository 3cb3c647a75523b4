/*
 * Turns token-screen actions into AuthenticationService actions and folds the service's results
 * back into screen states. It overrides members of AbstractActionStateViewModel: an action filter,
 * a mapping from Action to service action, the service transformer that yields Result values, and
 * a reducer that combines each Result with the previous State.
 */
package com.fenratia.mobile.auth.presentation.placeholders

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.domain.services.AuthenticationService.Result
import com.fenratia.mobile.auth.presentation.placeholders.TokenView.Action
import com.fenratia.mobile.auth.presentation.placeholders.TokenView.State
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import com.fenratia.mobile.auth.domain.services.AuthenticationService.Action as ServiceAction

class TokenViewModel @Inject constructor(
    private val logEvents: LogEvents,
    private val service: AuthenticationService
) : AbstractActionStateViewModel<Action, State, ServiceAction, Result>() {
    override val defaultViewState: State = State.NoTokenEntered("")

    /**
     * publish shares one upstream subscription, but with a single branch merged, every action
     * passes through unchanged and in order.
     */
    override val viewActionFilter = ObservableTransformer<Action, Action> { actions ->
        actions.publish { shared ->
            Observable.merge(
                listOf<Observable<Action>>(
                    shared
                )
            )
        }
    }

    /**
     * The when is exhaustive over the sealed Action, so a new Action subtype will not compile
     * until it is mapped here.
     */
    override fun mapServiceAction(action: Action) = when (action) {

        is Action.SubmitToken -> ServiceAction.AuthenticatorAction.TokenInput(
            action.token,
            action.type
        )
        is Action.SaveDeviceTag -> ServiceAction.SaveDeviceTag(action.deviceTag)
        is Action.TrustDevice -> ServiceAction.TrustDevice(action.trustDevice)
        // Object cases need no is; ClearErrorState builds a new service action on every call.
        Action.ChangeDeliveryMethod -> ServiceAction.ChangeLoginMethod
        Action.ClearErrorState -> ServiceAction.ClearErrorState()
    }

    /**
     * A new BiFunction is built on each access. Most results replace the state outright, and
     * prevState is kept only for Result types not listed. Example: Result.Loading(true) gives
     * State.Loading(true), whatever the earlier state was.
     */
    override val reducer: BiFunction<State, Result, State> get() = BiFunction { prevState, result ->
        when (result) {
            is Result.Loading -> State.Loading(result.enabled)
            is Result.Authenticated -> State.Success
            is Result.Error -> {
                // Both AuthError kinds become a plain Error with only the display message;
                // recovery options reach the screen only through ShowErrorBanner.
                when (val error = result.error) {
                    is AuthError.DisplayRecoveries -> State.Error(error.displayMessage)
                    is AuthError.DisplayError -> State.Error(error.displayMessage)
                }
            }
            is Result.ShowErrorBanner -> State.Invalid(
                result.errorMessage,
                result.recoveryOptions,
                result.errorPromise
            )
            is Result.Failure -> State.Error(result.error.message)

            is Result.DeviceTagReceived -> State.DeviceTagReceived(result.deviceTag)
            is Result.TrustDevice -> State.TrustDevice
            is Result.ClearErrorState -> State.ClearErrorState
            else -> prevState
        }
    }

    /**
     * The service's transformer is fetched again on each access.
     */
    override val serviceState: ObservableTransformer<ServiceAction, Result>
        get() = service.state()
}
