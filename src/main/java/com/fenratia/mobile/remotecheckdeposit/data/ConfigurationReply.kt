/*
 * Holds a configuration response as Gson maps it: a payload under data, plus an activity id, a
 * timestamp and error lists, with each field allowed to be null.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

data class ConfigurationReply(
    @SerializedName("activityId") val activityId: String?,
    @SerializedName("data") val data: ConfigurationData?,
    @SerializedName("errors") val errors: List<Error>?,
    @SerializedName("timeStamp") val timeStamp: String?,
    @SerializedName("validationErrors") val validationErrors: List<ValidationError>?,
)
