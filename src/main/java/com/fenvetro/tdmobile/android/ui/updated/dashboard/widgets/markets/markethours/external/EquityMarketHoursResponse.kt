/*
 * Gson target for the equity market-hours body; the object under the top-level "equity" key is
 * deserialized into responseValue.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.external

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing the class and its fields, so Gson's
 * reflection still finds them.
 */
@Keep
@StabilityInferred(parameters = 0)
internal data class EquityMarketHoursResponse(
    @SerializedName("equity")
    val responseValue: EquityMarketHoursResponseValue
)
