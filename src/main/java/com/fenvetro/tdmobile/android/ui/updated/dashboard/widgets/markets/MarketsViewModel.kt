/*
 * Turns two data providers into one stream of list states for the markets widget: index groups are
 * loaded first, then quotes are requested for the names those groups contain. The mediator
 * subscribes to index groups when it becomes active, and again whenever the groups state reports
 * INACTIVE. Each groups DATA_CHANGED emits SymbolsUpdated, swaps in a fresh quotes source and
 * requests quotes for the current names. Quote changes then emit QuotesUpdated. NOT_UP_TO_DATE
 * detaches quotes and emits Loading.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.ProviderState
import com.fenvetro.tdmobile.android.model.ProviderStateLiveData
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeViewState
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeViewStateBase
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.common.SymbolListViewState

class MarketsViewModel(application: Application): MvvmViewModel(application as TDApplication) {

    val indexGroupsProvider = providersCache.get(IndexGroupsDataProvider::class.java) as IndexGroupsDataProvider
    val indexesQuotesDataProvider = providersCache.get(IndexesQuotesDataProvider::class.java) as IndexesQuotesDataProvider

    private val indexGroupsState = ProviderStateLiveData(indexGroupsProvider)
    private val indexesQuotesState = ProviderStateLiveData(indexesQuotesDataProvider)

    val viewStateLiveData = buildViewStateLiveData()
    val treeViewState: TreeViewState = TreeViewStateBase()

    private fun buildViewStateLiveData(): LiveData<SymbolListViewState> {
        val mediatorLiveData = IndexGroupsMediatorLiveData()
        mediatorLiveData.addSource(indexGroupsState) {
            when (it) {
                ProviderState.INACTIVE -> indexGroupsProvider.subscribeToIndexGroups()
                ProviderState.DATA_CHANGED -> {
                    mediatorLiveData.value = SymbolListViewState.SymbolsUpdated
                    // MediatorLiveData.addSource rejects a source that is already registered with
                    // a different observer, and the lambda below is a new instance on every groups
                    // change, so the old registration has to go first.
                    mediatorLiveData.removeSource(indexesQuotesState) // drop previous subscription
                    mediatorLiveData.addSource(indexesQuotesState) {
                        // Only quote DATA_CHANGED is forwarded; any other quotes state leaves the
                        // widget's state as it is.
                        if (it == ProviderState.DATA_CHANGED) {
                            mediatorLiveData.value = SymbolListViewState.QuotesUpdated
                        }
                    }
                    // Uses the groups list as it stands now, so the quote subscription always
                    // matches the latest groups.
                    indexesQuotesDataProvider.subscribeForQuotes(
                        collectSymbolNames(indexGroupsProvider.indexGroups)
                    )
                }
                ProviderState.NOT_UP_TO_DATE -> {
                    // Detaching quotes keeps quote changes from emitting QuotesUpdated while the
                    // widget shows Loading.
                    mediatorLiveData.removeSource(indexesQuotesState)
                    mediatorLiveData.value = SymbolListViewState.Loading
                }
                else -> {}
            }
        }
        return mediatorLiveData
    }

    // Both for symbols and group names
    private fun collectSymbolNames(indexGroups: List<IndexGroup>): List<String> {
        // Each group name comes first, followed by its symbols. For example, two groups with two
        // indexes each give six names.
        val symbols = mutableListOf<String>()
        indexGroups.forEach { indexGroup ->
            symbols += indexGroup.indexName
            indexGroup.indexList.forEach {
                symbols += it.systemSymbol
            }
        }
        return symbols
    }

    private inner class IndexGroupsMediatorLiveData : MediatorLiveData<SymbolListViewState>() {

        override fun onActive() {
            super.onActive()
            // Runs each time the mediator gains an active observer, which starts the groups flow
            // without waiting for an INACTIVE state.
            indexGroupsProvider.subscribeToIndexGroups()
        }
    }
}
