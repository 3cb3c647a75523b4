/*
 * Turns the model's listener callbacks into a single suspending wait. A one-shot listener is
 * registered before the request is sent, and an atomic flag makes sure the coroutine resumes only
 * once, whether the up-to-date signal comes through the callback or is already true when checked
 * right after sending.
 */
package com.fenvetro.tdmobile.android.model

import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesChange
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesListener
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

/**
 * Requests the properties and suspends until the model reports that it is up to date.
 */
suspend fun DynamicPropertiesModel.awaitUpToDate() {
    return suspendCancellableCoroutine { continuation ->
        val resumed = AtomicBoolean(false)

        val dynamicPropertiesListener = object : DynamicPropertiesListener {
            override fun onPropertiesUpToDateChanged(upToDate: Boolean) {
                if (upToDate && resumed.compareAndSet(false, true)) {
                    removeListener(this)
                    continuation.resume(Unit)
                }
            }

            override fun onPropertiesChanged(changes: DynamicPropertiesChange?) {}
            override fun onPropertyChangeFailed(change: DynamicPropertiesChange?, message: String?) {}
        }

        addListener(dynamicPropertiesListener)
        continuation.invokeOnCancellation { removeListener(dynamicPropertiesListener) }
        sendRequest()

        // The model may already be up to date after sendRequest, so it is checked here too; the
        // flag stops a second resume if the callback also fires.
        if (isUpToDate && resumed.compareAndSet(false, true)) {
            removeListener(dynamicPropertiesListener)
            continuation.resume(Unit)
        }
    }
}
