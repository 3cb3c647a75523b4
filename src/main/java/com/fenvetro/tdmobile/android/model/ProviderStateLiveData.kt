/*
 * Turns a provider's live-object callbacks into a LiveData stream of ProviderState values. The
 * listener is attached only while the LiveData has active observers and is removed when they go
 * away. When checkDataOnActive is set, activation publishes the current state at once, so
 * observers need not wait for the next callback.
 */
package com.fenvetro.tdmobile.android.model

import androidx.lifecycle.LiveData
import com.fenvetro.mobtr.model.LiveObject

class ProviderStateLiveData(
    val liveDataProvider: LiveDataProvider<*>,
    val checkDataOnActive: Boolean = false
) : LiveData<ProviderState>() {

    private val listener = ProviderStateListener()

    override fun onActive() {
        liveDataProvider.addListener(listener)
        if (checkDataOnActive) {
            value = if (liveDataProvider.isDataReceived()) ProviderState.DATA_CHANGED else ProviderState.NOT_UP_TO_DATE
        }
    }

    override fun onInactive() {
        liveDataProvider.removeListener(listener)
    }

    private inner class ProviderStateListener : LiveObjectListenerTemplate() {
        override fun becomeInactive(obj: LiveObject<*, *>?) {
            value = ProviderState.INACTIVE
        }

        override fun becomeNotUpToDate(obj: LiveObject<*, *>?) {
            value = ProviderState.NOT_UP_TO_DATE
        }

        /**
         * Becoming up to date emits nothing; observers see new data only through dataChanged.
         */
        override fun becomeUpToDate(obj: LiveObject<*, *>?) {
        }

        override fun dataChanged(obj: LiveObject<*, *>?) {
            value = ProviderState.DATA_CHANGED
        }

    }
}
