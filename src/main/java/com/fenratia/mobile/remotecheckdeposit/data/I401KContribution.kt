/*
 * Pairs employee and employer contribution figures parsed from JSON; either side may be null.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

data class I401KContribution(
    @SerializedName("employee") val employee: Contribution?,
    @SerializedName("employer") val employer: Contribution?
)
