/*
 * Defines staleness for a possibly missing TimeRangeResponse.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.domain

import java.util.Date

fun TimeRangeResponse?.isStale(date: Date): Boolean {
    // isError is not checked here, so an error response with a current range is not stale.
    return this == null || timeRange.isStale(date)
}
