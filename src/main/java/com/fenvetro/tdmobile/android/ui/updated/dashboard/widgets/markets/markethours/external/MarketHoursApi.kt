/*
 * Suspend Retrofit call fetching equity market hours for a given date.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.external

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface MarketHoursApi {

    /**
     * baseUrl is inserted unencoded before EQUITY/hours, so it needs a trailing slash:
     * "v1/markets/" yields "v1/markets/EQUITY/hours".
     */
    @GET("{baseUrl}EQUITY/hours")
    suspend fun getEquityMarketHours(
        @Path(value = "baseUrl", encoded = true) baseUrl: String,
        @Query("apikey") apiKey: String,
        @Query("date") date: String
    ): Response<EquityMarketHoursResponse>
}
