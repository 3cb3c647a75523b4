/*
 * Serializable holder for a nullable BigDecimal, read by Gson from the "Value" key.
 */
package com.fenratia.mobile.components.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class CurrencyHolder(
    @SerializedName("Value")
    val value: BigDecimal?,
) : Serializable
