/*
 * Holds the result of validating a pair identified by validatePairKey: business-date bounds,
 * frequency options, contribution, withholding and agreement flags, and messages. Gson fills each
 * property from the short JSON key in its SerializedName.
 */
package com.fenratia.mobile.module.transfers.data.model

import com.google.gson.annotations.SerializedName
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import java.time.LocalDate

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 * A key absent from the JSON then keeps its default, such as requestId 0 or defTxWithHldg
 * GROSS_SELECTED_NET_ENABLED. isDisplayAch and isSepIra are nullable despite defaulting to false,
 * so readers must handle null as well. Renaming a property leaves parsing intact, but editing a
 * SerializedName string breaks the mapping.
 */
data class ValidatePairData(
    @SerializedName("valPrKey") val validatePairKey: String = "",
    @SerializedName("rqstId") val requestId: Int = 0,
    @SerializedName("invldTrMsg") val invalidTransactionMessage: String? = null,
    @SerializedName("earlBusnDtFormatted")
    val earliestBusinessDate: LocalDate? = null,
    @SerializedName("maxBusnDtFormatted") val maxBusinessDate: LocalDate? = null,
    @SerializedName("distDet") val distributionDetail: String = "",
    @SerializedName("frqLst") val frequencyList: List<MoveMoneyFrequency>? = null,
    @SerializedName("isDisplayAch") val isDisplayAch: Boolean? = false,
    @SerializedName("achValidateDates") val achDates: AchDates? = null,
    @SerializedName("frqLstByPymtTyp") val frequencyListByPaymentType: List<FrequencyByPaymentType>? = null,
    @SerializedName("cntrbYrs") val contributionYears: List<Int>? = null,
    @SerializedName("isReqConbtn") val isReqContribution: Boolean = false,
    @SerializedName("isTweAndDistShown") val isTweAndDistributionShown: Boolean = false,
    @SerializedName("isIRADistReq") val isIRADistReq: Boolean = false,
    @SerializedName("tweDetails") val tweDetails: TweDetails? = null,
    @SerializedName("msgLst") val transfersMessageList: List<TransferMessage>? = null,
    @SerializedName("cntrbDet") val contributionDetailList: List<MoveMoneyContributionDetail>? = null,
    @SerializedName("stockPositions") val stockPositions: StockPositions? = null,
    @SerializedName("iraSepMessasge") val iraSepMessage: String? = null,
    @SerializedName("isSepIra")
    val isSepIra: Boolean? = false,
    @SerializedName("defTxWithHldg") val defTxWithHldg: DefaultTaxWithholding = DefaultTaxWithholding.GROSS_SELECTED_NET_ENABLED,
    @SerializedName("isAgmtsAvl") val isAgreementAvailable: Boolean = false,
    @SerializedName("isAgmtReq") val isConsentRequired: Boolean = false,
    @SerializedName("isAgmtReqOnRecur") val isConsentRequiredOnRecurrence: Boolean = false,
    @SerializedName("agmts") val agreements: List<MoveMoneyAgreement>? = null,
    @SerializedName("invldTrCntntId") val invalidTrContentId: String? = null,
    @SerializedName("isTraBlckd") val isTransferBlocked: Boolean = false
)
