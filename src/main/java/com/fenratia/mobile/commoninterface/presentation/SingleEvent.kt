/*
 * Holds a value that consume hands out at most once until reset clears the atomic flag.
 */
package com.fenratia.mobile.commoninterface.presentation

import java.util.concurrent.atomic.AtomicBoolean

sealed class SingleEvent<out T>(
    private val argument: T,
    private val consumed: AtomicBoolean = AtomicBoolean(false)
) {
    fun getAndSetConsumed(setAsConsumed: Boolean): Boolean = isConsumed.getAndSet(setAsConsumed)

    fun consume(action: ((T) -> Unit)) {
        // Checking and marking happen in one atomic step, so concurrent callers run the action
        // once.
        if (!getAndSetConsumed(true)) {
            action.invoke(argument)
        }
    }

    open val isConsumed: AtomicBoolean
        get() = consumed

    fun reset(): Unit {
        isConsumed.set(false)
    }
}
