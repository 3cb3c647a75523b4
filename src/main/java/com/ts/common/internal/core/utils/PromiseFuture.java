/*
 * Settable future: a producer calls complete or reject, and consumers block in get or register
 * listeners. State changes happen under the object's monitor, and complete, reject and cancel each
 * call notifyAll to wake blocked get calls. Listener lists are copied under the lock and called
 * outside it, so callbacks run without holding the monitor. A listener added after settlement is
 * notified from addListener itself.
 */
package com.ts.common.internal.core.utils;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PromiseFuture<V> implements ObservableFuture<V> {

    public Object result;
    public Throwable failure;
    public boolean cancelled;
    public boolean done;
    /**
     * Created by the first addListener; until then it is null, which notifyAllListeners treats as
     * nothing to notify.
     */
    public LinkedList<Listener<V>> listeners;

    public void complete(V object) throws InterruptedException {
        List<Listener<V>> dup = null;
        synchronized (this) {
            // Completing a cancelled future throws InterruptedException to the producer; after a
            // reject, the call returns with no effect.
            if( cancelled ) {
                throw new InterruptedException();
            }
            if( failure != null ) {
                return;
            }
            result = object;
            done = true;
            notifyAll();
            if (listeners != null) {
                dup = (List<Listener<V>>) listeners.clone();
            }
        }

        if (dup != null) {
            for (Listener<V> listener : dup) {
                listener.onComplete((V) result);
            }
        }
    }

    /**
     * Fails this future with the given error and notifies the listeners.
     * @param throwable - the cause of the rejection
     */
    public void reject(Throwable throwable) {
        synchronized (this) {
            if( cancelled ) {
                // Unlike complete, a cancelled future makes reject throw an unchecked exception
                // wrapping InterruptedException. Reject is not blocked by an earlier complete; it
                // sets failure, so get then throws ExecutionException.
                throw new RuntimeException(new InterruptedException());
            }
            failure = throwable;
            done = true;
            notifyAll();
        }
        notifyAllListeners();
    }

    public final void notifyAllListeners() {
        List<Listener<V>> dup;
        synchronized (this) {
            if (listeners == null) return;
            dup = (List<Listener<V>>) listeners.clone();
        }

        for (Listener<V> listener : dup) {
            notifyListener(listener);
        }
    }

    public final void notifyListener(Listener<V> listener) {
        // Failure takes precedence: after complete and then reject, both fields are set and only
        // onReject is called.
        if (failure != null)
          listener.onReject(failure);
        else if (done) {
            listener.onComplete((V) result);
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this) {
            // The done flag blocks cancel; it is set by both complete and reject.
            if (done) return false; // Already completed.
            // Cancel only wakes blocked get calls, which then throw InterruptedException.
            // Listeners are not notified, and mayInterruptIfRunning is not read.
            cancelled = true;
            notifyAll();
        }
        return true;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        V object;
        synchronized (this) {
            // Waits until the future is completed, rejected or cancelled, then moves on to the
            // checks below.
            while( !isDone() && failure == null && !cancelled ) {
                wait();
            }
            if( cancelled ) {
                throw new InterruptedException();
            }
            if (failure != null) {
                throw new ExecutionException(failure);
            }
            object = (V) result;
        }
        return object;
    }

    @Override
    public V get(long l, TimeUnit timeUnit)
            throws InterruptedException, ExecutionException, TimeoutException {
        V object;
        synchronized (this) {
            // Example: get(2, SECONDS) sets the deadline 2,000,000,000 ns ahead. Each wake-up
            // recomputes the remaining time and waits only that long.
            long deadline = System.nanoTime() + timeUnit.toNanos(l);
            while( !isDone() && failure == null && !cancelled ) {
                // Throws TimeoutException once the timeout elapses before settlement.
                long remaining = deadline - System.nanoTime();
                if( remaining <= 0 ) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, remaining);
            }
            if( cancelled ) {
                throw new InterruptedException();
            }
            if (failure != null) {
                throw new ExecutionException(failure);
            }
            object = (V) result;
        }
        return object;

    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done;
    }

    @Override
    public void addListener(Listener<V> listener) {
        boolean notify;
        synchronized (this) {
            if (listeners == null) {
                listeners = new LinkedList<>();
            }
            listeners.add(listener);
            // Settlement is read in the same locked block that stores the listener. A future
            // already settled before this call is therefore reported here, outside the lock.
            notify = done || failure != null;
        }

        if (notify) {
            notifyListener(listener);
        }
    }
}
