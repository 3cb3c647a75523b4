/*
 * Turns each cash-transfer submission from the step-two screen into a stream of results: Loading
 * comes first, then one Failure or Success. apply rejects the submission if any agreement lacks
 * consent, builds a TransferRequest (changed for third-party transfers) and sends it through
 * TransfersRepository on the io scheduler. Results come back on the ui scheduler. mapNetworkResult
 * gives a Success only when the server response holds no error messages and has both a frequency
 * and a transfer date; any other outcome becomes a Failure.
 */
package com.fenratia.mobile.module.transfers.domain.cash.processors

import android.content.res.Resources
import com.fenratia.mobile.commoninterface.Scheduler
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.data.model.SubmitResponse
import com.fenratia.mobile.module.transfers.data.model.TransactionType
import com.fenratia.mobile.module.transfers.data.model.TransferMessage
import com.fenratia.mobile.module.transfers.data.model.TransferRequest
import com.fenratia.mobile.module.transfers.data.repository.TransfersRepository
import com.fenratia.mobile.module.transfers.domain.TransfersModelBuilder
import com.fenratia.mobile.module.transfers.domain.model.IraDistributionSummaryDetails
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.PaymentType
import com.fenratia.mobile.module.transfers.presentation.cash.step2.CashStep2View
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.math.BigDecimal
import java.time.LocalDate
import javax.inject.Inject

