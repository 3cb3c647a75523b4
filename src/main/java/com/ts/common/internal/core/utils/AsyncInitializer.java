/*
 * Main-thread contract for starting a one-time asynchronous initialization, asking whether it is
 * done, and registering listeners told of success or of a failure code.
 */
package com.ts.common.internal.core.utils;

import androidx.annotation.MainThread;

public interface AsyncInitializer {

    @MainThread
    boolean wasInitialized(boolean initializeIfNeeded);

    @MainThread
    void addListener(InitializationListener listener);

    @MainThread
    void removeListener(InitializationListener listener);

    interface InitializationListener {
        int GENERIC_ERROR = 0;
        void initialized();
        void failedToInitialize(int reason);
    }
}
