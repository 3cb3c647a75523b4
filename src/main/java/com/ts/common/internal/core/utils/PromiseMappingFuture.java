/*
 * Derives a future of type O from a source ObservableFuture of type I. The constructor registers a
 * listener on the source; when the source completes, its value passes through a Mapping on an
 * executor and the mapped result completes this future. A failure in the source, or an exception
 * thrown by the mapping, rejects this future instead.
 */
package com.ts.common.internal.core.utils;

import com.ts.common.internal.core.logger.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class PromiseMappingFuture<I, O> extends PromiseFuture<O> {
    public static final String tag = Log.getLogTag(PromiseMappingFuture.class);

    /**
     * Shared fallback executor, created on first use by getExecutor and reused by every instance
     * built without its own executor.
     */
    public static Executor executor;

    public final com.ts.common.internal.core.utils.ObservableFuture source;
    public final com.ts.common.internal.core.utils.PromiseMappingFuture.Mapping mapping;

    public PromiseMappingFuture(com.ts.common.internal.core.utils.ObservableFuture<I> source, com.ts.common.internal.core.utils.PromiseMappingFuture.Mapping<I, O> mapping) {
        this(source, mapping, null);
    }

    public PromiseMappingFuture(com.ts.common.internal.core.utils.ObservableFuture<I> source,
                                final com.ts.common.internal.core.utils.PromiseMappingFuture.Mapping<I, O> mapping, final Executor executor) {
        this.source = source;
        this.mapping = mapping;
        this.source.addListener(new com.ts.common.internal.core.utils.ObservableFuture.Listener<I>() {
            @Override
            public void onComplete(final I value) {
                // A null executor argument falls back to the shared single-thread executor, so
                // mappings that have no executor of their own run one at a time in the order they
                // were queued.
                Executor e = executor;
                if (null == e) {
                    e = getExecutor();
                }
                e.execute(new Runnable() {
                    @Override
                    public void run() {
                        O output;
                        try {
                            output = mapping.map(value);
                        } catch (Throwable t) {
                            reject(t);
                            return;
                        }
                        try {
                            complete(output);
                        } catch (InterruptedException ie) {
                            Log.w(tag, "completion interrupted", ie);
                        }
                    }
                });
            }

            @Override
            public void onReject(Throwable error) {
                // Source errors skip the mapping and are passed on unchanged.
                reject(error);
            }
        });
    }

    public static Executor getExecutor() {
        if (null == executor) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        return executor;
    }

    public interface Mapping<I, O> {
        O map(I input) throws Exception;
    }
}
