/*
 * Holds one position's details as decoded from JSON by Gson, which maps each JSON key named in
 * SerializedName onto its property, so Kotlin names such as quantityErrorCode can differ from keys
 * such as qtyErrorCode.
 */
package com.fenratia.mobile.module.transfers.data.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so keys
 * missing from the JSON keep their defaults; quantityErrorCode and quantityMinNumber then stay -1
 * rather than 0, and valuationPriceField holds a BigDecimal.
 */
data class PositionDetail(
    @SerializedName("dfltAccsSymNm")
    val dfltAccsSymNm: String = "",

    @SerializedName("positionDescriptionName")
    val positionDescriptionName: String = "",

    @SerializedName("positionUnitQuantity")
    val positionUnitQuantity: Double = 0.0,

    @SerializedName("valuationPriceField")
    val valuationPriceField: BigDecimal = BigDecimal("0.0"),

    @SerializedName("isEligible")
    val isEligible: Boolean = false,

    @SerializedName("ineligibleReason")
    val inEligibleReason: String = "",

    @SerializedName("qtyErrorCode")
    val quantityErrorCode: Int = -1,


    @SerializedName("qtyMinNumberIndicator")
    val quantityMinNumberIndicator: String = "",

    @SerializedName("qtyMaxDecimalIndicator")
    val quantityMaxDecimalIndicator: String = "",

    @SerializedName("qtyMinNumber")
    val quantityMinNumber: Int = -1,

    @SerializedName("qtyMultiplierNum")
    val quantityMultiplierNum: Double = 0.0,

    @SerializedName("qtyMaxDecimalPos")
    val quantityMaxDecimalPosition: Double = 0.0,


    @SerializedName("positionSequenceId")
    val positionSequenceId: Int = 0,

    @SerializedName("valPriceOriginCode")
    val valPriceOriginCode: String = "",

    @SerializedName("journalAccountingRuleCode")
    val journalAccountingRuleCode: String = "",

    @SerializedName("auditUpdateUserId")
    val auditUpdateUserId: String = "",

    @SerializedName("valMultiplyIndicator")
    val valueMultiplyIndicator: String = "",

    @SerializedName("valMultiplyNum")
    val valueMultiplyNumber: Double = 0.0,
)
