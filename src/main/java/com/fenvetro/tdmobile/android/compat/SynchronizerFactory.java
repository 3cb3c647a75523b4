/*
 * Keeps one static synchronizer bound to a Handler for shared model code. initialize must be
 * called first, and getUISynchronizer throws IllegalStateException until it has been. The blocking
 * is done by a wrapper runnable whose finished flag is set and signalled in a finally block, so
 * the waiter is released even when the task throws.
 */
package com.fenvetro.tdmobile.android.compat;

import android.os.Handler;

import com.fenvetro.mobtr.model.Synchronizer;

public class SynchronizerFactory {

    public static Synchronizer instance;

    public static Synchronizer getUISynchronizer() {
        if (instance == null) {
            throw new IllegalStateException("Factory not initialized");
        }
        return instance;
    }

    public static void initialize(final Handler handler) {
        instance = new HandlerSynchronizer(handler);
    }

    // Runs each task on the handler's thread and blocks the caller until it has finished
    public static class HandlerSynchronizer implements Synchronizer {

        public final Handler handler;

        public HandlerSynchronizer(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void invokeAndWait(Runnable runnable) {
            try {
                CompletionWaitRunnable waitRunnable = new CompletionWaitRunnable(runnable);
                handler.post(waitRunnable);
                // Must not be called from the handler's own thread, because the posted task could
                // never run while that thread waits.
                waitRunnable.awaitFinished();
            } catch (InterruptedException ignore) {
                // Restores the interrupt flag; the posted task may still run later.
                Thread.currentThread().interrupt();
            }
        }
    }

    public static class CompletionWaitRunnable implements Runnable {

        public final Runnable delegate;
        public boolean finished = false;

        public CompletionWaitRunnable(Runnable delegate) {
            this.delegate = delegate;
        }

        public synchronized void awaitFinished() throws InterruptedException {
            // The loop re-checks the flag after each wakeup, including spurious ones.
            while (!finished) {
                wait();
            }
        }

        @Override
        public void run() {
            try {
                Runnable runnable = this.delegate;

                try {
                    runnable.run();
                } catch (Exception e) {
                    // This exception is thrown on the handler's thread, not to the waiting caller,
                    // which is only released.
                    throw new RuntimeException("Exception caught by SynchronizerFactory.invokeAndWait", e);
                }
            } finally {
                synchronized (this) {
                    finished = true;
                    notify();
                }
            }
        }
    }

}
