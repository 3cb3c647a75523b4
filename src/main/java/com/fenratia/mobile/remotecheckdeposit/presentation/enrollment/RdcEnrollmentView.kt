/*
 * Declares the closed set of messages for the enrollment screen: the actions the view sends, the
 * one-shot side-effect events it reacts to, and the states it renders. Because each group is
 * sealed, it can be matched exhaustively in a `when`, which the action mapper relies on.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.enrollment

import com.fenratia.mobile.commoninterface.AnalyticEvent
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.EnrollmentStatus

sealed interface RdcEnrollmentView {
    sealed interface Action : MarsV2.ViewAction {
        object FetchEnrollment : Action
        object NavigateToMyProfile : Action
        object NavigateToCallSchwabDialer : Action
        /**
         * This is the only action with a payload, and the mapper passes its event on unchanged.
         */
        data class SendAnalytics(val analyticsEvent: AnalyticEvent) : Action
    }

    sealed interface Event : MarsV2.SideEffect {
        object NavigateToMyProfile : Event
        object NavigateToCallSchwabDialer : Event
    }

    sealed interface State : MarsV2.ViewState {
        /**
         * The view model starts in this state, with the flag at its default of false.
         */
        data class Loading(val loadingEnrollment: Boolean = false) : State

        data class SystemMaintenance(
            val message: String
        ) : State

        object ProceedToCheckDeposit : State

        data class DisplayTermsAndConditions(
            val termsDetails: EnrollmentStatus.TermsAndConditionsAcceptanceRequired
        ) : State

        object NotEligible : State

        data class EmailRequired(
            val message: String,
            val navigatedToMyProfileAlready: Boolean = false
        ) : State

        object Failure : State
    }
}
