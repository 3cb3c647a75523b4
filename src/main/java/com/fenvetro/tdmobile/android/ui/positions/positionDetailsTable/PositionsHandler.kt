/*
 * Feeds one position's detail table from the PositionsModel singleton, on top of the shared
 * combined-positions handler. The key's group, account and symbol pick which aggregate row is
 * shown. The setters can retarget the handler later without creating a new one. Model change
 * events reach the base class through a listener, and the listener is attached and detached by the
 * add and remove overrides. Row binding goes to TableItemBinder, which also gets the view-all
 * click listener.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable

import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.columns.SortableColumnModel
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.RecyclerViewItemBinder
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNodesProvider
import com.fenvetro.tdmobile.android.ui.positions.PositionItemWrapper
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator
import com.fenvetro.tdmobile.android.ui.positions.combined.BaseCombinedPositionsHandler
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.holders.ViewAllViewHolder
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionKey
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer
import com.fenvetro.tdmobile.model.positions.AccountSymbolKey
import com.fenvetro.tdmobile.model.positions.PositionsModel
import com.fenvetro.tdmobile.model.positions.PositionsModelListener
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel
import com.fenvetro.tosmobile.api.PositionItemTO

class PositionsHandler(
    tdApplication: TDApplication,
    positionsView: BaseCombinedPositionsHandler.PositionsView,
    columnModel: SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator>,
    positionKey: PositionKey,
    checkedPositionsViewModel: CheckedPositionsViewModel?,
    private val treeNodesProvider: TreeNodesProvider,
    private val onViewAllItemClickListener: ViewAllViewHolder.OnViewAllItemClickListener?
) : BaseCombinedPositionsHandler(
    tdApplication,
    positionsView,
    columnModel,
    positionKey.accountCode,
    positionKey.symbol,
    checkedPositionsViewModel
) {
    /**
     * Mutable so that setGroupKey can move the handler to another group; it is read on every
     * getAggregatedPosition call.
     */
    private var groupKey: String = positionKey.groupKey
    /**
     * Built from the key's account code and symbol, and replaced by setAccountSymbolKey.
     */
    private var accountSymbolKey: AccountSymbolKey = AccountSymbolKey(positionKey.accountCode, positionKey.symbol)

    /**
     * Held in a field so that removePositionsModelListener detaches the same instance that
     * addPositionsModelListener attached.
     */
    private val positionsModelListener: PositionsModelListener = object : PositionsModelListener {
        override fun positionsModelChanged() {
            onPositionsModelChanged()
        }

        override fun positionsModelUpToDateChanged() {
            // Reads the model's current availability flag instead of taking it from the event.
            onPositionsDataAvailable(PositionsModel.getInstance().isDataAvailable)
        }
    }

    override fun addPositionsModelListener() {
        PositionsModel.getInstance().addListener(positionsModelListener)
    }

    /**
     * Returns null when no aggregate exists for the current group and account/symbol pair.
     */
    override fun getAggregatedPosition(): PositionItemTO? =
        PositionsModel.getInstance().positionGroups.getAggregate(groupKey, accountSymbolKey)?.aggregatedRow

    override fun getTreeNodesProvider(): TreeNodesProvider = treeNodesProvider

    override fun getViewItemBinder(
        scrollManager: SynchronizedScrollContainer,
        columnModel: SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator>,
        checkedPositionsViewModel: CheckedPositionsViewModel
    ): RecyclerViewItemBinder =
        TableItemBinder(scrollManager, columnModel, checkedPositionsViewModel, onViewAllItemClickListener)

    override fun isDataAvailable(): Boolean = PositionsModel.getInstance().isDataAvailable

    override fun removePositionsModelListener() {
        PositionsModel.getInstance().removeListener(positionsModelListener)
    }

    override fun setAccountSymbolKey(accountSymbolKey: AccountSymbolKey) {
        this.accountSymbolKey = accountSymbolKey
    }

    override fun setGroupKey(groupKey: String) {
        this.groupKey = groupKey
    }

    /**
     * Marks the model as needing a request first, so that the following sendRequestIfNeeded sends
     * one.
     */
    override fun setupPositionsModel() {
        PositionsModel.getInstance().setNeedsSendingRequest()
        PositionsModel.getInstance().sendRequestIfNeeded()
    }
}
