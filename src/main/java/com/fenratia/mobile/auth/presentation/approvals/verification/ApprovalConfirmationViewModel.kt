/*
 * Turns approval confirmation view actions into AuthenticationService actions, runs them through
 * the service's state transformer, and reduces each result against the current state. The state
 * never leaves Initialized. The only visible effect is an EndSession event, sent when the service
 * reports FinishApproval.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

@StabilityInferred(parameters = 0)
open class ApprovalConfirmationViewModel @Inject constructor(
    private val logger: LogEvents,
    private val service: AuthenticationService
) : AbstractActionStateEventViewModel<
        ApprovalConfirmationView.Action,
        ApprovalConfirmationView.Event,
        ApprovalConfirmationView.State,
        AuthenticationService.Action,
        AuthenticationService.Result
        >() {
    var triggerRefresh: Boolean = false

    override val defaultViewState: ApprovalConfirmationView.State = ApprovalConfirmationView.State.Initialized

    // Publishing the stream and merging only the shared copy passes every action through unchanged
    // and in order.
    override val viewActionFilter: ObservableTransformer<ApprovalConfirmationView.Action, ApprovalConfirmationView.Action> =
        ObservableTransformer { upstream ->
            upstream.publish { shared ->
                Observable.merge(
                    listOf<Observable<ApprovalConfirmationView.Action>>(
                        shared
                    )
                )
            }
        }

    override fun mapServiceAction(action: ApprovalConfirmationView.Action): AuthenticationService.Action {
        return when (action) {
            // Both cancel and end map to EndApprovalSession. The when is exhaustive over the
            // sealed Action, so any new action must be mapped here for this to compile.
            ApprovalConfirmationView.Action.CancelMobileApprove -> AuthenticationService.Action.EndApprovalSession
            ApprovalConfirmationView.Action.EndMobileApprove -> AuthenticationService.Action.EndApprovalSession
            ApprovalConfirmationView.Action.RefreshMobileApproveSession -> AuthenticationService.Action.RefreshMobileApproveSession
        }
    }

    override val reducer: BiFunction<ApprovalConfirmationView.State, AuthenticationService.Result, ApprovalConfirmationView.State>
        get() = BiFunction { previousState, serviceResult ->
            when (serviceResult) {
                is AuthenticationService.Result.FinishApproval -> {
                    // Turns FinishApproval into the EndSession event by passing the previous state
                    // to sendEventRequest. All other results return the state unchanged.
                    sendEventRequest(ApprovalConfirmationView.Event.EndSession,previousState)
                }
                else -> previousState
            }
        }

    // The getter asks the service for its transformer on each access rather than holding one
    // instance.
    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() = service.state()
}
