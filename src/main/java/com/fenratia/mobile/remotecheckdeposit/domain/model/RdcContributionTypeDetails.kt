/*
 * Holds a contribution type string together with its label string.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.model

data class RdcContributionTypeDetails(
    val contributionTypeLabel: String,
    val contributionType: String
)
