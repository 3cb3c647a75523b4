package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Model class storing session hours.
 */
@Keep
data class SessionHours(
    /**
     * Premarket hours.
     */
    @SerializedName("preMarket") val preMarketHours: List<TimeRange>?,
    /**
     * Regular market hours.
     */
    @SerializedName("regularMarket") val regularMarketHours: List<TimeRange>?,
    /**
     * Postmarket hours.
     */
    @SerializedName("postMarket") val postMarketHours: List<TimeRange>?
)
