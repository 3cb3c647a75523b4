/*
 * Bridges the listener-based DynamicPropertiesModel to a cold Flow of property changes. Each
 * collection registers its own listener, forwards only successful change notifications and
 * unregisters when the collector stops. Up-to-date and failure callbacks are ignored.
 */
@file:JvmName("DynamicPropertiesModelExtensionsKt")

package com.fenvetro.tdmobile.utils.model

import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesChange
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesEvent
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesListener
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun DynamicPropertiesModel.changesFlow(): Flow<DynamicPropertiesChange> = callbackFlow {
    val listener = object : DynamicPropertiesListener {
        override fun onPropertiesUpToDateChanged(upToDate: Boolean) = Unit
        override fun onPropertyChangeFailed(change: DynamicPropertiesChange, message: String) = Unit
        override fun onPropertiesChanged(changes: DynamicPropertiesChange) {
            // trySend does not suspend; if the channel cannot accept the change it is dropped
            // rather than blocking the model's callback.
            trySend(changes)
        }
    }
    // The listener is added before checking isUpToDate, so a change arriving between the two steps
    // is still delivered.
    addListener(listener)
    if(isUpToDate) {
        // Properties are already loaded: emit a succeeded event with change id -1
        val change = DynamicPropertiesEvent.makeSucceeded(-1L)
        trySend(change)
    }
    // Keeps the flow open until cancellation, then detaches the listener so the model holds no
    // reference to a finished collector.
    awaitClose { removeListener(listener) }
}
