/*
 * Drives the authentication verify screen by turning its actions into authentication service
 * actions and folding the service's results back into screen states. The action filter puts
 * Initial ahead of every UI action, mapServiceAction maps Initial to Initialize, and the reducer
 * maps the resulting Initialized result to the Initialized state. The remaining actions map
 * one-to-one onto service actions, and the reducer keeps the previous state for results it does
 * not handle.
 */
package com.fenratia.mobile.auth.presentation.verify

import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.TransmitSettings
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.presentation.AuthViewModel
import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * View Model used during the Authentication Verify flow
 *
 * **Responsibilities**: [Observe states][AuthenticationService.Result] and transform them
 * into an [AuthVerifyView.State] that can be used for display by the UI and
 * [intercept actions][AuthVerifyView.Action] from the UI so they can be bound
 * and transformed to be used by the [AuthenticationService].
 *
 * @see [AuthenticationService]
 */
class AuthVerifyViewModel @Inject constructor(private val service: AuthenticationService,
                                              private val component: AuthenticationRootComponent
):
    AbstractActionStateViewModel<AuthVerifyView.Action, AuthVerifyView.State, AuthenticationService.Action,
            AuthenticationService.Result>() {
    /**
     * Initial is a singleton object, so every read of this getter returns the same instance.
     */
    override val defaultViewState: AuthVerifyView.State
        get() = AuthVerifyView.State.Initial

    /**
     * publish shares one upstream subscription, and merge subscribes to just(Initial) first, so
     * Initial is emitted before any UI action on each subscription to the transformed stream.
     */
    override val viewActionFilter: ObservableTransformer<AuthVerifyView.Action, AuthVerifyView.Action> = ObservableTransformer { intents ->
        intents.publish { shared ->
            Observable.merge(
                listOf(
                    Observable.just(
                        AuthVerifyView.Action.Initial
                    ),
                    shared
                )
            )
        }
    }

    /**
     * The when is exhaustive over the sealed Action class, so adding an Action subclass fails to
     * compile until it is mapped here; SendAuthentication gains the fixed verify policy, and
     * SubmitPassword always passes false for the last two arguments.
     */
    override fun mapServiceAction(action: AuthVerifyView.Action): AuthenticationService.Action {
        return when (action) {
            is AuthVerifyView.Action.Initial -> AuthenticationService.Action.Initialize
            is AuthVerifyView.Action.StartAuthVerify -> AuthenticationService.Action.GetUUIDForAuthentication
            is AuthVerifyView.Action.SendAuthentication ->
                AuthenticationService.Action.SendEATAuthenticationRequest(action.uuid, TransmitSettings.AUTH_VERIFY_POLICY)
            is AuthVerifyView.Action.ExitAuthVerify -> {
                // Re-enable biometrics before leaving the verify flow
                AuthViewModel.biometricsEnabled = true
                // The shared AuthViewModel flag is written while mapping, before the service
                // receives ExitAuthVerify, so it is set even if that action never completes.
                AuthenticationService.Action.ExitAuthVerify(action.reasonCode)
            }
            is AuthVerifyView.Action.SubmitPassword ->
                AuthenticationService.Action.AuthenticatorAction.PasswordInput(action.password, action.biometricsEnabled, false, false)
            is AuthVerifyView.Action.SelectLoginMethod -> AuthenticationService.Action.ChangeLoginMethod
        }
    }

    /**
     * Error, Failure, AnonymousPolicyCompleted and AccountLocked all become Loading(false), which
     * only stops loading, for example Loading(true) followed by Failure gives Loading(false);
     * TenantConfigFailure shows NetworkDownError only for ServiceError.Unknown.
     */
    override val reducer: BiFunction<AuthVerifyView.State, AuthenticationService.Result, AuthVerifyView.State>
        get() = BiFunction { previousState, result ->
            when (result) {
                is AuthenticationService.Result.Initialized -> AuthVerifyView.State.Initialized
                is AuthenticationService.Result.LoginWithUUID ->
                    AuthVerifyView.State.ObtainedUUIDData(result.uuid)
                is AuthenticationService.Result.RefetchUUID -> AuthVerifyView.State.RefetchUUID
                is AuthenticationService.Result.Loading -> AuthVerifyView.State.Loading(result.enabled)
                is AuthenticationService.Result.Error,
                is AuthenticationService.Result.Failure,
                is AuthenticationService.Result.AnonymousPolicyCompleted,
                is AuthenticationService.Result.AccountLocked ->
                    AuthVerifyView.State.Loading(enabled = false)
                is AuthenticationService.Result.TenantConfigFailure ->
                    if (result.error is ServiceError.Unknown) AuthVerifyView.State.NetworkDownError
                    else previousState
                else -> previousState
            }
        }

    /**
     * Each read calls service.state() again.
     */
    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() = service.state()

}
