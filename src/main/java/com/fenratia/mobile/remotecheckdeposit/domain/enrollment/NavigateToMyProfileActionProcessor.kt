/*
 * Answers a request to open the user's profile with one matching navigation result. Each
 * collection of the cold flow emits that result once and then completes.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.enrollment

import com.fenratia.mobile.commonmars.v2.MarsV2
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NavigateToMyProfileActionProcessor @Inject constructor(): MarsV2.ActionProcessor<RdcEnrollmentService.Action.NavigateToMyProfile, RdcEnrollmentService.Result.NavigateToMyProfile> {
    override fun process(serviceAction: RdcEnrollmentService.Action.NavigateToMyProfile): Flow<RdcEnrollmentService.Result.NavigateToMyProfile> {
        return flow { emit( RdcEnrollmentService.Result.NavigateToMyProfile) }
    }
}
