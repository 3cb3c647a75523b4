package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours

import androidx.annotation.Keep
import java.util.Date

/**
 * Response of request for open and close time for markets.
 */
@Keep
data class TimeRangeResponse(
    /**
     * Start and end time for market.
     */
    val timeRange: TimeRange?,

    /**
     * True if success status of request.
     */
    val isSuccess: Boolean = true,

    /**
     * True if error status of request.
     */
    val isError: Boolean = false
) {
    
    /**
     * Stale when no range was received or the range ended strictly before the given date;
     * isSuccess and isError are not consulted.
     */
    fun isTimeRangeStale(date: Date): Boolean = timeRange == null || timeRange.isBefore(date)
}
