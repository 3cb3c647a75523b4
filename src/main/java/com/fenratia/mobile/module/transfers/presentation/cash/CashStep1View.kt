/*
 * Defines the contract for the first step of a cash transfer screen as an Action, State and Event
 * triple under ActionEventView. Actions carry user input such as account picks, amounts, dates,
 * frequency, payment type, IRA tax switches and the continue tap. State is an immutable snapshot
 * the screen renders, with defaults describing a fresh, loading screen. Events are one-off outputs
 * such as opening selectors, showing an amount message or moving to step 2, and ContinueClicked
 * hands over the whole current State for that last step.
 */
package com.fenratia.mobile.module.transfers.presentation.cash

import androidx.annotation.StringRes
import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import com.fenratia.mobile.module.transfers.data.model.AccountPairData
import com.fenratia.mobile.module.transfers.data.model.AccountType
import com.fenratia.mobile.module.transfers.data.model.AchValidateDatesData
import com.fenratia.mobile.module.transfers.data.model.EditTransferData
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyContributionDetail
import com.fenratia.mobile.module.transfers.data.model.TransferMessage
import com.fenratia.mobile.module.transfers.data.model.ValidatePairData
import com.fenratia.mobile.module.transfers.domain.cash.processors.CashStep1ContinueActionProcessor
import com.fenratia.mobile.module.transfers.domain.cash.processors.ValidatePairActionProcessor
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.PaymentType
import com.fenratia.mobile.module.transfers.utils.AccountsUtil
import java.math.BigDecimal
import java.time.LocalDate

/**
 * The three type parameters tie this view to its own nested classes, so every input, output and
 * render snapshot of the step is declared in this one interface.
 */
interface CashStep1View : ActionEventView<CashStep1View.Action, CashStep1View.State, CashStep1View.Event> {

    sealed class Action {

        data class FededalTaxesSwitch(val isChecked: Boolean) : Action()

        data class StateTaxesSwitch(val isChecked: Boolean) : Action()

        /**
         * The amount is nullable, so an empty amount can be reported as null instead of being
         * forced to zero.
         */
        data class AmountChanged(val amount: BigDecimal?) : Action()

        /**
         * An Event with the same three fields exists below, so a handler can pass these values
         * straight back out unchanged.
         */
        data class DateChanged(
            val newDate: LocalDate,
            val accountType: AccountType,
            val isEditFlow: Boolean,
        ) : Action()

        /**
         * Both current selections travel with the new account, so the handler can work out the
         * resulting from/to pair from this action alone, whichever side the selector names.
         */
        data class AccountSelected(
            val selector: AccountsUtil.SelectorType,
            val newSelectedAccount: MoveMoneyAccount,
            val selectedFrom: MoveMoneyAccount?,
            val selectedTo: MoveMoneyAccount?
        ) : Action()

        /**
         * State.dates holds two DateInfo slots, and dateFieldNumber identifies which slot the
         * chosen date is for; the current amount travels along with it.
         */
        data class DateSelectedByUser(
            val dateFieldNumber: Int,
            val date: LocalDate,
            val amount: BigDecimal?
        ) : Action()

        data class PickerClick(
            val selector: AccountsUtil.SelectorType,
            val accounts: List<MoveMoneyAccount>,
            val selectedAccount: MoveMoneyAccount?,
            val otherSelectedAccount: MoveMoneyAccount?,
            val externalAccountMsg: String?,
        ) : Action()

        object GetAccountPairData : Action()
        object DismissDialog : Action()
        object OpenFrequencySelector : Action()
        data class LoadEditTransferFlow(val editTransferData: EditTransferData) : Action()
        data class FrequencySelected(val selectedItem: MoveMoneyFrequency) : Action()
        data class IraDistributionAmountTypeChanged(val isGross: Boolean) : Action()
        data class IraYearSelected(val index: Int) : Action()
        data class PaymentTypeSelected(val paymentType: PaymentType) : Action()
        /**
         * Carries a full State copy, so the handler reads every field from this one snapshot.
         */
        data class ContinueClicked(val state: State) : Action()
    }

    sealed class Event {
        /**
         * Frequency, payment type and amount each come as a submit value and a display string, so
         * step 2 can show formatted text while sending the typed value; date2, contributionYear
         * and the payment type fields may be null.
         */
        data class NavigateToStep2(
            val accountFrom: String,
            val accountTo: String,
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
            val agreements: ValidatePairActionProcessor.Agreements,
            val achValidateDates: AchValidateDatesData?,
            val isEditFlow: Boolean,
        ) : Event()

