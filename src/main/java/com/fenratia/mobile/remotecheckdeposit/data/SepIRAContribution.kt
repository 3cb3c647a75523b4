/*
 * Gson maps the currentYear JSON field onto a nullable Contribution.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

data class SepIRAContribution(
    @SerializedName("currentYear")
    val currentYear: Contribution?
)
