package com.fenvetro.mobui.event;

/**
 * Object representation of something that should happen after pressing an
 * operation button or selecting an operation in an menu.
 * Action will run on UI thread.
 *
 * What kind of action will run depends on implementing code.
 */
public interface ActionItem {
    /**
     * Runs an action.
     * Return value indicates if event was consumed and should not normally be processed any further.
     * Default return value should be "true" for any but "cancel" action.
     *
     * IMPLEMENTATION NOTE: this method runs on the UI-thread, therefore it should return quickly.
     * In other words, do not implement time consuming tasks in this method. Use background thread for
     * heavy jobs.
     *
     * @return <code>true</code> if event was consumed and should not normally be processed any further
     */
    public boolean action();
}
