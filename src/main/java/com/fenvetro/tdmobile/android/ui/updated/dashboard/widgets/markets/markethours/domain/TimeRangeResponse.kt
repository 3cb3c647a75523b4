/*
 * Wraps a possibly missing TimeRange together with an error flag.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.domain

import androidx.annotation.Keep

@Keep
data class TimeRangeResponse(
    val timeRange: TimeRange?, val isError: Boolean = false
)
