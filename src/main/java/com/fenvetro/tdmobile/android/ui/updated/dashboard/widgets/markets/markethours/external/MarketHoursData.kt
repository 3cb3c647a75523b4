/*
 * One market's hours entry for a date, as Gson fills it from "EQ"; property names must match the
 * JSON keys exactly because none carry SerializedName.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.external

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
internal data class MarketHoursData(
    val date: String,
    val marketType: String,
    val exchange: String,
    val category: String,
    val product: String,
    val productName: String,
    val isOpen: Boolean,
    val sessionHours: SessionHours?
)
