/*
 * Translates each screen action into the service action of the same name, copying every field
 * across unchanged and in the same order. The mapper keeps no state, and its constructor takes no
 * arguments.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions

import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.remotecheckdeposit.domain.termsandconditions.RdcTermsAndConditionsService
import javax.inject.Inject

class RdcTermsAndConditionsViewActionMapper @Inject constructor() :
    MarsV2.ViewActionMapper<RdcTermsAndConditionsView.Action, RdcTermsAndConditionsService.Action> {
    override fun map(viewAction: RdcTermsAndConditionsView.Action): RdcTermsAndConditionsService.Action {
        // This when is an expression over a sealed interface, so it must be exhaustive, and a new
        // View.Action will not compile until it has a branch here.
        return when (viewAction) {
            is RdcTermsAndConditionsView.Action.FetchTermsAndConditions -> RdcTermsAndConditionsService.Action.FetchTermsAndConditions(
                viewAction.termsAndConditionsDetails
            )
            is RdcTermsAndConditionsView.Action.Cancel -> RdcTermsAndConditionsService.Action.Cancel
            is RdcTermsAndConditionsView.Action.UpdateConsent -> RdcTermsAndConditionsService.Action.UpdateConsent(
                viewAction.consented
            )
            is RdcTermsAndConditionsView.Action.AcceptTermsAndConditions -> RdcTermsAndConditionsService.Action.AcceptTermsAndConditions(
                viewAction.consented,
                viewAction.version,
                viewAction.documentName,
                viewAction.accountType,
                viewAction.additionalTermsRequired
            )
        }
    }
}
