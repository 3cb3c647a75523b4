/*
 * Turns an update-consent action into a single consent-updated result, carrying the action's
 * consented value through unchanged; nothing else is read or stored.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.termsandconditions

import com.fenratia.mobile.commonmars.v2.MarsV2
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateConsentActionProcessor @Inject constructor()
    : MarsV2.ActionProcessor<RdcTermsAndConditionsService.Action.UpdateConsent, RdcTermsAndConditionsService.Result.ConsentUpdated> {

    override fun process(serviceAction: RdcTermsAndConditionsService.Action.UpdateConsent):
            Flow<RdcTermsAndConditionsService.Result.ConsentUpdated> = flow {
        // Cold flow: the one emission happens only when a collector subscribes.
        emit(RdcTermsAndConditionsService.Result.ConsentUpdated(serviceAction.consented))
    }
}
