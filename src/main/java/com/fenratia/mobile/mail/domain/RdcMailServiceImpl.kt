/*
 * Routes each mail-deposit Action to the processor built for its subtype and returns that
 * processor's Flow of Results unchanged. The processors are injected once and serve keeps no
 * state, so each call depends only on the action passed in.
 */
package com.fenratia.mobile.mail.domain

import com.fenratia.mobile.mail.domain.RdcMailService.Action
import com.fenratia.mobile.mail.domain.RdcMailService.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RdcMailServiceImpl @Inject constructor(
    private val fetchMailDataActionProcessor: FetchMailDataActionProcessor,
    private val updateAccountSelectorStateActionProcessor: UpdateMailAccountSelectorStateActionProcessor,
    private val selectAccountActionProcessor: SelectMailAccountActionProcessor,
    private val selectCheckTypeActionProcessor: SelectCheckTypeActionProcessor,
    private val selectRegionActionProcessor: SelectRegionActionProcessor,
    private val navigateToDepositSlipActionProcessor: NavigateToDepositSlipActionProcessor
) : RdcMailService {

    override fun serve(serviceAction: Action): Flow<Result> {
        // The when is an expression with no else branch, so it compiles only while it covers every
        // Action subtype; a new subtype needs its own branch and processor here.
        return when (serviceAction) {
            is Action.FetchMailData -> fetchMailDataActionProcessor.process(serviceAction)
            is Action.UpdateAccountSelectorState -> updateAccountSelectorStateActionProcessor.process(serviceAction)
            is Action.SelectAccount -> selectAccountActionProcessor.process(serviceAction)
            is Action.SelectCheckType -> selectCheckTypeActionProcessor.process(serviceAction)
            is Action.SelectRegion -> selectRegionActionProcessor.process(serviceAction)
            is Action.NavigateToDepositSlip -> navigateToDepositSlipActionProcessor.process(serviceAction)
        }
    }
}
