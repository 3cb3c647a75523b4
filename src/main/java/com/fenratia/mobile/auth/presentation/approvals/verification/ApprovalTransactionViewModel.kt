/*
 * Connects the approval screen to AuthenticationService for an action-state-event base class.
 * Screen actions are translated into service actions, service.state() turns those into results,
 * and the reducer folds each result into a screen state, starting from PreInitialized. Two results
 * also emit one-off events that make the screen leave or end the session.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.TransmitSettings
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction

import javax.inject.Inject

open class ApprovalTransactionViewModel @Inject constructor(
        private val logger: LogEvents,
        private val service: AuthenticationService)
    : AbstractActionStateEventViewModel<ApprovalView.Action, ApprovalView.Event, ApprovalView.State, AuthenticationService.Action, AuthenticationService.Result>() {

    /**
     * Screen state before the service has reported initialization.
     */
    override val defaultViewState: ApprovalView.State = ApprovalView.State.PreInitialized

    // Shares the incoming view actions and passes them through unchanged
    override val viewActionFilter: ObservableTransformer<ApprovalView.Action, ApprovalView.Action> = ObservableTransformer {
        it.publish { shared ->
            Observable.merge(listOf(shared))
        }
    }

    /**
     * The when is exhaustive over the sealed Action, so a new Action subtype fails to compile
     * until it is mapped here. Every branch returns non-null, although the return type allows
     * null. Approve and Reject pass their ApprovalItem through unchanged. Authenticate pairs the
     * UUID with the fixed TransmitSettings device-management policy.
     */
    override fun mapServiceAction(action: ApprovalView.Action): AuthenticationService.Action? {
        return when (action) {
            is ApprovalView.Action.Initial ->
                AuthenticationService.Action.Initialize
            is ApprovalView.Action.StartApprovalsSession -> {
                AuthenticationService.Action.StartApprovals(action.userId)
            }
            is ApprovalView.Action.FetchMobileApproval -> AuthenticationService.Action.FetchMobileApproval
            is ApprovalView.Action.GetUUIDForAuthenticate -> AuthenticationService.Action.GetUUIDForAuthentication
            is ApprovalView.Action.AwaitDialogResponse -> AuthenticationService.Action.AwaitDialogResponse
            is ApprovalView.Action.Authenticate -> AuthenticationService.Action.SendEATAuthenticationRequest(action.uuid, TransmitSettings.DEVICE_MANAGEMENT_POLICY)
            is ApprovalView.Action.Approve -> AuthenticationService.Action.AuthenticatorAction.Approve(action.approval)
            is ApprovalView.Action.Reject -> AuthenticationService.Action.AuthenticatorAction.Deny(action.approval)
            is ApprovalView.Action.Timeout -> AuthenticationService.Action.AuthenticatorAction.Timeout
        }
    }

    /**
     * A getter, so each read builds a new BiFunction. Several results share one state:
     * ToAwaitDialogState becomes Loading(false), and TenantConfigFailure becomes NetworkDownError.
     * For example, Loading(true) from the service becomes State.Loading(true). Results not listed
     * leave the previous state unchanged.
     */
    override val reducer: BiFunction<ApprovalView.State, AuthenticationService.Result, ApprovalView.State> get() {
        return BiFunction { previousState, result ->
            when (result) {
                is AuthenticationService.Result.Initialized -> ApprovalView.State.Initialized

                is AuthenticationService.Result.Loading -> ApprovalView.State.Loading(result.enabled)

                is AuthenticationService.Result.ToAwaitDialogState -> ApprovalView.State.Loading(false)
                is AuthenticationService.Result.StartPostLoginSession -> ApprovalView.State.StartApprovalsSession

                is AuthenticationService.Result.OpenRequestApproval -> ApprovalView.State.ShowApproval(result.approvalItem)

                is AuthenticationService.Result.LoginWithUUID -> ApprovalView.State.ObtainedUUIDData(result.uuid)
                is AuthenticationService.Result.NetworkDownError -> ApprovalView.State.NetworkDownError
                is AuthenticationService.Result.TenantConfigFailure -> ApprovalView.State.NetworkDownError

                is AuthenticationService.Result.BoundDeviceNotFound -> {
                    // Instead of naming a state, this branch returns whatever sendEventRequest
                    // yields for the event and the previous state.
                    sendEventRequest(ApprovalView.Event.LeaveActivity, previousState)
                }
                is AuthenticationService.Result.FinishApproval -> {
                    sendEventRequest(ApprovalView.Event.EndSession, previousState)
                }
                else -> previousState
            }
        }
    }

    /**
     * Re-read on each access, so it calls service.state() each time.
     */
    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result> get() {
        return service.state()
    }

}
