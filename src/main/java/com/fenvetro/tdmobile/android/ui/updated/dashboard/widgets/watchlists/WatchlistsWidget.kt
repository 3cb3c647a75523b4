/*
 * Shows a dashboard widget with one watchlist's instruments, drawn either as a vertical list or as
 * horizontal tiles. A view model, scoped to the given owner, holds the chosen layout, title, view
 * state, instrument data and saved scroll state, so these outlive the widget's views. After
 * binding, onCreateView subscribes to three LiveData streams. A layout change swaps in the
 * matching Appearance (adapter, orientation, decoration), and a view-state change pushes the
 * instruments into whichever adapter is attached. Taps are reported to clickstream analytics and
 * also publish UI events that open quotes and quote details.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.watchlists

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.WatchlistsWidgetBinding
import com.fenvetro.tdmobile.android.model.observeImmediate
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener
import com.fenvetro.tdmobile.android.ui.quotes.ShowQuotesEvent
import com.fenvetro.tdmobile.android.ui.quotes.details.events.ShowQuoteDetailsEvent
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.NewProgressWidget
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.common.SymbolListViewState
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.utils.doAfterComputingLayout
import com.fenvetro.tosmobile.api.InstrumentDataTO
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

class WatchlistsWidget(
    context: Context,
    viewModelStoreOwner: ViewModelStoreOwner,
    widgetInfo: DashboardWidgetInfo,
) : NewProgressWidget(context, widgetInfo) {

    /**
     * Scoped to viewModelStoreOwner rather than to the widget, so the layout choice and the saved
     * scroll state survive onDestroyView and a later onCreateView.
     */
    private val viewModel = ViewModelProvider(
        viewModelStoreOwner,
        ViewModelProvider.AndroidViewModelFactory(getApplication())
    )[WatchlistsWidgetViewModel::class.java]

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through safe calls, so
     * observer callbacks that arrive without a view do nothing.
     */
    private var binding: WatchlistsWidgetBinding? = null

    /**
     * Both appearances are built once per widget, so their adapters keep the same identity across
     * view recreation, which the adapter comparison in applyAppearance relies on.
     */
    private val listAppearance = ListAppearance(context)
    private val tilesAppearance = TilesAppearance(context)

    /**
     * The observers use non-null assertions, so a null emission from any of the three streams
     * throws instead of being ignored.
     */
    private val layoutObserver =
        Observer<WatchlistsWidgetViewModel.WidgetLayout> { widgetLayout -> applyLayout(widgetLayout!!) }

    private val titleObserver = Observer<String?> { watchlistTitle -> updateTitle(watchlistTitle!!) }

    private val viewStateObserver = Observer<SymbolListViewState> { viewState -> onViewStateChanged(viewState!!) }

    override fun getContentLayoutId(): Int = R.layout.watchlists_widget

    /**
     * Clears only the lowest bit of the parent's flags, e.g. 0b0111 becomes 0b0110, and leaves all
     * other bits as the parent set them.
     */
    override fun getProps(): Int = super.getProps() and 1.inv()

    /**
     * Any value other than LIST, not just TILES, selects the tile appearance.
     */
    private fun appearanceFor(layout: WatchlistsWidgetViewModel.WidgetLayout) =
        if (layout == WatchlistsWidgetViewModel.WidgetLayout.LIST) listAppearance else tilesAppearance

    private fun openQuotes() {
        uiEventBus.publishEvent(ShowQuotesEvent.INSTANCE)
    }

    override fun onClick() {
        DI.appComponent.clickstreamReporter.buttonTapped(AnalyticsTapEvent.WATCHLIST_HEADER_ACTIVATED)
        openQuotes()
    }

    override fun onCreateView(container: ViewGroup?): View {
        val view: View = super.onCreateView(container)
        val binding = WatchlistsWidgetBinding.bind(view).also { this.binding = it }

        // The buttons only write the new layout to the view model; the widget redraws only when
        // layoutObserver delivers it.
        binding.listMode?.setOnClickListener {
            DI.appComponent.clickstreamReporter.buttonTapped(
                AnalyticsTapEvent.WATCHLIST_VIEW_SELECTED,
                "table"
            )
            viewModel.widgetLayout = WatchlistsWidgetViewModel.WidgetLayout.LIST
        }
        binding.tilesMode?.setOnClickListener {
            DI.appComponent.clickstreamReporter.buttonTapped(
                AnalyticsTapEvent.WATCHLIST_VIEW_SELECTED,
                "tile"
            )
            viewModel.widgetLayout = WatchlistsWidgetViewModel.WidgetLayout.TILES
        }

        binding.watchList?.apply {
            // applyAppearance later casts this layout manager to LinearLayoutManager, so it must
            // be set before the layout observer runs.
            layoutManager = LinearLayoutManager(context)
            setEmptyView(binding.emptyContent?.root)
            itemAnimator = null
        }

        binding.emptyContent?.genericFragmentEmpty?.setText(R.string.no_quote_message)

        // These are registered last, after the recycler and empty view are set up, because every
        // callback writes into those views.
        viewModel.layoutLiveData.observeImmediate(lifeCycleOwner, layoutObserver)
        viewModel.watchlistTitleLiveData.observeImmediate(lifeCycleOwner, titleObserver)
        viewModel.viewStateLiveData.observeImmediate(lifeCycleOwner, viewStateObserver)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs while the binding is still present; applyAppearance restores this state once and
        // then clears it.
        viewModel.watchlistLayoutInstanceState = binding?.watchList?.layoutManager?.onSaveInstanceState()
        binding = null
    }

    private fun updateTitle(watchlistTitle: String) {
        binding?.watchlistName?.text = watchlistTitle
    }

    private fun applyLayout(widgetLayout: WatchlistsWidgetViewModel.WidgetLayout) {
        applyAppearance(appearanceFor(widgetLayout))

        binding?.listMode?.isSelected = widgetLayout == WatchlistsWidgetViewModel.WidgetLayout.LIST
        binding?.tilesMode?.isSelected = widgetLayout == WatchlistsWidgetViewModel.WidgetLayout.TILES
    }

    private fun onViewStateChanged(viewState: SymbolListViewState) {
        // The update is passed through doAfterComputingLayout instead of being applied right away.
        binding?.watchList?.doAfterComputingLayout {
            updateWatchList(viewState)
        }
    }

    private fun updateWatchList(
        viewState: SymbolListViewState,
    ) {
        // Loading only shows progress. QuotesUpdated refreshes values and keeps the scroll
        // position, while SymbolsUpdated also jumps back to the first item. Any other state is
        // ignored.
        when {
            viewState == SymbolListViewState.Loading -> showProgress()
            viewState == SymbolListViewState.QuotesUpdated -> {
                val instruments = viewModel.instruments
                (binding?.watchList?.adapter as? WatchlistsAdapter)?.setData(instruments)
                hideProgressImmediate()
            }
            viewState == SymbolListViewState.SymbolsUpdated -> {
                val instruments = viewModel.instruments
                (binding?.watchList?.adapter as? WatchlistsAdapter)?.setData(instruments)
                binding?.watchList?.scrollToPosition(0)
                hideProgressImmediate()
            }
        }
    }

    private fun applyAppearance(appearance: Appearance) {
        binding?.watchList?.apply {
            val recyclerLayoutManager = layoutManager as LinearLayoutManager

            // When the adapter for this appearance is already attached, nothing is reset, so a
            // repeated emission of the same layout keeps the scroll position and decorations.
            if (adapter != appearance.adapter) {
                recyclerLayoutManager.orientation = appearance.orientation
                // All decorations are removed first, so list dividers and tile offsets never stack
                // after a switch.
                while (itemDecorationCount > 0) removeItemDecorationAt(0)
                addItemDecoration(appearance.itemDecoration)
                // The adapter is filled with the current instruments before it is attached, so the
                // first draw after a switch already shows data.
                adapter = appearance.adapter.apply {
                    setData(viewModel.instruments)
                }

                // Restored only on the first adapter attach after view recreation; clearing it
                // stops later layout switches from jumping back to an old position.
                if (viewModel.watchlistLayoutInstanceState != null) {
                    layoutManager?.onRestoreInstanceState(
                        viewModel.watchlistLayoutInstanceState
                    )
                    viewModel.watchlistLayoutInstanceState = null
                }

                itemAnimator = null
            }
        }
    }

    private inner class ListAppearance(context: Context) : Appearance {
        override val orientation: Int = LinearLayoutManager.VERTICAL
        override val itemDecoration = createItemDecoration(context)
        override val adapter = WatchlistsAdapter(R.layout.widget_symbol_item) { view ->
            ListItemViewHolder(view, WatchlistItemClickListener())
        }

        private fun createItemDecoration(context: Context): RecyclerView.ItemDecoration {
            val dividerDrawable =
                ThemeManager.getRes(context, R.attr.dividerSecondaryLeftPaddedStandard)
            return DividerItemDecoration(context, dividerDrawable, RecyclerView.VERTICAL)
        }
    }

    private inner class TilesAppearance(context: Context) : Appearance {
        override val orientation: Int = LinearLayoutManager.HORIZONTAL

        private val padding = context.resources.getDimensionPixelSize(R.dimen.dashboard_padding)
        private val widgetPadding = context.resources.getDimensionPixelSize(R.dimen.dashboard_widget_padding)

        override val itemDecoration = createItemDecoration()

        override val adapter = WatchlistsAdapter(R.layout.watchlists_widget_tile_item) { view ->
            TileItemViewHolder(view, WatchlistItemClickListener())
        }

        private fun createItemDecoration() = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val vPos = parent.getChildAdapterPosition(view)

                // getChildAdapterPosition can return -1 for a view leaving the adapter, and the <=
                // 0 check gives such a view the outer padding too. With three tiles, tile 0 gets
                // widgetPadding on the left, tiles 1 and 2 get padding, and only tile 2 gets
                // widgetPadding on the right.
                val left = if (vPos <= 0) widgetPadding else padding
                // With a single tile, both edges get widgetPadding.
                val right = if (vPos == parent.adapter!!.itemCount - 1) widgetPadding else 0

                // The top offset is always zero and the bottom is always widgetPadding.
                outRect.set(left, 0, right, widgetPadding)
            }
        }
    }

    private interface Appearance {
        val itemDecoration: RecyclerView.ItemDecoration
        val adapter: WatchlistsAdapter
        val orientation: Int
    }

    /**
     * A new instance is created for each view holder; it reads the row's data from the holder at
     * click time, not from the position.
     */
    private inner class WatchlistItemClickListener : OnRecyclerItemClickListener.Template<InstrumentDataTO>() {
        override fun onItemClick(view: View?, position: Int, vh: BaseRecyclerAdapter.BaseRecyclerHolder<InstrumentDataTO>?) {
            // The tap is reported even when the holder or its data is null, but only non-null data
            // opens the quote screens. In that case the quotes event is published first, then the
            // details event for the instrument.
            DI.appComponent.clickstreamReporter.buttonTapped(AnalyticsTapEvent.WATCHLIST_SYMBOL_SELECTED)
            (vh?.data as InstrumentDataTO?)?.let { data ->
                openQuotes()
                uiEventBus.publishEvent(
                    ShowQuoteDetailsEvent(
                        context,
                        data.instrument,
                        data.values
                    )
                )
            }
        }
    }
}
