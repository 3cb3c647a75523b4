package com.obridex.accountprotection.collection.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 *  A synchronized wrapper for an ExecutorService.
 *  Enables submitting execution tasks thread-safe while it might be shutting down.
 *  Doesn't provide all the ExecutorService features.
 *
 */
@SuppressWarnings("WeakerAccess")
public class SynchronizedExecutorService {

    // The internal executor service
    public ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Executes a task. If the executor service is not shutdown, then executes
     * the task with the underlying executor service.
     *
     * @param command The task to execute
     * @return whether or not the task was executed.
     */
    public boolean execute(Runnable command) {
        // Locking on the wrapped executor makes the shutdown check and the submit atomic against
        // shutdownNow, so no RejectedExecutionException is thrown after shutdown.
        synchronized (executor) {
            if (executor.isShutdown()) {
                // Shutdown is permanent; the cached pool is never recreated, so every later call
                // returns false.
                return false;
            } else {
                executor.execute(command);
            }
        }
        return true;
    }

    /**
     * @return true if the executor was terminated.
     */
    public boolean isTerminate() {
        synchronized (executor) {
            return executor.isTerminated();
        }
    }

    /**
     * Shut down the executor service now.
     */
    public void shutdownNow() {
        synchronized (executor) {
            // Interrupts running workers and discards queued tasks that have not started.
            executor.shutdownNow();
        }
    }

}
