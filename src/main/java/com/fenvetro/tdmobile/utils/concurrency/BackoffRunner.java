/*
 * Repeats a call on the running thread until a predicate accepts its result, then hands that
 * result to a consumer. Between attempts it sleeps for delays taken from a ValueSequence. The
 * thread stays blocked for the whole retry loop.
 */
package com.fenvetro.tdmobile.utils.concurrency;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.utils.FunctionalUtils;

import java.util.concurrent.Callable;

public class BackoffRunner<R> implements Runnable {

    public final Callable<R> callable;
    public final FunctionalUtils.Consumer<R> consumer;
    public final FunctionalUtils.Predicate<R> predicate;
    public final ValueSequence backoffSequence;

    public BackoffRunner(@NonNull Callable<R> callable,
                  @NonNull FunctionalUtils.Predicate<R> predicate,
                  @NonNull FunctionalUtils.Consumer<R> consumer,
                  @NonNull ValueSequence backoffSequence) {
        this.callable = callable;
        this.consumer = consumer;
        this.predicate = predicate;
        this.backoffSequence = backoffSequence;
    }

    @Override
    public void run() {
        R result = null;
        boolean success = false;
        do {
            // An exception from the callable or the predicate leaves success false, so it counts
            // as a failed attempt and is retried after the next delay.
            try {
                result = callable.call();
                success = predicate.test(result);
            } catch (Exception ex) {
                ex.toString();
            }
            if (!success) {
                // Each failure advances the sequence. With an ExponentialValueSequence starting at
                // 100, the waits run 100, 200, 400 ms and so on.
                final long sleepTime = backoffSequence.getAndAdvance();
                new StringBuilder().append("sleep ").append(sleepTime).append(" millis");
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    // interrupted before success: the consumer gets no result
                    result = null;
                    break;
                }
            }
        } while (!success);
        // Exceptions from the consumer are caught and do not leave run().
        try {
            consumer.accept(result);
        } catch (Exception ex) {
            ex.toString();
        }
    }
}
