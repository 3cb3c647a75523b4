package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.mobtr.model.Listener;

/**
 * The implementation of Listener that notifies DrawChartListener about the moment when DrawChartTask calculation
 * is finished. This listener could be set into DrawChartTask.
 */
public class DrawChartListenerImpl implements Listener {
    private DrawChartTask task;
    private DrawChartListener listener;

    public DrawChartListenerImpl(DrawChartTask task, DrawChartListener listener) {
        this.task = task;
        this.listener = listener;
    }

    /**
     * The param value is not used; a null listener causes a NullPointerException here.
     */
    public void fireEvent(Object param) {
        this.listener.onDrawChartTaskFinished(task);
    }
}
