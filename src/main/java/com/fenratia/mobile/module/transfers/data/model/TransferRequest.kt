/*
 * Holds the fields of one transfer request and is built with named arguments, so callers set only
 * what a given transfer needs and the rest keep their defaults. Gson key names on each property
 * decouple the Kotlin names from the JSON keys, and Parcelize generates the Parcelable code so an
 * instance can be passed between Android components.
 */
package com.fenratia.mobile.module.transfers.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.PaymentType
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Each property is written under its annotated key, so requestedAmount goes out as "rqstAmount"
 * and validatedPairKey as "reqKey". Gson by default leaves out null values when serializing.
 * Properties defaulting to null, such as contributionYear, the dates, positionInfoList and
 * goodTillCancel, are therefore absent from the JSON unless set. Empty-string, zero and false
 * defaults are still sent.
 */
@Parcelize
data class TransferRequest(
    @SerializedName("reqKey") val validatedPairKey: String = "",
    @SerializedName("rqstAmount") val requestedAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("paymentType") val paymentType: PaymentType? = PaymentType.PaymentDue,
    @SerializedName("cntrbYearTx") val contributionYear: String? = null, // Contribution Year
    @SerializedName("cashrRqstFreqCd") val requestedFrequency: MoveMoneyFrequency = MoveMoneyFrequency.OneTime, // Frequency
    @SerializedName("rqstXferDateFormatted") val transferDate: LocalDate? = null, // Transfer Date
    @SerializedName("rqstScndStrtDtFormatted") val secondTransferDate: LocalDate? = null, // Second Transfer Date
    @SerializedName("transactionType") val transactionType: String = "",
    @SerializedName("validateOnly") val validateOnly: Boolean = false,
    @SerializedName("stockHandlerRequestId") val stockHandlerRequestId: String? = "",
    @SerializedName("positions") val positionInfoList: List<PositionInfo>? = null,
    @SerializedName("isNet") val isNet: Boolean = false,
    @SerializedName("settlementDate") val settlementDate: LocalDate? = null,
    @SerializedName("validateBalance") val validateBalance: Boolean? = false,
    @SerializedName("includeEvery14DaysFreq")
    val includeEvery14DaysFrequency: Boolean? = false,

    @SerializedName("toAccountId") val thirdPartyToAccountId: String? = "",
    @SerializedName("nickName") val thirdPartyToAccountNickName: String? = "",
    @SerializedName("lastName") val thirdPartyLastName: String? = "",
    @SerializedName("phoneNumber") val thirdPartyPhoneNumber: String? = "",
    @SerializedName("fedTaxRate") val federalTaxRate: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("stateTaxRate") val stateTaxRate: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("goodTillCancel") val goodTillCancel: Boolean? = null,
    @SerializedName("preserve") val preserve: Boolean? = null,
    @SerializedName("srtFlag") val srtFlag: Boolean? = null,
    @SerializedName("fTWHFlag") val fTWHFlag: Boolean? = null
): Parcelable
