package com.fenvetro.tdmobile.android.ui.chart.prefs.enums;

import androidx.annotation.StringRes;

import com.fenvetro.tdmobile.android.R;

/**
 * The three tabs of the time frame editor: periods within a day, periods of a day or longer, and
 * aggregation by ticks. Which one a ChartTimeFrame belongs to is decided by
 * ChartPreferencesUtils.getTimeFrame.
 */
public enum TimeFrame {
    INTRADAY(R.string.chart_time_frame_intraday),
    DAILY(R.string.chart_time_frame_daily),
    TICK(R.string.chart_time_frame_tick);

    @StringRes
    private final int nameId;

    TimeFrame(@StringRes int nameId) {
        this.nameId = nameId;
    }

    /**
     * Tab title.
     */
    @StringRes
    public int nameId() {
        return nameId;
    }
}
