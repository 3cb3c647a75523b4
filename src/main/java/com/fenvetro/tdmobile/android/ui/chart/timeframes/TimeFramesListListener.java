/*
 * Callback that receives the time frame the user picked in a tab.
 */
package com.fenvetro.tdmobile.android.ui.chart.timeframes;

import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;

public interface TimeFramesListListener {

    void onTimeFrameSelected(ChartTimeFrame chartTimeFrame);

}
