/*
 * Defines the approval screen's contract: the actions it sends to its view model, the states it
 * renders and the one-off events it receives. The sealed hierarchies let the view model's mapping
 * and reducer use exhaustive when expressions.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification

import com.fenratia.mobile.auth.domain.repos.ApprovalItem
import com.fenratia.mobile.commoninterface.presentation.ActionEventView

interface ApprovalView
    : ActionEventView<ApprovalView.Action, ApprovalView.State, ApprovalView.Event> {

    sealed class Action {
        object Initial : ApprovalView.Action()
        /**
         * userId defaults to null and is forwarded as is to StartApprovals.
         */
        data class StartApprovalsSession(val userId: String? = null) : ApprovalView.Action()
        object FetchMobileApproval: ApprovalView.Action()
        object GetUUIDForAuthenticate : ApprovalView.Action()
        object AwaitDialogResponse : ApprovalView.Action()
        /**
         * The uuid is usually the one delivered by ObtainedUUIDData.
         */
        data class Authenticate(val uuid: String) : ApprovalView.Action()
        data class Approve(val approval: ApprovalItem) : ApprovalView.Action()
        data class Reject(val approval: ApprovalItem) : ApprovalView.Action()
        object Timeout : ApprovalView.Action()
    }

    sealed class State {
        object PreInitialized : State() // means that view model don't received response from service about initialization
        object Initialized : State() // means that view model received from service response success if view model was initialized
        /**
         * The enabled flag is copied from the service's Loading result. ToAwaitDialogState also
         * maps here, with false.
         */
        data class Loading(val enabled: Boolean) : State()
        object StartApprovalsSession : State()
        data class ShowApproval(val approvalItem: ApprovalItem) : State()
        data class ObtainedUUIDData(val uuid: String) : State()
        data class Error(val message: String) : State()
        object NetworkDownError : State()
    }

    // Events are one-off signals, separate from State. The reducer emits LeaveActivity when the
    // bound device is not found and EndSession when the approval finishes.
    sealed class Event {
        object LeaveActivity : Event()
        object EndSession : Event()
    }
}
