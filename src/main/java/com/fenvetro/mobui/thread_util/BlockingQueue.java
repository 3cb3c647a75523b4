/*
 * Hands objects from producer threads to a consumer: put appends and wakes waiters, poll removes
 * from the front in arrival order and waits as its timeout says, and close wakes every waiter so
 * each returns null. All three lock the queue object, so a waiting poll releases that lock while
 * it sleeps.
 */
package com.fenvetro.mobui.thread_util;

import com.fenvetro.mobui.platform.event.PointerEvent;

import java.util.Vector;

public class BlockingQueue {
    private volatile Vector queue = new Vector();

    public BlockingQueue() {
    }

    public synchronized void put(Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException("can not queue null!");
        }

        queue.addElement(obj);
        notifyAll();
    }

    /**
     * A negative timeout waits until an item arrives or close runs, zero returns null at once when
     * nothing is queued, and a positive timeout such as 500 waits up to 500 ms once and then
     * answers as if it were zero.
     */
    public synchronized Object poll(int timeout) {
        while (queue != null) {
            if (!queue.isEmpty()) {
                PointerEvent top = (PointerEvent) queue.elementAt(0);
                queue.removeElementAt(0);
                return top;
            } else {
                try {
                    if (timeout > 0) {
                        wait(timeout);
                        // Zeroing the timeout makes a wakeup that still finds the queue empty
                        // return null instead of waiting a second time.
                        timeout = 0;
                    } else if (timeout < 0) {
                        wait();
                    } else {
                        return null;
                    }
                } catch (InterruptedException ie) {
                    // Restores the interrupt flag and returns null.
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
        }
        return null;
    }

    public Object poll() {
        return poll(-1);
    }

    public synchronized void close() {
        queue = null;
        notifyAll();
    }
}
