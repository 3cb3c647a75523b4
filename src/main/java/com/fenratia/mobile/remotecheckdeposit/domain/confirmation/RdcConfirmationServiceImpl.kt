/*
 * Routes each confirmation action to its own processor and returns that processor's flow as the
 * service's result stream. It keeps no state and does no mapping, so all behaviour lives in the
 * four injected processors.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.confirmation

import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.SendAnalyticsMarsV2ActionProcessor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RdcConfirmationServiceImpl @Inject constructor(
    private val loadConfirmationDataActionProcessor: LoadConfirmationDataActionProcessor,
    private val depositAnotherCheckActionProcessor: DepositAnotherCheckActionProcessor,
    private val viewDepositStatusActionProcessor: ViewDepositStatusActionProcessor,
    private val sendAnalyticsMarsV2ActionProcessor: SendAnalyticsMarsV2ActionProcessor
) : RdcConfirmationService {
    override fun serve(serviceAction: RdcConfirmationService.Action): Flow<RdcConfirmationService.Result> {
        // The when is exhaustive over the sealed Action type and has no else branch, so a new
        // action fails to compile until a branch is added here.
        return when (serviceAction) {
            is RdcConfirmationService.Action.LoadConfirmationData -> loadConfirmationDataActionProcessor.process(
                serviceAction
            )
            is RdcConfirmationService.Action.DepositAnotherCheck -> depositAnotherCheckActionProcessor.process(
                serviceAction
            )
            is RdcConfirmationService.Action.ViewDepositStatus -> viewDepositStatusActionProcessor.process(
                serviceAction
            )
            is RdcConfirmationService.Action.SendAnalytics -> sendAnalyticsMarsV2ActionProcessor.process(serviceAction)
        }
    }
}
