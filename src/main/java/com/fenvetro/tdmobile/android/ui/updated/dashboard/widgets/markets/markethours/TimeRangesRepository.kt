/*
 * Base class for sources that find the next valid TimeRange for a date; the TimeRangesCache is
 * optional.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours

import com.fenvetro.tdmobile.android.model.ProvidersCache
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.domain.TimeRangeResponse
import java.util.Date

abstract class TimeRangesRepository(
    val providersCache: ProvidersCache,
    val timeRangesCache: TimeRangesCache? = null,
) {

    /**
     * Computed once at construction, so it reflects only whether a cache was passed in.
     */
    val useCache = timeRangesCache != null

    abstract suspend fun getNextValidTimeRange(date: Date): TimeRangeResponse?
}
