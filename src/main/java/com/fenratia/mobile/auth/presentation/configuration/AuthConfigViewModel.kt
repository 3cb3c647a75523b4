/*
 * Turns actions from the authentication configuration screen into authentication service actions
 * and turns the service's results back into screen states. Each override supplies one stage of
 * that path: viewActionFilter puts an Initialize action in front of the view's actions,
 * mapServiceAction converts every action, serviceState runs the converted actions through
 * service.state(), and reducer folds each result into the next state, starting from
 * defaultViewState. Three error results do not get a state of their own. They go through
 * sendEventRequest along with the previous state, and the reducer keeps whatever state that call
 * returns.
 */
package com.fenratia.mobile.auth.presentation.configuration

import com.fenratia.mobile.auth.AuthenticationComponent
import com.fenratia.mobile.auth.TransmitSettings
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.json.JSONObject

class AuthConfigViewModel @Inject constructor(
private val service: AuthenticationService,
private val component: AuthenticationComponent): AbstractActionStateEventViewModel<AuthConfigView.Action, AuthConfigView.Event, AuthConfigView.State, AuthenticationService.Action, AuthenticationService.Result>() {

    /**
     * The state before any result has arrived; it matches the state that an Initialized result
     * produces.
     */
    override val defaultViewState: AuthConfigView.State get() {
        return AuthConfigView.State.Initialized
    }

    /**
     * The when is an expression with no else branch, so it must cover every Action subtype, and a
     * new subtype will not compile until it gets a branch here.
     */
    override fun mapServiceAction(action: AuthConfigView.Action): AuthenticationService.Action {
        return when (action) {
            is AuthConfigView.Action.Initialize -> AuthenticationService.Action.Initialize
            is AuthConfigView.Action.SendExternalAccessToken -> {
                // The payload holds the token from the view and the clientId that
                // component.config() returns at mapping time, sent under the login policy.
                val json = JSONObject()
                json.put("externalAccessToken", action.externalAccessToken)
                json.put("clientId", component.config().clientId)
                AuthenticationService.Action.AnonymousPolicyExternalAccessToken(TransmitSettings.LOGIN_POLICY, json)
            }
            is AuthConfigView.Action.StartConfigurationSession -> AuthenticationService.Action.Configuration
            is AuthConfigView.Action.RegisterAuthenticator -> {
                AuthenticationService.Action.RegisterAuthenticator(action.authenticator)
            }
            is AuthConfigView.Action.ChangeAuthenticator -> {
                AuthenticationService.Action.ChangeAuthenticator(action.authenticator)
            }
            is AuthConfigView.Action.RemoveAuthenticator -> {
                AuthenticationService.Action.RemoveAuthenticator(action.authenticator)
            }
            is AuthConfigView.Action.NetworkDownError -> AuthenticationService.Action.NetworkDownError
        }
    }

    val eventPublisher: PublishSubject<AuthenticationService.Result> = PublishSubject.create()

    /**
     * Built once and kept; every stream that passes through it gets the leading Initialize from
     * filterViewActions.
     */
    override val viewActionFilter: ObservableTransformer<AuthConfigView.Action, AuthConfigView.Action> =
        ObservableTransformer { actions -> filterViewActions(actions) }

    /**
     * Calls service.state() again on every read instead of caching one transformer.
     */
    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result> get() {
        return service.state()
    }

    // Always starts the stream with an Initialize action ahead of the view's own actions
    private fun filterViewActions(actions: Observable<AuthConfigView.Action>): ObservableSource<AuthConfigView.Action> {
                // publish gives the merge a single shared subscription to the upstream actions.
                // Observable.just emits synchronously when merge subscribes to it, and it comes
                // first in the list, so Initialize goes out before anything from shared.
                return actions.publish { shared ->
                    Observable.merge(listOf(
                        Observable.just(AuthConfigView.Action.Initialize).take(1),
                        shared
                    ))
                }
    }

    /**
     * Builds a new BiFunction on every read; all the logic is in reduceResult.
     */
    override val reducer: BiFunction<AuthConfigView.State, AuthenticationService.Result, AuthConfigView.State> get() {
        return BiFunction { state, result -> reduceResult(state, result) }
    }

    /**
     * Starts from previousState, so any result that falls to the else branch leaves the state
     * unchanged. Error and Failure both lead to InvalidSession.
     */
    private fun reduceResult(previousState: AuthConfigView.State, result: AuthenticationService.Result): AuthConfigView.State {
        var state = previousState
        when(result) {
            is AuthenticationService.Result.Initialized -> state = AuthConfigView.State.Initialized
            is AuthenticationService.Result.ShowAuthenticators -> {
                state = AuthConfigView.State.ShowAuthenticators(result.authenticators)
            }
            is AuthenticationService.Result.Loading -> {
                state = AuthConfigView.State.Loading(result.enabled)
            }
            is AuthenticationService.Result.Error -> {
                state = AuthConfigView.State.InvalidSession
            }
            is AuthenticationService.Result.Failure -> {
                state = AuthConfigView.State.InvalidSession
            }
            is AuthenticationService.Result.AnonymousPolicyCompleted -> {
                state = AuthConfigView.State.AnonymousPolicyCompleted
            }
            // Pending while the removal is confirmed, so the list that follows (changed, or the same
            // after a refresh when it is declined) is not dropped as an unchanged state.
            is AuthenticationService.Result.RemoveAuthenticator -> state = AuthConfigView.State.Loading(true)
            is AuthenticationService.Result.ReauthenticationCompleted -> {
                state = AuthConfigView.State.ReauthenticationCompleted
            }
            is AuthenticationService.Result.AccountLocked -> {
                // A locked account reaches the view as AnonymousPolicyRejected, not as a state of
                // its own.
                state = AuthConfigView.State.AnonymousPolicyRejected
            }
            is AuthenticationService.Result.ClearErrorState -> {
                state = AuthConfigView.State.ClearErrorState
            }
            is AuthenticationService.Result.AuthConfigurationError -> {
                // For this error and the two below, the state is whatever sendEventRequest returns
                // when given the event and previousState.
                state = sendEventRequest(AuthConfigView.Event.AuthConfigurationError, previousState)
            }
            is AuthenticationService.Result.CommunicationsError -> {
                state = sendEventRequest(AuthConfigView.Event.CommunicationError, previousState)
            }
            is AuthenticationService.Result.SwitchOffBiometrics -> {
                state = AuthConfigView.State.SwitchOffBiometric
            }
            is AuthenticationService.Result.TenantConfigFailure -> {
                // A tenant configuration failure is reported to the view as the NetworkDownError
                // event.
                state = sendEventRequest(AuthConfigView.Event.NetworkDownError, previousState)
            }
            else -> {}
        }

        return state
    }
}
