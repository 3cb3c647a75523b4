/*
 * Turns WatchlistModel callbacks into LiveData events. The listener is registered only while there
 * are active observers, and removed when none remain, so an inactive screen gets no updates. When
 * observers become active and data is already available, SELECTED_CHANGED is set at once, so they
 * get a starting event without waiting for a callback.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.watchlists

import androidx.lifecycle.LiveData
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel
import com.fenvetro.tdmobile.model.watchlists.WatchlistModelListener

class WatchlistModelLiveData(private val watchlistModel: WatchlistModel) :
    LiveData<WatchlistModelEvent>() {

    private val listener = ModelListener()
    override fun onActive() {
        watchlistModel.addListener(listener)
        if (watchlistModel.isDataAvailable) {
            value = WatchlistModelEvent.SELECTED_CHANGED
        }
    }

    override fun onInactive() {
        watchlistModel.removeListener(listener)
    }

    inner class ModelListener : WatchlistModelListener {
        override fun dataAvailableChanged() {
            // value is set, not posted, so LiveData requires these callbacks to arrive on the main
            // thread.
            value = WatchlistModelEvent.DATA_AVAILABLE_CHANGED
        }

        override fun listOfWLChanged() {
            value = WatchlistModelEvent.LIST_CHANGED
        }

        override fun selectedWLChanged() {
            value = WatchlistModelEvent.SELECTED_CHANGED
        }
    }
}
