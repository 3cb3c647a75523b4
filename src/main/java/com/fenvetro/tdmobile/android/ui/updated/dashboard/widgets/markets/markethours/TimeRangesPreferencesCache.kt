/*
 * Keeps TimeRange entries keyed by date string in memory and persists them as one JSON map in an
 * unencrypted preferences store. The constructor loads the saved map. Each setTimeRange prunes
 * entries, inserts the new one, and rewrites the whole map. getTimeRange only reads the in-memory
 * map, so pruned entries can still be returned between loading and the next write.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours

import android.text.TextUtils
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.preferences.TosUnencryptedSharedPreferences
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.domain.TimeRange
import com.fenvetro.tdmobile.model.DataStorage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Calendar

class TimeRangesPreferencesCache(
    application: TDApplication,
    private val timeRangesKey: String = TIME_RANGES_KEY
) : TimeRangesCache {

    companion object {
        const val STORAGE_ID = "time.ranges.cache"
        const val TIME_RANGES_KEY = "time_ranges"
    }

    private val storage: DataStorage = TosUnencryptedSharedPreferences.getInstance(
        application,
        STORAGE_ID
    )
    /**
     * Starts empty and stays empty if nothing is saved or the saved JSON fails to parse. Otherwise
     * loadTimeRanges replaces it with the map Gson builds.
     */
    private var timeRanges = mutableMapOf<String, TimeRange>()
    /**
     * Must match the format used when saving, or later loads fall into the ignored exception and
     * start with an empty map.
     */
    private val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss'X'").create()

    init {
        loadTimeRanges()
    }

    // Drops entries whose key date is already in the past or cannot be parsed
    private fun clearTimeRanges() {
        val actualDate = Calendar.getInstance().time

        // A key is removed when stringToRequestDate returns null, or when the current time is
        // already after its parsed date.
        timeRanges.keys.removeIf { key ->
            val date = stringToRequestDate(key)
            date?.let {
                actualDate.after(it)
            } ?: true
        }
    }

    private fun loadTimeRanges() {
        val savedTimeRange = storage.getString(timeRangesKey)
        try {
            if (!TextUtils.isEmpty(savedTimeRange)) {
                val typeToken: TypeToken<HashMap<String, TimeRange>> =
                    object : TypeToken<HashMap<String, TimeRange>>() {}

                // The TypeToken tells Gson the generic key and value types, so entries come back
                // as TimeRange and not as raw maps.
                timeRanges = gson.fromJson(savedTimeRange, typeToken.type)
            }
        } catch (ignored: Exception) { // if you read cache from disk and it's data does not match with your parse methods
        }

    }

    private fun saveTimeRanges() {
        val json: String = gson.toJson(timeRanges)
        storage.setString(timeRangesKey, json)
    }

    override fun getTimeRange(dateString: String): TimeRange? {
        return timeRanges[dateString]
    }

    override fun setTimeRange(dateString: String, timeRange: TimeRange) {
        // Pruning happens before the insert, so the new entry is stored even if its own key would
        // be pruned, and stale entries never reach saveTimeRanges.
        clearTimeRanges()
        timeRanges[dateString] = timeRange

        saveTimeRanges()
    }
}
