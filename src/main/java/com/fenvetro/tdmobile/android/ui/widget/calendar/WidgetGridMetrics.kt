/*
 * Holds the grid metrics for a widget day cell and exposes them through the DayDrawerMetrics
 * getters. bounds must be set before calculateEventCount runs. Until that call, the event top,
 * height, width and row count getters return zero.
 */
package com.fenvetro.tdmobile.android.ui.widget.calendar

import android.graphics.Rect
import kotlin.math.min

class WidgetGridMetrics : CalendarDrawer.GridMetrics(),
    DayDrawerMetrics {
    private var maxRowEventCount: Int = 0
    override fun getMaxRowEventCount(): Int = maxRowEventCount
    override fun getMaxColumnEventCount(): Int = MAX_IN_ROW
    private var cellHeight: Int = 0

    override fun getAvailableHeight(): Int = bounds.bottom - bounds.top

    private var eventTop: Int = 0
    override fun getEventTop(): Int = eventTop
    private var eventHeight: Int = 0
    override fun getEventHeight(): Int = eventHeight
    private var eventWidth: Int = 0
    override fun getEventWidth(): Int = eventWidth

    override fun getRect(): Rect = bounds

    /**
     * For a diameter of 10 and a gap of 4, the event height is 14 and the width is 18. A bounds
     * width of 50 gives (50-4)/14 = 3, capped at MAX_IN_ROW = 3; a width of 30 gives 1.
     */
    fun calculateEventCount(diameter: Int, gap: Int) {
        eventHeight = diameter + gap
        eventWidth = diameter + 2 * gap
        maxRowEventCount =
            min(MAX_IN_ROW, (bounds.width() - gap) / eventHeight)
        eventTop = bounds.top + gap
        cellHeight = eventHeight
    }

    companion object {
        const val MAX_IN_ROW = 3

    }
}
