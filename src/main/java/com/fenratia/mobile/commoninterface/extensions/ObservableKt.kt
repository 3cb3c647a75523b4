package com.fenratia.mobile.commoninterface.extensions

import androidx.lifecycle.LiveData
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Passes every item that is not an instance of the given class; the counterpart of ofType.
 */
fun <T> Observable<T>.notOfType(clazz: Class<*>): Observable<T> =
    filter { !clazz.isInstance(it) }

/**
 * LiveData that subscribes to the stream while it has active observers and disposes the
 * subscription when the last one goes. Items are posted, so they may come from any thread.
 * Errors are rethrown on the main thread, as the stream has no other way to report them.
 */
fun <T> Observable<T>.toLiveData(strategy: BackpressureStrategy = BackpressureStrategy.BUFFER): LiveData<T> =
    toFlowable(strategy).toLiveData()

fun <T> Flowable<T>.toLiveData(): LiveData<T> = FlowableLiveData(this)

private class FlowableLiveData<T>(private val source: Flowable<T>) : LiveData<T>() {
    private var disposable: Disposable? = null

    override fun onActive() {
        super.onActive()
        disposable = source.subscribe(
            { postValue(it) },
            { error -> throw RuntimeException("LiveData does not handle errors; the stream must not fail", error) }
        )
    }

    override fun onInactive() {
        super.onInactive()
        disposable?.dispose()
        disposable = null
    }
}
