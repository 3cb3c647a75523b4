/*
 * Fetches analyst ratings for a symbol through a LiveDataProvider bound to the AnalystRatingsLO
 * instance. awaitData wraps the symbol in a request builder and returns the response. The builder
 * fills in the symbol on a new request from the live object.
 */
package com.fenvetro.tdmobile.android.ui.positions.ratings.data

import androidx.compose.runtime.internal.StabilityInferred

import com.fenvetro.mobtr.api.ChangeRequest
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.LiveDataProvider
import com.fenvetro.tdmobile.android.model.awaitData
import com.fenvetro.tosmobile.api.analystratings.AnalystRatingsResponseTO
import com.fenvetro.tosmobile.model.AnalystRatingsLO

@StabilityInferred(parameters = 1)
class AnalystRatingsProvider(application: TDApplication) :
    LiveDataProvider<AnalystRatingsLO>(AnalystRatingsLO.getInstance(), application),
    RatingsDataProvider {

    /**
     * The inner call takes a builder rather than a String, so it goes to the builder overload and
     * does not recurse.
     */
    override suspend fun awaitData(symbol: String): AnalystRatingsResponseTO =
        awaitData(AnalystRatingsRequestBuilder(symbol))

    @StabilityInferred(parameters = 1)
    class AnalystRatingsRequestBuilder(private val symbol: String) : ChangeRequestBuilder<AnalystRatingsLO> {
        override fun buildRequest(liveObject: AnalystRatingsLO): ChangeRequest {
            val request = liveObject.newRequest()
            request.symbol = symbol
            return request
        }
    }
}
