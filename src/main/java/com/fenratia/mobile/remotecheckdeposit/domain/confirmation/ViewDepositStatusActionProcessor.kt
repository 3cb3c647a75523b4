/*
 * Turns a view-deposit-status action into one navigation result; it keeps no state and takes no
 * dependencies.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.confirmation

import com.fenratia.mobile.commonmars.v2.MarsV2
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ViewDepositStatusActionProcessor @Inject constructor(
) : MarsV2.ActionProcessor<RdcConfirmationService.Action.ViewDepositStatus, RdcConfirmationService.Result.NavigateToDepositStatus> {
    override fun process(serviceAction: RdcConfirmationService.Action.ViewDepositStatus):
            Flow<RdcConfirmationService.Result.NavigateToDepositStatus> {
        // Cold flow: each collection emits exactly one NavigateToDepositStatus, then completes.
        return flow {
            emit(
                RdcConfirmationService.Result.NavigateToDepositStatus
            )
        }
    }

}
