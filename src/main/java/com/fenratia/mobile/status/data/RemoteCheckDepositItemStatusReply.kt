/*
 * Response envelope for an item-status lookup, wrapping the item data with a timestamp, activity
 * id and error lists.
 */
package com.fenratia.mobile.status.data

import com.google.gson.annotations.SerializedName
import com.fenratia.mobile.components.model.ErrorReply
import com.fenratia.mobile.components.model.ValidationError

/**
 * No field has a default, so callers must null-check data before use.
 */
data class RemoteCheckDepositItemStatusReply(
    @SerializedName("data")
    val data: RemoteCheckDepositItemStatusData?,
    @SerializedName("timeStamp")
    val timeStamp: String?,
    @SerializedName("activityId")
    val activityId: String?,
    @SerializedName("errors")
    val errors: ArrayList<ErrorReply>?,
    @SerializedName("validationErrors")
    val validationErrors: ArrayList<ValidationError>?
)
