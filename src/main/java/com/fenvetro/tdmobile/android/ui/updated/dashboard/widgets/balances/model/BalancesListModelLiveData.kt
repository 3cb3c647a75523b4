/*
 * Publishes a balances list model's data as LiveData: while observed, a listener is attached to
 * the model, and each loaded callback sets the container's current data as the value. With no
 * active observers the listener is cleared, so loads then emit nothing.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model

import androidx.lifecycle.LiveData
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesField

class BalancesListModelLiveData(
    private val listModel: BalancesLimitedListModel
) : LiveData<List<BalancesField>>() {

    private val listContainer =
        BalancesListContainer(listModel)

    private val listener = ListModelListener()

    override fun onActive() {
        listModel.setListener(listener)
    }

    override fun onInactive() {
        listModel.setListener(null)
    }

    private inner class ListModelListener : BalancesLimitedListModel.Listener {

        override fun loaded() {
            value = listContainer.data
        }
    }
}
