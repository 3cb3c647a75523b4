package com.fenratia.mobile.module.transfers.data.model.status

import com.google.gson.annotations.SerializedName

/**
 * Request model for fetching transfer details.
 *
 * @param requestKey The key of the transfer request. Can be null if not provided.
 * @param includeEvery14DaysFreq Indicates whether to include recurring transfers occurring every 14 days. Optional.
 */
data class TransferDetailsRequest(
    @SerializedName("reqKey")
    val requestKey: String?,

    @SerializedName("includeEvery14DaysFreq")
    val includeEvery14DaysFreq: Boolean?
)
