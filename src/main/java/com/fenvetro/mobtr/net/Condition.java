/*
 * A one-shot signal flag guarded by the object's own monitor, letting a thread block in await
 * until another thread calls signal or the timeout ends. signal sets the flag and wakes all
 * waiters. await returns at once if the flag is already set, so a signal sent before await is not
 * lost, and it clears the flag on every return.
 */
package com.fenvetro.mobtr.net;

import com.fenvetro.mobtr.util.logging.LogCategory;

/**
 * Condition for thread synchronization.
 * @see Object#wait()
 */
public class Condition {
    public static final LogCategory LOG = LogCategory.getInstance(Condition.class);

    public final String name;
    public boolean signaled;

    public Condition(String name) {
        this.name = name;
    }

    public final String formatMessage(String message) {
        return "[" + Thread.currentThread().getName() + "]" + name + ": " + message;
    }

    public void await(long timeout) throws InterruptedException {
        boolean debugEnabled = LOG.isDebugEnabled();
        if (debugEnabled)
            LOG.debug(formatMessage("await"));
        synchronized (this) {
            if (!signaled) {
                long start = System.currentTimeMillis();
                if (debugEnabled)
                    LOG.debug(formatMessage("will await"));
                // A timeout of 0 waits with no time limit, as Object.wait does.
                wait(timeout);
                if (debugEnabled) {
                    LOG.debug(formatMessage("has been blocked for " + (System.currentTimeMillis() - start) +
                            "ms"));
                }
            } else if (debugEnabled)
                LOG.debug(formatMessage("already signaled"));
            // Cleared even after a timeout, so the next await blocks again until a new signal
            // arrives.
            signaled = false;
        }
    }

    public void signal() {
        boolean debugEnabled = LOG.isDebugEnabled();
        if (debugEnabled)
            LOG.debug(formatMessage("signal"));
        synchronized (this) {
            if (debugEnabled)
                LOG.debug(formatMessage("notifyAll"));
            signaled = true;
            notifyAll();
        }
    }

}
