/*
 * Binds rows of the markets index tree to the shared widget_symbol_item layout.
 * createItemViewHolder picks a group or a symbol holder by node type. Both share a base that
 * resolves the row's InstrumentDataTO from the quotes provider, draws it with bindInstrumentData
 * and opens quote details on click. Group rows look up quotes by the group name and add a rotating
 * arrow that toggles the node in the parent tree view. Symbol rows look up quotes by system symbol
 * and hide the arrow.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets

import android.view.View
import android.widget.ImageView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.WidgetSymbolItemBinding
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.BaseTreeView
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.RecyclerViewItemBinder
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.BaseTreeItemViewHolder
import com.fenvetro.tdmobile.android.ui.quotes.ShowQuotesEvent
import com.fenvetro.tdmobile.android.ui.quotes.details.events.ShowQuoteDetailsEvent
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.common.SymbolsQuotesDataProvider
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.common.bindInstrumentData
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tosmobile.api.InstrumentDataTO
import com.fenvetro.tosmobile.api.SymbolTO

class IndexViewItemBinder(val quotesDataProvider: SymbolsQuotesDataProvider) :
    RecyclerViewItemBinder {

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.widget_symbol_item;
    }

    override fun createItemViewHolder(
        view: View?,
        viewType: Int,
        parentTreeView: BaseTreeView?
    ): BaseRecyclerAdapter.BaseRecyclerHolder<*> = when (viewType) {
        // The group node type gets the arrow-bearing group holder; every other type, including
        // INDEX_NODE_TYPE, gets a symbol holder. The view must be non-null.
        IndexGroupsTreeNodesProvider.INDEX_GROUP_NODE_TYPE -> IndexGroupViewHolder(
            view!!,
            parentTreeView
        )
        else -> SymbolViewHolder(view!!, parentTreeView)
    }

    abstract inner class IndexItemViewHolder(itemView: View, parentTreeView: BaseTreeView?) :
        BaseTreeItemViewHolder<Any>(itemView, parentTreeView) {
        /**
         * Bound once per holder and reused across rebinds of recycled rows.
         */
        private var binding: WidgetSymbolItemBinding? = WidgetSymbolItemBinding.bind(itemView)

        protected val bnd: WidgetSymbolItemBinding
            get() = binding!!

        abstract val instrumentData: InstrumentDataTO?

        override fun onClick(v: View?) {
            // Clicks do nothing while no quote data is available for the row. On phones the quotes
            // event is published before the details event; tablets get only the details event.
            instrumentData?.let { data ->
                if (!UiUtils.isTablet(context)) {
                    uiEventBus.publishEvent(ShowQuotesEvent.INSTANCE)
                }
                uiEventBus.publishEvent(ShowQuoteDetailsEvent(context, data.instrument, data.values))
            }
        }


        override fun setData(data: Any, position: Int) {
            super.setData(data, position)
            bindInstrumentData(
                instrumentData,
                bnd,
                true
            )
        }
    }

    inner class SymbolViewHolder(itemView: View, parentTreeView: BaseTreeView?) :
        IndexItemViewHolder(itemView, parentTreeView) {

        /**
         * Read on each access, so it reflects the provider's latest quote for the leaf's SymbolTO.
         */
        override val instrumentData: InstrumentDataTO?
            get() {
                val symbol = getData() as SymbolTO
                return quotesDataProvider.getData(symbol.systemSymbol)
            }

        override fun setData(data: Any, position: Int) {
            super.setData(data, position)
            // Symbol rows are leaves, so the arrow is hidden but keeps its layout space.
            bnd.arrow.visibility = View.INVISIBLE
        }
    }


    inner class IndexGroupViewHolder(itemView: View, parentTreeView: BaseTreeView?) :
        IndexItemViewHolder(itemView, parentTreeView) {

        /**
         * Group quotes are looked up by the group's display name, not by a system symbol as for
         * leaves.
         */
        override val instrumentData: InstrumentDataTO?
            get() {
                return quotesDataProvider.getData(
                    groupData.indexName
                )
            }

        private val groupData: IndexGroup
            get() {
                return getData() as IndexGroup
            }

        private fun onArrowClicked(
            holder: IndexGroupViewHolder, arrow: ImageView,
            v: View
        ) {
            // Expansion state is read before and after the toggle, so the arrow is animated only
            // if the toggle actually changed it.
            val isExpanded = holder.parentTreeView.isTreeNodeExpanded(holder.holderPosition)
            holder.parentTreeView.toggleTreeNode(holder.holderPosition)
            if (isExpanded != holder.parentTreeView.isTreeNodeExpanded(holder.holderPosition)) {
                // Any running animation is cancelled and the rotation snapped to the old state's
                // angle, then turned by 90 degrees: an expanded node goes from 90 to 0, a
                // collapsed node goes from 0 to 90.
                arrow.animate().cancel()
                arrow.rotation = if (isExpanded) 90.toFloat() else 0.toFloat()
                arrow.animate().rotationBy(if (isExpanded) -90.toFloat() else 90.toFloat())
            }
        }

        fun bindGroup(indexGroup: IndexGroup, position: Int) {
            // Goes through IndexItemViewHolder.setData, which binds the instrument data; the group
            // name is written to the symbol text afterwards, so it is what the row shows.
            super.setData(indexGroup, position)
            bnd.arrow.visibility = View.VISIBLE
            val arrow = bnd.arrow
            // Rotation is reset from the tree's state on every bind because recycled holders keep
            // the angle of their previous row.
            arrow.rotation =
                if (parentTreeView.isTreeNodeExpanded(position)) 90.toFloat() else 0.toFloat()
            arrow.setOnClickListener { v: View ->
                onArrowClicked(
                    this@IndexGroupViewHolder,
                    arrow,
                    v
                )
            }
            bnd.symbol.text = indexGroup.indexName
        }

        /**
         * Routes all group binding through bindGroup, which still calls the base setData.
         */
        override fun setData(data: Any, position: Int) {
            bindGroup(data as IndexGroup, position)
        }

    }
}
