/*
 * Holds a customer account's current and previous year distribution amounts and required minimum
 * distribution amount, read from JSON by Gson and passed between Android components as a
 * Parcelable.
 */
package com.fenratia.mobile.module.transfers.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Amounts stay as text; the required minimum amount defaults to empty text, the others to null.
 */
@Parcelize
data class CustomerAccountInfo(

    @SerializedName("curYrDistAmt")
    val currentYearDistAmount: String? = null,

    @SerializedName("curYrRMDAmt")
    val currentYearRequiredMinimumDistAmount: String = "",

    @SerializedName("prYrDistAmt")
    val previousYearDistAmount: String? = null,

    @SerializedName("isRmdVisible")
    val isRmdVisible: Boolean = false
) : Parcelable
