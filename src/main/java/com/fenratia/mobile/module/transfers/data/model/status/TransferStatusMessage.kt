package com.fenratia.mobile.module.transfers.data.model.status

import com.google.gson.annotations.SerializedName

/**
 * Represents a status message containing information about a transfer status.
 *
 * @property type The type or category of the message.
 * @property description The detailed description of the message. May be null if not available.
 */
data class TransferStatusMessage(
    @SerializedName("type")
    val type: String,

    @SerializedName("desc")
    val description: String? = null
)
