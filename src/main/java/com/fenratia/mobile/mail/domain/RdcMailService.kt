/*
 * Defines the inputs and outputs of a mail deposit service built on MarsV2: callers send Action
 * values and receive Result values. Actions carry the current selections with them, such as
 * account type, region and deposit slip metadata. Results include Loading and Failure alongside
 * outcomes that carry mailing address sections, endorsement instructions and deposit slip
 * sections.
 */
package com.fenratia.mobile.mail.domain

import com.fenratia.mobile.accountselector.domain.RDCAccountSelectorModel
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.mail.domain.model.RdcCheckType
import com.fenratia.mobile.mail.domain.model.RdcMailAccountsData
import com.fenratia.mobile.mail.domain.model.RdcMailingAddressesSectionModel
import com.fenratia.mobile.mail.domain.model.RdcPrintDepositSlipSectionModel
import com.fenratia.mobile.remotecheckdeposit.data.AccountType
import com.fenratia.mobile.remotecheckdeposit.data.DepositSlipMetadata
import com.fenratia.mobile.remotecheckdeposit.data.GetEnrollmentData

/**
 * Uses the nested Action and Result types as the MarsV2 type parameters, so only these sealed
 * types flow through the service.
 */
interface RdcMailService : MarsV2.Service<RdcMailService.Action, RdcMailService.Result> {

    /**
     * Sealed, so a when expression over Action can be exhaustive, and adding a subtype makes every
     * such expression fail to compile until it handles the new case.
     */
    sealed interface Action : MarsV2.ServiceAction {
        object FetchMailData : Action
        /**
         * Only accountId and selectedRegion may be null; the caller must also pass the current
         * enrollment data, check type and slip metadata.
         */
        data class SelectAccount(
            val accountId: String?,
            val enrollmentData: GetEnrollmentData,
            val selectedCheckType: RdcCheckType,
            val selectedRegion: String?,
            val depositSlipsMetadata: List<DepositSlipMetadata>
        ) : Action
        data class SelectCheckType(
            val checkType: RdcCheckType,
            val selectedAccountType: AccountType
        ) : Action
        /**
         * Region is non-null here, unlike selectedRegion in SelectAccount.
         */
        data class SelectRegion(
            val region: String,
            val selectedAccountType: AccountType,
            val depositSlipsMetadata: List<DepositSlipMetadata>
        ) : Action
        data class UpdateAccountSelectorState(val showAccountSelector: Boolean) : Action
        data class NavigateToDepositSlip(val url: String) : Action
    }

    sealed interface Result : MarsV2.ServiceResult {
        object Loading : Result
        data class Failure(val error: Throwable) : Result
        /**
         * accountsData may be null, while the deposit slip section model is always present.
         */
        data class MailData(
            val accountsData: RdcMailAccountsData?,
            val printDepositSlipSectionModel: RdcPrintDepositSlipSectionModel
        ) : Result
        data class AdvisorMailData(
            val mailingAddressesSectionModel: RdcMailingAddressesSectionModel
        ) : Result
        /**
         * Returns the account selector model together with the endorsement instructions and both
         * section models in one result.
         */
        data class AccountSelected(
            val accountSelectorModel: RDCAccountSelectorModel,
            val checkEndorsementInstructions: String,
            val mailingAddressesSectionModel: RdcMailingAddressesSectionModel,
            val printDepositSlipSectionModel: RdcPrintDepositSlipSectionModel
        ) : Result
        data class CheckTypeSelected(
            val selectedCheckType: RdcCheckType,
            val checkEndorsementInstructions: String
        ) : Result
        data class RegionUpdated(
            val mailingAddressesSectionModel: RdcMailingAddressesSectionModel,
            val printDepositSlipSectionModel: RdcPrintDepositSlipSectionModel
        ) : Result
        data class DepositSlipsMetadataUpdate(
            val depositSlipsMetadata: List<DepositSlipMetadata>
        ) : Result
        data class AccountSelectorStateUpdated(val showAccountSelector: Boolean) : Result
        /**
         * Mirrors the Action of the same name and carries the same url field.
         */
        data class NavigateToDepositSlip(val url: String) : Result
    }
}
