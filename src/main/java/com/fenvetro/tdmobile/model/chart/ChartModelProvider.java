package com.fenvetro.tdmobile.model.chart;

/**
 * Object, which will allow listening for {@link ChartModelListener} notifications.
 */

public interface ChartModelProvider {
    void addChartModelListener(ChartModelListener listener);

    /**
     * Stops notifications to the given listener.
     */
    void removeChartModelListener(ChartModelListener listener);

    /**
     * @return data to draw or {@code null} if chart style is not initialized
     */
    ChartDataSource getDataSource();
}
