package com.fenratia.mobile.remotecheckdeposit.domain.termsandconditions

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/***************************************************************
 * The implementation of the Domain service which processes
 * Terms and conditions requests
 * @property fetchTermsAndConditionsActionProcessor The action processor for
 * fetching the terms and conditions.
 * @property cancelTermsAndConditionsActionProcessor The action processor for
 * canceling the terms and conditions screen.
 * @property updateConsentActionProcessor The action processor for
 * updating the consent from the user.
 * @property acceptTermsAndConditionsActionProcessor The action processor for
 * accepting the terms and conditions.
 **************************************************************/
class RdcTermsAndConditionsServiceImpl @Inject constructor(
    private val fetchTermsAndConditionsActionProcessor: FetchTermsAndConditionsActionProcessor,
    private val cancelTermsAndConditionsActionProcessor: CancelTermsAndConditionsActionProcessor,
    private val updateConsentActionProcessor: UpdateConsentActionProcessor,
    private val acceptTermsAndConditionsActionProcessor: AcceptTermsAndConditionsActionProcessor
): RdcTermsAndConditionsService {

    /***************************************************************
     * Provides a flow for serving the request
     * based on the service action.
     **************************************************************/
    override fun serve(
        serviceAction: RdcTermsAndConditionsService.Action
    ): Flow<RdcTermsAndConditionsService.Result> {
        // The when is exhaustive because Action is sealed, so no else branch is needed. Adding a
        // new Action subtype makes this fail to compile until a matching branch is added here.
        return when (serviceAction) {
            is RdcTermsAndConditionsService.Action.FetchTermsAndConditions -> {
                // Each action goes to exactly one processor, and the returned Flow is passed on
                // unchanged, so loading and failure results come only from that processor.
                fetchTermsAndConditionsActionProcessor.process(serviceAction)
            }

            is RdcTermsAndConditionsService.Action.Cancel -> {
                cancelTermsAndConditionsActionProcessor.process(serviceAction)
            }

            is RdcTermsAndConditionsService.Action.UpdateConsent -> {
                updateConsentActionProcessor.process(serviceAction)
            }

            is RdcTermsAndConditionsService.Action.AcceptTermsAndConditions -> {
                // The accept action carries version, document name, account type and any
                // additional terms, which the fetch result supplies, so it relies on a prior
                // fetch.
                acceptTermsAndConditionsActionProcessor.process(serviceAction)
            }
        }
    }
}
