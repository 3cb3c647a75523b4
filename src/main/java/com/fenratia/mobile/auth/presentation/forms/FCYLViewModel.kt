/*
 * Connects the login-change form to the authentication service and adds checks for a proposed
 * login ID. The overrides give the base class its parts. mapServiceAction turns each form action
 * into a ForceChangeLogin or FailForceChangeLogin request. The reducer folds each service result
 * into the previous form state. Loading and error results replace that state, and every other
 * result leaves it as it was.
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

open class FCYLViewModel @Inject constructor(
        private val logEvents: LogEvents,
        private val service: AuthenticationService
) : AbstractActionStateViewModel<FCYLView.Action, FCYLView.State, AuthenticationService.Action, AuthenticationService.Result>() {

    override val serviceState get() = service.state()

    override val defaultViewState: FCYLView.State
        get() = FCYLView.State.Initial

    override val viewActionFilter =
            ObservableTransformer<FCYLView.Action, FCYLView.Action> {
                // publish shares one upstream subscription among the merged streams; with only one
                // stream in the list, actions pass through unchanged.
                it.publish { sharedViewActions ->
                    Observable.merge(
                            listOf(sharedViewActions)
                    )
                }
            }

    override fun mapServiceAction(action: FCYLView.Action): AuthenticationService.Action {
        return when(action) {
            is FCYLView.Action.Submit -> action.run { AuthenticationService.Action.ForceChangeLogin(newLoginId, confirmNewLoginId) }
            is FCYLView.Action.FailSubmitWithErrors -> AuthenticationService.Action.FailForceChangeLogin
        }
    }

    /**
     * Both error kinds become Error with their displayMessage; any other result returns
     * previousState, so a form in Loading(true) stays there until a Loading or Error result
     * arrives.
     */
    override val reducer
        get() = BiFunction<FCYLView.State, AuthenticationService.Result, FCYLView.State> { previousState, result ->
                when(result) {
                    is AuthenticationService.Result.Loading -> FCYLView.State.Loading(result.enabled)
                    is AuthenticationService.Result.Error ->
                        when(result.error) {
                            is AuthError.DisplayError -> FCYLView.State.Error(result.error.displayMessage)
                            is AuthError.DisplayRecoveries -> FCYLView.State.Error(result.error.displayMessage)
                        }
                    else -> previousState
                }
            }

    /**
     * Counts UTF-16 units; an empty login passes only when minimumLength is zero or negative.
     */
    fun isLoginLengthValid(desiredLogin: String, minimumLength: Int): Boolean {
        return (desiredLogin.length >= minimumLength)
    }

    /**
     * Exact, case-sensitive match: "Ann" and "ann" fail.
     */
    fun isConfirmedLogin(newLogin: String, confirmedLogin: String): Boolean {
        return (newLogin == confirmedLogin)
    }

    /**
     * Counts whatever Character.isLetter accepts, including non-Latin letters; "ab12" with
     * minimumCount 3 counts 2 and returns false.
     */
    fun hasRequiredLetter(desiredLogin: String, minimumCount: Int): Boolean {
        var count = 0
        var i = 0
        while (i < desiredLogin.length) {
            if (Character.isLetter(desiredLogin.get(i))) {
                count++
            }
            i++
        }
        return (count >= minimumCount)
    }

    fun doesNotHaveSpecialCharacters(desiredLogin: String): Boolean {
        // One listed punctuation character anywhere fails the check, so "john_doe" returns false,
        // while spaces, hyphens, dots and digits are not listed and pass.
        if (Regex("[@_!#$%^&*()<>?/|}{~:]+").containsMatchIn(desiredLogin)) {
            return false
        }
        return true
    }
}