class CashStep2SubmitActionProcessor @Inject constructor(
    internal val transferModelBuilder: TransfersModelBuilder,
    internal val transfersRepository: TransfersRepository,
    internal val scheduler: Scheduler,
    internal val appResources: Resources
) :
    ActionProcessor<CashStep2SubmitActionProcessor.DataToSubmit, CashStep2SubmitActionProcessor.Result> {

    /**
     * A Failure carries either banner messages or a server error, never both from the same path:
     * message failures fill bannerMessages, and network errors fill serverMessage.
     */
    sealed class Result {
        class Failure(
            val bannerMessages: List<TransferMessage> = emptyList(),
            val serverMessage: Throwable? = null
        ) : Result()
        /**
         * Apart from validatedPairKey, every field is filled from the server's response data, not
         * from what was submitted.
         */
        data class Success(
            val contributionYear: String?,
            val validatedPairKey: String,
            val amountToDisplay : String,
            val frequencyToDisplay: String,
            val date1: LocalDate,
            val date2: LocalDate?,
            val messages :List<TransferMessage>,
            val paymentTypeToDisplay : String?,
            val fedTaxRate: BigDecimal?,
            val stateTaxRate: BigDecimal?
        ) : Result()
        object Loading : Result()
    }

    /**
     * The four third-party fields default to empty strings and are read only when
     * isThirdPartyTransfer is true.
     */
    data class DataToSubmit(
        val paymentType: PaymentType?,
        val contributionYear: String?,
        val validatedPairKey: String,
        val amountToSubmit: BigDecimal,
        val frequencyToSubmit: MoveMoneyFrequency,
        val date1: LocalDate,
        val date2: LocalDate?,
        val agreements: List<CashStep2View.AgreementState>,
        val settlementDate: LocalDate?,
        val isEditFlow: Boolean,
        val isThirdPartyTransfer: Boolean = false,
        val thirdPartyLastName: String = "",
        val thirdPartyPhoneNumber: String = "",
        val thirdPartyToAccountNickName: String = "",
        val thirdPartyToAccountId: String = "",
        val iraDistributionSummaryDetails: IraDistributionSummaryDetails?,
        val iraDistributionTypeGross: Boolean
    )


    companion object {
        /**
         * Shared fallback text for thrown exceptions, stream errors with no message, and responses
         * missing required data.
         */
        const val unexpectedError = "Unexpected error"
    }

    override fun apply(upstream: Observable<DataToSubmit>): ObservableSource<Result> {
        // flatMap starts an independent inner stream per action, so overlapping submissions are
        // not cancelled and their results can interleave.
        return upstream.flatMap { action ->
            val observable: Observable<Result> = try {
                // For example, two unticked agreements give a count of 2, which selects the plural
                // form for two, and no request is sent.
                val nonConsentingCount = action.agreements.count { !it.isConsenting }
                if (nonConsentingCount > 0) {
                    val message = appResources.getQuantityString(
                        R.plurals.transfers_cash_error_non_consenting_agreements,
                        nonConsentingCount
                    )
                    Observable.just(errorFailure(message))
                } else {
                    // A null payment type falls back to PaymentDue, isNet is the inverse of the
                    // gross flag, and both tax rates stay null when there are no IRA distribution
                    // details.
                    var request = TransferRequest(
                            action.validatedPairKey,
                            action.amountToSubmit,
                            action.paymentType ?: PaymentType.PaymentDue,
                            action.contributionYear,
                            action.frequencyToSubmit,
                            action.date1,
                            action.date2,
                            TransactionType.CASH.typeValue,
                            false,
                        isNet = !action.iraDistributionTypeGross,
                            settlementDate = action.settlementDate,
                        goodTillCancel = true,
                        preserve = true,
                        federalTaxRate = action?.iraDistributionSummaryDetails?.iraDistributionFederalTaxRate,
                        stateTaxRate = action?.iraDistributionSummaryDetails?.iraDistributionStateTaxRate

                    )
                    // Third-party transfers switch the transaction type and carry the recipient details
                    if(action.isThirdPartyTransfer){
                        // copy keeps every other field of the base request and overrides only the
                        // transaction type, preserve and the recipient details.
                        request = request.copy(
                            transactionType = TransactionType.THIRD_PARTY_CASH.typeValue,
                            preserve = false,
                            thirdPartyToAccountId = action.thirdPartyToAccountId,
                            thirdPartyToAccountNickName = action.thirdPartyToAccountNickName,
                            thirdPartyLastName = action.thirdPartyLastName,
                            thirdPartyPhoneNumber = action.thirdPartyPhoneNumber

                        )
                    }
                    // The edit flag goes straight to the repository along with the built request.
                    transfersRepository.submitResponse(action.isEditFlow, request)
                        .map {
                            mapNetworkResult(
                                it,
                                action.validatedPairKey
                            )
                        }
                        .onErrorReturn {
                            // Errors from the repository stream become a single Failure, so the
                            // outer stream keeps running for later submissions.
                            Result.Failure(listOf(TransferMessage.errorMsg(it.message ?: unexpectedError)))
                        }
                        .subscribeOn(scheduler.io())
                        .observeOn(scheduler.ui())
                }
            } catch (e: Exception) {
                // Catches only exceptions thrown while the request is being built; errors emitted
                // later by the repository stream are handled by onErrorReturn above.
                Observable.just(unexpectedErrorFailure())
            }
            // Loading is emitted before any other result, even when the consent check fails at
            // once, so the view sees Loading followed straight away by Failure.
            observable.startWith(Result.Loading)
        }
    }

    private fun errorFailure(desc: String) = Result.Failure(listOf(TransferMessage.errorMsg(desc)))

    private fun failureWith(
        messages: List<TransferMessage>
    ) =
        Result.Failure(messages)

    private fun unexpectedErrorFailure() =
        errorFailure(unexpectedError)

    private fun mapNetworkResult(
        networkResult: NetworkResult<*>,
        validatedPairKey: String
    ): CashStep2SubmitActionProcessor.Result = when (networkResult) {
        is NetworkResult.Data -> {
            // If the result is not a SubmitResponse, the cast throws inside map, and onErrorReturn
            // turns that into a Failure carrying the exception message.
            val data = (networkResult.result as SubmitResponse).data
            if (data != null) {
                val messages = data.transferMessageList ?: emptyList()
                // One error-type message is enough to fail the submission, and the whole list,
                // including non-error messages, is returned as banners.
                val hasError = messages.count { it.isError() } > 0
                if (hasError) {
                    failureWith(messages)
                } else {
                    val frequency = data.frequency
                    val transferDate = data.transferDate
                    val paymentType = data.paymentType
                    val secondTransferDate = data.secondTransferDate
                    val fedTaxRate = data.fedTaxRate
                    val stateTaxRate = data.stateTaxRate

                        // Frequency and transfer date are both required for a Success; the second
                        // date, payment type and tax rates may be null.
                        if(frequency != null && transferDate != null) {
                            // The payment type's displayId is resolved to text through the app
                            // resources.
                            val paymentTypeToDisplay = paymentType?.let{ appResources.getString(it.displayId)}
                            // The amount shown is the server's requestedTransferAmount, not the
                            // amount that was submitted.
                            Result.Success(
                        data.contributionYear,
                        validatedPairKey,
                        data.requestedTransferAmount,
                        frequency,
                        transferDate,
                        secondTransferDate,
                        messages,
                        paymentTypeToDisplay,
                            fedTaxRate,
                            stateTaxRate
                    )
                        } else {
                            unexpectedErrorFailure()
                        }
                }
            }else{
                unexpectedErrorFailure()
            }
        }
        is NetworkResult.Error -> Result.Failure(
            serverMessage = transferModelBuilder.buildNetworkError(networkResult.error)
        )
    }
}
