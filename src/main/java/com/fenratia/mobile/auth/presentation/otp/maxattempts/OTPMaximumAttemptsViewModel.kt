/*
 * Drives the screen shown once OTP attempts are used up. It turns the view's NextStep action into
 * a FinishClweForm call on the AuthenticationService. It exposes that service's state stream. The
 * view state stays at Initial because the reducer returns the previous state for every result.
 */
package com.fenratia.mobile.auth.presentation.otp.maxattempts

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * ViewModel for the [OTPMaxAttemptsView]
 *<br></br>
 * You can alter existing or add new Actions to the [OTPMaximumAttemptsViewModel]
 *
 */
open class OTPMaximumAttemptsViewModel @Inject constructor(logEvents: LogEvents, service: AuthenticationService) :
    AbstractActionStateEventViewModel<OTPMaxAttemptsView.Action, OTPMaxAttemptsView.Event, OTPMaxAttemptsView.State, AuthenticationService.Action, AuthenticationService.Result>() {

    /**
     * Publishes the action stream and merges only that one shared copy back, so every action
     * passes through unfiltered and in its original order.
     */
    override val viewActionFilter =
        ObservableTransformer<OTPMaxAttemptsView.Action, OTPMaxAttemptsView.Action> { actions ->
            actions.publish { shared -> Observable.merge(listOf<Observable<OTPMaxAttemptsView.Action>>(shared)) }
        }


    /**
     * Being a getter, this reads service only when accessed, not while the class initialises its
     * properties.
     */
    override val serviceState get() = service.state()

    override fun mapServiceAction(action: OTPMaxAttemptsView.Action) = when (action) {
        is OTPMaxAttemptsView.Action.NextStep -> AuthenticationService.Action.ClweAction.FinishClweForm(action.json)
    }

    /**
     * A new BiFunction is built on each access; it ignores every service result and keeps the
     * current state.
     */
    override val reducer get() =
        BiFunction<OTPMaxAttemptsView.State, AuthenticationService.Result, OTPMaxAttemptsView.State> { previousState, _ ->
            previousState
        }

    override val defaultViewState: OTPMaxAttemptsView.State = OTPMaxAttemptsView.State.Initial

    private val logEvents: LogEvents
    private val service: AuthenticationService

    init {
        this.logEvents = logEvents
        this.service = service
    }

}
