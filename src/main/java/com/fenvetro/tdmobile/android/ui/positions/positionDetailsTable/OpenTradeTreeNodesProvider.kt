/*
 * Turns the data that TableDataProvider loads for one PositionKey into a tree of TreeNode objects
 * for the position details table. createRootNode picks a root shape from the kind of
 * PositionTableData returned: a balance group with an action footer, a flat list of position rows,
 * an expandable parent row with child rows, or the empty node. Each node builds its children
 * lazily in createChildren from the PositionItemTO or BalancesGroupTO it was given, and
 * dataSourceType decides whether rows come from open trades, position trade values or nothing.
 * Every child list is capped at the maximum item count: extra rows are cut, after sorting with the
 * comparator when one is set, and a ViewAllNode is appended.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNode
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNodesProvider
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeViewState
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.OpenTradeColumnData
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionDataSourceType
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionKey
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionTableData
import com.fenvetro.tdmobile.android.ui.positions.recycler.group.GroupPositionsTreeNodesProvider
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.actionFooter.ActionFooterItem
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.actionFooter.OrderPositionItemData
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.balanceGroup.BalanceGroupItem
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.position.CheckboxBehavior
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.position.ClickBehavior
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.position.PositionItem
import com.fenvetro.tosmobile.api.PositionItemTO
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO
import kotlin.math.min

/**
 * Implements TreeNodesProvider for one position key; maxChildItemCount defaults to Int.MAX_VALUE,
 * which means no cap, and isExpandable and isExpanded are only used when the root becomes an
 * aggregated position.
 */
