package com.ts.mobile.sdk.util;

import androidx.annotation.NonNull;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * SDK host-internal promise-based result (or exception) holder,
 * enriched with the ability to inform external listeners of the result.
 * @param <V> Result type.
 * @param <E> Error type.
 */
public class PromiseFuture<V, E> implements ObservableFuture<V, E> {

    public boolean done;
    public Object error;
    public Object result;
    public LinkedList<Listener<V, E>> listeners;

    @Override
    public V get() throws InterruptedException, ExecutionException {
        // A result or error, once set, is read only under this monitor, which complete and reject
        // notify.
        synchronized (this) {
            // Wait until done or an error occurred:
            while (!isDone() && error == null) {
                // Waits again after a spurious wakeup, until completion or rejection.
                wait();
            }

            // Obtain result under lock:
            if (error != null) {
                throw new ExecutionException((Throwable) error);
            }

            return (V) result;
        }
    }

    @Override
    public V get(long timeout, @NonNull TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        synchronized (this) {
            // Wait until done, an error occurred or timeout elapsed ...
            long remaining = unit.toNanos(timeout);
            final long deadline = System.nanoTime() + remaining;
            while (!isDone() && error == null) {
                // When the timeout elapses, TimeoutException is thrown.
                if (remaining <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, remaining);
                remaining = deadline - System.nanoTime();
            }

            // Obtain result under lock:
            if (error != null) {
                throw new ExecutionException((Throwable) error);
            }

            return (V) result;
        }
    }

    public final void notifyListeners() {
        final List<Listener<V, E>> listenersToNotify;
        synchronized (this) {
            if (listeners == null) {
                return;
            }

            // Copied under the lock so listeners can be added while the copy is iterated outside
            // it.
            listenersToNotify = (List<Listener<V, E>>) listeners.clone();
        }

        for (final Listener<V, E> listener : listenersToNotify) {
            notifyListener(listener);
        }
    }

    // Notifies the given listener of the Future's current state.
    public final void notifyListener(final Listener<V, E> listener) {
        // An error takes precedence over a result if both have been set.
        if (error != null) {
            // Notify the listener about the error:
            listener.onReject((E) error);
        }
        else if (done) {
            // Notify the listener about a successful result:
            listener.onComplete((V) result);
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Do not support cancellation
        throw new UnsupportedOperationException("Cancellation is not supported");
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        // Stays false after reject, because only complete sets done.
        return done; // Whether the Future was completed
    }

    @Override
    public void addListener(final Listener<V, E> listener) {
        boolean notify = false;
        synchronized (this) {
            if (listeners == null) {
                listeners = new LinkedList<>();
            }

            listeners.add(listener);
            // The listener is both stored and notified at once when already resolved, so a later
            // complete or reject notifies it again.
            if (done || error != null) {
                notify = true;
            }
        }

        if (notify) {
            // If the Future is already resolved/rejected we need to notify the listener:
            notifyListener(listener);
        }
    }

    /**
     * Complete the Future.
     *
     * @param result A result to set on the Future or {@code null} if none is produced (e.g., a Void result), but only if
     *               not intended to be rejected.
     */
    public void complete(final V result) {
        final List<Listener<V, E>> listenersToNotify;

        synchronized (this) {
            // Set the result and notify waiting (blocked) calls to get():
            this.result = result;
            done = true;
            // Wakes every thread blocked in get, both timed and untimed.
            notifyAll();

            // Take a copy of the listeners under lock to notify them outside of the lock:
            if (listeners != null) {
                listenersToNotify = (List<Listener<V, E>>) listeners.clone();
            }
            else {
                listenersToNotify = null;
            }
        }

        // Notify listeners (if any):
        if (listenersToNotify != null) {
            for (final Listener<V, E> listener : listenersToNotify) {
                // Only onComplete is called here, even if an error was set earlier.
                listener.onComplete((V) this.result);
            }
        }
    }

    /**
     * Reject the Future.
     *
     * @param error An error to set. Cannot be {@code null}. Nor can be of type {@link Void}.
     */
    public void reject(final E error) {
        // This check only has effect when the argument is non-null, because instanceof is false
        // for null.
        if (error instanceof Void) {
            throw new UnsupportedOperationException("reject is not expected for 'Void' error type");
        }

        synchronized (this) {
            // Set the error and notify waiting (blocked) calls to get():
            this.error = error;

            notifyAll();
        }

        // Notify listeners (if any):
        notifyListeners();
    }
}
