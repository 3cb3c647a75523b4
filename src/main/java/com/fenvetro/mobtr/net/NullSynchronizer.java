/*
 * A Synchronizer that runs each task directly on the calling thread, shared through one static
 * instance.
 */
package com.fenvetro.mobtr.net;

import com.fenvetro.mobtr.model.Synchronizer;

public final class NullSynchronizer implements Synchronizer {
    public static final Synchronizer INSTANCE = new NullSynchronizer();

    public static Synchronizer getInstance() {
        return INSTANCE;
    }

    public void invokeAndWait(Runnable runnable) {
        runnable.run();
    }
}
