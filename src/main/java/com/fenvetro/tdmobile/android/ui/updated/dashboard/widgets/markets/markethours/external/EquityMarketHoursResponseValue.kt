/*
 * Maps the "equity" object; its "EQ" entry fills data, which can be null when "EQ" is absent or
 * null.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.external

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 0)
internal data class EquityMarketHoursResponseValue(
    @SerializedName("EQ")
    val data: MarketHoursData?
)
