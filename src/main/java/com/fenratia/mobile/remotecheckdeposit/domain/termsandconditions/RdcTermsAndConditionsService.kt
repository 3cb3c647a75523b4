package com.fenratia.mobile.remotecheckdeposit.domain.termsandconditions

import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.remotecheckdeposit.data.AccountType
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.EnrollmentStatus

/***************************************************************
 * The domain service which fetches the terms and conditions
 * And then processes the actions.
 * @see MarsV2.Service
 **************************************************************/
interface RdcTermsAndConditionsService: MarsV2.Service<RdcTermsAndConditionsService.Action, RdcTermsAndConditionsService.Result> {

    /***************************************************************
     * The sealed interface which encapsulates the actions that can be
     * dispatched to the service.
     **************************************************************/
    sealed interface Action : MarsV2.ServiceAction {

        /***************************************************************
         * The action for fetching the terms and conditions.
         * @property termsAndConditionsDetails The terms and conditions
         * details required to acceptance.
         **************************************************************/
        data class FetchTermsAndConditions(
            val termsAndConditionsDetails: EnrollmentStatus.TermsAndConditionsAcceptanceRequired
        ): Action

        /***************************************************************
         * The action for canceling the terms and conditions screen.
         **************************************************************/
        object Cancel: Action

        /***************************************************************
         * The action for updating the consent from the user.
         * @property consented Flag for whether consent was given.
         **************************************************************/
        data class UpdateConsent(
            val consented: Boolean
        ): Action

        /***************************************************************
         * Action for accepting the terms and conditions.
         * @property consented Flag for whether consent was given.
         * @property version Version of terms and conditions
         * @property documentName Name of the document
         * @property accountType Type of account for the user
         * @property additionalTermsRequired Additional terms and
         * conditions required.
         **************************************************************/
        data class AcceptTermsAndConditions(
            val consented: Boolean,
            val version: String?,
            val documentName: String?,
            val accountType: AccountType,
            val additionalTermsRequired: EnrollmentStatus.TermsAndConditionsAcceptanceRequired?
        ): Action
    }

    /***************************************************************
     * The sealed interface which encapsulates the results of all
     * flows on the terms and conditions screen.
     **************************************************************/
    sealed interface Result : MarsV2.ServiceResult {

        /***************************************************************
         * The result of fetching the terms and conditions.
         * @property termsAndConditions The terms and conditions text
         * to display on the screen.
         * @property additionalTermsRequired Additional terms required
         * for the flow.
         **************************************************************/
        data class TermsAndConditions(
            val termsAndConditions: String,
            val version: String?,
            val documentName: String?,
            val accountType: AccountType,
            val additionalTermsRequired: EnrollmentStatus.TermsAndConditionsAcceptanceRequired?
        ): Result

        /***************************************************************
         * Additional terms required for the flow.
         * @property termsDetails The terms and conditions details required.
         **************************************************************/
        data class TermsAndConditionsAcceptanceRequired(
            val termsDetails: EnrollmentStatus.TermsAndConditionsAcceptanceRequired
        ): Result

        /***************************************************************
         * Represents a loading state for fetching terms and conditions.
         **************************************************************/
        object Loading: Result

        /***************************************************************
         * Represents a loading state for the acceptance terms and conditions.
         **************************************************************/
        object AcceptTermsAndConditionsLoading: Result

        /***************************************************************
         * Represents a failure state for the acceptance terms and conditions.
         * @property error The error that occurred.
         **************************************************************/
        data class AcceptTermsAndConditionsFailure(
            val error: Throwable?
        ): Result

        /***************************************************************
         * Represents a failure state for fetching terms and conditions.
         * @property error The error that occurred.
         **************************************************************/
        data class FetchTermsAndConditionsFailure(
            val error: Throwable
        ): Result

        /***************************************************************
         * Represents a canceled state for the terms and conditions screen.
         **************************************************************/
        object Canceled: Result

        /***************************************************************
         * Represents consent being updated on the terms and conditions screen.
         * @property consented Flag for whether consent was given.
         **************************************************************/
        data class ConsentUpdated(
            val consented: Boolean
        ): Result

        /***************************************************************
         * Represents consent is required on the terms and conditions screen.
         **************************************************************/
        object ConsentRequired: Result

        /***************************************************************
         * Represents a state where the terms and conditions have been
         * accepted and the user can proceed to the next step.
         **************************************************************/
        object ProceedToCheckDeposit: Result
    }
}
