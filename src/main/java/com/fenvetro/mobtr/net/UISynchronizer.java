package com.fenvetro.mobtr.net;

/**
 * Lets the dispatcher run callbacks on whichever thread the UI expects.
 */
public interface UISynchronizer {

    /**
     * Invokes <code>run</code> and waits until it ends
     * @param run runnable to run
     */
    public void invokeAndWait(Runnable run);
}
