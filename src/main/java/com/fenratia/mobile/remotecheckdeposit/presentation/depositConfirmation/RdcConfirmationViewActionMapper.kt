package com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation

import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.remotecheckdeposit.domain.confirmation.RdcConfirmationService
import javax.inject.Inject

/**
 * A class responsible for mapping view actions to service actions in the
 * Remote Check Deposit (RDC) Confirmation feature. This class maps user interaction actions
 * from the view layer (e.g., loading confirmation data, depositing another check)
 * to corresponding service actions.
 */
class RdcConfirmationViewActionMapper @Inject constructor() : MarsV2.ViewActionMapper<RdcConfirmationView.Action, RdcConfirmationService.Action> {
    /**
     * A pure one-to-one translation: payloads such as the confirmation number and analytics event
     * are copied into the service action without validation or transformation.
     */
    override fun map(
        viewAction: RdcConfirmationView.Action,
    ): RdcConfirmationService.Action {
        // Exhaustive over the sealed Action type, so every new view action must get a service
        // mapping here.
        return when (viewAction) {
            is RdcConfirmationView.Action.LoadConfirmationData -> RdcConfirmationService.Action.LoadConfirmationData(
                viewAction.confirmationNumber,
            )
            // Object actions compare by identity, so these branches need no is-check.
            RdcConfirmationView.Action.DepositAnotherCheck -> RdcConfirmationService.Action.DepositAnotherCheck
            RdcConfirmationView.Action.ViewDepositStatus -> RdcConfirmationService.Action.ViewDepositStatus
            is RdcConfirmationView.Action.SendAnalytics -> RdcConfirmationService.Action.SendAnalytics(
                viewAction.analyticsEvent,
            )
        }
    }
}
