/*
 * Runs the enrollment service by routing each action to its own injected processor and returning
 * that processor's flow unchanged.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.enrollment

import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.SendAnalyticsMarsV2ActionProcessor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RdcEnrollmentServiceImpl @Inject constructor(
    private val fetchEnrollmentActionProcessor: FetchEnrollmentActionProcessor,
    private val navigateToMyProfileActionProcessor: NavigateToMyProfileActionProcessor,
    private val navigateToCallSchwabDialerActionProcessor: NavigateToCallSchwabDialerActionProcessor,
    private val sendAnalyticsActionProcessor: SendAnalyticsMarsV2ActionProcessor
) : RdcEnrollmentService {

    /**
     * The when is exhaustive over the sealed Action type, so it needs no else branch, and a new
     * action will not compile until a branch is added here. No state is kept between calls, so
     * actions can be served in any order and more than once.
     */
    override fun serve(serviceAction: RdcEnrollmentService.Action): Flow<RdcEnrollmentService.Result> = when(serviceAction) {
        is RdcEnrollmentService.Action.FetchEnrollment -> fetchEnrollmentActionProcessor.process(serviceAction)
        is RdcEnrollmentService.Action.NavigateToMyProfile -> navigateToMyProfileActionProcessor.process(serviceAction)
        is RdcEnrollmentService.Action.NavigateToCallSchwabDialer -> navigateToCallSchwabDialerActionProcessor.process(serviceAction)
        is RdcEnrollmentService.Action.SendAnalytics -> sendAnalyticsActionProcessor.process(serviceAction)
    }
}
