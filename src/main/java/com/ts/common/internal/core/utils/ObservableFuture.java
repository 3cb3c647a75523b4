package com.ts.common.internal.core.utils;

import java.util.concurrent.Future;

/**
 * A Future that can also push its result to registered listeners.
 */
public interface ObservableFuture<V> extends Future<V> {

    // Classes which implement this future have to call only one of the next methods or raise exception:
    //  - complete()
    //  - reject()

    interface Listener<V> {

        void onComplete(V object);

        void onReject(Throwable throwable);
    }

    /**
     * Add listener that will be invoked fast as possible when result is ready.
     */
    void addListener(Listener<V> listener);

}
