package com.fenvetro.mobtr.model;

/**
 * This is an abstraction of the execution subsystem of a target platform for invoking event handlers in a different thread.
 * <p>
 * <code>Synchronizer</code> is used to communicate with the UI thread by running specific code in a safe manner in
 *   the other thread.
 * </p>
 */
public interface Synchronizer {

    /**
     * Executes runnable in the thread associated with this <code>Synchronizer</code>, and waits for this runnable to
     *   finish.
     *
     * @param runnable runnable to execute.
     */
    void invokeAndWait(Runnable runnable);
}