internal class OpenTradeTreeNodesProvider(
    private val key: PositionKey,
    private val dataSourceType: PositionDataSourceType,
    private val maxChildItemCount: Int = Int.MAX_VALUE,
    private val isExpandable: Boolean,
    private val isExpanded: Boolean,
) : TreeNodesProvider {

    /**
     * Read once in createRootNode and passed into the node constructors, so it must be set before
     * the root is created; assigning it later does not change nodes that already exist.
     */
    var treeComparator: Comparator<TreeNode>? = null

    private val tableDataProvider: TableDataProvider = TableDataProvider()

    /**
     * The loaded data decides the root type, and the TreeViewState is passed only to the balance
     * group and aggregated roots.
     */
    override fun createRootNode(treeViewState: TreeViewState): TreeNode {
        val positionTableData = tableDataProvider.loadData(key)
        return when (positionTableData) {
            is PositionTableData.BalanceGroupData -> {
                val balanceGroupData = positionTableData.balanceGroupData
                // Stable node id built by joining strings, e.g. account code "A1" and root symbol
                // "XYZ" give "A1XYZ_group".
                val stableId = balanceGroupData.accountCode + balanceGroupData.instrument.rootSymbol + "_group"
                val footerItem = ActionFooterItem(
                    positionData = OrderPositionItemData(balanceGroupData)
                )
                // This return leaves createRootNode directly; the other branches yield their value
                // through the when expression.
                return BalanceGroupRootNode(
                    parent = null,
                    balancesGroupTO = balanceGroupData,
                    groupKey = key.groupKey,
                    footerItem = footerItem,
                    nodeId = stableId,
                    treeViewState = treeViewState,
                    dataSourceType = dataSourceType,
                    maxItemCount = maxChildItemCount,
                    comparator = treeComparator
                )
            }

            is PositionTableData.PositionItemData -> {
                // More than one row gives an expandable parent row, e.g. three open trades in
                // OPEN_TRADE_ITEM mode; one or zero rows, and TAX_LOT_ITEM in every case, fall
                // through to the flat PositionRootNode.
                val checkRootNodeExpandable = getRowCount(dataSourceType, positionTableData.positionItemTO) > 1

                if (checkRootNodeExpandable) {
                    AggregatedPositionRootNode(
                        positionItemTO = positionTableData.positionItemTO,
                        dataSourceType = dataSourceType,
                        maxChildItemCount = maxChildItemCount,
                        isExpandable = isExpandable,
                        isExpanded = isExpanded,
                        comparator = treeComparator,
                        treeViewState = treeViewState
                    )
                } else {
                    PositionRootNode(
                        rootPositionItemTO = positionTableData.positionItemTO,
                        dataSourceType = dataSourceType,
                        maxChildItemCount = maxChildItemCount,
                        comparator = treeComparator
                    )
                }
            }

            is PositionTableData.Empty -> TreeNode.EMPTY_TREE_NODE
        }
    }

    /**
     * Root with no row of its own whose children are the position rows directly, with no expand
     * control and no checkbox.
     */
    private class PositionRootNode(
        private val rootPositionItemTO: PositionItemTO,
        private val dataSourceType: PositionDataSourceType,
        private val maxChildItemCount: Int,
        private val comparator: Comparator<TreeNode>? = null
    ) : TreeNode() {

        override fun createChildren(parent: TreeNode?): List<TreeNode> {
            return mutableListOf<TreeNode>().apply {
                // Tax lots produce no rows; otherwise at least one row is shown
                val rowCount = if (dataSourceType == PositionDataSourceType.TAX_LOT_ITEM) {
                    0
                } else {
                    // With zero rows the count becomes 1, so a position with no open trades still
                    // shows one row built from the fallbacks below.
                    getRowCount(dataSourceType, rootPositionItemTO).coerceAtLeast(1)
                }
                repeat(rowCount) { position ->
                    val columnData =
                        when (dataSourceType) {
                            // getOrNull falls back to the aggregated trade values when the index
                            // has no open trade, which happens in the forced single-row case.
                            PositionDataSourceType.OPEN_TRADE_ITEM ->
                                OpenTradeColumnData(
                                    rootPositionItemTO.instrument,
                                    rootPositionItemTO.openTrades.getOrNull(position) ?: rootPositionItemTO.aggregatedTradeValues
                                )

                            else -> null
                        }
                    // In POSITION_ITEM mode each row uses the object returned by change() with
                    // that row's trade values applied; if no entry exists at this index the
                    // unmodified item is used.
                    val positionItem =
                        if (dataSourceType == PositionDataSourceType.OPEN_TRADE_ITEM) {
                            rootPositionItemTO
                        } else {
                            rootPositionItemTO.positionTradeValues.getOrNull(position)?.let { enumToDecimalMapTO ->
                                rootPositionItemTO.change().apply { setInstrumentFieldsValues(enumToDecimalMapTO) }
                            } ?: rootPositionItemTO
                        }
                    val item = PositionItem(
                        positionItemTO = positionItem,
                        displayPositionItemTO = positionItem,
                        openTradeData = columnData,
                        isShowLeftLine = false,
                        isExpandIndicatorEnabled = false,
                        clickBehavior = ClickBehavior.NONE,
                        checkboxBehavior = CheckboxBehavior.HIDDEN,
                        titleStartMarginResId = R.dimen.standard_margin
                    )
                    // The row id joins account code and instrument symbol, and the node is
                    // attached to the parent passed to createChildren.
                    add(TreeNode(parent, item, 3, positionItem.accountCode + positionItem.instrument.symbol))
                }
                // Rows are sorted only when they exceed the cap; e.g. a cap of 5 with 8 rows keeps
                // the first 5 after sorting and adds ViewAllNode, giving 6 entries. Under the cap
                // the insertion order is kept.
                if (size > maxChildItemCount) {
                    val sublist = (comparator?.let { sortedWith(it) } ?: this)
                        .take(maxChildItemCount)
                        .toMutableList()
                    sublist.add(ViewAllNode())
                    // The sublist is a new list built by take before this call, so clearing the
                    // receiver here does not lose the kept rows.
                    clear()
                    addAll(sublist)
                }
            }
        }
    }

    /**
     * Root of a balance group; holds the group TO and footer and hands the constructor values to
     * ActionableTreeNode, from which the footer lookup used in createChildren is inherited.
     */
    private class BalanceGroupRootNode(
        parent: TreeNode?,
        val balancesGroupTO: BalancesGroupTO,
        footerItem: ActionFooterItem,
        nodeId: String,
        treeViewState: TreeViewState,
        val groupKey: String,
        val dataSourceType: PositionDataSourceType,
        val maxItemCount: Int,
        private val comparator: Comparator<TreeNode>? = null
    ) : GroupPositionsTreeNodesProvider.ActionableTreeNode(
        parent,
        balancesGroupTO,
        footerItem,
        0,
        nodeId,
        treeViewState,
        true
    ) {

        /**
         * Produces one BalanceGroupNode for the group, followed by the action footer when it
         * applies.
         */
        override fun createChildren(parent: TreeNode?): List<TreeNode> {
            return mutableListOf<TreeNode>().apply {

                // The group row shows aggregated trade columns only in OPEN_TRADE_ITEM mode and
                // only when the group has at least one open trade.
                val groupColumnData = if (dataSourceType == PositionDataSourceType.OPEN_TRADE_ITEM &&
                    balancesGroupTO.openTrades.isNotEmpty()
                ) {
                    OpenTradeColumnData(balancesGroupTO.instrument, balancesGroupTO.aggregatedTradeValues)
                } else null

                // Checkboxes stay hidden in open-trade mode; other modes let the row show or
                // reserve the checkbox.
                val checkboxBehavior = if (dataSourceType == PositionDataSourceType.OPEN_TRADE_ITEM) {
                    CheckboxBehavior.HIDDEN
                } else {
                    CheckboxBehavior.VISIBLE_OR_INVISIBLE
                }

                val item = BalanceGroupItem(
                    balancesGroupTO = balancesGroupTO,
                    openTradeData = groupColumnData,
                    groupKey = groupKey,
                    checkboxBehavior = checkboxBehavior
                )

                add(
                    BalanceGroupNode(
                        parent = parent,
                        data = item,
                        nodeId = balancesGroupTO.title + balancesGroupTO.orderId,
                        dataSourceType = dataSourceType,
                        maxItemCount = maxItemCount,
                        comparator = comparator
                    )
                )

                // The footer is appended after the group node, and only when the base class
                // supplies one and isNeedToShowActionFooter() is true.
                getActionFooterNode()?.also { actionFooterNode ->
                    if (isNeedToShowActionFooter()) {
                        add(actionFooterNode)
                    }
                }
            }
        }
    }

    /**
     * Node for a balance group row whose children are the position rows of every balance in the
     * group, capped at maxItemCount.
     */
    private class BalanceGroupNode(
        parent: TreeNode?,
        data: BalanceGroupItem,
        nodeId: String,
        private val dataSourceType: PositionDataSourceType,
        private val maxItemCount: Int,
        private val comparator: Comparator<TreeNode>? = null
    ) : TreeNode(parent, data, 2, nodeId) {

        /**
         * Keeps the data typed as BalanceGroupItem so createChildren can reach its
         * balancesGroupTO.
         */
        private val balanceGroupItem = data

        override fun createChildren(parent: TreeNode?): List<TreeNode> {
            val mutableListOf = mutableListOf<TreeNode>()
            val balancesGroupTO = balanceGroupItem.balancesGroupTO
            // In OPEN_TRADE_ITEM mode each balance adds one row per open trade, so balances with 2
            // and 3 trades give 5 rows and a balance with none gives no row; other modes add
            // exactly one row per balance.
            balancesGroupTO.balances.forEach { positionItem ->
                repeat(
                    if (dataSourceType == PositionDataSourceType.OPEN_TRADE_ITEM) {
                        positionItem.openTrades.size
                    } else {
                        1
                    }
                ) { index ->
                    val openTradeColumnData = if (dataSourceType == PositionDataSourceType.OPEN_TRADE_ITEM) {
                        positionItem.openTrades.getOrNull(index)
                            ?.let { OpenTradeColumnData(positionItem.instrument, it) }
                    } else null
                    val checkboxBehavior = if (dataSourceType == PositionDataSourceType.OPEN_TRADE_ITEM) {
                        CheckboxBehavior.HIDDEN
                    } else {
                        CheckboxBehavior.VISIBLE_OR_INVISIBLE
                    }
                    val item = PositionItem(
                        positionItemTO = positionItem,
                        displayPositionItemTO = positionItem,
                        balancesGroupTO,
                        openTradeData = openTradeColumnData,
                        isShowLeftLine = balancesGroupTO.isAggregated && balancesGroupTO.title.isNotEmpty(),
                        isExpandIndicatorEnabled = false,
                        clickBehavior = ClickBehavior.CLICK,
                        checkboxBehavior = checkboxBehavior
                    )
                    mutableListOf.add(
                        TreeNode(
                            parent,
                            item,
                            3,
                            positionItem.accountCode + positionItem.instrument.symbol
                        )
                    )
                }
            }
            // Same cap rule as PositionRootNode: sort only when over the cap and a comparator
            // exists, keep maxItemCount rows, then append ViewAllNode. A new list is returned here
            // rather than changing the collected one.
            return if (mutableListOf.size > maxItemCount) {
                val sublist = comparator?.let { mutableListOf.sortedWith(it) }?.take(maxItemCount) ?: mutableListOf.take(
                    maxItemCount
                )
                sublist.toMutableList().apply {
                    add(ViewAllNode())
                }
            } else {
                mutableListOf
            }
        }
    }

    /**
     * Root that holds a single expandable summary row, whose children are the individual open
     * trades or position legs.
     */
    private class AggregatedPositionRootNode(
        private val positionItemTO: PositionItemTO,
        private val dataSourceType: PositionDataSourceType,
        private val maxChildItemCount: Int,
        private val isExpandable: Boolean,
        private val isExpanded: Boolean,
        private val comparator: Comparator<TreeNode>? = null,
        private val treeViewState: TreeViewState
    ) : TreeNode() {

        override fun createChildren(parent: TreeNode?): List<TreeNode> {
            return mutableListOf<TreeNode>().apply {
                // Tapping the summary row toggles expansion only when the provider was created as
                // expandable.
                val rootClickBehavior = if (isExpandable) {
                    ClickBehavior.EXPAND_OR_COLLAPSE
                } else {
                    ClickBehavior.NONE
                }

                // The summary row shows aggregated trade values in OPEN_TRADE_ITEM mode and
                // enables the expand indicator.
                val parentItem = PositionItem(
                    positionItemTO = positionItemTO,
                    displayPositionItemTO = positionItemTO,
                    openTradeData = if (dataSourceType == PositionDataSourceType.OPEN_TRADE_ITEM) {
                        OpenTradeColumnData(positionItemTO.instrument, positionItemTO.aggregatedTradeValues)
                    } else {
                        null
                    },
                    isShowLeftLine = false,
                    isExpandIndicatorEnabled = true,
                    clickBehavior = rootClickBehavior,
                    checkboxBehavior = CheckboxBehavior.HIDDEN
                )

                // The child's parent is this root node itself rather than the parent argument, and
                // its id is a fixed string.
                val node = AggregatedPositionNode(
                    parent = this@AggregatedPositionRootNode,
                    positionItemTO = positionItemTO,
                    data = parentItem,
                    dataSourceType = dataSourceType,
                    nodeId = "parent_position_node",
                    maxChildItemCount = maxChildItemCount,
                    comparator = comparator
                )
                // Applies the provider's isExpanded flag as the default expansion state before the
                // node is added.
                node.setDefaultExpanded(isExpanded)

                add(node)
            }
        }
    }

    /**
     * Summary row node whose children are one ChildPositionNode per open trade or position trade
     * value.
     */
    private class AggregatedPositionNode(
        parent: TreeNode,
        private val positionItemTO: PositionItemTO,
        data: PositionItem,
        private val dataSourceType: PositionDataSourceType,
        nodeId: String,
        private val maxChildItemCount: Int,
        private val comparator: Comparator<TreeNode>? = null
    ) : TreeNode(
        parent,
        data,
        9,
        nodeId
    ) {
        override fun createChildren(parent: TreeNode?): List<TreeNode> {
            // Receives the rows kept after the cap is applied.
            val addedSize = mutableListOf<TreeNode>()
            val dataSize = getRowCount(dataSourceType, positionItemTO)
            // Example: 7 rows with a cap of 4 gives countToTake 4; 3 rows with the default cap
            // gives 3.
            val countToTake = min(dataSize, maxChildItemCount)
            // Returns with no ViewAllNode when there are no rows, in TAX_LOT_ITEM mode, or when
            // the cap is 0.
            if (countToTake == 0) return EMPTY_NODE_LIST

            mutableListOf<TreeNode>().apply {
                when (dataSourceType) {
                    // All dataSize rows are built before the cap is applied, so the comparator
                    // sorts the full set rather than only the first rows.
                    PositionDataSourceType.OPEN_TRADE_ITEM ->
                        repeat(dataSize) { index ->
                            val openTradeItem = positionItemTO.openTrades[index]
                            val positionItem = PositionItem(
                                positionItemTO = positionItemTO,
                                displayPositionItemTO = positionItemTO,
                                openTradeData = OpenTradeColumnData(positionItemTO.instrument, openTradeItem),
                                isShowLeftLine = true,
                                isExpandIndicatorEnabled = false,
                                clickBehavior = ClickBehavior.NONE,
                                checkboxBehavior = CheckboxBehavior.HIDDEN
                            )
                            add(
                                ChildPositionNode(
                                    parent = this@AggregatedPositionNode,
                                    item = positionItem,
                                    nodeId = "child_position_node_" + index
                                )
                            )
                        }

                    PositionDataSourceType.POSITION_ITEM ->
                        repeat(dataSize) { index ->
                            val positionItemTOClone = positionItemTO.positionTradeValues[index]
                            // Each leg is the object returned by change() with one
                            // positionTradeValues entry applied to its instrument fields.
                            val positionItemLeg = positionItemTO.change().apply {
                                setInstrumentFieldsValues(positionItemTOClone)
                            }
                            val positionItem = PositionItem(
                                positionItemTO = positionItemLeg,
                                displayPositionItemTO = positionItemLeg,
                                isShowLeftLine = true,
                                isExpandIndicatorEnabled = false,
                                clickBehavior = ClickBehavior.NONE,
                                checkboxBehavior = CheckboxBehavior.HIDDEN
                            )
                            add(
                                ChildPositionNode(
                                    parent = this@AggregatedPositionNode,
                                    item = positionItem,
                                    nodeId = "child_position_node_$index"
                                )
                            )
                        }

                    else -> {
                        // Do nothing
                    }
                }

                // Sorting happens only when rows are being cut and a comparator exists; otherwise
                // take keeps the first countToTake rows in build order.
                addedSize.addAll(if (countToTake < dataSize && comparator != null) sortedWith(comparator).take(countToTake) else take(countToTake))
            }

            val mutableList = addedSize.toMutableList()

            // Example: 7 rows with a cap of 4 returns 4 rows plus ViewAllNode; with 3 rows no
            // ViewAllNode is added.
            if (countToTake < dataSize) mutableList.add(ViewAllNode())

            return mutableList
        }
    }

    /**
     * Leaf row under an aggregated position; it keeps its PositionItem in a public property and
     * never has children.
     */
    class ChildPositionNode(
        parent: TreeNode?,
        val item: PositionItem,
        nodeId: String
    ) : TreeNode(
        parent,
        item,
        10,
        nodeId
    ) {
        override fun createChildren(parent: TreeNode?): List<TreeNode> {
            return EMPTY_NODE_LIST
        }
    }

    /**
     * Entry appended as the last child whenever a list is cut at its cap; it has no parent and
     * uses the string "view_all" as both data and id.
     */
    class ViewAllNode : TreeNode(
        null,
        "view_all",
        11,
        "view_all"
    )

    companion object {
        /**
         * The when has no else branch, so it must cover every PositionDataSourceType value;
         * TAX_LOT_ITEM yields 0 rows.
         */
        private fun getRowCount(dataSourceType: PositionDataSourceType, rootPositionItemTO: PositionItemTO) = when (dataSourceType) {
            PositionDataSourceType.OPEN_TRADE_ITEM -> rootPositionItemTO.openTrades.size
            PositionDataSourceType.TAX_LOT_ITEM -> 0
            PositionDataSourceType.POSITION_ITEM -> rootPositionItemTO.positionTradeValues.size
        }
    }
}
