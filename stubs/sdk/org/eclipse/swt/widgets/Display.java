/* Stand-in for SWT (Eclipse Standard Widget Toolkit), which is served only as platform-specific jars: only the members this app calls. */
package org.eclipse.swt.widgets;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The UI thread of SWT, reduced to a single plain thread that runs the runnables handed to it, in
 * order. The default display and its thread are made on first use of {@link #getDefault()}.
 */
public class Display {
    private static Display defaultDisplay;

    private final ScheduledExecutorService executor;
    private final Map<Runnable, ScheduledFuture<?>> timers = new ConcurrentHashMap<>();
    private volatile Thread thread;

    private Display() {
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread t = new Thread(runnable, "SWT Display");
            t.setDaemon(true);
            thread = t;
            return t;
        });
        pool.setRemoveOnCancelPolicy(true);
        executor = pool;
    }

    /**
     * Returns the display whose thread is the calling thread, or null when called from any other
     * thread.
     */
    public static Display getCurrent() {
        Display display;
        synchronized (Display.class) {
            display = defaultDisplay;
        }
        return display != null && display.thread == Thread.currentThread() ? display : null;
    }

    public static synchronized Display getDefault() {
        if (defaultDisplay == null) {
            defaultDisplay = new Display();
        }
        return defaultDisplay;
    }

    /**
     * Runs the runnable on the display thread after the delay. A runnable already waiting is
     * rescheduled; a negative delay only cancels it.
     */
    public void timerExec(int milliseconds, Runnable runnable) {
        ScheduledFuture<?> pending = timers.remove(runnable);
        if (pending != null) {
            pending.cancel(false);
        }
        if (milliseconds < 0) {
            return;
        }
        ScheduledFuture<?>[] holder = new ScheduledFuture<?>[1];
        holder[0] = executor.schedule(() -> {
            timers.remove(runnable, holder[0]);
            runnable.run();
        }, milliseconds, TimeUnit.MILLISECONDS);
        timers.put(runnable, holder[0]);
    }

    /**
     * Runs the runnable on the display thread at its next turn.
     */
    public void asyncExec(Runnable runnable) {
        if (runnable != null) {
            executor.execute(runnable);
        }
    }

    /**
     * Runs the runnable on the display thread and waits for it to end. Called on the display thread
     * itself, it runs the runnable at once. An exception thrown by the runnable is rethrown here.
     */
    public void syncExec(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (Thread.currentThread() == thread) {
            runnable.run();
            return;
        }
        CountDownLatch done = new CountDownLatch(1);
        RuntimeException[] failure = new RuntimeException[1];
        executor.execute(() -> {
            try {
                runnable.run();
            } catch (RuntimeException e) {
                failure[0] = e;
            } finally {
                done.countDown();
            }
        });
        boolean interrupted = false;
        while (true) {
            try {
                done.await();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        if (failure[0] != null) {
            throw failure[0];
        }
    }
}
