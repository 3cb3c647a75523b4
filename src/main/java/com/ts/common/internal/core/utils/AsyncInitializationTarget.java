package com.ts.common.internal.core.utils;

/**
 * A component that finishes initializing asynchronously and reports the result through a listener.
 */
public interface AsyncInitializationTarget {

    interface Listener {
        void success(Class<? extends AsyncInitializationTarget> target);
        void failure(Class<? extends AsyncInitializationTarget> target);
    }

    /**
     * Implementations must call success or failure exactly once per call, or the initializer waits
     * until its timeout.
     */
    void initialize(Listener listener);

    /**
     * Used for knowing whether initialization of the object is currently in progress.
     * @return - true if it's initializing, false otherwise
     */
    boolean isInProgress();

    boolean wasInitialized();
}
