package com.fenvetro.mobtr.ui.common;

/**
 * Common interface for UI states changes notifications.
 */

public interface JobMonitor {
    /**
     * Called when a worker begins a job, so the UI can reflect a busy state.
     */
    public void jobStarted(Worker worker);

    public void jobCompleted(Worker worker);
}
