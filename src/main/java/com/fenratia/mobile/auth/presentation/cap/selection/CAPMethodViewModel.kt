/*
 * Supplies the pieces the base view model wires together: the view's Submit becomes a
 * SelectAuthenticator service action, the service's state transformer turns actions into results,
 * and the reducer folds each result into a view state starting from Initial. Loading results
 * become Loading states carrying the same enabled flag, both known error kinds become Error states
 * holding the display message, and any other result leaves the current state unchanged.
 */
package com.fenratia.mobile.auth.presentation.cap.selection

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class CAPMethodViewModel @Inject constructor(
    private val logEvents: LogEvents,
    private val service: AuthenticationService
) : AbstractActionStateViewModel<
    CAPMethodView.Action,
    CAPMethodView.State,
    AuthenticationService.Action,
    AuthenticationService.Result
    >() {

    override val defaultViewState: CAPMethodView.State
        get() = CAPMethodView.State.Initial

    override val reducer: BiFunction<CAPMethodView.State, AuthenticationService.Result, CAPMethodView.State>
        get() = BiFunction { currentViewState: CAPMethodView.State, result: AuthenticationService.Result ->
            when (result) {
                is AuthenticationService.Result.Loading -> {
                    CAPMethodView.State.Loading(enabled = result.enabled)
                }
                is AuthenticationService.Result.Error -> {
                    // Both error kinds map to the same Error state, so only displayMessage reaches
                    // the view from either of them.
                    when (val error = result.error) {
                        is AuthError.DisplayError -> {
                            CAPMethodView.State.Error(
                                message = error.displayMessage
                            )
                        }
                        is AuthError.DisplayRecoveries -> {
                            CAPMethodView.State.Error(
                                message = error.displayMessage
                            )
                        }
                    }
                }
                else -> {
                    // Any result other than Loading or Error returns currentViewState, so the
                    // screen keeps whatever it showed before.
                    currentViewState
                }
            }
        }

    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() = service.state()

    override fun mapServiceAction(action: CAPMethodView.Action): AuthenticationService.Action {
        // Because this when is an expression over the sealed Action, adding a new view action will
        // not compile until it is mapped here.
        return when (action) {
            is CAPMethodView.Action.Submit -> {
                AuthenticationService.Action.SelectAuthenticator(action.authenticator)
            }
        }
    }

    // Merging a one-element list passes every action through unchanged; publish lets any branches
    // added to that list share one upstream subscription.
    override val viewActionFilter: ObservableTransformer<CAPMethodView.Action, CAPMethodView.Action> =
        ObservableTransformer { actions: Observable<CAPMethodView.Action> ->
            actions.publish { shared ->
                Observable.merge(
                    listOf(shared)
                )
            }
        }
}
