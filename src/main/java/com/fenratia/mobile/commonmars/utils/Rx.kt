package com.fenratia.mobile.commonmars.utils

import com.fenratia.mobile.commoninterface.dependency.HostAppComponentScheduler
import io.reactivex.Observable

/**
 * Functional invokation fo the [function]
 * @param function the function to invoke
 * @param value the value to pass to the function
 */
fun <P, R> invokeWithValue(function: (P) -> R, value: P) = function(value)

/**
 * Hands the error to the handler and returns its result. observe uses this so that an upstream
 * error becomes one last item, the handler's value, and the stream then completes instead of
 * failing.
 */
fun <R> invokeOnError(function: (Throwable) -> R, error: Throwable) = function(error)

/**
 * With the scheduler set on the component we can setup a generabl rx pattern
 * if the observable that its being called on errors, the error is passed
 * to the [onErrorReturn]. it will then subscribe on io and observe on the UI thread
 *
 * @param component the component we work off of
 * @param onErrorReturn what to do when an error occurss
 *
 */
fun <T> Observable<T>.observe(component: HostAppComponentScheduler, onErrorReturn: (Throwable) -> T) =
    this.onErrorReturn { error -> invokeOnError(onErrorReturn, error) }
        .subscribeOn(component.scheduler().io())
        .observeOn(component.scheduler().ui())
