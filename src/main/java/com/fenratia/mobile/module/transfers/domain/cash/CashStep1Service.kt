/*
 * Declares the message contract for a service that receives Action values and reports Result
 * values; both are sealed hierarchies, so a when over either can be exhaustive without an else
 * branch. Most actions have a result of matching shape: fetching account pairs, validating a pair,
 * validating dates, selection changes and the continue step each have counterparts carrying the
 * same or derived payloads. Some view actions are wrapped unchanged in PassThrough on both sides.
 * No state or call order is fixed here; the Service supertype and its implementers decide how
 * actions turn into results.
 */
package com.fenratia.mobile.module.transfers.domain.cash

import com.fenratia.mobile.commoninterface.domain.Service
import com.fenratia.mobile.module.transfers.data.model.AccountPairsReply
import com.fenratia.mobile.module.transfers.data.model.AccountType
import com.fenratia.mobile.module.transfers.data.model.Agreements
import com.fenratia.mobile.module.transfers.data.model.EditTransferCashDetails
import com.fenratia.mobile.module.transfers.data.model.EditTransferData
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount
import com.fenratia.mobile.module.transfers.data.model.TransferMessage
import com.fenratia.mobile.module.transfers.data.model.cash.TransferBlockedCmsContent
import com.fenratia.mobile.module.transfers.domain.cash.processors.CashStep1ContinueActionProcessor
import com.fenratia.mobile.module.transfers.domain.model.AchValidateDatesDataModel
import com.fenratia.mobile.module.transfers.domain.model.IraDistributionSummaryDetails
import com.fenratia.mobile.module.transfers.domain.model.ValidatePairDataModel
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.PaymentType
import com.fenratia.mobile.module.transfers.presentation.cash.step1.CashStep1View
import com.fenratia.mobile.module.transfers.utils.AccountsUtil
import java.math.BigDecimal
import java.time.LocalDate

interface CashStep1Service : Service<CashStep1Service.Action, CashStep1Service.Result> {

    /**
     * Objects such as Loading and DialogDismissed are singletons with no payload, while the data
     * classes compare by their fields, so two emissions with equal fields are equal.
     */
    sealed class Result {
        object Loading : Result()
        data class AccountPairData(val reply: AccountPairsReply) : Result()
        /**
         * This failure keeps the Throwable, whereas the pair and date validation failures below
         * carry only a nullable message string, so whoever shows those must handle a null error.
         */
        data class AccountPairFailure(val error: Throwable) : Result()

        /**
         * Returns the from and to accounts alongside the validation reply, so a consumer receives
         * the checked pair, its agreements and the blocked-transfer content in one value.
         */
        data class ValidatePairSuccess(
            val reply: ValidatePairDataModel,
            val from: MoveMoneyAccount,
            val to: MoveMoneyAccount,
            val agreements: Agreements,
            val transferBlockedCmsContent: TransferBlockedCmsContent
        ) : Result()

        data class ValidatePairFailure(val error: String?) : Result()

        data class AchValidateDatesSuccess(val reply: AchValidateDatesDataModel) : Result()
        data class AchValidateDatesFailure(val error: String?) : Result()

        data class DateChanged(val data: CashStep1View.Action.DateSelectedByUser) : Result()
        data class PickerClick(val data: CashStep1View.Action.PickerClick) : Result()
        data class PassThrough(val action: CashStep1View.Action) : Result()
        data class AccountSelected(val selector: AccountsUtil.SelectorType, val newSelectedAccount: MoveMoneyAccount) :
            Result()
        data class FrequencySelected(val selectedItem: MoveMoneyFrequency) : Result()
        object OpenFrequencySelector : Result()

        /**
         * A plain class rather than a data class, so equality is by reference and there is no
         * generated copy. Display strings sit beside their submit values, such as amountToDisplay
         * next to amountToSubmit. contributionYear is a nullable String here, while
         * ContinueClicked carries it as Int?.
         */
        class SubmitSuccess(
            val fromAccountTruncatedName: String,
            val toAccountTruncatedName: String,
            val contributionYear: String?,
            val validatedPairKey: String,
            val amountToSubmit: BigDecimal,
            val amountToDisplay: String,
            val frequencyToDisplay: String,
            val frequencyToSubmit: MoveMoneyFrequency,
            val paymentTypeToDisplay: String?,
            val paymentTypeToSubmit: PaymentType?,
            val date1: LocalDate,
            val date2: LocalDate?,
            val iraDistributionTypeGross: Boolean,
            val bannerMessages: List<TransferMessage>,
            val iraDistributionSummaryDetails: IraDistributionSummaryDetails?,
        ) : Result()

        /**
         * Every field has a default, so SubmitFailure() with no arguments is valid and yields two
         * empty message lists and a null serverMessage. A caller can set only the kind of message
         * it has.
         */
        class SubmitFailure(
            val bannerMessages: List<TransferMessage> = listOf(),
            val inlineMessages: List<CashStep1ContinueActionProcessor.InlineMessage> = listOf(),
            val serverMessage: Throwable? = null,
        ) : Result()

        object AchDatesUpdated: Result()

        object DialogDismissed: Result()

        data class EditTransferFlowLoaded(val editTransferData: EditTransferCashDetails): Result()
    }

    /**
     * Parameterless requests such as GetAccountPairData, UpdateAchDates, ClearCache and
     * DismissDialog are singleton objects.
     */
    sealed class Action {
        object GetAccountPairData : Action()
        data class ValidatePair(val from: MoveMoneyAccount, val to: MoveMoneyAccount) : Action()
        data class AchValidateDates(val requestedDate: LocalDate, val accountType: AccountType) : Action()
        /**
         * Mirrors Result.PassThrough, which holds the same CashStep1View.Action type.
         */
        data class PassThrough(val action: CashStep1View.Action) : Action()
        data class AccountSelected(val selector: AccountsUtil.SelectorType, val newSelectedAccount: MoveMoneyAccount): Action()
        object OpenFrequencySelector : Action()
        data class DateChanged(val data: CashStep1View.Action.DateSelectedByUser) : Action()
        /**
         * Named AccountPickerClick here but PickerClick on the result side; both wrap the same
         * view action type.
         */
        data class AccountPickerClick(val data: CashStep1View.Action.PickerClick) : Action()
        data class FrequencySelected(val selectedItem: MoveMoneyFrequency) : Action()
        data class LoadEditTransferFlow(val editTransferData: EditTransferData) : Action()

        /**
         * accountFrom and accountTo are nullable, while SubmitSuccess holds their truncated names
         * as non-null Strings, so building that result from this action needs names from
         * somewhere. transferDateUtc is required, whereas transferDateUtc2 and settlementDate may
         * be null.
         */
        data class ContinueClicked(
            val accountFrom: MoveMoneyAccount?,
            val accountTo: MoveMoneyAccount?,
            val contributionYear: Int?,
            val validatedPairKey: String,
            val amountToSubmit: BigDecimal,
            val frequencyToSubmit: MoveMoneyFrequency,
            val transferDateUtc: LocalDate,
            val transferDateUtc2: LocalDate?,
            val paymentType: PaymentType?,
            val iraDistributionTypeGross: Boolean,
            val settlementDate: LocalDate?,
            val isEditFlow: Boolean,
            val isNraAccount: Boolean,
            val iraDistributionSummaryDetails: IraDistributionSummaryDetails?,
        ) : Action()

        object UpdateAchDates : Action()
        object ClearCache: Action()
        object DismissDialog: Action()
    }
}
