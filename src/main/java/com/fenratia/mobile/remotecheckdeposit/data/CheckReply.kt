/*
 * Models a check-status reply parsed by Gson into status data or error lists.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

/**
 * Every field and list element is nullable.
 */
data class CheckReply(
    @SerializedName("activityId") val activityId: String?,
    @SerializedName("timeStamp") val timeStamp: String?,
    @SerializedName("errors") val errors: List<Error?>?,
    @SerializedName("validationErrors") val validationErrors: List<ValidationError?>?,
    @SerializedName("data") val data: CheckStatusData?,
)
