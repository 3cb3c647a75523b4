/*
 * Gson model of one market's hours entry; with no @SerializedName here, JSON keys must match these
 * property names exactly.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours

import androidx.annotation.Keep

@Keep
data class MarketHoursData(
    val date: String,
    val marketType: String,
    val exchange: String,
    val category: String,
    val product: String,
    val productName: String,
    val isOpen: Boolean,
    val sessionHours: SessionHours?,
)
