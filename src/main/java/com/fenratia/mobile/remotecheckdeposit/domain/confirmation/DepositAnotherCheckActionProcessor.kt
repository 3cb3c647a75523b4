/*
 * Turns a deposit-another-check action into one restart result; it keeps no state and takes no
 * dependencies.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.confirmation

import com.fenratia.mobile.commonmars.v2.MarsV2
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DepositAnotherCheckActionProcessor @Inject constructor(
) : MarsV2.ActionProcessor<RdcConfirmationService.Action.DepositAnotherCheck, RdcConfirmationService.Result.RestartDepositFlow> {
    override fun process(serviceAction: RdcConfirmationService.Action.DepositAnotherCheck):
            Flow<RdcConfirmationService.Result.RestartDepositFlow> {
        // Cold flow: each collection emits exactly one RestartDepositFlow, then completes.
        return flow {
            emit(
                RdcConfirmationService.Result.RestartDepositFlow
            )
        }
    }

}
