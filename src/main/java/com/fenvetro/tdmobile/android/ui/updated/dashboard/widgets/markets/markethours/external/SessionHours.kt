/*
 * Defines the JSON shape for session hours, where each of three market phases maps to an optional
 * list of time ranges.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.external

import androidx.annotation.Keep
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.domain.TimeRange
import com.google.gson.annotations.SerializedName

@Keep
internal data class SessionHours(
    @SerializedName("preMarket")
    val preMarketHours: List<TimeRange>?,
    @SerializedName("regularMarket")
    val regularMarketHours: List<TimeRange>?,
    @SerializedName("postMarket")
    val postMarketHours: List<TimeRange>?
)
