/*
 * View model that forwards the screen's exit action to AuthenticationService and keeps the screen
 * in its Initial state. It supplies the pieces AbstractActionStateViewModel works with: a filter
 * over view actions, a mapping to service actions, the service's state transformer, and a reducer
 * over its results.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.dualexperience

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

open class ClweDualExperienceViewModel @Inject constructor(
    private val logEvents: LogEvents,
    private val service: AuthenticationService
) : AbstractActionStateViewModel<
    ClweDualExperienceView.Action,
    ClweDualExperienceView.State,
    AuthenticationService.Action,
    AuthenticationService.Result
    >() {

    override val defaultViewState: ClweDualExperienceView.State
        get() = ClweDualExperienceView.State.Initial

    // publish shares one upstream subscription. With only the shared stream in the merge, every
    // action passes through unchanged.
    override val viewActionFilter = ObservableTransformer<ClweDualExperienceView.Action, ClweDualExperienceView.Action> { actions ->
        actions.publish { shared ->
            Observable.merge(
                listOf(
                    shared,
                )
            )
        }
    }

    // Initial maps to null because it has no service counterpart, while ExitDualExperience maps to
    // the service's Clwe exit action.
    override fun mapServiceAction(action: ClweDualExperienceView.Action): AuthenticationService.Action? {
        return when (action) {
            is ClweDualExperienceView.Action.Initial -> null
            is ClweDualExperienceView.Action.ExitDualExperience -> AuthenticationService.Action.ClweAction.ExitDualExperience
        }
    }

    // Ignores every service result, so the state stays whatever it was, which is Initial by
    // default.
    override val reducer: BiFunction<ClweDualExperienceView.State, AuthenticationService.Result, ClweDualExperienceView.State>
        get() = BiFunction { state, _ -> state }

    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() = service.state()
}
