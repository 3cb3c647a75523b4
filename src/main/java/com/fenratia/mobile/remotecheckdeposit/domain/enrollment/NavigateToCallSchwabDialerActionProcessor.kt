/*
 * Handles the dialer navigation action with a flow that emits one navigation result and then
 * completes. It has no injected dependencies and does no other work, so the result only signals
 * the UI to open the dialer.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.enrollment

import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.RdcEnrollmentService.Action
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.RdcEnrollmentService.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class NavigateToCallSchwabDialerActionProcessor @Inject constructor(): MarsV2.ActionProcessor<Action.NavigateToCallSchwabDialer, Result.NavigateToCallSchwabDialer> {
    override fun process(serviceAction: Action.NavigateToCallSchwabDialer): Flow<Result.NavigateToCallSchwabDialer> = flow {
        emit(Result.NavigateToCallSchwabDialer)
    }
}
