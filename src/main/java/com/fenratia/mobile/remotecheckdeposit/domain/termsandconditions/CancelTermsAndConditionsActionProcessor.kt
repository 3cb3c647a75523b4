/*
 * Answers a cancel action with a flow that emits exactly one Canceled result and then completes.
 * It does no network or cache work.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.termsandconditions

import com.fenratia.mobile.commonmars.v2.MarsV2
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CancelTermsAndConditionsActionProcessor @Inject constructor() :
	MarsV2.ActionProcessor<RdcTermsAndConditionsService.Action.Cancel, RdcTermsAndConditionsService.Result.Canceled> {
	override fun process(serviceAction: RdcTermsAndConditionsService.Action.Cancel): Flow<RdcTermsAndConditionsService.Result.Canceled> = flow {
		emit(RdcTermsAndConditionsService.Result.Canceled)
	}
}
