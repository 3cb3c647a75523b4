/*
 * Drives the device management screen as a pipeline. View actions are turned into authentication
 * service actions, the service's state transformer turns those into results, and the reducer folds
 * each result into the next view state. The view action filter puts Initialize ahead of whatever
 * the view sends. Some results replace the shown state, while errors go through sendEventRequest
 * to raise one-off events such as an error dialog.
 */
package com.fenratia.mobile.auth.presentation.devicemanagement

import com.fenratia.mobile.auth.TransmitSettings
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.domain.services.AuthenticationService.Result
import com.fenratia.mobile.auth.domain.services.AuthenticationService.Action as ServiceAction
import com.fenratia.mobile.auth.presentation.devicemanagement.DeviceManagementFragmentView.Action
import com.fenratia.mobile.auth.presentation.devicemanagement.DeviceManagementFragmentView.Event
import com.fenratia.mobile.auth.presentation.devicemanagement.DeviceManagementFragmentView.State
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class DeviceManagementViewModel @Inject constructor(
    private val service: AuthenticationService
) : AbstractActionStateEventViewModel<Action, Event, State, ServiceAction, Result>() {
    /**
     * Starting state before any result is reduced; an Initialized result later resets to this same
     * value.
     */
    override val defaultViewState: State = State.Initialized

    /**
     * Each view action maps to exactly one service action. SendDeviceManagementAuthentication
     * pairs the view's uuid with the fixed device management policy from TransmitSettings.
     */
    override fun mapServiceAction(action: Action): ServiceAction = when (action) {
        is Action.Initialize -> ServiceAction.Initialize
        is Action.ToggleDevice -> ServiceAction.ToggleDevice(action.device)
        is Action.RemoveDevice -> ServiceAction.RemoveDevice(action.device)
        is Action.RequestLocalRefresh -> ServiceAction.RequestLocalRefresh
        is Action.StartSession -> ServiceAction.StartDeviceManagementSession
        is Action.SendDeviceManagementAuthentication -> ServiceAction.SendEATAuthenticationRequest(
            action.uuid,
            TransmitSettings.DEVICE_MANAGEMENT_POLICY
        )
        is Action.GetUUIDForAuthenticate ->  ServiceAction.GetUUIDForAuthentication
        is Action.EndSession -> ServiceAction.EndDeviceManagementSession
    }

    // Emits Initialize once ahead of the view's own actions
    override val viewActionFilter: ObservableTransformer<Action, Action> =
        ObservableTransformer { intents ->
            intents.publish { shared ->
                Observable.merge(
                    listOf(
                        Observable.just(
                            Action.Initialize
                        ).take(1),
                        shared
                    ),
                )
            }
        }

    /**
     * Declared with a getter, so each read builds a new BiFunction; the result depends only on its
     * two arguments.
     */
    override val reducer: BiFunction<State, Result, State> get() {
        return BiFunction { _state: State, result ->
            var state = _state

            // Results not listed fall to the else branch and keep the previous state unchanged.
            when (result) {
                is Result.ShowDevices -> {
                    // fromLocalRefresh is carried through, so a ShowDevices result with the flag
                    // set to true yields ShowManagedDevices with the same true flag.
                    state =
                        State.ShowManagedDevices(
                            result.devices,
                            result.currentClient,
                            result.fromLocalRefresh
                        )
                }
                is Result.EditDevices -> state =
                    State.EditDevices(result.devices, result.currentClient)
                is Result.LoginWithUUID -> state = State.ObtainedUUIDData(result.uuid)
                is Result.StartPostLoginSession -> state = State.StartDeviceManagement
                is Result.Loading -> state = State.Loading(true)
                is Result.Error -> { when (result.error) {
                    is AuthError.DisplayError -> state =
                        sendEventRequest(
                            Event.ErrorDialog(result.error.title, result.error.displayMessage),
                            state
                        )
                    is AuthError.DisplayRecoveries -> state =
                        sendEventRequest(
                            Event.ErrorDialog(result.error.title, result.error.displayMessage),
                            state
                        )
                }
                }
                is Result.RemoveDeviceError -> state = sendEventRequest(Event.RemoveDeviceError, state)
                is Result.ToggleDeviceError -> state = State.ToggleDeviceError
                is Result.Initialized -> state = State.Initialized
                else -> {}
            }
            state
        }
    }

    /**
     * Each read calls service.state() again.
     */
    override val serviceState: ObservableTransformer<ServiceAction, Result> get() = service.state()
}
