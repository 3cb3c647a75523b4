/*
 * Wraps the shared MarketHoursLO live object so callers can suspend until market hours for one
 * market arrive. awaitData passes a MarketHoursRequestBuilder to the inherited awaitData, and that
 * builder turns the live object's new request into one that names only that market.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.regular

import androidx.compose.runtime.internal.StabilityInferred
import com.fenvetro.mobtr.api.ChangeRequest
import com.fenvetro.mobtr.api.ListTO
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.LiveDataProvider
import com.fenvetro.tdmobile.android.model.awaitData
import com.fenvetro.tosmobile.api.MarketHoursRequestTO
import com.fenvetro.tosmobile.api.MarketHoursResponseTO
import com.fenvetro.tosmobile.api.markethours.MarketEnum
import com.fenvetro.tosmobile.model.MarketHoursLO

@StabilityInferred(parameters = 1)
class MarketHoursProvider(application: TDApplication) :
    LiveDataProvider<MarketHoursLO>(MarketHoursLO.getInstance(), application) {

    /**
     * force is handed unchanged to the inherited awaitData, and callers that omit it get false.
     */
    suspend fun awaitData(market: MarketEnum, force: Boolean = false): MarketHoursResponseTO =
        awaitData(MarketHoursRequestBuilder(market), force)

    @StabilityInferred(parameters = 0)
    class MarketHoursRequestBuilder(private val market: MarketEnum) : ChangeRequestBuilder<MarketHoursLO> {
        override fun buildRequest(liveObject: MarketHoursLO): ChangeRequest {
            return liveObject.newRequest().apply {
                // The list is created with capacity 1 and gets one entry, so each request carries
                // exactly the market given to the builder.
                markets = ListTO<MarketEnum>(1).apply { add(market) }
            }
        }
    }
}