        data class UpdateAmountMessage(val msg: String?) : Event()
        data class DateChanged(
            val newDate: LocalDate,
            val accountType: AccountType,
            val isEditFlow: Boolean,
        ) : Event()

        /**
         * Wraps the PickerClick action unchanged, so the account list, both selections and the
         * external account message reach the picker exactly as requested.
         */
        data class ShowAccountSelector(val data: Action.PickerClick) : Event()

        data class ShowFrequencySelector(
            val items: List<MoveMoneyFrequency>,
            val selected: MoveMoneyFrequency,
        ) : Event()
    }

    /**
     * selectedDate defaults to LocalDate.MIN, so a DateInfo always holds a non-null date even
     * before one is chosen, and show starts false.
     */
    data class DateInfo(
        val show: Boolean = false,
        val selectedDate: LocalDate = LocalDate.MIN
    )

    /**
     * resultType is the only field without a default, so a new State needs just that value;
     * loading and showOnlyAccountPicker both start true.
     */
    data class State(
        val resultType: String,
        val loading: Boolean = true,
        val errorMessage: String? = "",
        val showOnlyAccountPicker: Boolean = true,
        val selectedFrom: MoveMoneyAccount? = null,
        val selectedTo: MoveMoneyAccount? = null,
        val accountsPairData: AccountPairData? = null,
        val validatedPairData: ValidatePairData? = null,
        val achValidateDatesData: AchValidateDatesData? = null,
        val showIraDistributionSection: Boolean = false,
        val iraDistributionType: String? = null,
        val iraDistributionYtd: String? = null,
        val iraDistributionPrYear: String? = null,
        val showIraDistributionRmd: Boolean = false,
        val iraDistributionRmd: String? = null,
        val iraDistributionTypeGross: Boolean = true,
        val iraDistributionFederalSwitchOn: Boolean = true,
        val iraDistributionFederalTaxRate: BigDecimal = BigDecimal.ZERO,
        val iraDistributionFederalTaxAmount: BigDecimal = BigDecimal.ZERO,
        val iraDistributionStateSwitchOn: Boolean = true,
        val iraDistributionStateTaxRate: BigDecimal = BigDecimal.ZERO,
        val iraDistributionStateTaxAmount: BigDecimal = BigDecimal.ZERO,
        val iraDistributionStateCode: String = "",
        val iraDistributionSummaryGrossAmount: BigDecimal = BigDecimal.ZERO,
        val iraDistributionSummaryNetAmount: BigDecimal = BigDecimal.ZERO,
        val iraDistributionSummaryWithholding: BigDecimal = BigDecimal.ZERO,
        val iraDistributionSummaryTotal: BigDecimal = BigDecimal.ZERO,
        val showIraContributionSection: Boolean = false,
        val showIraContributions: Boolean = false,
        val iraContributions: List<MoveMoneyContributionDetail> = emptyList(),
        val showIraYearPicker: Boolean = false,
        val iraYearItems: List<Int> = emptyList(),
        val selectedIraYearIndex: Int = -1,
        val showPaymentTypePicker: Boolean = false,
        val paymentTypeItems: List<PaymentType> = emptyList(),
        val paymentType: PaymentType? = null,
        @StringRes val paymentTypeErrorId: Int = 0,
        val showAmount: Boolean = false,
        val showOtherAmount: Boolean = false,
        val amount: BigDecimal? = null,
        val dates: Pair<DateInfo, DateInfo> = Pair(DateInfo(), DateInfo()),
        val showFrequency: Boolean = false,
        val frequencyList: List<MoveMoneyFrequency> = emptyList(),
        val frequency: MoveMoneyFrequency = MoveMoneyFrequency.OneTime,
        val bannerMessages: List<TransferMessage> = emptyList(),
        val inlineMessages: List<CashStep1ContinueActionProcessor.InlineMessage> = emptyList(),
        val agreements: ValidatePairActionProcessor.Agreements = ValidatePairActionProcessor.Agreements(),
        val editTransferFlow: Boolean = false,
        val validatePairKey: String = "",
        val isRecurringMoneyLink: Boolean = false,
        val stopContinueOnValidatePairError: Boolean = false,
    )
}
