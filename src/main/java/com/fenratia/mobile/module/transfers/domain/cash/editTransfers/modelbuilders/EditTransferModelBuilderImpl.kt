/*
 * Assembles an EditTransferCashDetails for a transfer being edited, resolving its accounts, dates,
 * frequency, payment-type visibility and distribution figures. build is the entry point: it calls
 * the helper builders, then copies most other fields straight from transferDetailsData and turns
 * missing flags into false. Accounts come from fundsTransferData and are replaced by the fuller
 * entries in the supplied list when account numbers match. Dates follow one of two paths set by
 * the ACH display flag, and the resolved to account decides whether a payment type is shown.
 */
package com.fenratia.mobile.module.transfers.domain.cash.editTransfers.modelbuilders

import com.fenratia.mobile.commoninterface.data.Resources
import com.fenratia.mobile.module.transfers.data.model.AccountType
import com.fenratia.mobile.module.transfers.data.model.AchValidateDatesData
import com.fenratia.mobile.module.transfers.data.model.EditTransferCashDetails
import com.fenratia.mobile.module.transfers.data.model.EditTransferData
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount
import com.fenratia.mobile.module.transfers.data.model.PaymentTypeViewState
import com.fenratia.mobile.module.transfers.data.model.status.FundsTransferData
import com.fenratia.mobile.module.transfers.data.model.status.TransferDetailsData
import com.fenratia.mobile.module.transfers.domain.model.IraDistributionSummaryDetails
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.PaymentType
import com.fenratia.mobile.module.transfers.presentation.cash.step1.CashStep1View
import com.fenratia.mobile.module.transfers.utils.DateUtils
import com.fenratia.mobile.module.transfers.utils.formatStringToBigDecimal
import java.math.BigDecimal
import java.time.LocalDate
import javax.inject.Inject

/**
 * Resources is used only to match the stored frequency string against MoveMoneyFrequency values.
 */
