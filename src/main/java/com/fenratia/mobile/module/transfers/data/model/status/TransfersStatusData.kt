package com.fenratia.mobile.module.transfers.data.model.status

import com.google.gson.annotations.SerializedName

/**
 * Represents the transfer status data carried in a transfer status response.
 *
 * @property messageList A list of status messages providing additional context about the transfer.
 * @property updateTs The timestamp indicating when the transfer status was last updated. May be null if not available.
 * @property fundsTransfers A list of funds transfer details.
 */
data class TransfersStatusData(
    @SerializedName("msgLst")
    val messageList: List<TransferStatusMessage>? = null,

    @SerializedName("updateTs")
    val updateTs: String? = null,

    @SerializedName("fundsTransfers")
    val fundsTransfers: List<FundsTransferData>
)
