/*
 * Wraps a task so another thread can block in await until run has finished and then read any
 * Exception the task threw; done is set and a waiter notified even when the task fails.
 */
package com.fenvetro.mobui.thread_util;

public class WaitingRunner implements Runnable {
    private final Runnable runnable;
    private Exception exception;
    private boolean done = false;

    public WaitingRunner(Runnable runnable) {
        this.runnable = runnable;
    }

    public void run() {
        try {
            runnable.run();
        } catch (Exception exception) {
            this.exception = exception;
        } finally {
            synchronized (this) {
                done = true;
                notify();
            }
        }
    }

    public Exception getException() {
        return exception;
    }

    public boolean isDone() {
        return done;
    }

    public synchronized void await() throws InterruptedException {
        while (!done) {
            wait();
        }
    }

}
