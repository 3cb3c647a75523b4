package com.fenvetro.tdmobile.android.model

import androidx.annotation.MainThread
import androidx.annotation.NonNull
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Combine two LiveData objects using the specified transform closure
 *
 * @param transform closure called on each change of any source once all sources have values;
 *                  its non-null result is set to the value of returned {@code LiveData}
 */
fun <A, B, R> combine(first: LiveData<A>, second: LiveData<B>, transform: (A, B) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    // Reads both sources' current values, so either source firing recomputes from the latest pair;
    // stays null until both have a non-null value.
    val update: () -> R? = {
        val res: R?
        val a: A? = first.value
        val b: B? = second.value
        res = if (a != null && b != null) transform(a, b)
        else null
        res
    }
    // A null result is dropped rather than set, so the output keeps its last combined value while
    // a source is missing.
    result.addSource(first) { update()?.let { result.value = it } }
    result.addSource(second) { update()?.let { result.value = it } }
    return result
}

/**
 * Combine three LiveData objects using the specified transform closure
 *
 * @param transform closure called on each change of any source once all sources have values;
 *                  its non-null result is set to the value of returned {@code LiveData}
 */
fun <A, B, C, R> combine(
    first: LiveData<A>,
    second: LiveData<B>,
    third: LiveData<C>,
    transform: (A, B, C) -> R
): LiveData<R> {
    val result = MediatorLiveData<R>()
    // Same rule as the two-source form: all three values must be non-null before transform runs.
    val update: () -> R? = {
        val res: R?
        val a: A? = first.value
        val b: B? = second.value
        val c: C? = third.value
        res = if (a != null && b != null && c != null) transform(a, b, c)
        else null
        res
    }
    // Nothing is emitted until every source has delivered a non-null value at least once.
    result.addSource(first) { update()?.let { result.value = it } }
    result.addSource(second) { update()?.let { result.value = it } }
    result.addSource(third) { update()?.let { result.value = it } }
    return result
}

/**
 * Combine three LiveData objects using the specified transform closure even if one of
 * arguments is null
 *
 * @param transform closure called on each change of any source and its
 *                  result is set to the value of returned {@code LiveData}
 */
fun <A, B, C, R> combineNullable(
    first: LiveData<A>,
    second: LiveData<B>,
    third: LiveData<C>,
    transform: (A?, B?, C?) -> R
): LiveData<R> {
    val result = MediatorLiveData<R>()
    // Unlike combine, every change is forwarded, and transform must handle any null argument; the
    // result itself may be null.
    result.addSource(first) { result.value = transform(first.value, second.value, third.value) }
    result.addSource(second) { result.value = transform(first.value, second.value, third.value) }
    result.addSource(third) { result.value = transform(first.value, second.value, third.value) }
    return result
}

/**
 * Gets the value of a [LiveData] or awaits it for a specified time interval.
 * In case value was not set during this time throws [TimeoutException].
 *
 *  @param time The maximum time to wait
 *  @param timeUnit The time unit of the time argument
 */
@VisibleForTesting(otherwise = VisibleForTesting.NONE)
fun <T : Any?> LiveData<T>.getOrAwaitValue(
    time: Long = 2,
    timeUnit: TimeUnit = TimeUnit.SECONDS,
    afterObserve: () -> Unit = {},
): T {
    var data: T? = null
    val latch = CountDownLatch(1)
    // Removes itself after the first value, so only one emission is captured and the observer does
    // not leak.
    val observer = object : Observer<T> {
        override fun onChanged(o: T) {
            data = o
            latch.countDown()
            removeObserver(this)
        }
    }
    // observeForever delivers an already-set value at once, so the latch may be released before
    // afterObserve runs.
    observeForever(observer)
    // Runs after observing, so values it triggers are not missed.
    afterObserve.invoke()
    // Don't wait indefinitely if the LiveData is not set.
    if (!latch.await(time, timeUnit)) {
        // On timeout the observer is still registered and must be detached here.
        removeObserver(observer)
        throw TimeoutException("LiveData value was never set.")
    }
    // data may legitimately be null when the LiveData emitted null, so the cast cannot be a
    // non-null assertion.
    @Suppress("UNCHECKED_CAST")
    return data as T
}

/**
 * Creates a new [LiveData] that applies the specified transform on each value emitted from this [LiveData].
 *
 * @param initialValue to be emitted until transformer will produce it's own value
 * @param transform A block which transforms value emitted from a source
 *
 * @return A new LiveData after applying the [transform]
 */
fun <X, Y> LiveData<X>.map(initialValue: Y, transform: (X) -> Y): LiveData<Y> {
    return MediatorLiveData<Y>().apply {
        // Set before adding the source, so observers see initialValue until the source emits.
        value = initialValue
        addSource(this@map) { x ->
            this.value = transform(x)
        }
    }
}

/**
 * Adds the specified observer to be invoked immediately if value is already present
 */
@MainThread
fun <T : Any?> LiveData<out T>.observeImmediate(
    @NonNull owner: LifecycleOwner,
    @NonNull observer: Observer<T>
) {
    observe(owner, observer)
    // A null value is never delivered here, and a non-null one may reach the observer twice, once
    // here and once through observe.
    if (value != null) {
        observer.onChanged(value!!)
    }
}
