/*
 * Contract for storing and retrieving a TimeRange under a date string key.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours

import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.domain.TimeRange

interface TimeRangesCache {
    fun getTimeRange(dateString: String): TimeRange?
    fun setTimeRange(dateString: String, timeRange: TimeRange)
}
