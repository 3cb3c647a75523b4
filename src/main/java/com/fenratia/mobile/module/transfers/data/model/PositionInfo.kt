/*
 * Carries one position's transfer values, which Gson maps to and from JSON under the listed names,
 * and which can be passed between Android components as a Parcelable.
 */
package com.fenratia.mobile.module.transfers.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so building it with no arguments gives empty strings and zeros.
 */
@Parcelize
data class PositionInfo(
    @SerializedName("symbolName")
    val symbolName: String = "",

    @SerializedName("enteredVlPriceAmt")
    val enteredVlPriceAmt: BigDecimal = BigDecimal("0.0"),

    @SerializedName("transferQuantity")
    val transferQuantity: Double = 0.0,

    @SerializedName("positionSequenceId")
    val positionSequenceId: Int = 0,

    @SerializedName("valPriceOriginCode")
    val valPriceOriginCode: String = "",

    @SerializedName("journalAccountingRuleCode")
    val journalAccountingRuleCode: String = "",

    @SerializedName("auditUpdateUserId")
    val auditUpdateUserId: String = ""
):Parcelable
