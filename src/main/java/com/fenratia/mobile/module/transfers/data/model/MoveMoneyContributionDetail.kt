package com.fenratia.mobile.module.transfers.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * @property contributionAmount - The Contribution amount
 * @property contributionYear - The year of contribution
 */
@Parcelize
data class MoveMoneyContributionDetail(
    @SerializedName("cntrbYr") val contributionYear: String = "",
    @SerializedName("cntrbAmt") val contributionAmount: String = ""
) : Parcelable
