/*
 * Turns force-change-password view actions into AuthenticationService actions and folds the
 * service's results back into view states. mapServiceAction maps each view action to exactly one
 * service action. serviceState exposes the service's state stream. The reducer combines each
 * service result with the last state to give the next one, starting from Initial.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction

import javax.inject.Inject

/**
 * Force Change Your Password ViewModel.
 */

open class FCYPViewModel @Inject constructor(
	private val logEvents: LogEvents,
	private val service: AuthenticationService
) : AbstractActionStateViewModel<FCYPView.Action, FCYPView.State, AuthenticationService.Action, AuthenticationService.Result>() {

	override val defaultViewState: FCYPView.State = FCYPView.State.Initial

	override val serviceState
		get() = service.state()

	/**
	 * The when is exhaustive over the sealed Action, so adding an Action subclass without a branch
	 * here fails to compile.
	 */
	override fun mapServiceAction(action: FCYPView.Action): AuthenticationService.Action =
		when (action) {
			is FCYPView.Action.Submit -> AuthenticationService.Action.ForceChangePassword(action.newPassword, action.confirmPassword)
			is FCYPView.Action.FailSubmitWithErrors -> AuthenticationService.Action.FailForceChangePassword
		}

	// Shares the action stream and merges it back unchanged
	override val viewActionFilter: ObservableTransformer<FCYPView.Action, FCYPView.Action> =
		ObservableTransformer { actions ->
			actions.publish { shared -> Observable.merge(listOf(shared)) }
		}

	/**
	 * Any result other than Loading and Error returns lastState unchanged. For example, after
	 * Loading(true), such a result keeps the view in Loading(true).
	 */
	override val reducer: BiFunction<FCYPView.State, AuthenticationService.Result, FCYPView.State>
		get() = BiFunction { lastState, result ->
			when (result) {
				is AuthenticationService.Result.Loading -> FCYPView.State.Loading(result.enabled)
				is AuthenticationService.Result.Error -> {
					// Both AuthError kinds collapse into the same Error state, and only
					// displayMessage is carried over from either.
					when (val error = result.error) {
						is AuthError.DisplayError -> FCYPView.State.Error(error.displayMessage)
						is AuthError.DisplayRecoveries -> FCYPView.State.Error(error.displayMessage)
					}
				}
				else -> lastState
			}
		}
}
