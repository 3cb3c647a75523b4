/*
 * Holds, in two final fields, whether a touch landed on the chart and one extra object of a
 * caller-chosen type, which getAdditionalObject returns through an unchecked cast.
 */
package com.fenvetro.dxmobchart.chartviewcore.core;

public class ChartTouchInformation<TTouchObject> {
    public final boolean touchingChart;
    public final Object additionalObject;

    public ChartTouchInformation(boolean touchingChart, TTouchObject object) {
        this.touchingChart = touchingChart;
        this.additionalObject = object;
    }

    public TTouchObject getAdditionalObject() {
        return (TTouchObject) additionalObject;
    }

    public boolean isTouchingChart() {
        return touchingChart;
    }
}
