/*
 * Turns configuration screen actions into authentication service actions, runs them through the
 * service's state transformer, and reduces each service result into a new view state or a one-off
 * view event. A view action passes through viewActionFilter, is translated by mapServiceAction,
 * and is handled by serviceState. The result then goes to reducer together with the previous
 * state. Results that need a transient UI reaction, such as dialogs, errors or navigation, go
 * through sendEventRequest, while fingerprint visibility, error clearing and finishing are
 * expressed directly as states.
 */
package com.fenratia.mobile.auth.presentation

import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * Defines a configuration navigation view model.
 */
open class ConfigNavigationViewModel @Inject constructor(
    private val service: AuthenticationService,
) : AbstractActionStateEventViewModel<ConfigView.Action, ConfigView.Event, ConfigView.State,
        AuthenticationService.Action, AuthenticationService.Result>() {
    /**
     * Covers every ConfigView.Action subtype, so the nullable return type never yields null here.
     * ClearErrorState is built as a new instance on each call, unlike the other singleton targets.
     * RefreshConfigurationSession restarts the flow by mapping to Configuration.
     */
    override fun mapServiceAction(action: ConfigView.Action): AuthenticationService.Action? = when (action) {
        is ConfigView.Action.CancelAuthenticator -> AuthenticationService.Action.CancelAuthenticator
        is ConfigView.Action.ExitAuthConfig -> AuthenticationService.Action.ExitAuthConfig
        is ConfigView.Action.Reset -> AuthenticationService.Action.Reset
        is ConfigView.Action.ClearErrorState -> AuthenticationService.Action.ClearErrorState()
        is ConfigView.Action.RefreshConfigurationSession -> AuthenticationService.Action.Configuration
        is ConfigView.Action.AwaitDialogResponse -> AuthenticationService.Action.AwaitDialogResponse
        is ConfigView.Action.ResetUIHandlerParams -> AuthenticationService.Action.ResetTransmitUIHandlerData
    }

    /**
     * publish shares one upstream subscription, and merging a one-element list passes every action
     * through unchanged. Further branches added to the list would each see the same shared stream.
     */
    override val viewActionFilter: ObservableTransformer<ConfigView.Action, ConfigView.Action> =
        ObservableTransformer { upstream ->
            upstream.publish { shared ->
                Observable.merge(
                    listOf(shared),
                )
            }
        }

    /**
     * The getter builds a new BiFunction on each access. The nested when over AuthError is used as
     * an expression without an else, so it only compiles while DisplayError and DisplayRecoveries
     * cover every AuthError case. Any other service result type falls to else and keeps
     * previousState unchanged.
     */
    override val reducer: BiFunction<ConfigView.State, AuthenticationService.Result, ConfigView.State>
        get() = BiFunction { previousState, result ->
            when (result) {
                is AuthenticationService.Result.RegisterPasscode ->
                    sendEventRequest(
                        ConfigView.Event.RegisterPasscode(
                            userId = result.username,
                            length = result.passcodeLength,
                        ),
                        previousState,
                    )

                is AuthenticationService.Result.RemoveAuthenticator ->
                    sendEventRequest(
                        ConfigView.Event.RemoveAuthenticator(
                            authenticator = result.authenticator,
                            actionYes = result.actionYes,
                            actionNo = result.actionNo,
                        ),
                        previousState,
                    )

                is AuthenticationService.Result.ActionCompleted -> {
                    // A completed service action reaches the view as a Registered event.
                    sendEventRequest(ConfigView.Event.Registered, previousState)
                }

                is AuthenticationService.Result.ShowFingerprintPrompt -> {
                    // The service's loginId becomes the state's userId.
                    ConfigView.State.ShowFingerprint(result.loginId)
                }

                is AuthenticationService.Result.HideFingerprintPrompt -> {
                    ConfigView.State.HideFingerprint
                }

                is AuthenticationService.Result.AccountLocked -> {
                    sendEventRequest(ConfigView.Event.AccountLock, previousState)
                }

                is AuthenticationService.Result.ChangeUser -> {
                    // A user change is reported with the same AccountLock event as a locked
                    // account.
                    sendEventRequest(ConfigView.Event.AccountLock, previousState)
                }

                is AuthenticationService.Result.Error -> when (val error = result.error) {
                    is AuthError.DisplayError ->
                        sendEventRequest(
                            ConfigView.Event.Error(
                                message = error.displayMessage,
                                title = error.title,
                            ),
                            previousState,
                        )

                    is AuthError.DisplayRecoveries ->
                        sendEventRequest(
                            ConfigView.Event.AuthenticatorError(
                                displayMessage = error.displayMessage,
                                options = error.options,
                                title = error.title,
                            ),
                            previousState,
                        )
                }

                is AuthenticationService.Result.RegisterAuthenticator -> {
                    // Registering authenticators is signalled as an event, leaving state handling
                    // to sendEventRequest.
                    sendEventRequest(ConfigView.Event.RegisterAuthenticators, previousState)
                }

                is AuthenticationService.Result.ClearErrorState -> {
                    ConfigView.State.ClearErrorState
                }
                is AuthenticationService.Result.ToAwaitDialogState -> {
                    // Waiting for a dialog response returns the screen to the same state as
                    // defaultViewState.
                    ConfigView.State.Initialized
                }

                is AuthenticationService.Result.FinishApproval -> {
                    // Finishing is a persistent state rather than a one-off event.
                    ConfigView.State.FinishActivity
                }

                is AuthenticationService.Result.BoundDeviceNotFound -> {
                    // A missing bound device produces LeaveActivity, which the event comments tie
                    // to setting up a new phone.
                    sendEventRequest(ConfigView.Event.LeaveActivity, previousState)
                }

                is AuthenticationService.Result.NetworkDownError -> {
                    // Network outages get their own event, separate from the titled Error event.
                    sendEventRequest(ConfigView.Event.NetworkDownError, previousState)
                }

                else -> previousState
            }
        }

    /**
     * Each access calls service.state() again instead of caching the transformer.
     */
    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() = service.state()

    /**
     * Initialized is the starting state and is also what ToAwaitDialogState restores.
     */
    override val defaultViewState: ConfigView.State
        get() = ConfigView.State.Initialized

}
