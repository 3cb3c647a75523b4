/*
 * Fetches the regular market session time range for a date from an external market-hours HTTP API,
 * moving forward one working day at a time until it finds a range that is not stale relative to
 * the requested date. getNextValidTimeRange starts the recursion in findNextValidTimeRange, which
 * calls getTimeRangeForDate for each candidate date. That method checks the inherited cache first;
 * otherwise it calls the API with a base URL and login taken from the market-hours service entry
 * and kept in fields. Each failure path returns a TimeRangeResponse with isError set instead of
 * throwing.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.external

import com.fenvetro.tdmobile.android.app.auth.ExternalServicesProvider
import com.fenvetro.tdmobile.android.model.ProvidersCache
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.TimeRangesCache
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.TimeRangesRepository
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.domain.TimeRange
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.domain.TimeRangeResponse
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.domain.isStale
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.nextWorkingDay
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.requestDateToString
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTypeEnum
import java.util.Date

internal class MarketHoursServiceRepository(
    providersCache: ProvidersCache,
    timeRangesCache: TimeRangesCache,
    private val api: MarketHoursApi
) : TimeRangesRepository(providersCache, timeRangesCache) {

    private val externalServicesProvider = providersCache.get(ExternalServicesProvider::class.java)

    /**
     * An empty string here means not yet loaded, so the getters below fetch the service entry
     * again until it yields a non-empty value.
     */
    private var baseUrl: String = ""
    private var login: String = ""

    // Moves forward one working day at a time until a non-stale range is found,
    // an error occurs or the retry limit is reached.
    private suspend fun findNextValidTimeRange(
        currentDate: Date,
        date: Date,
        requestCount: Int
    ): TimeRangeResponse {
        // requestCount starts at 0, so dates are fetched for counts 0 through 4, and the fifth
        // step returns an error without fetching.
        if (requestCount == MAX_NUMBER_RETRIES_TO_FIND_NEXT_VALID_TIME_RANGE)
            return TimeRangeResponse(null, isError = true)

        val response = getTimeRangeForDate(date)
        @Suppress("RedundantIf")
        return if (response.isStale(currentDate) && !response.isError) {
            val nextDate = date.nextWorkingDay()
            findNextValidTimeRange(
                currentDate = currentDate,
                date = nextDate,
                requestCount = requestCount + 1
            )
        } else response
    }

    private suspend fun getLogin(): String {
        if (login.isNotEmpty()) return login
        return getMarketHoursService()?.login.orEmpty().also { login = it }
    }

    private suspend fun getBaseUrl(): String {
        if (baseUrl.isNotEmpty()) return baseUrl
        return getMarketHoursService()?.baseUrl.orEmpty().also { baseUrl = it }
    }

    private suspend fun getMarketHoursService() = externalServicesProvider.awaitData()
        .getService(ExternalServiceTypeEnum.MARKET_HOURS)

    /**
     * Only the first regular-market range is used, and pre- and post-market hours are ignored; a
     * missing field at any level gives null.
     */
    private fun getRegularTimeRange(response: EquityMarketHoursResponse?): TimeRange? {
        return response
            ?.responseValue
            ?.data
            ?.sessionHours
            ?.regularMarketHours
            ?.firstOrNull()
    }

    private suspend fun getTimeRangeForDate(date: Date): TimeRangeResponse {
        val requestDate = requestDateToString(date)
        if (useCache) {
            // A cache hit skips the network call entirely.
            timeRangesCache?.getTimeRange(requestDate)?.let { return TimeRangeResponse(timeRange = it) }
        }
        return try {
            val baseUrl = getBaseUrl()
            val login = getLogin()
            return api.getEquityMarketHours(
                baseUrl,
                login,
                requestDate
            ).let { response ->
                if (!response.isSuccessful) return@let TimeRangeResponse(null, isError = true)
                // Only successfully parsed ranges are cached, so failed dates are requested again
                // on later calls.
                getRegularTimeRange(response.body())
                    ?.also { if (useCache) timeRangesCache?.setTimeRange(requestDate, it) }
                    ?.let { TimeRangeResponse(timeRange = it) }
                    ?: TimeRangeResponse(null, isError = true)
            }
        } catch (e: Exception) {
            // This also covers failures while resolving the base URL or login.
            TimeRangeResponse(null, isError = true)
        }
    }

    override suspend fun getNextValidTimeRange(date: Date): TimeRangeResponse {
        // The requested date serves both as the staleness reference and as the first date queried.
        return findNextValidTimeRange(date, date, 0)
    }

    companion object {
        private const val MAX_NUMBER_RETRIES_TO_FIND_NEXT_VALID_TIME_RANGE = 5
    }
}
