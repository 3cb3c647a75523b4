/*
 * Builds a one-branch tree for an order-position screen from a single balances group. Each time
 * the group is needed, it is looked up again in the shared PositionsModel singleton by group key,
 * account-symbol key and group id. createRootNode returns the empty node when no group is found.
 * Otherwise it returns a BalancesGroupTreeNode, and that inner node later builds its children by
 * calling back into the outer getBalancesGroup. Because nothing is cached, keys changed through
 * the setters take effect on the next build. The root and its children may also see different data
 * if the model changes between those calls.
 */
package com.fenvetro.tdmobile.android.ui.positions.order;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNode;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNodesProvider;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeViewState;
import com.fenvetro.tdmobile.android.ui.positions.recycler.group.GroupPositionsTreeNodesProvider;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.actionFooter.OrderPositionItemData;
import com.fenvetro.tdmobile.model.positions.AccountSymbolKey;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.model.positions.SymbolPositions;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO;

import java.util.ArrayList;
import java.util.List;

public class OrderPositionTreeProvider implements TreeNodesProvider {

    @NonNull
    public AccountSymbolKey accountSymbolKey;
    /**
     * Only balancesGroupId is final. The two keys can be replaced through the setters, and later
     * lookups use the new values.
     */
    public final long balancesGroupId;
    @NonNull
    public String groupKey;

    public OrderPositionTreeProvider(@NonNull AccountSymbolKey accountSymbolKey,
                                     @NonNull String groupKey, long balancesGroupId) {
        this.accountSymbolKey = accountSymbolKey;
        this.groupKey = groupKey;
        this.balancesGroupId = balancesGroupId;
    }

    @Override
    public TreeNode createRootNode(TreeViewState treeViewState) {
        // Every getBalancesGroup call here is a fresh model lookup, so the root is built from four
        // separate lookups.
        if (getBalancesGroup() == null) {
            return TreeNode.EMPTY_TREE_NODE;
        }
        // For example, account code "A1" and root symbol "XYZ" give the key "A1XYZ_group". The
        // root has no parent, depth 0 and is visible.
        String nodeKey = getBalancesGroup().getAccountCode() + getBalancesGroup().getInstrument().getRootSymbol() +
                "_group";
        return new BalancesGroupTreeNode(null, getBalancesGroup(), new OrderPositionItemData(getBalancesGroup()),
                0, nodeKey, treeViewState, true);
    }

    @Nullable
    public BalancesGroupTO getBalancesGroup() {
        // Returns null when the model has no aggregate for this group key and account-symbol pair.
        // Otherwise it returns whatever the aggregate gives for balancesGroupId.
        SymbolPositions symbolPositions = PositionsModel.getInstance().getPositionGroups()
                .getAggregate(groupKey, accountSymbolKey);
        if (symbolPositions != null) {
            return symbolPositions.getBalancesGroup(balancesGroupId);
        } else {
            return null;
        }
    }

    public void setAccountSymbolKey(@NonNull AccountSymbolKey accountSymbolKey) {
        this.accountSymbolKey = accountSymbolKey;
    }

    public void setGroupKey(@NonNull String newGroupKey) {
        this.groupKey = newGroupKey;
    }

    public class BalancesGroupTreeNode extends GroupPositionsTreeNodesProvider.ActionableTreeNode {

        public BalancesGroupTreeNode(@Nullable TreeNode parent, @Nullable Object data, @Nullable Object itemData,
                                     int depth, @NonNull String key, @Nullable TreeViewState treeViewState,
                                     boolean isVisible) {
            super(parent, data, itemData, depth, key, treeViewState, isVisible);
        }

        @Override
        public List<TreeNode> createChildren(@NonNull TreeNode context) {
            // The group is fetched again instead of being read from the node's data, so the
            // children reflect the model when they are created. A missing group yields an empty
            // list.
            BalancesGroupTO balancesGroupTO = OrderPositionTreeProvider.this.getBalancesGroup();
            if (balancesGroupTO == null) {
                return new ArrayList<>();
            }
            final List<TreeNode> nodes = new ArrayList<>();
            // The first child is always a balance-group row for the same group and key. Its
            // checkbox behaviour is VISIBLE_OR_INVISIBLE and its data source is POSITION_ITEM.
            nodes.add(new GroupPositionsTreeNodesProvider.BalanceGroupNode(context, balancesGroupTO, groupKey, new com.fenvetro.tdmobile.android.ui.positions.recycler.holder.balanceGroup.BalanceGroupItem(balancesGroupTO, null, groupKey, false, com.fenvetro.tdmobile.android.ui.positions.recycler.holder.position.CheckboxBehavior.VISIBLE_OR_INVISIBLE), com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionDataSourceType.POSITION_ITEM));
            // The inherited footer is added after the balance-group row only if it exists and the
            // inherited check allows it. The result therefore holds one or two nodes.
            if (getActionFooterNode() != null && isNeedToShowActionFooter()) {
                nodes.add(getActionFooterNode());
            }
            return nodes;
        }

    }

}
