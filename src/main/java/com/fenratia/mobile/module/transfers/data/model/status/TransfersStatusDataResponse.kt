package com.fenratia.mobile.module.transfers.data.model.status

import com.google.gson.annotations.SerializedName

/**
 * Transfer status data response.
 *
 * @property timeStamp Timestamp of the response.
 * @property activityId Identifier of the activity.
 * @property data The transfer status details.
 */
data class TransfersStatusDataResponse(
    @SerializedName("timeStamp")
    val timeStamp: String?,
    @SerializedName("activityId")
    val activityId: String?,
    @SerializedName("data")
    val data: TransfersStatusData?
)
