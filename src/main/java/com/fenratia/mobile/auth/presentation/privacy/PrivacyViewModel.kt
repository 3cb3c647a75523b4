/*
 * View model for the privacy screen. It maps view actions to AuthenticationService actions and
 * folds service results into PrivacyView states. Initial maps to no service action. The reducer
 * turns a service Loading result into greeting text and keeps the previous state for any other
 * result.
 */
package com.fenratia.mobile.auth.presentation.privacy

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class PrivacyViewModel @Inject constructor(private val logEvents: LogEvents, private val service: AuthenticationService)
    : AbstractActionStateViewModel<PrivacyView.Action, PrivacyView.State, AuthenticationService.Action, AuthenticationService.Result>() {

    /**
     * Empty greeting, so the fragment's render skips setting text until a result supplies some.
     */
    override val defaultViewState: PrivacyView.State = PrivacyView.State.Loading("")
    /**
     * Passes every action through unchanged. Publish shares one upstream subscription among the
     * merged branches.
     */
    override val viewActionFilter: ObservableTransformer<PrivacyView.Action, PrivacyView.Action> =
        ObservableTransformer { actions ->
            actions.publish { shared ->
                Observable.merge(
                        listOf(
                                shared
                        )
                )
            }
        }
    override fun mapServiceAction(action: PrivacyView.Action): AuthenticationService.Action? {
        return when (action) {
            is PrivacyView.Action.Initial -> {
                null
            }
        }
    }
    override val reducer: BiFunction<PrivacyView.State, AuthenticationService.Result, PrivacyView.State>
        get() = BiFunction { previousState, result ->
            when (result) {
                is AuthenticationService.Result.Loading -> {
                    // A null displayText becomes "": Loading(null) yields Loading(""), which
                    // render then ignores.
                    PrivacyView.State.Loading(result.displayText ?: "")
                }
                else -> {
                    // Any other result leaves the state as it is.
                    previousState
                }
            }
        }
    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result> get() = service.state()
}
