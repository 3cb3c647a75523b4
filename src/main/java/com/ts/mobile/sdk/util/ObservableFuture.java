package com.ts.mobile.sdk.util;

import java.util.concurrent.Future;

/**
 * A Future of the SDK API that also reports its outcome to listeners: a result of type V on
 * success, an error of type E on failure.
 */
public interface ObservableFuture<V, E> extends Future<V> {

    /**
     * Gets exactly one of the two calls once the future is settled.
     */
    interface Listener<V, E> {

        void onComplete(V result);

        void onReject(E error);

    }

    /**
     * Adds a listener; one added after the future has settled is told at once.
     */
    void addListener(Listener<V, E> listener);

}
