/*
 * Adapts a two-argument reduce step to RxJava's BiFunction, so implementers only write reduce.
 */
package com.fenratia.mobile.commonmars

import io.reactivex.functions.BiFunction

public interface StateReducer<STATE : Any, SERVICE_MODEL : Any> : BiFunction<STATE, SERVICE_MODEL, STATE> {
    override fun apply(t1: STATE, t2: SERVICE_MODEL): STATE {
        return reduce(previous = t1, serviceModel = t2)
    }

    fun reduce(previous: STATE, serviceModel: SERVICE_MODEL): STATE
}
