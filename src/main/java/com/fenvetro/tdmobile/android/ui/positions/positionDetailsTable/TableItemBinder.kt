/*
 * Maps the numeric view types of the position details table to layouts and builds the matching
 * view holder for each type. Every holder receives dependencies given to the constructor: the
 * scroll container, the column model, the checked-positions view model or the view-all listener.
 * The layout table and the when in createItemViewHolder must list the same view types. A type
 * present in only one of them yields layout id 0 or an IllegalArgumentException. Types 3, 9, 10
 * and 12 all inflate position_item, so the holder, not the layout, tells them apart.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable

import android.util.SparseIntArray
import android.view.View
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.columns.SortableColumnModel
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.BaseTreeView
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.RecyclerViewItemBinder
import com.fenvetro.tdmobile.android.ui.positions.PositionItemWrapper
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.holders.TaxLotViewHolder
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.holders.ViewAllViewHolder
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.actionFooter.ActionFooterViewHolder
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.balanceGroup.BalanceGroupViewHolder
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.position.PositionViewHolder
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel

/**
 * RecyclerViewItemBinder that maps the position details table view types
 * to their layouts and view holders.
 */
class TableItemBinder(
    private val scrollManager: SynchronizedScrollContainer,
    private val columnModel: SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator>,
    private val checkedPositionsViewModel: CheckedPositionsViewModel,
    private val onViewAllItemClickListener: ViewAllViewHolder.OnViewAllItemClickListener?
) : RecyclerViewItemBinder {

    companion object {
        /**
         * The mapping of viewTypes to layout ids.
         */
        private val layoutIds = SparseIntArray().apply {
            // Keys are the same view types handled in createItemViewHolder; four of them (3, 9,
            // 10, 12) share position_item, so the layout id alone does not decide which holder is
            // built.
            put(2, R.layout.balance_group_item)
            put(3, R.layout.position_item)
            put(6, R.layout.positions_action_footer_item)
            put(11, R.layout.position_view_all_item)
            put(9, R.layout.position_item)
            put(10, R.layout.position_item)
            put(12, R.layout.position_item)
        }
    }

    /**
     * SparseIntArray returns 0 for a key that was never put, so an unknown view type yields layout
     * id 0 here instead of failing; unknown types only fail in createItemViewHolder.
     */
    override fun getItemLayoutId(viewType: Int): Int = layoutIds[viewType]

    override fun createItemViewHolder(
        view: View,
        viewType: Int,
        parentTreeView: BaseTreeView
    ): BaseRecyclerAdapter.BaseRecyclerHolder<*> {
        return when (viewType) {
            // Types 9, 10 and 3 get the same holder class built with the same arguments, so any
            // difference between them must come from the bound data.
            9,
            10,
            3 -> PositionViewHolder(
                view,
                scrollManager,
                columnModel,
                checkedPositionsViewModel,
                parentTreeView
            )

            // The final false is passed as given.
            2 -> BalanceGroupViewHolder(
                view,
                scrollManager,
                columnModel,
                checkedPositionsViewModel,
                parentTreeView,
                false
            )

            6 -> ActionFooterViewHolder(
                view,
                checkedPositionsViewModel,
                parentTreeView
            )

            // This is the only holder that receives onViewAllItemClickListener, which may be null.
            11 -> ViewAllViewHolder(
                view,
                parentTreeView,
                onViewAllItemClickListener
            )

            // Type 12 inflates the same position_item layout as type 3 but binds through
            // TaxLotViewHolder, which gets no checked-positions view model.
            12 -> TaxLotViewHolder(
                view,
                scrollManager,
                columnModel,
                parentTreeView
            )

            else -> throw IllegalArgumentException("Invalid viewType: $viewType")
        }
    }
}
