/*
 * Crosshair position as time, value and chart index, where negative indexes mark the main and
 * volume charts.
 */
package com.fenvetro.dxmobchart.model.crosshair;

public interface CrosshairData {
    public static final int MAIN_CHART_INDEX = -1;
    public static final int VOLUME_CHART_INDEX = -2;

    public int getBottomStudyIndex();

    public long getTime();

    public double getValue();

    public boolean isOnMainChart();


}
