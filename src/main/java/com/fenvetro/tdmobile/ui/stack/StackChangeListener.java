package com.fenvetro.tdmobile.ui.stack;

/**
 * Listeners for specific TAB changes must implement this interface
 */
public interface StackChangeListener {

    /**
     * This callback is involved on every TAB change
     * @param stackName general name of the tab, may be not equal to currently active page
     */
    public void onStackChanged(String stackName);
}
