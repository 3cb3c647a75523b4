/*
 * Builds the single-node tree for a symbol's position aggregated over a group of accounts. Each
 * createRootNode looks the aggregate up in PositionsModel by the current group key and
 * account-symbol key, so the setters only affect the next build and trigger no refresh themselves.
 * Without an aggregate the tree is empty.
 */
package com.fenvetro.tdmobile.android.ui.positions.combined;

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNode;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNodesProvider;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeViewState;
import com.fenvetro.tdmobile.android.ui.positions.recycler.group.GroupPositionsTreeNodesProvider;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.symbolPosition.SymbolPositionItem;
import com.fenvetro.tdmobile.model.positions.AccountSymbolKey;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.model.positions.SymbolPositions;
import com.fenvetro.tosmobile.api.PositionItemTO;

public class CombinedGroupPositionsTreeProvider implements TreeNodesProvider {

    public String groupKey;
    public AccountSymbolKey accountSymbolKey;

    public CombinedGroupPositionsTreeProvider(String groupKey, AccountSymbolKey symbolKey) {
        this.groupKey = groupKey;
        accountSymbolKey = symbolKey;
    }

    @Override
    public TreeNode createRootNode(TreeViewState state) {
        SymbolPositions aggregated =
                PositionsModel.getInstance().getPositionGroups().getAggregate(groupKey, accountSymbolKey);
        if (aggregated == null) {
            // Also the result for a null or unknown group key when the model has no matching
            // aggregate.
            return TreeNode.EMPTY_TREE_NODE;
        }

        // The aggregated row is read fresh on each build, so totals follow the model's latest
        // data.
        PositionItemTO symbolTotalTO = aggregated.getAggregatedRow();
        SymbolPositionItem symbolPositionItem = new SymbolPositionItem(aggregated, symbolTotalTO, null, groupKey);
        // The root reuses the group tree's symbol node type, so rows render like those of the
        // group positions list.
        return new GroupPositionsTreeNodesProvider.SymbolPositionNode(null, symbolPositionItem, groupKey,
                true, state);
    }

    public void setAccountSymbolKey(AccountSymbolKey accountSymbolKey) {
        // Takes effect on the next createRootNode.
        this.accountSymbolKey = accountSymbolKey;
    }

    public void setGroupKey(String groupKey) {
        // Takes effect on the next createRootNode.
        this.groupKey = groupKey;
    }
}
