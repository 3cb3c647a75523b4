/*
 * Holds the result of a transfer submission: Gson reads it from JSON, and Android components pass
 * it to each other as a Parcelable. Short wire keys map onto readable property names. Amounts are
 * strings, and the two tax rates are BigDecimal.
 */
package com.fenratia.mobile.module.transfers.data.model

import com.google.gson.annotations.SerializedName
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.PaymentType
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Parcelize generates the Parcelable code from these properties. Because every parameter has a
 * default, Kotlin also emits a no-argument constructor, so Gson keeps these defaults for keys
 * missing from the JSON.
 */
@Parcelize
data class SubmitData(
    @SerializedName("fedTxRt")
    val fedTaxRate: BigDecimal? = null,
    @SerializedName("fedTxAm")
    val fedTaxAmount: String = "",
    @SerializedName("stateTxRt")
    val stateTaxRate: BigDecimal? = null,
    @SerializedName("stateTxAm")
    val stateTaxAmount: String = "",
    @SerializedName("grossAmt")
    val grossAmount: String = "",
    @SerializedName("totalTax")
    val totalTax: String = "",
    @SerializedName("totalAmount")
    val totalAmount: String = "",
    @SerializedName("xferAmt")
    val requestedTransferAmount: String = "",
    @SerializedName("xferFreq")
    val frequency: String? = null,
    @SerializedName("xferDtFormatted")
    val transferDate: LocalDate? = null,
    @SerializedName("scndXferDtFormatted")
    val secondTransferDate: LocalDate? = null,
    @SerializedName("msgLst")
    val transferMessageList: List<TransferMessage>? = null,
    @SerializedName("selectedPositions")
    val positionsList: List<PositionInfo>? = null,
    @SerializedName("cntbnYr")
    val contributionYear: String? = null,
    @SerializedName("xferPymntType")
    val paymentType: PaymentType? = null
) : Parcelable
