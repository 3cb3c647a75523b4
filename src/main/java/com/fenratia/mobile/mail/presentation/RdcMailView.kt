/*
 * Declares the contract for a mail screen as three sealed hierarchies: the states the view
 * renders, the actions it sends, and the side effects it receives. Because each hierarchy is
 * sealed, a when over State, Action or Event can be exhaustive without an else branch.
 */
package com.fenratia.mobile.mail.presentation

import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.mail.domain.model.RdcCheckType
import com.fenratia.mobile.mail.domain.model.RdcMailAccountsData
import com.fenratia.mobile.mail.domain.model.RdcMailingAddressesSectionModel
import com.fenratia.mobile.mail.domain.model.RdcPrintDepositSlipSectionModel
import com.fenratia.mobile.remotecheckdeposit.data.AccountType
import com.fenratia.mobile.remotecheckdeposit.data.DepositSlipMetadata
import com.fenratia.mobile.remotecheckdeposit.data.GetEnrollmentData

interface RdcMailView {
    sealed interface State : MarsV2.ViewState {
        data class Loading(
            val loadingMailData: Boolean = false,
        ) : State

        object Failure : State

        /**
         * Only the account data and the deposit slip section are required. The other fields
         * default to a hidden selector, the CORPORATE_THIRD_PARTY check type, empty endorsement
         * text and no mailing addresses.
         */
        data class Loaded(
            val accountsData: RdcMailAccountsData?,
            val printDepositSlipSectionModel: RdcPrintDepositSlipSectionModel,
            val showAccountSelector: Boolean = false,
            val selectedCheckType: RdcCheckType = RdcCheckType.CORPORATE_THIRD_PARTY,
            val checkEndorsementInstructions: String = "",
            val mailingAddressesSectionModel: RdcMailingAddressesSectionModel? = null,
        ) : State

        /**
         * Holds only a non-null mailing addresses model, with no account or deposit slip data.
         */
        data class AdvisorMailInstructions(val mailingAddressesSectionModel: RdcMailingAddressesSectionModel) : State
    }

    sealed interface Action : MarsV2.ViewAction {
        object FetchMailData : Action
        data class UpdateAccountSelectorState(val showAccountSelector: Boolean) : Action
        /**
         * The account id may be null, while the enrollment data, check type, region and slip
         * metadata always travel with it in the same action.
         */
        data class SelectAccount(
            val accountId: String?,
            val enrollmentData: GetEnrollmentData,
            val selectedCheckType: RdcCheckType,
            val selectedRegion: String?,
            val depositSlipsMetadata: List<DepositSlipMetadata>
        ) : Action
        data class NavigateToDepositSlip(val url: String) : Action
        data class SelectCheckType(val checkType: RdcCheckType, val selectedAccountType: AccountType, ) : Action
        data class SelectRegion(val region: String, val selectedAccountType: AccountType, val depositSlipsMetadata: List<DepositSlipMetadata>) : Action
    }

    sealed interface Event : MarsV2.SideEffect {
        /**
         * Shares its name and url field with Action.NavigateToDepositSlip, so references must
         * qualify it by its enclosing type.
         */
        data class NavigateToDepositSlip(val url: String) : Event
        data object FocusAccountPicker : Event
        data object AnnounceFdicSign : Event
    }
}
