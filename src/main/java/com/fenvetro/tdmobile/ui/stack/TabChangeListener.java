package com.fenvetro.tdmobile.ui.stack;

/**
 * Listeners for specific TAB changes must implement this interface
 */
public interface TabChangeListener {

    /**
     * Receives the root tab name, not the sub-stack that became visible.
     */
    public void tabChanged(String newTabName);
}
