/*
 * Describes one contribution-type option for step one: its label and type, an optional deposit
 * limit, optional year-to-date and remaining amounts to display, and optional step-two
 * contribution data.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.model

import java.math.BigDecimal

data class StepOneContributionTypeSelectionModel(
    val depositContributionTypeLabel: String,
    val depositContributionType: DepositContributionType,
    val depositLimit: BigDecimal?,
    val ytdAmountToDisplay: BigDecimal?,
    val remainingAmountToDisplay: BigDecimal?,
    val contributionData: StepTwoContributionDataModel? = null
) {
    /**
     * Returns only 'depositContributionTypeLabel' as the text form of this model
     */
    override fun toString(): String {
        // Any string conversion of this object yields only the label, never the amounts or the
        // limit.
        return depositContributionTypeLabel
    }
}
