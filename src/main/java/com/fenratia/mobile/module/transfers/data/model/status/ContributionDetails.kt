/*
 * Carries a contribution year and amount, both kept as nullable strings rather than numbers.
 */
package com.fenratia.mobile.module.transfers.data.model.status

import com.google.gson.annotations.SerializedName

data class ContributionDetails(
    @SerializedName("cntrbYr")
    val contributionYear: String? = null,
    @SerializedName("cntrbAmt")
    val contributionAmount: String? = null
)
