/*
 * Pairs a stock handler request id with its position details for Gson, defaulting to zero and an
 * empty list.
 */
package com.fenratia.mobile.module.transfers.data.model

import com.google.gson.annotations.SerializedName

data class StockPositions(
    @SerializedName("stockHandlerRequestId")
    val stockHandlerRequestId: Int = 0,

    @SerializedName("positionDet")
    val positionDet: List<PositionDetail> = emptyList()
)
