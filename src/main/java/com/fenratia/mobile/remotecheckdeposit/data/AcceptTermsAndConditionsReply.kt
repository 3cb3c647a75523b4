/*
 * Gson model for the terms-acceptance reply, whose data payload is a nullable Unit.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

data class AcceptTermsAndConditionsReply(
    @SerializedName("data")
    val `data`: Unit?
)
