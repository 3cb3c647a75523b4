/*
 * Turns the one-shot request/listener callbacks of a LiveDataProvider into an RxJava Single, a
 * suspending call and a Flow of ProviderState values, and merges two provider state LiveData. The
 * one-shot adapters share one order of steps: build a listener that removes itself on the first
 * dataChanged and delivers getCurrent cast to the result type, wire cancellation to remove it,
 * attach it, then send the request.
 */
package com.fenvetro.tdmobile.android.model

import androidx.lifecycle.LiveData
import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.tdmobile.android.model.LiveDataProvider.ChangeRequestBuilder
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Launches a request with [requestBuilder] argument and only after data is received
 * returns its value by emitting it to output [Single].
 */
fun <UR : Any, T : LiveObject<*, UR>> LiveDataProvider<T>.asSingle(
    requestBuilder: ChangeRequestBuilder<T>,
    force: Boolean = false,
): Single<UR> {
    // Single.create runs this block once per subscriber, so each subscription sends its own
    // request.
    return Single.create { emitter ->
        subscribeSingle(
            provider = this,
            requestBuilder = requestBuilder,
            force = force,
            emitter = emitter,
        )
    }
}

/**
 * Launches a request with [requestBuilder] argument and only after data is received
 * returns its value by resuming the coroutine.
 */
suspend fun <UR, T : LiveObject<*, UR>> LiveDataProvider<T>.awaitData(
    requestBuilder: ChangeRequestBuilder<T>,
    force: Boolean = false,
): UR {
    // Cancelling the coroutine detaches the listener.
    return suspendCancellableCoroutine { continuation ->
        val listener =
            object : LiveObjectListenerTemplate() {
                override fun dataChanged(liveObject: LiveObject<*, *>) {
                    // Removing the listener before resuming keeps later changes from resuming the
                    // same continuation again, which would throw IllegalStateException.
                    this@awaitData.removeListener(this)

                    @Suppress("UNCHECKED_CAST")
                    val data = liveObject.getCurrent() as UR
                    continuation.resume(data)
                }
            }
        continuation.invokeOnCancellation { this@awaitData.removeListener(listener) }
        // The listener is attached before sendRequest so a change caused by the request is not
        // missed.
        addListener(listener)
        sendRequest(requestBuilder, force)
    }
}

private fun <UR : Any, T : LiveObject<*, UR>> subscribeSingle(
    provider: LiveDataProvider<T>,
    requestBuilder: ChangeRequestBuilder<T>,
    force: Boolean,
    emitter: SingleEmitter<UR>,
) {
    val listener = object : LiveObjectListenerTemplate() {
        override fun dataChanged(liveObject: LiveObject<*, *>) {
            // Removed first so emitter.onSuccess runs once; disposal of the Single also detaches
            // this listener.
            provider.removeListener(this)

            @Suppress("UNCHECKED_CAST")
            val data = liveObject.getCurrent() as UR
            emitter.onSuccess(data)
        }
    }
    // Disposing the Single before data arrives detaches the listener, so no late onSuccess reaches
    // a disposed emitter.
    emitter.setCancellable { provider.removeListener(listener) }
    provider.addListener(listener)
    provider.sendRequest(requestBuilder, force)
}

infix fun ProviderStateLiveData.combineWith(providerStateLiveData: ProviderStateLiveData): LiveData<ProviderState> {
    // combine emits only after both sources hold non-null values; if either state reports
    // isUpToDate false, the result is NOT_UP_TO_DATE whatever the other holds.
    return combine(this@combineWith, providerStateLiveData) { state1, state2 ->
        if (state1.isUpToDate() && state2.isUpToDate()) {
            ProviderState.DATA_CHANGED
        } else {
            ProviderState.NOT_UP_TO_DATE
        }
    }
}

/**
 * trySend never suspends inside the listener callbacks; becomeUpToDate emits nothing, so only
 * change, not-up-to-date and inactive events reach collectors.
 */
fun <UR, T : LiveObject<*, UR>> LiveDataProvider<T>.stateFlow(): Flow<ProviderState> = callbackFlow {
    val providerListener = object : LiveObjectListenerTemplate() {
        override fun dataChanged(liveObject: LiveObject<*, *>?) {
            trySend(ProviderState.DATA_CHANGED)
        }

        override fun becomeUpToDate(liveObject: LiveObject<*, *>?) = Unit

        override fun becomeNotUpToDate(liveObject: LiveObject<*, *>?) {
            trySend(ProviderState.NOT_UP_TO_DATE)
        }

        override fun becomeInactive(liveObject: LiveObject<*, *>?) {
            trySend(ProviderState.INACTIVE)
        }
    }

    this@stateFlow.addListener(providerListener)

    // Data received before collection started would otherwise go unreported until the next change.
    if (isDataReceived()) {
        trySend(ProviderState.DATA_CHANGED)
    }

    // The producer stays open until the collector cancels, and only then is the listener removed.
    awaitClose {
        this@stateFlow.removeListener(providerListener)
    }
}
