package com.fenvetro.tdmobile.utils.concurrency;

/**
 * Source of successive values, such as the sleep times used by BackoffRunner.
 */
public interface ValueSequence {

    /**
     * @return next value for sequence and moves counter forward.
     */
    long getAndAdvance();
}
