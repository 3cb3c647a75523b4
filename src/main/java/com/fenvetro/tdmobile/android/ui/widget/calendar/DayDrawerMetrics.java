/*
 * Per-cell geometry DayDrawer reads to place event dots: cell rect, free height, row and column
 * limits, spacing.
 */
package com.fenvetro.tdmobile.android.ui.widget.calendar;

import android.graphics.Rect;

public interface DayDrawerMetrics {

    Rect getRect();

    int getAvailableHeight();

    int getMaxRowEventCount();

    int getMaxColumnEventCount();

    int getEventHeight();

    int getEventWidth();

    int getEventTop();
}
