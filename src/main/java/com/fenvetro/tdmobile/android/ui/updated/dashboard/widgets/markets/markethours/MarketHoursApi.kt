/*
 * Declares the Retrofit call that fetches equity market hours for one date, together with the date
 * patterns and the staleness check the repository uses on each result.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours

import java.util.Date
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

const val REQUEST_DATE_FORMAT = "yyyy-MM-dd"
const val TIME_RANGE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'X'"

interface MarketHoursApi {

    /**
     * With encoded = true, baseUrl is inserted unescaped and placed directly before EQUITY, so it
     * must supply its own trailing slash.
     */
    @GET("{baseUrl}EQUITY/hours")
    suspend fun getEquityMarketHours(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Query("apikey") apiKey: String,
        @Query("date") date: String,
    ): Response<EquityMarketHoursResponse>

}

/**
 * A null response counts as stale, so missing data is handled the same way as outdated data.
 */
fun TimeRangeResponse?.isStale(date: Date): Boolean =
    this == null || this.isTimeRangeStale(date)
