/*
 * Holds only current-year rollover contribution figures from JSON; the value may be null.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

data class RolloverContribution(
    @SerializedName("currentYear") val currentYear: Contribution?
)
