/*
 * Declares the typed contract for the first step of a cash transfer screen by plugging three
 * nested types into ActionEventView as its Action, State and Event parameters. Action values
 * describe inputs such as account picks, amounts, dates, frequency and continue. State is one
 * immutable snapshot of everything the screen renders. Event values carry one-shot outcomes such
 * as opening selectors or moving to step 2. State, DateInfo and most Actions and Events are data
 * classes, so changes are made by copying with new values and equality compares every field.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.step1

import androidx.annotation.StringRes
import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import com.fenratia.mobile.module.transfers.data.model.AccountPairData
import com.fenratia.mobile.module.transfers.data.model.AccountType
import com.fenratia.mobile.module.transfers.data.model.AchValidateDatesData
import com.fenratia.mobile.module.transfers.data.model.Agreements
import com.fenratia.mobile.module.transfers.data.model.DefaultTaxWithholding
import com.fenratia.mobile.module.transfers.data.model.EditTransferData
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyContributionDetail
import com.fenratia.mobile.module.transfers.data.model.TransferMessage
import com.fenratia.mobile.module.transfers.data.model.TweDetails
import com.fenratia.mobile.module.transfers.data.model.ValidatePairData
import com.fenratia.mobile.module.transfers.data.model.cash.TransferBlockedCmsContent
import com.fenratia.mobile.module.transfers.domain.cash.processors.CashStep1ContinueActionProcessor
import com.fenratia.mobile.module.transfers.domain.model.IraDistributionSummaryDetails
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.PaymentType
import com.fenratia.mobile.module.transfers.utils.AccountsUtil
import java.math.BigDecimal
import java.time.LocalDate

/**
 * The three type parameters bind this interface to its own nested Action, State and Event, so an
 * implementation cannot mix in types from another screen.
 */
interface CashStep1View : ActionEventView<CashStep1View.Action, CashStep1View.State, CashStep1View.Event> {

    /**
     * Only resultType lacks a default, so a fresh State needs just that value and starts with
     * loading set and only the account picker shown. Other defaults mark unset choices: null
     * accounts, amount and pair data; a selectedIraYearIndex of -1, which matches no index of a
     * list; a paymentTypeErrorId of 0, which is never a valid Android resource id; a zero state
     * tax rate; and a OneTime frequency.
     */
    data class State(
        val resultType: String,
        val loading: Boolean = true,
        val isError: Boolean = false,
        val errorMessage: String? = "",
        val showOnlyAccountPicker: Boolean = true,
        val selectedFrom: MoveMoneyAccount? = null,
        val isTweAndDistributionShown: Boolean = false,
        val isReqContribution: Boolean = false,
        val isIRADistReq: Boolean = false,
        val selectedTo: MoveMoneyAccount? = null,
        val accountsPairData: AccountPairData? = null,
        val validatedPairData: ValidatePairData? = null,
        val achValidateDatesData: AchValidateDatesData? = null,
        val editTweDetails: TweDetails? = null,

        // IRA Distribution
        val iraDistributionSummaryDetails: IraDistributionSummaryDetails? = null, // expose to Step 2 - Summary
        val iraDistributionYtd: String? = null,
        val iraDistributionPrYear: String? = null,
        val showIraDistributionRmd: Boolean = false,
        val iraDistributionRmd: String? = null,
        val iraDistributionTypeGross: Boolean = true,
        val iraDistributionDefaultStateTaxRate: BigDecimal = BigDecimal.ZERO,
        val iraDistributionStateCode: String = "",
        val nraAccntInd: Boolean = false,

        // IRA Contribution
        val showIraContributions: Boolean = false,
        val iraContributions: List<MoveMoneyContributionDetail> = emptyList(),
        val showIraYearPicker: Boolean = false,
        val iraYearItems: List<Int> = emptyList(),
        val selectedIraYearIndex: Int = -1,
        val contributionYear: String? = null,

        // Payment Type
        val showPaymentTypePicker: Boolean = false,
        val paymentTypeItems: List<PaymentType> = emptyList(),
        val paymentType: PaymentType? = null,
        @StringRes val paymentTypeErrorId: Int = 0,

        // amount & date & frequency
        val showAmount: Boolean = false,
        val showOtherAmount: Boolean = false,
        val amount: BigDecimal? = null,
        val dates: Pair<DateInfo, DateInfo> = Pair(DateInfo(), DateInfo()),
        val showFrequency: Boolean = false,
        val frequencyList: List<MoveMoneyFrequency> = emptyList(),
        val frequency: MoveMoneyFrequency = MoveMoneyFrequency.OneTime,
        val bannerMessages: List<TransferMessage> = emptyList(),
        val inlineMessages: List<CashStep1ContinueActionProcessor.InlineMessage> = emptyList(),
        val agreements: Agreements = Agreements(),
        val editTransferFlow: Boolean = false,
        val validatePairKey: String = "",

        // Recurring Money Link
        val isRecurringMoneyLink: Boolean = false,

        val stopContinueOnValidatePairError: Boolean = false,

        val iraWithHoldingBannerMessage: String = "",
        val isNonReportableTransfer: Boolean = false,
        val transferBlockedCmsContent: TransferBlockedCmsContent = TransferBlockedCmsContent(),
        val defaultTaxWithholding: DefaultTaxWithholding = DefaultTaxWithholding.GROSS_SELECTED_NET_ENABLED
    )

