/*
 * Leaves every colour unchanged and reports bars as unpainted for any id.
 */
package com.fenvetro.tdmobile.model.chart;

public class DefaultChartPaintMetrics extends ChartPaintMetrics {

    public DefaultChartPaintMetrics() {
    }

    @Override
    public int getPaintColor(int id, int color) {
        return color;
    }

    @Override
    public boolean isBarsPainted(int id) {
        return false;
    }
}
