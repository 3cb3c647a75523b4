/*
 * Drives the Symantec enrollment form. Submit actions become service enrollment requests, and the
 * reducer folds each service result into the form state. Only loading and error results change
 * that state, and the form starts at Initial.
 */
package com.fenratia.mobile.auth.presentation.forms

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction

import javax.inject.Inject

/**
 * SymantecEnrollmentViewModel
 *
 * View model for Symantec enrollment form
 */
class SymantecEnrollmentViewModel @Inject constructor(
    private val logEvents: LogEvents,
    private val service: AuthenticationService
) : AbstractActionStateViewModel<EnrollmentView.Action, EnrollmentView.State, AuthenticationService.Action, AuthenticationService.Result>() {

    /**
     * A Loading result becomes a Loading state carrying its enabled flag. Any result that is
     * neither Loading nor Error returns previousState unchanged.
     */
    override val reducer: BiFunction<EnrollmentView.State, AuthenticationService.Result, EnrollmentView.State>
        get() = BiFunction { previousState, result ->
            when (result) {
                is AuthenticationService.Result.Loading -> EnrollmentView.State.Loading(result.enabled)
                is AuthenticationService.Result.Error -> {
                    // This when supplies the new state and has no else branch. Both AuthError
                    // kinds give an Error state with the display message, so a new AuthError kind
                    // needs its own branch here.
                    when (val error = result.error) {
                        is AuthError.DisplayError -> {
                            EnrollmentView.State.Error(error.displayMessage)
                        }
                        is AuthError.DisplayRecoveries -> {
                            EnrollmentView.State.Error(error.displayMessage)
                        }
                    }
                }
                else -> previousState
            }
        }

    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() = service.state()

    /**
     * publish shares the action stream and merges a list holding only that shared stream, so every
     * action passes through unchanged.
     */
    override val viewActionFilter: ObservableTransformer<EnrollmentView.Action, EnrollmentView.Action> =
        ObservableTransformer { it.publish { Observable.merge(listOf(it)) } }

    /**
     * Submit is the only action case, so a SymantecEnrollment request is always returned even
     * though the type allows null.
     */
    override fun mapServiceAction(action: EnrollmentView.Action): AuthenticationService.Action? =
        when (action) {
            is EnrollmentView.Action.Submit -> AuthenticationService.Action.SymantecEnrollment(
                action.offerAccepted,
                action.credentialId,
                action.securityCode
            )
        }

    override val defaultViewState: EnrollmentView.State
        get() = EnrollmentView.State.Initial
}
