package com.fenvetro.tdmobile.model.chart;

/**
 * Listener called when the draw chart task is finished
 */
public interface DrawChartListener {
    /**
     * This method is called when the draw chart task is finished.
     *
     * @param drawChartTask the task that has finished its job
     */
    void onDrawChartTaskFinished(DrawChartTask drawChartTask);
}
