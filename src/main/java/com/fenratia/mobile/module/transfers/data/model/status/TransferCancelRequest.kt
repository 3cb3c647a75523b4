package com.fenratia.mobile.module.transfers.data.model.status

import com.google.gson.annotations.SerializedName

/**
 * Used to request a transfer to be cancelled
 * @property requestKey Key identifying the request, serialized as `reqKey`.
 */
data class TransferCancelRequest(
    @SerializedName("reqKey")
    val requestKey: String?
)
