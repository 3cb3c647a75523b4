package com.fenvetro.mobtr.ui.common;

/**
 * May be implemented by toolkit-specific objects, such as toolbars, menus,
 * progress bars and so forth. 
 */
 
public interface Worker {
    /**
     * True when the worker has no job running.
     */
    public boolean isIdle();

    public void setMonitor(JobMonitor monitor);
}
