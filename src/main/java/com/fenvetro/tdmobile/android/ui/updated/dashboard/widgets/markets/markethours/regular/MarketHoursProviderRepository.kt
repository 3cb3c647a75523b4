/*
 * Produces the equity market's regular-session TimeRange for a date. It first checks the shared
 * TimeRangesCache when caching is on. If the entry is missing or stale, it forces a fetch through
 * MarketHoursProvider, then checks and caches the result. Every failure path returns
 * TimeRangeResponse(null, true) rather than throwing.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.regular

import androidx.compose.runtime.internal.StabilityInferred
import com.fenvetro.tdmobile.android.model.ProvidersCache
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.TimeRangesCache
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.TimeRangesRepository
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.domain.TimeRange
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.domain.TimeRangeResponse
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.domain.isStale
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.requestDateToString
import com.fenvetro.tosmobile.api.markethours.MarketEnum
import com.fenvetro.tosmobile.api.markethours.MarketHoursTO
import java.util.Date

@StabilityInferred(parameters = 1)
class MarketHoursProviderRepository(
    providersCache: ProvidersCache,
    timeRangesCache: TimeRangesCache,
) : TimeRangesRepository(providersCache, timeRangesCache) {
    private val provider = providersCache.get(MarketHoursProvider::class.java)

    /**
     * Only the regular session start and end fields are used, each passed straight to the Date
     * constructor.
     */
    fun toTimeRange(marketHours: MarketHoursTO): TimeRange = TimeRange(
        Date(marketHours.regularMarketStart),
        Date(marketHours.regularMarketEnd),
    )

    override suspend fun getNextValidTimeRange(date: Date): TimeRangeResponse {
        val requestDate = requestDateToString(date)

        // When caching is off, cached stays null and the check below short-circuits on useCache
        // before isStale is reached.
        val cached = if (useCache) {
            timeRangesCache?.getTimeRange(requestDate)
        } else {
            null
        }

        if (useCache && !cached.isStale(date)) {
            return TimeRangeResponse(cached)
        }

        // This line is reached when caching is off or the cached entry was judged stale, and force
        // is true here.
        val marketHoursResponse = provider.awaitData(MarketEnum.EQUITY, true)

        if (marketHoursResponse.hasError()) {
            return TimeRangeResponse(null, true)
        }

        // A missing EQUITY entry gives null through ?.let, and a failed cast or conversion is
        // caught as null. Both fall to the elvis return with the error response.
        val timeRange = try {
            marketHoursResponse.marketHoursMap[MarketEnum.EQUITY]?.let { toTimeRange(it as MarketHoursTO) }
        } catch (e: Exception) {
            null
        } ?: return TimeRangeResponse(null, true)

        // A freshly fetched range that is already stale for this date is reported as an error and
        // is never written to the cache.
        if (timeRange.isStale(date)) {
            return TimeRangeResponse(null, true)
        }

        // Only a valid, non-stale range is stored, under the same requestDate key used for the
        // lookup above.
        if (useCache) {
            timeRangesCache?.setTimeRange(requestDate, timeRange)
        }

        return TimeRangeResponse(timeRange)
    }
}
