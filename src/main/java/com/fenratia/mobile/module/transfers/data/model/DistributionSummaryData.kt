/*
 * Carries a distribution's tax breakdown: federal and state rates as BigDecimal, with gross, tax,
 * total and requested transfer amounts as strings, mapped from short JSON keys by Gson.
 */
package com.fenratia.mobile.module.transfers.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Rates default to zero but are typed nullable, so callers must still handle null; every amount
 * defaults to empty text.
 */
@Parcelize
data class DistributionSummaryData(

    @SerializedName("fedTxRt")
    val fedTaxRate: BigDecimal? = BigDecimal.ZERO,

    @SerializedName("fedTxAm")
    val fedTaxAmount: String = "",

    @SerializedName("stateTxRt")
    val stateTaxRate: BigDecimal? = BigDecimal.ZERO,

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
) : Parcelable
