/*
 * Maps the "EQ" key inside the equity object; data is null when that key is absent.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EquityMarketHoursResponseValue(
    @SerializedName(value = "EQ")
    val data: MarketHoursData?
)
