/*
 * Supplies a tree view with a root node that lists one child per tax lot. The provider holds
 * replaceable table data. createRootNode takes a snapshot of that data and wraps it in a private
 * root node, which flattens every instrument's lots into children. New data from updateData is
 * used only by the next createRootNode call.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNode
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNodesProvider
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeViewState
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.TaxLotColumnData
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.holders.TaxLotItem
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionKey
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.TaxLotTableData

internal class TaxLotTreeNodesProvider(
    private val positionKey: PositionKey,
    private var taxLotData: TaxLotTableData?
) : TreeNodesProvider {
    /**
     * Returns the shared empty node when no data has arrived or the data has no lot pairs, and
     * ignores treeViewState.
     */
    override fun createRootNode(treeViewState: TreeViewState?): TreeNode {
        // The local copy lets the smart cast through the when branches work on the var field.
        val currentData = taxLotData
        return when {
            currentData == null -> TreeNode.EMPTY_TREE_NODE
            currentData.taxLots.isNotEmpty() -> TaxLotRootNode(positionKey, currentData)
            else -> TreeNode.EMPTY_TREE_NODE
        }
    }

    /**
     * A root node that already exists keeps the data it was built with.
     */
    fun updateData(newData: TaxLotTableData) {
        this.taxLotData = newData
    }

    private class TaxLotRootNode(
        private val positionKey: PositionKey,
        private val taxLotData: TaxLotTableData
    ) : TreeNode() {
        /**
         * Children follow the order of the pairs, then the order of the lots within each pair,
         * each wrapped in a TaxLotItem.
         */
        override fun createChildren(parent: TreeNode?): List<TreeNode?> {
            val children = mutableListOf<TreeNode?>()
            taxLotData.taxLots.forEach { (instrument, list) ->
                list.forEach { taxLot ->
                    val item = TaxLotItem(
                        data = TaxLotColumnData(
                            instrumentTO = instrument,
                            taxLotTO = taxLot
                        )
                    )

                    // The node key is the account code joined directly to the lot symbol; account
                    // "A1" with symbol "XYZ" gives "A1XYZ", so lots with the same symbol in one
                    // account share a key.
                    children +=
                        TreeNode(
                            parent,
                            item,
                            12,
                            positionKey.accountCode + taxLot.symbol
                        )
                }
            }
            return children
        }
    }
}
