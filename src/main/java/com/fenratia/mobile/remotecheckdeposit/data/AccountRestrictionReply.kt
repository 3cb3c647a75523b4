/*
 * Gson envelope for an account-restriction reply: an activity id, an AccountRestrictionsData
 * payload, error and validation-error lists, and a timestamp string, all nullable.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

data class AccountRestrictionReply(
        @SerializedName("activityId")
        val activityId: String?,
        @SerializedName("data")
        val `data`: AccountRestrictionsData?,
        @SerializedName("errors")
        val errors: List<Error>?,
        @SerializedName("timeStamp")
        val timeStamp: String?,
        @SerializedName("validationErrors")
        val validationErrors: List<ValidationError>?
)
