/*
 * Maps one contribution record from JSON, keeping amounts as BigDecimal, and converts it into the
 * step-two domain model.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepTwoContributionDataModel
import java.math.BigDecimal

data class Contribution(
    @SerializedName("maxAmount")
    val maxAmount: BigDecimal?,
    @SerializedName("remainingAmount")
    val remainingAmount: BigDecimal?,
    @SerializedName("retirementCode")
    val retirementCode: String?,
    @SerializedName("subCode")
    val subCode: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("year")
    val year: Int?,
    @SerializedName("ytdAmount")
    val ytdAmount: BigDecimal?
) {
    /**
     * Passes the caller's description with retirementCode, subCode and year as text, and leaves
     * out all three amounts; the safe call keeps a null year null.
     */
    internal fun toStepTwoContributionDataModel(description: String): StepTwoContributionDataModel {
        return StepTwoContributionDataModel(description, retirementCode, subCode, year?.toString())
    }
}
