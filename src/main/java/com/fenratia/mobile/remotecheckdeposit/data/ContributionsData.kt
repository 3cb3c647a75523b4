/*
 * Holds an account id and its contribution table, defaulting to a null id and an empty table.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

data class ContributionsData(
    @SerializedName("accountId") val accountId: String? = null,
    @SerializedName("contributionTable") val contributionTable: List<EnrollmentContribution> = emptyList()
)
