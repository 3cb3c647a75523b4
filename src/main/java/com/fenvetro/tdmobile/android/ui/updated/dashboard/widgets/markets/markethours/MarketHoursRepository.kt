/*
 * Finds the first usable regular-session time range on or after a date by walking forward one
 * working day at a time. getNextValidTimeRange starts the walk and fetchValidTimeRange caps it at
 * RETRY_LIMIT attempts. fetchTimeRangeFromApi serves each date from the persistent cache or from
 * the API. TimeRangesCache keeps a date-keyed map in memory and writes it to DataStorage as JSON
 * on each store. baseUrl and apiKey are read on every request, so set them before the first call.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours

import android.text.TextUtils
import com.fenvetro.tdmobile.model.DataStorage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MarketHoursRepository(
    private val api: MarketHoursApi,
    storage: DataStorage
) {

    private val dateFormat: DateFormat = SimpleDateFormat(REQUEST_DATE_FORMAT, Locale.US)
    private val timeRangesCache = TimeRangesCache(storage)
    /**
     * When false, both the cache lookup and the cache store are skipped, so every date goes to the
     * API.
     */
    var useCache: Boolean = true
    var baseUrl = ""
    var apiKey = ""

    /**
     * currentDate is the reference for staleness; date is the first day to request.
     */
    suspend fun getNextValidTimeRange(currentDate: Date, date: Date): TimeRangeResponse {
        return fetchValidTimeRange(currentDate, date, 0)
    }

    private suspend fun fetchValidTimeRange(
        currentDate: Date,
        date: Date,
        requestCount: Int
    ): TimeRangeResponse {
        // If the last 5 requests are failed or returned invalid dates we abort the process and return an error.
        // Preventing infinite loops
        if (requestCount == RETRY_LIMIT) return TimeRangeResponse(null, false, true)

        val lastTimeRange = fetchTimeRangeFromApi(date)
        val isStale = lastTimeRange.isStale(currentDate)

        // A result flagged isError ends the walk at once instead of trying the next working day.
        return if (!isStale || lastTimeRange.isError) {
            // If the request is failed or not stale we return. Timerange for each call should be >= today's date if open
            lastTimeRange
        } else {
            // Recursively request future data until we get valid data
            val nextRequestDate = date.nextWorkingDay()
            fetchValidTimeRange(currentDate, nextRequestDate, requestCount + 1)
        }
    }

    private suspend fun fetchTimeRangeFromApi(date: Date): TimeRangeResponse {
        val dateString = dateFormat.format(date)
        if (useCache) {
            // A cache hit returns without any network call.
            timeRangesCache.lookup(dateString)?.let { cachedTimeRange ->
                return TimeRangeResponse(timeRange = cachedTimeRange)
            }
        }

        return try {
            val response =
                api.getEquityMarketHours(baseUrl = baseUrl, apiKey = apiKey, date = dateString)
            if (response.isSuccessful) {
                val timeRange = extractTimeRange(response.body())
                if (timeRange != null) {
                    if (useCache) {
                        // Only non-null ranges from successful responses are cached; failures are
                        // never stored.
                        timeRangesCache.store(dateString, timeRange)
                    }
                    TimeRangeResponse(timeRange = timeRange)
                } else {
                    // A successful body with no time range gets the same two-argument response as
                    // an HTTP failure. The exception branch below differs by passing a third true
                    // argument.
                    TimeRangeResponse(null, false)
                }
            } else {
                // Failed request
                TimeRangeResponse(null, false)
            }
        } catch (exception: Exception) {
            // API exception caught
            TimeRangeResponse(null, false, true)
        }
    }

    private fun extractTimeRange(body: EquityMarketHoursResponse?): TimeRange? {
        // Any null link in the chain, or an empty regularMarketHours, yields null; only the first
        // regular session is used.
        return body?.responseValue?.data?.sessionHours?.regularMarketHours?.firstOrNull()
    }

    /**
     * An inner class, so it can reuse the repository's dateFormat to parse the same keys it was
     * given.
     */
    private inner class TimeRangesCache(private val storage: DataStorage) {

        private val cacheKey = "time_ranges"
        /**
         * Any Date fields inside TimeRange are written and read with TIME_RANGE_DATE_FORMAT.
         */
        private val gson: Gson = GsonBuilder().setDateFormat(TIME_RANGE_DATE_FORMAT).create()
        private var cache: MutableMap<String, TimeRange> = mutableMapOf()

        init {
            loadTimeRanges()
        }

        // Drops entries whose date has already passed
        private fun pruneExpired() {
            // Each key parses to midnight of its date, so any key whose midnight is earlier than
            // now is removed.
            val currentDate = Calendar.getInstance().time
            // Iterates over a copy of the keys so that removing entries does not disturb the loop.
            for (key in cache.keys.toList()) {
                val date = dateFormat.parse(key)
                if (currentDate.after(date)) {
                    cache.remove(key)
                }
            }
        }

        private fun loadTimeRanges() {
            val serialized = storage.getString(cacheKey)
            try {
                // Empty storage, or JSON that fails to parse, leaves the empty map in place, so a
                // bad cache only costs extra API calls.
                if (!TextUtils.isEmpty(serialized)) {
                    val collectionType: Type =
                        object : TypeToken<HashMap<String, TimeRange>>() {}.type
                    cache = gson.fromJson(serialized, collectionType)
                }
            } catch (ignored: Exception) {
            }
        }

        private fun saveToStorage() {
            val serialized = gson.toJson(cache)
            storage.setString(cacheKey, serialized)
        }

        fun store(dateString: String, timeRange: TimeRange) {
            // Pruning runs only here, so lookup can still return past-dated entries until the next
            // store.
            pruneExpired()
            cache[dateString] = timeRange
            // The whole map is rewritten to storage on each store.
            saveToStorage()
        }

        fun lookup(dateString: String): TimeRange? {
            return cache[dateString]
        }
    }

    companion object {
        private const val RETRY_LIMIT = 5
    }
}
