package com.fenvetro.tdmobile.model.chart;

/**
 * Model listener for {@link ChartModel} changes.
 */

public interface ChartModelListener {

    /**
     * This callback is called when model data is changed. Listener should redraw chart.
     */
    public void chartModelChanged();

    /**
     * If model refuses to update chart view per user request, it calls this method.
     */
    public void chartIsIrrelevant();
}
