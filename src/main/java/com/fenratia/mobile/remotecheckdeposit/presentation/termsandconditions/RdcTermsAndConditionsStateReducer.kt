/*
 * Turns each service result into the next terms-and-conditions view state and sends one-off events
 * through the sideEffect callback where needed. Loading, loaded data and fetch failure each
 * produce a whole new state. The other results go to extension helpers, which change only a Loaded
 * state and return any other state unchanged. Navigation travels inside the state as a
 * ViewStateSingleEvent, while cancel and scroll-to-error go out through sideEffect.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions

import com.fenratia.mobile.commoninterface.presentation.ViewStateSingleEvent
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.remotecheckdeposit.domain.termsandconditions.RdcTermsAndConditionsService as Service
import com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsView as View
import javax.inject.Inject

class RdcTermsAndConditionsStateReducer @Inject constructor() : MarsV2.StateReducer<View.State, Service.Result, View.Event> {

    override fun reduce(previous: View.State, serviceResult: Service.Result, sideEffect: (View.Event) -> Unit): View.State =
        when (serviceResult) {
            is Service.Result.Loading -> View.State.Loading(true)
            is Service.Result.TermsAndConditions -> View.State.Loaded(
                termsAndConditions = serviceResult.termsAndConditions,
                version = serviceResult.version,
                documentName = serviceResult.documentName,
                accountType = serviceResult.accountType,
                additionalTermsRequired = serviceResult.additionalTermsRequired
            )
            is Service.Result.FetchTermsAndConditionsFailure -> View.State.Failure
            is Service.Result.Canceled -> {
                // Cancel is sent as an event rather than a state change, so the returned state is
                // exactly the previous one.
                sideEffect(View.Event.Cancel)
                previous
            }
            is Service.Result.ProceedToCheckDeposit -> previous.withNavigateToCheckDeposit()
            is Service.Result.TermsAndConditionsAcceptanceRequired -> previous.withNavigateToTermsAndConditions(serviceResult)
            is Service.Result.ConsentUpdated -> previous.withConsentUpdated(serviceResult)
            is Service.Result.AcceptTermsAndConditionsLoading -> previous.withAcceptInProgress()
            is Service.Result.AcceptTermsAndConditionsFailure -> {
                // The scroll event fires even when the state is not Loaded, in which case the
                // helper below leaves the state as it was.
                sideEffect(View.Event.ScrollToError)
                previous.showAcceptanceError()
            }
            is Service.Result.ConsentRequired -> previous.withConsentRequired()
        }

    /**
     * Clearing showNetworkError here means a retry after a failed accept does not keep showing the
     * old error while the new attempt runs.
     */
    fun View.State.withAcceptInProgress(): View.State = when (this) {
        is View.State.Loaded -> copy(acceptingTerms = true, showNetworkError = false)
        else -> this
    }

    fun View.State.showAcceptanceError(): View.State = when (this) {
        is View.State.Loaded -> copy(acceptingTerms = false, showNetworkError = true)
        else -> this
    }

    /**
     * Resetting acceptingTerms ends the in-progress flag once navigation is queued.
     */
    fun View.State.withNavigateToCheckDeposit(): View.State = when (this) {
        is View.State.Loaded -> copy(
            acceptingTerms = false,
            navigationEvent = ViewStateSingleEvent(View.Event.NavigateToCheckDeposit)
        )
        else -> this
    }

    fun View.State.withNavigateToTermsAndConditions(serviceResult: Service.Result.TermsAndConditionsAcceptanceRequired): View.State = when (this) {
        is View.State.Loaded -> copy(
            acceptingTerms = false,
            navigationEvent = ViewStateSingleEvent(View.Event.NavigateToTermsAndConditions(serviceResult.termsDetails))
        )
        else -> this
    }

    /**
     * A fresh ConsentStatus replaces the old one rather than editing it, so a showError set by
     * withConsentRequired is not carried over.
     */
    fun View.State.withConsentUpdated(serviceResult: Service.Result.ConsentUpdated): View.State = when (this) {
        is View.State.Loaded -> copy(
            consentStatus = ConsentStatus(
                consented = serviceResult.consented
            )
        )
        else -> this
    }

    /**
     * The status is rebuilt with only showError given, dropping any consented value set earlier by
     * withConsentUpdated.
     */
    fun View.State.withConsentRequired(): View.State = when (this) {
        is View.State.Loaded -> copy(
            consentStatus = ConsentStatus(
                showError = true
            )
        )
        else -> this
    }
}
