/*
 * Holds the values needed to edit a cash transfer: accounts, amount, frequency, a pair of dates,
 * ACH dates, IRA distribution and contribution details, and payment type. @Parcelize generates the
 * parcel code, so one instance can travel whole in a Bundle between screens. Only
 * transferFrequency and cntrbDet lack defaults, so every caller must supply them.
 */
package com.fenratia.mobile.module.transfers.data.model

import android.os.Parcelable
import com.fenratia.mobile.module.transfers.domain.model.IraDistributionSummaryDetails
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import com.fenratia.mobile.module.transfers.presentation.cash.step1.CashStep1View
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * This is a plain class, not a data class, so instances compare by identity and have no generated
 * copy. frequencyList, nraAccntInd and iraDistributionRmd default to non-null values but still
 * accept null, so readers must handle both.
 */
@Parcelize
class EditTransferCashDetails(
    val iraDistributionSummaryDetails: IraDistributionSummaryDetails? = null,
    val changeKey: String = "",
    val fromAccount: MoveMoneyAccount? = null,
    val toAccount: MoveMoneyAccount? = null,
    val transferAmount: BigDecimal = BigDecimal.ZERO,
    val transferFrequency: MoveMoneyFrequency,
    val frequencyList: List<MoveMoneyFrequency>? = listOf(),
    val transferDates: Pair<CashStep1View.DateInfo, CashStep1View.DateInfo> =
        Pair(CashStep1View.DateInfo(), CashStep1View.DateInfo()),
    val isRecurringMoneyLink: Boolean = false,
    val isDisplayAch: Boolean = false,
    val achDates: AchDates? = null,
    val nraAccntInd: String? = "",
    val isRmdVisible: Boolean? = false,
    val iraDistributionRmd: String? = "",
    val tweDetails: TweDetails? = null,
    val isTweAndDistributionShown: Boolean = false,
    val isNonReportableTransfer: Boolean = false,
    val isReqContribution: Boolean = false,
    val isIRADistReq: Boolean = false,
    val cntrbDet: List<MoveMoneyContributionDetail>,
    val cntbnYr: String? = null,
    val paymentTypeViewState: PaymentTypeViewState? = null
) : Parcelable
