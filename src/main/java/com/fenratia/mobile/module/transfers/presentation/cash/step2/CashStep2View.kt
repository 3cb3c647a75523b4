/*
 * Defines the contract for the second step of a cash transfer: the actions the screen sends, the
 * parcelable arguments it starts from, the state it renders and the events it emits. Args arrive
 * through LoadScreen, and State has an initialArguments slot of the same type beside its own
 * copies of the display fields. Agreement rows are kept as AgreementState entries and changed by
 * actions that address a row by position. SubmitClicked carries a whole State, and NavigateToStep3
 * carries display values, dates, messages and the validated pair key onward.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.step2

import android.os.Parcelable
import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import com.fenratia.mobile.module.transfers.data.model.AchValidateDatesData
import com.fenratia.mobile.module.transfers.data.model.Agreement
import com.fenratia.mobile.module.transfers.data.model.Agreements
import com.fenratia.mobile.module.transfers.data.model.TransferMessage
import com.fenratia.mobile.module.transfers.domain.model.IraDistributionSummaryDetails
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.PaymentType
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

/**
 * Binds the three nested types as the type arguments of ActionEventView.
 */
interface CashStep2View : ActionEventView<CashStep2View.Action, CashStep2View.State, CashStep2View.Event> {

    sealed class Action {
        /**
         * Carries the Args the screen starts from.
         */
        data class LoadScreen(
            val initialArguments: Args
        ) : Action()
        object DismissDialog : Action()
        /**
         * Sends the new consent value for one row rather than a toggle, so repeating it leaves the
         * row unchanged.
         */
        data class AgreementConsentChanged(val position: Int, val isConsenting: Boolean) : Action()
        /**
         * Like consent, expansion is set to an explicit value for the row at that position.
         */
        data class AgreementExpandedChanged(val position: Int, val isExpanded: Boolean) : Action()
        /**
         * Carries a full State snapshot, including submitCount and initialArguments, with the
         * click.
         */
        data class SubmitClicked(val state: State) : Action()
    }

    @Parcelize
    data class Args(
        val validatedPairKey: String,
        val fromAccountTruncatedName: String,
        val toAccountTruncatedName: String,
        val contributionYear: String?,
        val frequencyToDisplay: String,
        val frequencyToSubmit: MoveMoneyFrequency,
        val paymentTypeToSubmit: PaymentType?,
        val paymentTypeToDisplay: String?,
        val amountToDisplay: String,
        val amountToSubmit: BigDecimal,
        val date1: LocalDate,
        val date2: LocalDate?,
        val messages: List<TransferMessage>,
        val agreements: Agreements,
        val achValidateDates: AchValidateDatesData? = null,
        val isEditFlow: Boolean,
        val isThirdPartyTransfer: Boolean = false,
        val thirdPartyLastName: String = "",
        val thirdPartyPhoneNumber: String = "",
        val thirdPartyToAccountNickName : String = "",
        val thirdPartyToAccountId : String = "",
        val isNonReportableTransfer: Boolean,
        val isTweAndDistributionShown: Boolean,
        val iraDistributionSummaryDetails: IraDistributionSummaryDetails? = null,
        val iraDistributionTypeGross: Boolean
    ) : Parcelable

    /**
     * Every field has a default, so State() builds an empty screen; the non-null date1 defaults to
     * LocalDate.MIN. iraDistributionTypeGross defaults to true here, while Args has no default for
     * it.
     */
    data class State(
        val loading: Boolean = false,
        val errorMessage: String? = "",
        val fromAccount: String = "",
        val toAccount: String = "",
        val contributionYear: String? = null,
        val paymentTypeToDisplay: String? = null,
        val amountToDisplay: String = "",
        val frequencyToDisplay: String = "",
        val date1: LocalDate = LocalDate.MIN,
        val date2: LocalDate? = null,
        val isBannerMessageVisible: Boolean = false,
        val messages: List<TransferMessage> = emptyList(),
        val agreements: List<AgreementState> = emptyList(),
        val initialArguments : Args? = null,
        val submitCount: Int = 0,
        val thirdPartyLastName : String = "",
        val thirdPartyPhoneNumber : String = "",
        val iraDistributionSummaryDetails: IraDistributionSummaryDetails? = null,
        val isNonReportableTransfer: Boolean = false,
        val isTweAndDistributionShown: Boolean = false,
        val iraDistributionTypeGross: Boolean = true,
        val isFTUError: Boolean = false
    )

    /**
     * A new row starts expanded, not consenting and without an error.
     */
    data class AgreementState(
        val agreement: Agreement = Agreement("", "", false),
        val isConsenting: Boolean = false,
        val isExpanded: Boolean = true,
        val isError: Boolean = false
    )

    sealed class Event {
        /**
         * Holds display strings rather than the typed submit values from Args.
         */
        data class NavigateToStep3(
            val accountFrom: String,
            val accountTo: String,
            val contributionYear: String?,
            val validatedPairKey: String,
            val frequencyToDisplay: String,
            val paymentTypeToDisplay: String?,
            val amountToDisplay: String,
            val date1: LocalDate,
            val date2: LocalDate?,
            val messages: List<TransferMessage>,
            val achValidateDates: AchValidateDatesData?,
            val isThirdPartyTransfer: Boolean = false,
            val thirdPartyLastName : String = "",
            val thirdPartyPhoneNumber : String = "",
            val iraDistributionSummaryDetails: IraDistributionSummaryDetails? = null,
            val isNonReportableTransfer: Boolean,
            val isTweAndDistributionShown: Boolean
        ) : Event()

    }
}
