/*
 * Wraps a single-thread executor for immediate tasks and a one-thread scheduled executor for
 * delayed ones. Submitted tasks run one at a time in submission order, and delayed tasks run on
 * their own thread. After shutdown, the submit and schedule methods see the shutdown first and
 * return null or drop the task without handing it to an executor.
 */
package com.fenvetro.tdmobile.utils.concurrency;

import androidx.annotation.Nullable;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class SafeExecutorService {
    public final ExecutorService singleThreadExecutor;
    public final ScheduledExecutorService scheduledExecutor;

    public SafeExecutorService() {
        this.singleThreadExecutor = Executors.newSingleThreadExecutor();
        this.scheduledExecutor = Executors.newScheduledThreadPool(1);
    }

    /**
     * Returns null once the service is shut down, so callers must check the result before using
     * the future.
     */
    public ScheduledFuture<?> schedule(Runnable runnable, long delay, TimeUnit unit) {
        if (scheduledExecutor.isShutdown() || singleThreadExecutor.isTerminated()) {
            String.format("ScheduledExecutorService %s has been terminated.", scheduledExecutor);
            return null;
        }
        return scheduledExecutor.schedule(runnable, delay, unit);
    }

    /**
     * Both executors stop taking new tasks, but work already queued still runs, and nothing here
     * waits for it to finish.
     */
    public void shutdown(){
        new StringBuilder().append("Shut down executor service ").append(singleThreadExecutor);
        singleThreadExecutor.shutdown();
        scheduledExecutor.shutdown();
    }

    /**
     * The Future is discarded, so an exception thrown by the runnable is not reported anywhere.
     */
    public void submit(Runnable runnable) {
        if (singleThreadExecutor.isShutdown() || singleThreadExecutor.isTerminated()) {
            String.format("Service %s has been terminated.", singleThreadExecutor);
            return;
        }
        singleThreadExecutor.submit(runnable);
    }

    @Nullable
    public Future<?> submit(Callable<?> callable) {
        if (singleThreadExecutor.isShutdown() || singleThreadExecutor.isTerminated()) {
            String.format("Service %s has been terminated.", singleThreadExecutor);
            return null;
        }
        return singleThreadExecutor.submit(callable);
    }

    public static SafeExecutorService newInstance() {
        return new SafeExecutorService();
    }
}
