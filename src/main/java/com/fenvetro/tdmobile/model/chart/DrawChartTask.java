/*
 * Holds the state of one chart drawing job: the DrawChartParams it draws from, the Listener to
 * notify, the BufferedChartGraphics it draws into and a completion flag. All four are plain
 * properties with no checks, so the code running the task sets and reads them itself.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.mobtr.model.Listener;

/**
 * The task for drawing chart
 */
public class DrawChartTask {
    private DrawChartParams params;
    private Listener listener;
    private BufferedChartGraphics buffer;
    /**
     * Starts false, and changes only through setCompleted.
     */
    private boolean completed;


    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public DrawChartParams getParams() {
        return params;
    }

    public void setParams(DrawChartParams params) {
        this.params = params;
    }

    public BufferedChartGraphics getBuffer() {
        return buffer;
    }

    public void setBuffer(BufferedChartGraphics buffer) {
        this.buffer = buffer;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