    /**
     * Pairs a visibility flag with a date. The defaults are show false and LocalDate.MIN, so the
     * State default of two DateInfo instances starts with both date fields hidden and holding the
     * smallest date LocalDate allows.
     */
    data class DateInfo(
        val show: Boolean = false,
        val selectedDate: LocalDate = LocalDate.MIN
    )

    /**
     * Sealed, so a when over Event is exhaustive and the compiler flags any new subtype a consumer
     * does not handle. NavigateToStep2 carries both a value to submit and a string to display for
     * amount, frequency and payment type, and only its second date may be null.
     */
    sealed class Event {
        data class UpdateAmountMessage(val msg: String?) : Event()
        // Reuses the PickerClick action as its payload, so the selector type, account list and
        // both current selections pass unchanged from the click to the selector that is opened.
        data class ShowAccountSelector(val data: Action.PickerClick) : Event()
        // Carries the full list and the current choice, so the selector can mark which item is
        // already picked.
        data class ShowFrequencySelector(
            val items: List<MoveMoneyFrequency>,
            val selected: MoveMoneyFrequency
        ) : Event()

        // for step2
        data class NavigateToStep2(
            val fromAccountTruncatedName: String,
            val toAccountTruncatedName: String,
            val contributionYear: String?,
            val validatedPairKey: String,
            val frequencyToDisplay: String,
            val frequencyToSubmit: MoveMoneyFrequency,
            val paymentTypeToSubmit: PaymentType?,
            val paymentTypeToDisplay: String?,
            val amountToSubmit: BigDecimal,
            val amountToDisplay: String,
            val date1: LocalDate,
            val date2: LocalDate?,
            val bannerMessages: List<TransferMessage>,
            val agreements: Agreements,
            val achValidateDates: AchValidateDatesData?,
            val isEditFlow: Boolean,
            val iraDistributionSummaryDetails: IraDistributionSummaryDetails? = null,
            val isNonReportableTransfer: Boolean,
            val isTweAndDistributionShown: Boolean,
            val iraDistributionTypeGross: Boolean
        ) : Event()

        // Has the same fields as Action.DateChanged but is a separate type, so a when over Event
        // never matches the action and the two cannot be swapped by mistake.
        data class DateChanged(
            val newDate: LocalDate,
            val accountType: AccountType,
            val isEditFlow: Boolean
        ) : Event()
    }

    /**
     * Sealed like Event. The data object members have no fields and each compares equal only to
     * itself, so they act as plain signals.
     */
    sealed class Action {
        data class PickerClick(
            val selector: AccountsUtil.SelectorType,
            val accounts: List<MoveMoneyAccount>,
            val selectedAccount: MoveMoneyAccount?,
            val otherSelectedAccount: MoveMoneyAccount?,
            val externalAccountMsg: String?
        ) : Action()

        /**
         * Carries the newly chosen account together with both current selections, so a handler can
         * work out the new from and to pair from the action alone.
         */
        data class AccountSelected(
            val selector: AccountsUtil.SelectorType,
            val newSelectedAccount: MoveMoneyAccount,
            val selectedFrom: MoveMoneyAccount?,
            val selectedTo: MoveMoneyAccount?
        ) : Action()


        /**
         * Carries an Int index rather than a year value, matching the Int selectedIraYearIndex
         * field in State.
         */
        data class IraYearSelected(val index : Int) : Action()
        data class PaymentTypeSelected(val paymentType: PaymentType) : Action()
        /**
         * The amount is nullable, so a handler must cope with the case where no amount is given.
         */
        data class AmountChanged(val amount: BigDecimal?) : Action()
        data object OpenFrequencySelector : Action()
        data object DismissDialog : Action()
        data class FrequencySelected(val selectedItem: MoveMoneyFrequency) : Action()
        data object Finish : Action()
        /**
         * The amount travels with the date, so a handler has both without reading State.
         * dateFieldNumber is a plain Int naming the date field.
         */
        data class DateSelectedByUser(val dateFieldNumber: Int, val date: LocalDate, val amount: BigDecimal?) :
            Action()

        /**
         * Carries a whole State snapshot, so continue handling works from the values captured when
         * the action was built rather than from any later update.
         */
        data class ContinueClicked(val state: State) : Action()
        data object GetAccountPairData : Action()

        data class DateChanged(
            val newDate: LocalDate,
            val accountType: AccountType,
            val isEditFlow: Boolean
        ) : Action()

        // Edit transfer
        data class LoadEditTransferFlow(val editTransferData: EditTransferData) : Action()

        //IRA Distribution
        data class IraDistributionAmountTypeChanged(val isGross: Boolean) : Action()
    }
}
