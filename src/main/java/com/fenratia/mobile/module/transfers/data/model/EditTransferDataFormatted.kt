/*
 * Holds the values of a money transfer being edited, including the accounts, amount, frequency,
 * start and end dates, contribution or distribution details and ACH dates, as one immutable,
 * Parcelable value. Every property has a default, so an empty instance can be built with no
 * arguments and then filled in through copy.
 */
package com.fenratia.mobile.module.transfers.data.model

import android.os.Parcelable
import com.fenratia.mobile.module.transfers.presentation.cash.CashStep1View
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the primary constructor's properties, so
 * a property added there travels with the object, and its type must be one Parcelize can write.
 */
@Parcelize
data class EditTransferDataFormatted(

    val changeKey: String = "",

    val fromAccount: MoveMoneyAccount? = null,

    val toAccount: MoveMoneyAccount? = null,

    val paymentType: String? = null,

    val transferAmount: BigDecimal = BigDecimal.ZERO,

    val transferFrequency: MoveMoneyFrequency? = null,

    val frequencyCode: String? = null,

    val frequencyList: List<MoveMoneyFrequency>? = listOf(),

    val transferDates: Pair<CashStep1View.DateInfo, CashStep1View.DateInfo> =
        Pair(CashStep1View.DateInfo(), CashStep1View.DateInfo()),

    val isRecurringMoneyLink: Boolean = false,

    val distributionType: String = "",

    val tweDetails: TweDetails? = null,

    val contributionDetailList: List<MoveMoneyContributionDetail> = emptyList(),

    val contributionTaxYear: String = "",

    val achSettlementDate: LocalDate? = null,

    val isDisplayAch: Boolean = false,

    val achDates: AchDates? = null,

    val isContributionRequired: Boolean = false,

    val isIRADistributionRequired: Boolean = false,

) : Parcelable
