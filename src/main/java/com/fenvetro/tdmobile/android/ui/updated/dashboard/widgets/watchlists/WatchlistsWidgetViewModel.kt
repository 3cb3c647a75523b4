/*
 * Backs the dashboard watchlist widget by turning quote provider state changes into
 * SymbolListViewState values, deriving the title from the selected watchlist, and keeping a list
 * or tiles layout choice persisted in dashboard settings. Provider states flow from
 * providerStateLiveData into a MediatorLiveData. There a change of the provider's first visible
 * position is reported as SymbolsUpdated, and otherwise as QuotesUpdated. instruments reads up to
 * ten quotes starting at that same position. The layout is loaded at construction, published in
 * init, and saved on each later change through the widgetLayout setter.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.watchlists

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.ProviderState
import com.fenvetro.tdmobile.android.model.ProviderStateLiveData
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.common.SymbolListViewState
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel
import com.fenvetro.tdmobile.quotes.QuotesDataProvider
import com.fenvetro.tosmobile.api.InstrumentDataTO

class WatchlistsWidgetViewModel(application: Application) :
    MvvmViewModel(application as TDApplication) {
    enum class WidgetLayout { LIST, TILES }

    private val quotesProvider =
        providersCache.get(QuotesDataProvider::class.java) as QuotesDataProvider
    private val providerStateLiveData = ProviderStateLiveData(quotesProvider, true)
    private val watchlistModelLiveData = WatchlistModelLiveData(WatchlistModel.getInstance())
    val watchlistTitleLiveData: LiveData<String> = createWatchlistTitle()
    private val widgetLayoutLiveData = MutableLiveData<WidgetLayout>()
    val layoutLiveData: LiveData<WidgetLayout> = widgetLayoutLiveData
    /**
     * The initializer sets the backing field directly, so the setter does not run and nothing is
     * saved at construction. Later assignments publish and save only when the value differs from
     * what widgetLayoutLiveData holds, so setting the same layout again writes nothing.
     */
    var widgetLayout: WidgetLayout = loadSavedLayout()
        set(value) {
            if (widgetLayoutLiveData.value != value) {
                widgetLayoutLiveData.value = value
                saveLayoutPreference(value)
                field = value
            }
        }
    val viewStateLiveData: LiveData<SymbolListViewState> = buildViewState()
    /**
     * The window starts at the provider's first visible position and is capped at
     * TOP_WATCHLIST_SYMBOLS_COUNT. For example, with 25 quotes and position 20, length is min(5,
     * 10) = 5, so indexes 20 to 24 are copied.
     */
    val instruments: List<InstrumentDataTO>
        get() {
            val firstVisiblePosition = quotesProvider.firstVisiblePosition
            val length = minOf(
                quotesProvider.watchlistQuoteContainer.size() - firstVisiblePosition,
                TOP_WATCHLIST_SYMBOLS_COUNT
            )
            val list = ArrayList<InstrumentDataTO>(length)
            (quotesProvider.firstVisiblePosition until quotesProvider.firstVisiblePosition + length).forEach {
                list.add(quotesProvider.watchlistQuoteContainer[it].data)
            }
            return list
        }
    var watchlistLayoutInstanceState: Parcelable? = null
    /**
     * Starts at 0, so the first DATA_CHANGED seen while the provider sits at a non-zero position
     * reports SymbolsUpdated.
     */
    private var lastFirstVisiblePosition = 0

    private fun buildViewState(): LiveData<SymbolListViewState> =
        MediatorLiveData<SymbolListViewState>().apply {
            addSource(providerStateLiveData) {
                onProviderStateChanged(
                    this,
                    it
                )
            }
        }

    private fun onProviderStateChanged(
        mediatorLiveData: MediatorLiveData<SymbolListViewState>,
        providerState: ProviderState?
    ) {
        when (providerState) {
            ProviderState.NOT_UP_TO_DATE -> {
                // Loading is shown only while a new watchlist or full window is pending. Any other
                // NOT_UP_TO_DATE keeps the previous state on screen.
                if (isLoadingRequested()) {
                    mediatorLiveData.value = SymbolListViewState.Loading
                }
            }
            ProviderState.DATA_CHANGED -> {
                val currentFirstVisiblePosition = quotesProvider.firstVisiblePosition
                // With last 0 and current 10, this emits SymbolsUpdated and stores 10. The next
                // DATA_CHANGED at 10 emits QuotesUpdated.
                if (lastFirstVisiblePosition != currentFirstVisiblePosition) {
                    mediatorLiveData.value = SymbolListViewState.SymbolsUpdated
                    lastFirstVisiblePosition = currentFirstVisiblePosition
                } else {
                    mediatorLiveData.value = SymbolListViewState.QuotesUpdated
                }
            }
            else -> {
                //do nothing
            }
        }
    }

    private fun isLoadingRequested() =
        quotesProvider.isNewWatchlistRequested || quotesProvider.isFullWindowRequested

    init {
        // Gives layoutLiveData an initial value. Without it, observers would see nothing until the
        // layout is first changed.
        widgetLayoutLiveData.value = widgetLayout
    }

    private fun loadSavedLayout() =
        if (configuration.dashboardSettings.getBoolean(LIST_MODE_SET, false))
            WidgetLayout.LIST
        else WidgetLayout.TILES

    private fun saveLayoutPreference(widgetLayout: WidgetLayout) {
        configuration.dashboardSettings
            .edit()
            .putBoolean(LIST_MODE_SET, widgetLayout == WidgetLayout.LIST)
            .apply()
    }

    private fun createWatchlistTitle() =
        watchlistModelLiveData.map(::selectedWatchlistName)

    /**
     * The event itself is ignored: every emission re-reads the selected watchlist, yielding an
     * empty title when none is selected.
     */
    private fun selectedWatchlistName(event: WatchlistModelEvent) =
        WatchlistModel.getInstance().selectedWatchlist?.name ?: ""

    companion object {
        const val LIST_MODE_SET = "LIST_MODE_SET"
        const val TOP_WATCHLIST_SYMBOLS_COUNT = 10
    }
}
