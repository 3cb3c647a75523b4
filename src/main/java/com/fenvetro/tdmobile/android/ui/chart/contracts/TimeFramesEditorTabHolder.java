/*
 * Contract for one tab of the time-frame editor, exposing its view and time frame and reacting
 * when it is selected or deselected.
 */
package com.fenvetro.tdmobile.android.ui.chart.contracts;

import android.view.View;

import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;

public interface TimeFramesEditorTabHolder {

    View getView();

    ChartTimeFrame getChartTimeFrame();

    void setChartTimeFrame(ChartTimeFrame chartTimeFrame);

    void onSelected();

    void onDeselected();
}
