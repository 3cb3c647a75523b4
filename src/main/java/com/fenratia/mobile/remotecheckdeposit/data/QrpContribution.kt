/*
 * Holds only current-year contribution figures parsed from JSON; the value may be null.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

data class QrpContribution(
    @SerializedName("currentYear") val currentYear: Contribution?
)
