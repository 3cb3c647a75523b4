/*
 * Holds the nullable description, code, subcode and year strings that identify a selected
 * contribution.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.model

data class StepTwoContributionDataModel(
    val contributionDescription: String?,
    val contributionCode: String?,
    val contributionSubCode: String?,
    val contributionYear: String?,
)
