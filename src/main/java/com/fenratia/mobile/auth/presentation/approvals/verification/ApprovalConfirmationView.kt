/*
 * Contract for the approval confirmation screen. The view sends one of three actions, holds a
 * single Initialized state, and receives EndSession as a one-off event.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.commoninterface.presentation.ActionEventView

interface ApprovalConfirmationView: ActionEventView<ApprovalConfirmationView.Action, ApprovalConfirmationView.State, ApprovalConfirmationView.Event> {
    @StabilityInferred(parameters = 1)
    sealed class State {
        @StabilityInferred(parameters = 1)
        object Initialized : State()
    }

    @StabilityInferred(parameters = 1)
    sealed class Action {
        /**
         * Cancel and End are separate view actions, but the view model maps both to the same
         * service action.
         */
        @StabilityInferred(parameters = 1)
        object CancelMobileApprove : Action()
        @StabilityInferred(parameters = 1)
        object EndMobileApprove : Action()
        @StabilityInferred(parameters = 1)
        object RefreshMobileApproveSession : Action()
    }

    @StabilityInferred(parameters = 1)
    sealed class Event {
        @StabilityInferred(parameters = 1)
        object EndSession : Event()
    }
}
