/*
 * Reply to the terms call, read by Gson. data carries the disclosures list. errors and
 * validationErrors are declared nullable, so code reading them must check for null.
 */
package com.fenratia.mobile.terms.data

import com.google.gson.annotations.SerializedName
import com.fenratia.mobile.components.model.ErrorReply
import com.fenratia.mobile.components.model.ValidationError

data class RemoteCheckDepositTermsReply(
        @SerializedName("data") val data: TermsAcceptData,
        @SerializedName("timeStamp") val timeStamp: String,
        @SerializedName("activityId") val activityId: String,
        @SerializedName("errors") val errors: ArrayList<ErrorReply>?,
        @SerializedName("validationErrors") val validationErrors: ArrayList<ValidationError>?
)
