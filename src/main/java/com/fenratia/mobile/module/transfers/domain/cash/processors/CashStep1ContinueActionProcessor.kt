/*
 * Turns each cash-transfer continue action into a stream of results that always starts with
 * Loading. Local validation runs first. Only when it finds nothing does a validate-only request go
 * to the repository, and the response becomes a Success or Failure. The nested validator passes
 * two mutable lists, banner and inline messages, down through its helpers; any entry in either
 * list makes the outcome a Failure. Network work is subscribed on the io scheduler and observed on
 * the ui scheduler, and anything thrown along that path becomes a Failure carrying the throwable's
 * message.
 */
package com.fenratia.mobile.module.transfers.domain.cash.processors

import androidx.annotation.VisibleForTesting
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.data.Resources
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.data.model.DistributionSummaryData
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount
import com.fenratia.mobile.module.transfers.data.model.SubmitResponse
import com.fenratia.mobile.module.transfers.data.model.TransactionType
import com.fenratia.mobile.module.transfers.data.model.TransferMessage
import com.fenratia.mobile.module.transfers.data.model.TransferRequest
import com.fenratia.mobile.module.transfers.domain.TransfersModelBuilder
import com.fenratia.mobile.module.transfers.domain.model.IraDistributionSummaryDetails
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.PaymentType
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.math.BigDecimal
import java.time.LocalDate

/**
 * The repository, model builder and schedulers are fetched from component on each call rather than
 * held in fields.
 */
