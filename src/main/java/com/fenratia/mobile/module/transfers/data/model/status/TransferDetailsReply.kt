/*
 * Wraps the transfer details payload in a JSON reply envelope, next to its timestamp and activity
 * id.
 */
package com.fenratia.mobile.module.transfers.data.model.status

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Any field absent from the JSON stays null.
 */
@StabilityInferred(parameters = 0)
data class TransferDetailsReply(
    @SerializedName("timeStamp") val timeStamp: String? = null,
    @SerializedName("activityId") val activityId: String? = null,
    @SerializedName("data") val data: TransferDetailsData? = null,
)
