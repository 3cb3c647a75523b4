/*
 * Translates approval-screen actions into AuthenticationService actions and folds the service's
 * results back into screen states. The overrides supply the parts of the base class's action-state
 * flow: a filter over view actions, a mapping to service actions, the transformer from
 * service.state() that yields results, and a reducer over results, with Initialized as the
 * starting state.
 */
package com.fenratia.mobile.auth.presentation.approvals.authentication

import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

open class AuthenticationApprovalViewModel @Inject
constructor(private val service: AuthenticationService) : AbstractActionStateViewModel<AuthenticationApprovalView.Action, AuthenticationApprovalView.State, AuthenticationService.Action, AuthenticationService.Result>() {

    override val defaultViewState: AuthenticationApprovalView.State = AuthenticationApprovalView.State.Initialized

    // The when is exhaustive over the sealed Action, so adding an Action subclass requires a
    // branch here; recovery options and the error promise are passed on unchanged.
    override fun mapServiceAction(action: AuthenticationApprovalView.Action): AuthenticationService.Action {
        return when (action) {
            is AuthenticationApprovalView.Action.UseADifferentMethod ->
                AuthenticationService.Action.UseADifferentMethod(action.recoveryOptions, action.errorPromise)
            is AuthenticationApprovalView.Action.ResendRequest -> AuthenticationService.Action.ResendRequest
            is AuthenticationApprovalView.Action.TrustDevice ->
                AuthenticationService.Action.TrustedDeviceAuthenticationApproval(action.trustDevice)
        }
    }

    // publish shares a single upstream subscription, and merging a one-element list re-emits every
    // action as is, so no action is dropped here.
    override val viewActionFilter: ObservableTransformer<AuthenticationApprovalView.Action, AuthenticationApprovalView.Action> =
        ObservableTransformer { actions ->
            actions.publish { shared ->
                Observable.merge<AuthenticationApprovalView.Action>(listOf(shared))
            }
        }

    // For example, an AuthenticationApprovalExpired result becomes Failure with the timer icon and
    // expired title; any result not listed keeps previousState, so the screen stays as it was.
    override val reducer: BiFunction<AuthenticationApprovalView.State, AuthenticationService.Result, AuthenticationApprovalView.State>
        get() = BiFunction { previousState, result ->
            when (result) {

                is AuthenticationService.Result.AuthenticationApprovalTrustDevice -> AuthenticationApprovalView.State.TrustedDevice
                is AuthenticationService.Result.AuthenticationApprovalRejected -> AuthenticationApprovalView.State.Failure(
                        result.recoveryOptions,
                        result.errorPromise,
                        R.drawable.sws_ic_icon_warning,
                        R.string.sws_approval_rejected_title)
                is AuthenticationService.Result.AuthenticationApprovalExpired -> AuthenticationApprovalView.State.Failure(
                        result.recoveryOptions,
                        result.errorPromise,
                        R.drawable.sws_ic_icon_timer_2color,
                        R.string.sws_approval_expired_title )
                else -> previousState
            }
        }

    // As a getter, this calls service.state() again on every read rather than caching one
    // transformer.
    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() = service.state()
}