@Suppress("TooManyFunctions")
class CashStep1ContinueActionProcessor(
        val component: TransfersComponent,
        val appResources: Resources,
        private val cashStep1ContinueValidator: CashStep1ContinueValidator = CashStep1ContinueValidator(appResources)
        ) : ActionProcessor<CashStep1ContinueActionProcessor.DataToSubmit, CashStep1ContinueActionProcessor.Result> {

    companion object {
        fun createErrorMessage(desc: String): TransferMessage {
            return TransferMessage.errorMsg(desc)
        }

        /**
         * Wraps one text as a single error banner, leaving inline messages and serverMessage
         * empty.
         */
        fun createFailure(desc: String): Result.Failure {
            return Result.Failure(bannerMessages = listOf(createErrorMessage(desc)))
        }

        fun createDefaultFailure(): Result.Failure {
            return createFailure(unexpectedError)
        }

        const val unexpectedError = "Unexpected error"
    }

    /**
     * With flatMap, actions that arrive close together each run their own submission, and their
     * results can interleave; an earlier request is not cancelled.
     */
    override fun apply(upstream: Observable<DataToSubmit>): ObservableSource<Result> = upstream.flatMap(::validateAndSubmit)

    private fun validateAndSubmit(action: DataToSubmit): ObservableSource<Result> {
        // The validator returns null when the input is acceptable, so the elvis operator reaches
        // the network branch only in that case. onErrorReturn sits after map, so an exception from
        // the request or from the response mapping, including the cast, becomes a Failure instead
        // of terminating the stream.
        val observable: Observable<Result> =
                cashStep1ContinueValidator.validate(action)?.let { Observable.just(it) } ?:
                submitTransfer(action)
                        .map { networkResult -> buildResultFromNetwork(action, networkResult, component.provideModelBuilder()) }
                        .onErrorReturn(::toFailure)
                        .subscribeOn(component.scheduler().io())
                        .observeOn(component.scheduler().ui())

        // startWith is placed after observeOn, so Loading is emitted on the subscribing thread. It
        // comes before an immediate validation Failure too.
        return observable.startWith(Result.Loading)
    }

    @Suppress("KotlinUnreachableCode")
    private fun buildResultFromNetwork(action: DataToSubmit, networkResult: NetworkResult<*>, modelBuilder: TransfersModelBuilder): Result {
        // Data path: a null data body gives the default failure. If any server message is an
        // error, every server message (errors and non-errors) becomes a Failure banner. Otherwise
        // frequency and transferDate must both be present. For example, a response with one
        // warning message, a frequency and a date yields a Success that carries that warning as a
        // banner.
        return when (networkResult) {
            is NetworkResult.Data -> {
                (networkResult.result as SubmitResponse).data?.let { data ->
                     data
                        .transferMessageList.orEmpty()
                        .takeIf { list ->
                            list.none { it.isError() }
                        }
                        ?.let { _ ->
                            when (data.frequency) {
                                // A missing frequency is treated as an unexpected error even
                                // though the server reported no error message.
                                null -> createDefaultFailure()
                                else -> {
                                    if(data.transferDate == null) {
                                        createDefaultFailure()
                                    } else {

                                        // The server's computed tax and amount figures are packed
                                        // into DistributionSummaryData and merged by the model
                                        // builder with the summary details the action already
                                        // held; the NRA flag is passed through for that merge.
                                        val iraDistributionSummaryDetails = modelBuilder.getUpdatedIraSummaryDetails(action.iraDistributionSummaryDetails,
                                            DistributionSummaryData(data.fedTaxRate, data.fedTaxAmount, data.stateTaxRate, data.stateTaxAmount,
                                                data.grossAmount, data.totalTax, data.totalAmount, data.requestedTransferAmount),
                                            action.isNraAccount)

                                        // The payment type is turned into display text through its
                                        // resource id, and stays null when the server returned
                                        // none.
                                        Result.Success(iraDistributionSummaryDetails,
                                                data.paymentType?.let { appResources.getString(it.displayId) },
                                                data.requestedTransferAmount,
                                                data.contributionYear,
                                                data.frequency,
                                                data.transferDate,
                                                data.secondTransferDate,
                                                data.transferMessageList.orEmpty(),
                                                action.isEditFlow)
                                    }
                                }
                            }
                        }
                        ?: Result.Failure(bannerMessages = data.transferMessageList.orEmpty())
                } ?: createDefaultFailure()
            }
            is NetworkResult.Error -> {
                // Network errors fill only serverMessage, leaving the banner and inline lists
                // empty.
                Result.Failure(serverMessage = modelBuilder.buildNetworkError(networkResult.error))
            }
        }.run { return this }
    }

    /**
     * A throwable with a null message falls back to the unexpectedError text.
     */
    private fun toFailure(throwable: Throwable): Result.Failure {
        return Result.Failure(bannerMessages = listOf(createErrorMessage(throwable.message ?: unexpectedError)))
    }

    /**
     * validateOnly is true, so this asks the server to check and price the transfer. A null amount
     * is sent as zero; this can happen on the payment-due, payoff and total-obligation paths,
     * which never check requestedAmount. isNet is the inverse of the gross flag, and the tax rates
     * come from any earlier summary details, so they are null on a first pass.
     */
    private fun submitTransfer(action: DataToSubmit): Observable<NetworkResult<SubmitResponse>> = component.provideRepository().submitResponse(action.isEditFlow, TransferRequest(
                        validatedPairKey = action.validatedPairKey,
                        requestedAmount = action.requestedAmount ?: BigDecimal.ZERO,
                        paymentType = action.paymentType,
                        contributionYear = action.contributionYear?.toString(),
                        requestedFrequency = action.frequencyToSubmit,
                        transferDate = action.transferDate1,
                        secondTransferDate = action.transferDate2,
                        transactionType = TransactionType.CASH.typeValue,
                        validateOnly = true,
                        isNet = action.iraDistributionTypeGross.not(),
                        settlementDate = action.settlementDate,
                        srtFlag = true,
                        fTWHFlag = true,
                        federalTaxRate = action.iraDistributionSummaryDetails?.iraDistributionFederalTaxRate,
                        stateTaxRate = action.iraDistributionSummaryDetails?.iraDistributionStateTaxRate
                )
        )

    @Suppress("UselessPostfixExpression")
    class CashStep1ContinueValidator(private val appResources: Resources) {

        // Returns null when nothing was flagged, which signals the caller to submit. Only one
        // branch of the when runs, so at most one group of checks applies per call.
        @Suppress("LongMethod", "ComplexMethod")
        fun validate(action: DataToSubmit): Result? {
            val messages = mutableListOf<TransferMessage>()
            val inlineMessages = mutableListOf<InlineMessage>()

            when {
                // From-account is checked first, so when both accounts are missing only the
                // from-account error is reported.
                action.accountFrom == null -> {
                    // set error msg
                    messages.add(createErrorMessage(appResources.getString(R.string.transfers_cash_submit_error_select_from_account)))
                }
                action.accountTo == null -> {
                    // set error msg
                    messages.add(createErrorMessage(appResources.getString(R.string.transfers_cash_submit_error_select_to_account)))
                }
                // The earlier null branch smart-casts accountTo to non-null here. PAL is tested
                // before OCL, so an account flagged as both takes the PAL rules.
                action.accountTo.isPAL -> {
                    validatePalTransfer(action, messages, inlineMessages)
                }
                action.accountTo.isOCL -> {
                    validateOclTransfer(action, messages, inlineMessages)
                }
                else -> {
                    // Destinations that are neither PAL nor OCL only need a positive requested
                    // amount.
                    validateAmount(action.requestedAmount, messages, inlineMessages)
                }
            }

            return when {
                // A Failure can carry inline messages together with an empty banner list, or the
                // reverse.
                messages.size > 0 || inlineMessages.size > 0 -> Result.Failure(bannerMessages = messages, inlineMessages = inlineMessages)
                else -> null
            }
        }

        @Suppress("ComplexMethod")
        @VisibleForTesting
        fun validatePalTransfer(action: DataToSubmit, bannerMessages: MutableList<TransferMessage>,
                                inlineMessages: MutableList<InlineMessage>) {
            // For PAL destinations, PayoffAmount and a null payment type add no messages, so they
            // go on to submission unchecked.
            when (action.paymentType) {
                PaymentType.PaymentDue -> {
                    validatePaymentDue(action.paymentType, action.accountTo?.parsePaymentDue(), inlineMessages, bannerMessages)
                }
                PaymentType.OtherAmount -> {
                    validateAmount(action.requestedAmount, bannerMessages, inlineMessages)
                }
                PaymentType.PayoffAmount, null -> {
                    // invalid, should never happen
                }
                // The error is raised only when the parsed payoff is zero or below: 0 fails, 0.01
                // passes. A null parse result adds nothing.
                PaymentType.TotalObligation -> {
                    action.accountTo?.parsePayoffAmount()?.takeIf { payoffAmount -> payoffAmount <= BigDecimal.ZERO }?.let { payoffAmount ->
                        // if its not > zero, neither is the paymentDue, so we can invalidate it
                        // set error msg
                        val errorStr = appResources.getString(R.string.transfers_cash_submit_error_amount_obligation)
                        // The same text goes both inline, against the payment type, and to the
                        // banner.
                        inlineMessages.add(InlineMessage.PaymentType(errorStr))
                        bannerMessages.add(createErrorMessage(errorStr))
                    }
                }
            }
        }

        @Suppress("ComplexMethod")
        @VisibleForTesting
        fun validateOclTransfer(action: DataToSubmit, bannerMessages: MutableList<TransferMessage>,
                                inlineMessages: MutableList<InlineMessage>) {
            // OCL checks PayoffAmount where PAL checks TotalObligation. TotalObligation and null
            // fall into else here and add no messages.
            when (action.paymentType) {
                PaymentType.PaymentDue -> {
                    validatePaymentDue(action.paymentType, action.accountTo?.parsePaymentDue(), inlineMessages, bannerMessages)
                }
                PaymentType.OtherAmount -> {
                    validateAmount(action.requestedAmount, bannerMessages, inlineMessages)
                }
                PaymentType.PayoffAmount -> {
                    action.accountTo?.parsePayoffAmount()?.takeIf { payoffAmount -> payoffAmount <= BigDecimal.ZERO }?.let { payoffAmount ->
                        // if its not > zero, neither is the paymentDue, so we can invalidate it
                        // set error msg
                        val errorStr = appResources.getString(R.string.transfers_cash_submit_error_amount_payoff)
                        inlineMessages.add(InlineMessage.PaymentType(errorStr))
                        bannerMessages.add(createErrorMessage(errorStr))
                    }
                }
                else -> {
                    // invalid, should never happen
                }
            }
        }

        // Acts only when the type is PaymentDue. A null due adds nothing, while a due of zero or
        // below (for example -5) adds the error. Note that this method takes the inline list
        // before the banner list, the opposite order from its sibling helpers.
        @VisibleForTesting
        fun validatePaymentDue(paymentType: PaymentType, paymentDue: BigDecimal?, inlineMessages: MutableList<InlineMessage>, bannerMessages: MutableList<TransferMessage>) {
            if (paymentType == PaymentType.PaymentDue) {
                paymentDue?.takeUnless { due -> due > BigDecimal.ZERO }?.let { paymentDueValue ->
                    // if its not > zero, neither is the paymentDue, so we can invalidate it
                    // set error msg
                    val errorStr = appResources.getString(R.string.transfers_cash_submit_error_amount_payment_due)
                    inlineMessages.add(InlineMessage.PaymentType(errorStr))
                    bannerMessages.add(createErrorMessage(errorStr))
                }
            }
        }

        @VisibleForTesting
        fun validateAmount(requestedAmount: BigDecimal?, bannerMessages: MutableList<TransferMessage>,
                           inlineMessages: MutableList<InlineMessage>) {
            when {
                // BigDecimal comparison ignores scale, so 0.00 counts as not positive. The inline
                // Amount message has empty text and only marks the amount field; the readable text
                // goes in the banner.
                requestedAmount == null || requestedAmount <= BigDecimal.ZERO -> {
                    // set error msg
                    bannerMessages.add(createErrorMessage(appResources.getString(R.string.transfers_cash_submit_error_amount_empty)))
                    inlineMessages.add(InlineMessage.Amount(""))
                }
                else -> Unit
            }

        }
    }

    /**
     * Everything one continue press sends. The two accounts and the payment type drive validation,
     * while the remaining fields feed TransferRequest; isEditFlow also chooses the repository call
     * and is echoed into Success.
     */
    data class DataToSubmit(val accountFrom: MoveMoneyAccount?,
                            val accountTo: MoveMoneyAccount?,
                            val contributionYear: Int?,
                            val validatedPairKey: String,
                            val requestedAmount: BigDecimal?,
                            val frequencyToSubmit: MoveMoneyFrequency,
                            val transferDate1: LocalDate,
                            val transferDate2: LocalDate?,
                            val paymentType: PaymentType?,
                            val iraDistributionTypeGross: Boolean,
                            val settlementDate: LocalDate?,
                            val isEditFlow: Boolean,
                            val isNraAccount: Boolean,
                            val iraDistributionSummaryDetails: IraDistributionSummaryDetails?
                            )

    /**
     * Loading, then exactly one Failure or Success, is the sequence validateAndSubmit emits per
     * action.
     */
    sealed class Result {
        /**
         * bannerMessages holds validation or server messages, inlineMessages ties errors to input
         * fields, and serverMessage is set only for NetworkResult.Error.
         */
        class Failure(
                val bannerMessages: List<TransferMessage> = emptyList(),
                val inlineMessages: List<InlineMessage> = emptyList(),
                val serverMessage: Throwable? = null
        ) : Result()

        /**
         * Built only from a response with no error messages and with both a frequency and a
         * transfer date; its bannerMessages are the server's non-error messages.
         */
        class Success(
                val iraDistributionSummaryDetails: IraDistributionSummaryDetails?,
                val paymentTypeToDisplay: String?,
                val amountToDisplay: String,
                val contributionYear: String?,
                val frequencyToDisplay: String,
                val date1: LocalDate,
                val date2: LocalDate?,
                val bannerMessages: List<TransferMessage>,
                val isEditFlow: Boolean
        ) : Result()

        object Loading : Result()
    }

    /**
     * The subclass tells which input the message belongs to: the amount field or the payment-type
     * choice.
     */
    sealed class InlineMessage(val text: String) {
        class Amount(msg: String) : InlineMessage(msg)
        class PaymentType(msg: String) : InlineMessage(msg)
    }


}
