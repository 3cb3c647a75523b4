/*
 * Top-level Gson wrapper whose "equity" JSON object becomes responseValue when a market-hours body
 * is parsed.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EquityMarketHoursResponse(
    @SerializedName(value = "equity")
    val responseValue: EquityMarketHoursResponseValue
)
