/*
 * Dashboard widget that shows index groups as an expandable tree with live quotes, plus a
 * market-hours timer. Both view models come from the given ViewModelStoreOwner. onCreateView
 * builds the tree adapter from the markets view model's providers, then observes the list-state
 * and market-hours LiveData with the widget's lifecycle owner. Loading shows progress. Symbol and
 * quote updates both refresh the adapter, but only a quote update hides progress. onDestroyView
 * detaches the adapter and clears the binding, so later timer text is dropped.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.MarketsWidgetBinding
import com.fenvetro.tdmobile.android.model.observeImmediate
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeViewAdapter
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.NewProgressWidget
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.common.SymbolListViewState
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.MarketHoursViewModel
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.MarketHoursViewModelFactory
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration
import com.fenvetro.tdmobile.dagger.DI
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

class MarketsWidget(context: Context, viewModelStoreOwner: ViewModelStoreOwner, widgetInfo: DashboardWidgetInfo) :
    NewProgressWidget(context, widgetInfo) {

    override fun getContentLayoutId() = R.layout.markets_widget
    /**
     * Clears the two lowest bits of the inherited props. For example, a parent value of 7 becomes
     * 4.
     */
    override fun getProps(): Int = super.getProps() and 3.inv()

    /**
     * Because both models are scoped to the passed owner, widgets created with the same owner get
     * the same view model instances.
     */
    private val marketHoursViewModel =
        ViewModelProvider(viewModelStoreOwner, MarketHoursViewModelFactory(application)).get(MarketHoursViewModel::class.java)
    private val marketsViewModel =
        ViewModelProvider(viewModelStoreOwner, ViewModelProvider.AndroidViewModelFactory(application)).get(MarketsViewModel::class.java)

    /**
     * Assigned in onCreateView before any observation starts, so handleViewState never sees it
     * uninitialized.
     */
    private lateinit var symbolsAdapter: TreeViewAdapter
    /**
     * Nullable so that timer text arriving after onDestroyView is skipped instead of touching a
     * released view.
     */
    private var binding: MarketsWidgetBinding? = null

    private val symbolsObserver = Observer<SymbolListViewState> { handleViewState(it) }
    private val marketHoursObserver = Observer<String> { updateMarketTimer(it) }

    private fun updateMarketTimer(timerText: String) {
        binding?.marketTimer?.text = timerText
    }

    override fun onCreateView(container: ViewGroup?): View {
        val view = super.onCreateView(container)!!
        binding = MarketsWidgetBinding.bind(view)

        val treeViewState = marketsViewModel.treeViewState

        symbolsAdapter = object : TreeViewAdapter(context, treeViewState) {
            // super toggles the node first, so the expanded flag read below is the new state. The
            // analytics event is sent only for a valid position once animations have finished.
            override fun toggleTreeNode(position: Int) {
                super.toggleTreeNode(position)
                if (isValidNodePosition(position) && animationsFinished()) {
                    val treeNode = getTreeNode(position)
                    val isExpanded: Boolean = this.treeViewState.isTreeNodeExpanded(treeNode)
                    val event = if (isExpanded)
                        AnalyticsTapEvent.MARKETS_INDEX_DETAILS_EXPANDED else AnalyticsTapEvent.MARKETS_INDEX_DETAILS_COLLAPSED
                    DI.getAppComponent().clickstreamReporter.buttonTapped(event)
                }
            }
        }

        symbolsAdapter.isUpdateWithDiff = true
        symbolsAdapter.isSkipItemCheck = true
        // Tree nodes come from the groups provider and row content from the quotes provider, the
        // same instances the view model feeds and subscribes.
        symbolsAdapter.setTreeNodesProvider(IndexGroupsTreeNodesProvider(marketsViewModel.indexGroupsProvider))
        symbolsAdapter.itemBinder = IndexViewItemBinder(marketsViewModel.indexesQuotesDataProvider)

        // The divider comes from the theme's listDivider attribute. The !! throws if the theme
        // does not supply it.
        val dividerDrawer = MarketsDividerDrawer(UiUtils.getDrawable(context, ThemeManager.getRes(context, R.attr.listDivider))!!)
        val dividerDecoration = DividerItemDecoration(dividerDrawer)
        binding?.indexList?.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(dividerDecoration)
            emptyView = binding?.emptyContent?.root
            adapter = symbolsAdapter
            itemAnimator = null
        }
        binding?.emptyContent?.genericFragmentEmpty?.setText(R.string.no_markets_symbols)
        // Observing starts only after the adapter and list are set up, because every state handler
        // calls into symbolsAdapter.
        marketsViewModel.viewStateLiveData.observeImmediate(lifeCycleOwner, symbolsObserver)
        marketHoursViewModel.marketHoursLiveData.observeImmediate(lifeCycleOwner, marketHoursObserver)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the adapter lets the RecyclerView release it before the binding is dropped.
        binding?.indexList?.adapter = null
        binding = null
    }

    private fun handleViewState(viewState: SymbolListViewState) {
        // Progress shown here stays on through a following SymbolsUpdated and is hidden only by
        // QuotesUpdated.
        if (viewState == SymbolListViewState.Loading) {
            showProgress()
        } else if (viewState == SymbolListViewState.SymbolsUpdated) {
            symbolsAdapter.onUpdate()
        } else if (viewState == SymbolListViewState.QuotesUpdated) { // see MarketsViewModel.buildViewStateLiveData
            symbolsAdapter.onUpdate()
            hideProgressImmediate()
        }
    }

    /**
     * Offsets each divider to the right. Rows of view type 1 are shifted by the widget padding.
     * Every other row is shifted by the arrow size plus the smallest margin.
     */
    private class MarketsDividerDrawer(dividerDrawable: Drawable) : DividerItemDecoration.VerticalDividerDrawer(dividerDrawable, 1) {

        override fun populateRect(parent: RecyclerView, child: View) {
            super.populateRect(parent, child)
            val layoutPosition = parent.getChildAdapterPosition(child)
            val viewType = parent.adapter?.getItemViewType(layoutPosition)
            if (viewType != 1) {
                val padding = parent.resources.getDimensionPixelSize(R.dimen.list_widget_arrow_size) + parent.resources.getDimensionPixelSize(R.dimen.smallest_margin)
                rect.offset(padding, 0)
            } else {
                val padding = parent.resources.getDimensionPixelSize(R.dimen.dashboard_widget_padding)
                rect.offset(padding, 0)
            }
        }
    }
}
