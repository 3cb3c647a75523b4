/*
 * Holds current-year and previous-year contribution figures parsed from JSON; either one may be
 * null.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

data class IraContribution(
    @SerializedName("currentYear") val currentYear: Contribution?,
    @SerializedName("previousYear") val previousYear: Contribution?
)
