/*
 * View model of the trust-device step. Each NextStep action passes unchanged through
 * viewActionFilter, becomes a FinishClweForm service action, and runs through the authentication
 * service's state transformer. Results never alter the screen, since the reducer always returns
 * the previous state, so the view stays Initial.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.trustdevice

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

open class ClweTrustViewModel @Inject constructor(
    private val logEvents: LogEvents,
    private val service: AuthenticationService,
) :
    AbstractActionStateEventViewModel<ClweTrustView.Action, ClweTrustView.Event, ClweTrustView.State, AuthenticationService.Action, AuthenticationService.Result>() {

    override val defaultViewState: ClweTrustView.State = ClweTrustView.State.Initial

    override fun mapServiceAction(action: ClweTrustView.Action): AuthenticationService.Action {
        return when (action) {
            is ClweTrustView.Action.NextStep -> AuthenticationService.Action.ClweAction.FinishClweForm(action.json)
        }
    }

    override val reducer: BiFunction<ClweTrustView.State, AuthenticationService.Result, ClweTrustView.State>
        get() = BiFunction{ previousState, result -> previousState}

    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() = service.state()

    override val viewActionFilter: ObservableTransformer<ClweTrustView.Action, ClweTrustView.Action> =
        ObservableTransformer {
            // A one-source merge over a shared publish emits every action unchanged.
            it.publish { shared -> Observable.merge(listOf(shared)) }
        }
}