class EditTransferModelBuilderImpl @Inject constructor(
    val resources: Resources,
) : EditTransferModelBuilder {
    override fun build(
        editTransferData: EditTransferData,
        moveMoneyAccountList: List<MoveMoneyAccount>?,
    ): EditTransferCashDetails {
        with(editTransferData) {
            val summary = buildIraDistributionSummary(editTransferData.transferDetailsData)

            val frequencyString = editTransferData.fundsTransferData?.frequency
            // When the lookup returns null, the transfer is treated as OneTime.
            val frequency = MoveMoneyFrequency.getFrequencyByStringValue(frequencyString, resources)
                ?: MoveMoneyFrequency.OneTime
            val accountPair = buildAccountPair(
                editTransferData.fundsTransferData,
                moveMoneyAccountList
            )
            val dateInfoPair = buildDateInfoPair(editTransferData.transferDetailsData)

            // transferDetailsData must be non-null here, because the !! throws otherwise and later
            // reads without a safe call rely on that. Missing flags become false through == true,
            // changeKey falls back to an empty string, and cntrbDet falls back to an empty list.
            val dialogData = EditTransferCashDetails(
                iraDistributionSummaryDetails = summary,
                changeKey = editTransferData.transferDetailsData!!.changeKey ?: "",
                fromAccount = accountPair.fromAccount,
                toAccount = accountPair.toAccount,
                transferAmount = formatStringToBigDecimal(
                    editTransferData.transferDetailsData?.requestAmount ?: ""
                ),
                transferFrequency = frequency,
                frequencyList = editTransferData.transferDetailsData?.frqLst,
                isRecurringMoneyLink = editTransferData.transferDetailsData?.isRecMnyLnk == true,
                transferDates = dateInfoPair,
                isDisplayAch = editTransferData.transferDetailsData?.isDisplayAch == true,
                achDates = editTransferData.transferDetailsData?.achValidateDates,
                nraAccntInd = editTransferData.transferDetailsData?.tweDetails?.nraAccntInd,
                isRmdVisible = editTransferData.transferDetailsData?.tweDetails?.customerAccountInfo?.isRmdVisible,
                iraDistributionRmd = editTransferData.transferDetailsData?.tweDetails?.customerAccountInfo?.currentYearRequiredMinimumDistAmount,
                tweDetails = editTransferData.transferDetailsData?.tweDetails,
                isTweAndDistributionShown = editTransferData.transferDetailsData.isTweAndDistShown,
                isNonReportableTransfer = isTweAndDistEligible(
                    editTransferData.transferDetailsData.isTweAndDistShown,
                    accountPair.fromAccount?.isIraAccount ?: false,
                    accountPair.toAccount?.isIraAccount ?: false,
                ),
                isIRADistReq = editTransferData.transferDetailsData?.isIRADistReq == true,
                isReqContribution = editTransferData.transferDetailsData?.isCntbReq == true,
                cntbnYr = editTransferData.transferDetailsData?.cntbnYr,
                cntrbDet = editTransferData.transferDetailsData.cntrbDet
                    ?: ArrayList(),
                paymentTypeViewState = buildPaymentTypeViewState(
                    accountPair.toAccount,
                    editTransferData.transferDetailsData?.xferPymntType
                ),
                )
            return dialogData
        }
    }

    /**
     * Holds the two sides of a transfer. Either side may be null from findMatchingAccounts, but
     * buildAccountPair always fills both.
     */
    class AccountPair(
        val fromAccount: MoveMoneyAccount?,
        val toAccount: MoveMoneyAccount?,
    )

    /**
     * Builds placeholder accounts from fundsTransferData, using an empty number, an empty nickname
     * and the Undefined type for missing parts. It then prefers the list entry with the same
     * number for each side. If only the from number is found in the list, the result pairs the
     * list's from account with the placeholder to account.
     */
    fun buildAccountPair(
        fundsTransferData: FundsTransferData?,
        moveMoneyAccountList: List<MoveMoneyAccount>?,
    ): AccountPair {
        val fromAccountFromFundsTransferData = MoveMoneyAccount(
            accountNumber = fundsTransferData?.fromAcct?.accountId ?: "",
            accountType = fundsTransferData?.fromAcct?.accountType ?: AccountType.Undefined,
            accountNickName = fundsTransferData?.fromAcct?.accountNickName ?: "",
        )

        val toAccountFromFundsTransferData = MoveMoneyAccount(
            accountNumber = fundsTransferData?.toAcct?.accountId ?: "",
            accountType = fundsTransferData?.toAcct?.accountType ?: AccountType.Undefined,
            accountNickName = fundsTransferData?.toAcct?.accountNickName ?: "",
        )

        val accounts = findMatchingAccounts(
            moveMoneyAccountList,
            fromAccountFromFundsTransferData,
            toAccountFromFundsTransferData,
        )

        val fromAccount = accounts.fromAccount ?: fromAccountFromFundsTransferData
        val toAccount = accounts.toAccount ?: toAccountFromFundsTransferData
        return AccountPair(fromAccount, toAccount)
    }

    /**
     * Defaults every missing amount to zero, so a null transferDetailsData yields an all-zero
     * summary with a null distribution type. The total is parsed from requestAmount, not taken
     * from the tax details.
     */
    fun buildIraDistributionSummary(transferDetailsData: TransferDetailsData?): IraDistributionSummaryDetails {

        with(transferDetailsData) {
            return IraDistributionSummaryDetails(
                iraDistributionType = this?.irsDistDescription,
                iraDistributionSummaryGrossAmount = this?.tweDetails?.custRqstGrsAm ?: BigDecimal.ZERO,
                iraDistributionFederalTaxRate = this?.tweDetails?.fedTaxRt ?: BigDecimal.ZERO,
                iraDistributionFederalTaxAmount = this?.tweDetails?.fedTaxAm ?: BigDecimal.ZERO,
                iraDistributionStateTaxRate = this?.tweDetails?.stateTaxRt ?: BigDecimal.ZERO,
                iraDistributionStateTaxAmount = this?.tweDetails?.stateTaxAm ?: BigDecimal.ZERO,
                iraDistributionSummaryWithholding = this?.tweDetails?.totalTax ?: BigDecimal.ZERO,
                iraDistributionSummaryNetAmount = this?.tweDetails?.custRqstNetAm ?: BigDecimal.ZERO,
                iraDistributionSummaryTotal = this?.requestAmount?.let { formatStringToBigDecimal(it) } ?: BigDecimal.ZERO,
            )
        }
    }

    /**
     * Scans the list once and keeps the first entry matching each side; a null list returns two
     * nulls. Because of the else-if, one entry fills at most one side. If both sides share number
     * 123, the first entry with 123 becomes the from account and the next entry with 123 becomes
     * the to account.
     */
    fun findMatchingAccounts(
        moveMoneyAccountList: List<MoveMoneyAccount>?,
        fromAccountFromFundsTransferData: MoveMoneyAccount,
        toAccountFromFundsTransferData: MoveMoneyAccount,
    ): AccountPair {
        var fromAccount: MoveMoneyAccount? = null
        var toAccount: MoveMoneyAccount? = null

        moveMoneyAccountList?.let {
            for (moveMoneyAccount in moveMoneyAccountList) {
                if (fromAccount == null && fromAccountFromFundsTransferData.accountNumber == moveMoneyAccount.accountNumber) {
                    fromAccount = moveMoneyAccount
                } else if (toAccount == null && toAccountFromFundsTransferData.accountNumber == moveMoneyAccount.accountNumber) {
                    toAccount = moveMoneyAccount
                }

                // Stops early once both sides are resolved.
                if (fromAccount != null && toAccount != null) {
                    break
                }
            }
        }
        return AccountPair(fromAccount, toAccount)
    }

    /**
     * The payment type is shown only for OCL or PAL to accounts. The amount field is shown for
     * every other account, and for those two only when OtherAmount is chosen. For example, an OCL
     * account with a null payment type shows the selector but hides the amount input.
     */
    fun buildPaymentTypeViewState(toAccount: MoveMoneyAccount?, paymentType: PaymentType?): PaymentTypeViewState {
        val isDisplayPaymentType = (toAccount?.isOCL == true || toAccount?.isPAL == true)
        val isDisplayOtherAmountField = !isDisplayPaymentType || paymentType == PaymentType.OtherAmount
        return PaymentTypeViewState(
            showPaymentType = isDisplayPaymentType,
            showAmountInput = isDisplayOtherAmountField,
            paymentType = paymentType,
        )
    }

    fun buildDateInfoPair(transferDetailsData: TransferDetailsData?): Pair<CashStep1View.DateInfo, CashStep1View.DateInfo> {
        // This is true only for non-null details whose flag is explicitly false. Null details or a
        // null flag take the ACH branch.
        return if (transferDetailsData?.isDisplayAch == false) {
            // The first date is always shown and defaults to today when no formatted date exists.
            val firstDateInfo = CashStep1View.DateInfo(
                show = true,
                selectedDate = transferDetailsData.xferDtFormatted?.let {
                    DateUtils.toLocalDate(it, DateUtils.moreCompactDateFormatter)
                } ?: LocalDate.now(),
            )
            // The second date is shown only when a second formatted date exists, so its today
            // default stays hidden.
            val secondDateInfo = CashStep1View.DateInfo(
                show = transferDetailsData.scndXferDtFormatted != null,
                selectedDate = transferDetailsData.scndXferDtFormatted?.let {
                    DateUtils.toLocalDate(it, DateUtils.moreCompactDateFormatter)
                } ?: LocalDate.now()
            )
            Pair(firstDateInfo, secondDateInfo)
        } else {
            val initialDate = LocalDate.now()
            // On the ACH path, the trade date comes from the validated ACH dates when they yield a
            // trade date string; otherwise it is today.
            val tradeDate = AchValidateDatesData(achDateVisible = true, achDates = transferDetailsData?.achValidateDates)
                .tradeDateString?.let {
                    DateUtils.toLocalDate(it, DateUtils.moreCompactDateFormatter)
                } ?: initialDate

            // Settlement falls one calendar day after the trade date, so a trade on the 10th
            // settles on the 11th. It is returned hidden.
            val settlementDate = tradeDate.plusDays(1)

            Pair(
                CashStep1View.DateInfo(true, tradeDate),
                CashStep1View.DateInfo(false, settlementDate),
            )
        }
    }

    /**
     * Returns true only when all three inputs are true. For example, a shown flag with an IRA from
     * account but a non-IRA to account gives false.
     */
    fun isTweAndDistEligible(
        isTweAndDistributionShown: Boolean,
        fromAccountIsIra: Boolean,
        toAccountIsIra: Boolean,
    ): Boolean = isTweAndDistributionShown && fromAccountIsIra && toAccountIsIra
}
