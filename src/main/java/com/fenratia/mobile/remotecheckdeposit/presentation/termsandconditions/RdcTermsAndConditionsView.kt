/*
 * Defines the contract for the screen where the user accepts remote check deposit terms: the
 * states it can show, the actions the user sends, and the one-off events it reacts to.
 * RdcTermsAndConditionsViewActionMapper turns each Action into a service action, and the Loaded
 * state keeps the document details that an accept action later sends back.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions

import com.fenratia.mobile.commoninterface.presentation.ViewStateSingleEvent
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.remotecheckdeposit.data.AccountType
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.EnrollmentStatus.TermsAndConditionsAcceptanceRequired

/**
 * Holds definitions of related entities for RdcTermsAndConditions Compose view.
 *
 */
interface RdcTermsAndConditionsView {

    sealed interface State : MarsV2.ViewState {
        /**
         * The view model starts in Loading(), so loadingTerms is false at first.
         */
        data class Loading(val loadingTerms: Boolean = false) : State
        object Failure : State

        /**
         * Only this state holds navigationEvent, so navigation is reported from a loaded screen,
         * and acceptingTerms and showNetworkError both start as false.
         */
        data class Loaded(
            val termsAndConditions: String,
            val version: String?,
            val documentName: String?,
            val accountType: AccountType,
            val additionalTermsRequired: TermsAndConditionsAcceptanceRequired?,
            val consentStatus: ConsentStatus = ConsentStatus(),
            val acceptingTerms: Boolean = false,
            val navigationEvent: ViewStateSingleEvent<Event>? = null,
            val showNetworkError: Boolean = false
        ) : State
    }

    sealed interface Action : MarsV2.ViewAction {
        data class FetchTermsAndConditions(val termsAndConditionsDetails: TermsAndConditionsAcceptanceRequired) : Action
        object Cancel : Action
        data class UpdateConsent(val consented: Boolean) : Action
        /**
         * Repeats version, documentName, accountType and additionalTermsRequired from Loaded, so
         * the accept request is built from the loaded document's own values plus the consent flag.
         */
        data class AcceptTermsAndConditions(
            val consented: Boolean,
            val version: String?,
            val documentName: String?,
            val accountType: AccountType,
            val additionalTermsRequired: TermsAndConditionsAcceptanceRequired?
        ) : Action
    }

    sealed interface Event : MarsV2.SideEffect {
        object Cancel : Event
        object NavigateToCheckDeposit : Event
        /**
         * Carries the same TermsAndConditionsAcceptanceRequired type that FetchTermsAndConditions
         * takes, so its payload can start another terms fetch.
         */
        data class NavigateToTermsAndConditions(val termsDetails: TermsAndConditionsAcceptanceRequired) : Event
        object ScrollToError : Event
    }
}
