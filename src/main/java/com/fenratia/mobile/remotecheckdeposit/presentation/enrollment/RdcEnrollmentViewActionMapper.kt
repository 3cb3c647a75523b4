/*
 * Turns each view action into the service action of the same name, one to one, and copies the
 * analytics event into the service's SendAnalytics; the mapper holds no state.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.enrollment

import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.RdcEnrollmentService
import javax.inject.Inject

class RdcEnrollmentViewActionMapper @Inject constructor() :
    MarsV2.ViewActionMapper<RdcEnrollmentView.Action, RdcEnrollmentService.Action> {
    override fun map(viewAction: RdcEnrollmentView.Action): RdcEnrollmentService.Action =
        when (viewAction) {
            RdcEnrollmentView.Action.FetchEnrollment -> RdcEnrollmentService.Action.FetchEnrollment
            RdcEnrollmentView.Action.NavigateToMyProfile -> RdcEnrollmentService.Action.NavigateToMyProfile
            RdcEnrollmentView.Action.NavigateToCallSchwabDialer -> RdcEnrollmentService.Action.NavigateToCallSchwabDialer
            is RdcEnrollmentView.Action.SendAnalytics -> RdcEnrollmentService.Action.SendAnalytics(viewAction.analyticsEvent)
        }
}
