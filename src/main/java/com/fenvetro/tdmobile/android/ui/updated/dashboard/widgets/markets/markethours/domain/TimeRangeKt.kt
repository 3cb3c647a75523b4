/*
 * Defines staleness for a possibly missing TimeRange.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.domain

import java.util.Date

/**
 * A null range is stale, and so is one whose end is strictly before date.
 */
fun TimeRange?.isStale(date: Date): Boolean {
    return this == null || isBefore(date)
}
