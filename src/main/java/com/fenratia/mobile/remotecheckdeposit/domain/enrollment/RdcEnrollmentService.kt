/*
 * Defines the enrollment service's contract: the actions a screen can send and the results the
 * service can emit back. Each action goes through serve, which answers with a flow of results.
 * Both hierarchies are sealed, so a when over them must cover every case. Adding a member makes
 * each such when fail to compile until it gets a branch.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.enrollment

import com.fenratia.mobile.commoninterface.AnalyticEvent
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.SendAnalyticsMarsV2ActionProcessor

interface RdcEnrollmentService: MarsV2.Service<
        RdcEnrollmentService.Action,
        RdcEnrollmentService.Result> {

    sealed interface Action: MarsV2.ServiceAction {
        object FetchEnrollment: Action

        object NavigateToMyProfile: Action

        object NavigateToCallSchwabDialer: Action

        /**
         * Also implements the shared analytics action type, so the common analytics processor can
         * take this action directly.
         */
        data class SendAnalytics(
            override val analyticsEvent: AnalyticEvent
        ) : SendAnalyticsMarsV2ActionProcessor.SendAnalyticsAction, Action
    }

    sealed interface Result: MarsV2.ServiceResult {
        object FetchEnrollmentLoading: Result

        object UserIsEnrolled: Result

        data class FetchEnrollmentFailure(
            val error: Throwable
        ): Result

        object DisplayNotEligibleMessage: Result

        data class DisplaySystemMaintenanceMessage(
            val message: String
        ): Result

        data class DisplayEmailRequiredMessage(
            val message: String
        ): Result

        object NavigateToMyProfile: Result

        object NavigateToCallSchwabDialer: Result

        data class TermsAndConditionsAcceptanceRequired(
            val termsDetails: EnrollmentStatus.TermsAndConditionsAcceptanceRequired
        ): Result
    }
}
