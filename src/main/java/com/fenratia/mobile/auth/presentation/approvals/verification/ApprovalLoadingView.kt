/*
 * Defines the contract between the loading fragment and its view model: the actions the fragment
 * emits and the two states it renders.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification

import com.fenratia.mobile.commoninterface.presentation.ActionView

internal interface ApprovalLoadingView : ActionView<ApprovalLoadingView.Action, ApprovalLoadingView.State> {

    sealed class Action {
        object Initial : Action()

        /**
         * approve defaults to true, and the fragment never sets it.
         */
        data class StartApprovalsSession(
            val userId: String?,
            val approve: Boolean = true
        ): Action()
    }

    sealed class State {
        object PreInitialized : State()
        object Initialized : State()
    }
}
