/*
 * Contract for opening and closing a time-frame editor seeded with an optional selected time
 * frame; a registered listener receives the chosen time frame, which may be null.
 */
package com.fenvetro.tdmobile.android.ui.chart.contracts;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;

public interface TimeFramesEditorController {

    void showTimeFramesEditor(@Nullable ChartTimeFrame selectedTimeFrame);

    void closeTimeFramesEditor();

    void setTimeFramesEditorListener(@Nullable TimeFramesEditorListener listener);

    boolean isTimeFramesEditorVisible();

    interface TimeFramesEditorListener {

        void onTimeFramesEditorResult(@Nullable ChartTimeFrame chartTimeFrame);
    }
}
