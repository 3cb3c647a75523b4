/*
 * Drives the TOTP code display. The Initial view action becomes the service's Initialize action.
 * UpdateTotp results from service.state() become Update states that copy the code, the TTL, the
 * remaining seconds and the callback. Every other result keeps the current state. The screen
 * starts in Initial. Only the first Initial action reaches the service.
 */
package com.fenratia.mobile.auth.presentation.totp

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.extensions.notOfType
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class TotpCodeViewModel @Inject constructor(
    private val logEvents: LogEvents,
    private val service: AuthenticationService
) : AbstractActionStateViewModel<TotpView.Action, TotpView.State, AuthenticationService.Action, AuthenticationService.Result>() {
    /**
     * Initial is the only Action subtype, so this when covers every case without an else.
     */
    override fun mapServiceAction(action: TotpView.Action) = when (action) {
        is TotpView.Action.Initial -> AuthenticationService.Action.Initialize
    }

    override val defaultViewState: TotpView.State = TotpView.State.Initial

    /**
     * Each UpdateTotp replaces the whole state. This reducer never produces TotpView's Error
     * state.
     */
    override val reducer: BiFunction<TotpView.State, AuthenticationService.Result, TotpView.State> =
        BiFunction { state: TotpView.State, result: AuthenticationService.Result ->
            when (result) {
                is AuthenticationService.Result.UpdateTotp -> {
                    TotpView.State.Update(
                        result.code,
                        result.ttlSeconds,
                        result.remainingSeconds,
                        result.action
                    )
                }
                else -> state
            }
        }

    // Lets only the first Initial action through; all other actions pass unchanged.
    override val viewActionFilter: ObservableTransformer<TotpView.Action, TotpView.Action> =
        ObservableTransformer { actions ->
            actions.publish { o ->
                Observable.merge(
                    o.ofType(TotpView.Action.Initial::class.java)
                        .take(1),
                    o.notOfType(TotpView.Action.Initial::class.java)
                )
            }
        }

    /**
     * As a getter, this calls service.state() again on every read.
     */
    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result> get() =
        service.state()
}
