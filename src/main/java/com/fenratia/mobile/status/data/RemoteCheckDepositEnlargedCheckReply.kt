/*
 * Reply envelope Gson parses for an enlarged-check call, holding the data payload, a timestamp, an
 * activity id and lists of errors and validation errors.
 */
package com.fenratia.mobile.status.data

import com.google.gson.annotations.SerializedName
import com.fenratia.mobile.components.model.ErrorReply
import com.fenratia.mobile.components.model.ValidationError

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor and absent keys
 * stay null.
 */
data class RemoteCheckDepositEnlargedCheckReply(
    @SerializedName("data")
    val data: RemoteCheckDepositEnlargedCheckData? = null,
    @SerializedName("timeStamp")
    val timeStamp: String? = null,
    @SerializedName("activityId")
    val activityId: String? = null,
    @SerializedName("errors")
    val errors: ArrayList<ErrorReply>? = null,
    @SerializedName("validationErrors")
    val validationErrors: ArrayList<ValidationError>? = null
)
