/*
 * Turns a LiveObject into a Flow: each collection registers a listener that sends the current
 * value on every data change, and when collection ends the optional onRemove callback runs before
 * the listener is removed.
 */
package com.fenvetro.tdmobile.utils.api

import com.fenvetro.mobtr.api.ChangeRequest
import com.fenvetro.mobtr.api.UpdateResponse
import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.mobtr.model.LiveObjectListener
import com.fenratia.thinkorswim.Log
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun <CR : ChangeRequest, UR : UpdateResponse> LiveObject<CR, UR>.asFlow(onRemove: (() -> Unit)? = null): Flow<UR> = callbackFlow<UR> {
  val listener = object : LiveObjectListener<CR, UR> {
      override fun becomeUpToDate(lo: LiveObject<CR, UR>) {}
      override fun becomeNotUpToDate(lo: LiveObject<CR, UR>) {}

      override fun dataChanged(lo: LiveObject<CR, UR>) {
        Log.d("LiveObjectExtensions", "dataChanged:")
        // trySend does not suspend, so if the channel buffer is full the value is dropped rather
        // than blocking the listener.
        trySend(lo.current as UR)
      }

      override fun becomeInactive(lo: LiveObject<CR, UR>) {}
    }

  Log.d("LiveObjectExtensions", "addListener: listener=0x%s, isUpToDate=%s".format(Integer.toHexString(listener.hashCode()), isUpToDate))
  addLiveObjectListener(listener)

  // Emit the current value right away when it is already up to date.
  if (isUpToDate) {
      trySend(current as UR)
  }

  // awaitClose keeps the producer alive until the collector cancels; without it callbackFlow would
  // throw.
  awaitClose {
    Log.d("LiveObjectExtensions", "removeListener: listener=0x%s".format(Integer.toHexString(listener.hashCode())))
    onRemove?.invoke()
    removeLiveObjectListener(listener)
  }
}
