/*
 * Carries current and previous year distribution amounts and a required minimum distribution
 * amount, each as a nullable string.
 */
package com.fenratia.mobile.module.transfers.data.model.status

import com.google.gson.annotations.SerializedName

/**
 * isRmdVisible has no default, so the class gets no no-argument constructor.
 */
data class CustomerAccountInformation(
    @SerializedName("curYrDistAmt")
    val currentYearDistAmount: String? = null,
    @SerializedName("curYrRMDAmt")
    val currentYearRequiredMinimumDistAmount: String? = null,
    @SerializedName("prYrDistAmt")
    val previousYearDistAmount: String? = null,
    @SerializedName("isRmdVisible")
    val isRmdVisible: Boolean
)
