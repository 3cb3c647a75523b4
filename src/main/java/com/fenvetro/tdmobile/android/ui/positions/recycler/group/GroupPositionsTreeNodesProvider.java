/*
 * Builds the node tree for the grouped positions list from the `PositionGroups` held by
 * `PositionsModel`, either for one symbol or for all symbols. `createRootNode` returns a single
 * `GroupTreeNode` when the only group key is empty; otherwise it returns an `AccountsTreeNode`,
 * which creates one `GroupTreeNode` per repository account that has groups. A `GroupTreeNode`
 * turns each aggregate into either a flat position row with its own action footer or a collapsible
 * `SymbolPositionNode`, and that node expands into titled `BalanceGroupNode`s or bare position
 * rows. The integer node types match the view types in `GroupPositionsItemBinder`, and the
 * `compareChildren` overrides keep spacer, subtotal and footer nodes at the end. The
 * `TreeViewState` given to the root is passed down so each actionable node can ask
 * `ActionFooterController` whether its footer is the one to show.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.accounts.AccountsRepositoryImpl;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNode;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNodesProvider;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeViewState;
import com.fenvetro.tdmobile.android.ui.navigation.AccountItem;
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.OpenTradeColumnData;
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionDataSourceType;
import com.fenvetro.tdmobile.android.ui.positions.recycler.ActionFooterController;
import com.fenvetro.tdmobile.android.ui.positions.recycler.TreeNodeWithActionFooter;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.actionFooter.ActionFooterItem;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.actionFooter.PositionItemData;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.actionFooter.SymbolPositionsData;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.balanceGroup.BalanceGroupItem;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.position.CheckboxBehavior;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.position.ClickBehavior;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.position.PositionItem;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.subtotal.SubtotalItem;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.symbolPosition.SymbolPositionItem;
import com.fenvetro.tdmobile.model.positions.AccountSymbolKey;
import com.fenvetro.tdmobile.model.positions.GroupSummary;
import com.fenvetro.tdmobile.model.positions.PositionGroups;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.model.positions.SymbolPositions;
import com.fenvetro.tdmobile.utils.TextUtils;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO;

import java.util.ArrayList;
import java.util.List;

public class GroupPositionsTreeNodesProvider implements TreeNodesProvider {
    // if symbol is null - positions for all symbols are shown
    @Nullable
    public String symbol;

    /**
     * Used only for the account group nodes under `AccountsTreeNode`; a lone root group never
     * shows a subtotal.
     */
    public final boolean showSubtotal;
    /**
     * Under `AccountsTreeNode`, one spacer is added after all the account groups; for a lone root
     * group, the spacer goes inside that group.
     */
    public final boolean showSpacer;
    /**
     * Set by `createRootNode` and read later, when `AccountsTreeNode` creates its children; it
     * stays null until `createRootNode` has run.
     */
    public TreeViewState rootState;


    public GroupPositionsTreeNodesProvider() {
        // Default: positions for every symbol, with spacer and subtotal rows shown.
        this(null, true, true);
    }

    public GroupPositionsTreeNodesProvider(@Nullable String symbol, boolean showSpacer, boolean showSubtotal) {
        this.symbol = symbol;
        this.showSpacer = showSpacer;
        this.showSubtotal = showSubtotal;
    }

    @Override
    public TreeNode createRootNode(TreeViewState rootState) {
        // Stored before any node is built, because account group children read it lazily through
        // the inner class.
        this.rootState = rootState;
        PositionGroups groups = loadGroups();
        final List<String> groupKeys = groups.getGroupKeys();
        // With no keys, this stays null, the size check below fails and the accounts node is used.
        String rootGroupKey = groupKeys.size() > 0 ? groupKeys.get(0) : null;
        // Example: keys [""] give one group node with no account header and no subtotal; keys
        // ["A1", "A2"] give the accounts node, which builds a group per matching account.
        if (groupKeys.size() == 1 && TextUtils.isEmpty(rootGroupKey)) {
            return new GroupTreeNode(null, rootGroupKey, groups, false, showSpacer, rootState);
        } else {
            return new AccountsTreeNode(groups);
        }
    }

    public final PositionGroups loadGroups() {
        PositionGroups groups;
        // A non-empty symbol narrows the data to that symbol's groups; a null result becomes an
        // empty `PositionGroups`, so this branch never returns null. The all-symbols branch
        // returns whatever the model gives.
        if (!android.text.TextUtils.isEmpty(symbol)) {
            groups = PositionsModel.getInstance().getPositionGroupsBySymbol(symbol);
            if (groups == null) {
                // no groups for this symbol: use an empty set
                groups = new PositionGroups();
            }
        } else {
            groups = PositionsModel.getInstance().getPositionGroups();
        }
        return groups;
    }

    /**
     * Only the field changes; the new symbol takes effect the next time `loadGroups` or
     * `createRootNode` runs.
     */
    public void setSymbol(@Nullable String symbol) {
        this.symbol = symbol;
    }

    /**
     * Non-static, so it reads the provider's `showSubtotal`, `showSpacer` and `rootState` at the
     * moment its children are created.
     */
    public class AccountsTreeNode extends TreeNode {

        public final PositionGroups groups;

        public AccountsTreeNode(PositionGroups groups) {
            this.groups = groups;
        }

        @Override
        public List<TreeNode> createChildren(TreeNode parent) {
            List<TreeNode> groupNodes = new ArrayList<TreeNode>();
            // Children follow the repository's account order. An account with no key list in the
            // groups is skipped, and a group key with no matching repository account gets no node.
            List<AccountItem> accounts = AccountsRepositoryImpl.Companion.getINSTANCE().getAccounts();
            for (AccountItem accountItem : accounts) {
                String accountCode = accountItem.getAccountCode();
                if (groups.getAggregateKeysForGroup(accountCode) != null) {
                    // Account groups get no spacer of their own; a single shared spacer is
                    // appended below instead.
                    groupNodes.add(new GroupTreeNode(
                            parent, accountCode, groups,
                            showSubtotal, false, rootState));
                }
            }

            // No spacer is added when no account matched, so an empty list stays empty.
            if (showSpacer && !groupNodes.isEmpty()) {
                groupNodes.add(new TreeNode(parent, null, 5, null));
            }

            return groupNodes;
        }

        @Override
        public int compareChildren(TreeNode t1, TreeNode t2) {
            if (t1.getNodeType() == 5) {
                return 1;
            }

            if (t2.getNodeType() == 5) {
                return -1;
            }

            return 0;
        }
    }

    /**
     * A type 0 node whose group key serves as both its data and its node id.
     */
    public static class GroupTreeNode extends TreeNode {
        public final PositionGroups groups;
        public final boolean showSubtotal;
        public final boolean showSpacer;
        public final TreeViewState state;

        public GroupTreeNode(@Nullable TreeNode parent, @NonNull String groupKey, @NonNull PositionGroups groups,
                             boolean showSubtotal, boolean showSpacer, TreeViewState state) {
            super(parent, groupKey, 0, groupKey);
            this.groups = groups;
            this.showSubtotal = showSubtotal;
            this.showSpacer = showSpacer;
            this.state = state;
        }

        @Override
        public List<TreeNode> createChildren(TreeNode parent) {
            String groupKey = (String) getData();
            List<AccountSymbolKey> list = groups.getAggregateKeysForGroup(groupKey);
            if (list == null) {
                // A group with no key list yields the shared empty list and no subtotal or spacer.
                return EMPTY_NODE_LIST;
            }

            List<TreeNode> childNodes = new ArrayList<>();
            for (AccountSymbolKey key : list) {
                SymbolPositions symbolPositions = groups.getAggregate(groupKey, key);
                // Skips a null aggregate, and one whose first balances group has no balances.
                if (isEmptyPositions(symbolPositions)) continue;

                // A single plain position becomes a flat type 3 row carrying its own action
                // footer; anything else becomes an expandable type 1 symbol row.
                if (isSingleInstrumentGroup(symbolPositions)) {
                    // Both `get(0)` calls are reached only after `isEmptyPositions` has confirmed
                    // both lists are non-empty.
                    BalancesGroupTO balancesGroupTO = symbolPositions.getBalancesGroups().get(0);
                    PositionItemTO position = balancesGroupTO.getBalances().get(0);
                    PositionItem positionItem = new PositionItem(position,
                            symbolPositions.getAggregatedRow(),
                            balancesGroupTO,
                            null,
                            false,
                            false,
                            ClickBehavior.CLICK,
                            CheckboxBehavior.VISIBLE_OR_INVISIBLE,
                            true,
                            R.dimen.half_medium_margin,
                            true);
                    ActionFooterItem actionFooterItem = new ActionFooterItem(new PositionItemData(position),
                            true,
                            true,
                            false);

                    TreeNode positionNode = new ActionableTreeNode(parent,
                            positionItem,
                            actionFooterItem,
                            3,
                            position.getAccountCode() + position.getInstrument().getSymbol() + "_group",
                            state,
                            true);
                    childNodes.add(positionNode);
                } else {
                    SymbolPositionItem symbolPositionItem = new SymbolPositionItem(symbolPositions,
                            symbolPositions.getAggregatedRow(), null, groupKey);
                    SymbolPositionNode balanceGroupNode = new SymbolPositionNode(parent, symbolPositionItem, groupKey, true, state);

                    childNodes.add(balanceGroupNode);
                }
            }

            if (showSubtotal) {
                // The subtotal row appears only when the model has a summary for this group key.
                final GroupSummary group = PositionsModel.getInstance().getGroupSummary(groupKey);
                if (group != null) {
                    childNodes.add(new TreeNode(parent, new SubtotalItem(group), 4, null));
                }
            }

            if (showSpacer) {
                childNodes.add(new TreeNode(parent, null, 5, null));
            }

            return childNodes;
        }

        @Override
        public int compareChildren(TreeNode t1, TreeNode t2) {
            if (t1.getNodeType() == 5) {
                return 1;
            }

            if (t2.getNodeType() == 5) {
                return -1;
            }

            if (t1.getNodeType() == 4) {
                return 1;
            }

            if (t2.getNodeType() == 4) {
                return -1;
            }

            return super.compareChildren(t1, t2);
        }

        /**
         * Only the first balances group is inspected for emptiness.
         */
        public final boolean isEmptyPositions(SymbolPositions symbolPositions) {
            return symbolPositions == null ||
                    symbolPositions.getBalancesGroups().isEmpty() ||
                    symbolPositions.getBalancesGroups().get(0).getBalances().isEmpty();
        }

        /**
         * Precondition: `isEmptyPositions` must be false, because the first group and first
         * balance are read before the size checks run. Example: one untitled group holding one
         * stock position gives true; the same group holding one option gives false.
         */
        public final boolean isSingleInstrumentGroup(SymbolPositions symbolPositions) {
            BalancesGroupTO balancesGroupTO = symbolPositions.getBalancesGroups().get(0);
            InstrumentTypeEnum instrumentType = balancesGroupTO.getBalances().get(0).getInstrument().getInstrumentType();
            return symbolPositions.getBalancesGroups().size() == 1 &&
                    TextUtils.isEmpty(balancesGroupTO.getTitle()) &&
                    balancesGroupTO.getBalances().size() == 1 &&
                    !InstrumentTypeEnum.FUTURE.equals(instrumentType) &&
                    !InstrumentTypeEnum.OPTION.equals(instrumentType);
        }
    }

    /**
     * A type 2 node whose id joins the group's title and order id.
     */
    public static class BalanceGroupNode extends TreeNode {

        public final PositionDataSourceType sourceType;

        public BalanceGroupNode(@Nullable TreeNode parent, @NonNull BalancesGroupTO balancesGroupTO,
                                String groupKey,
                                @NonNull BalanceGroupItem balanceGroupItem, @NonNull PositionDataSourceType sourceType) {
            super(parent, balanceGroupItem, 2,
                    balancesGroupTO.getTitle() + balancesGroupTO.getOrderId());
            this.sourceType = sourceType;
        }

        @Override
        public List<TreeNode> createChildren(TreeNode parent) {
            BalanceGroupItem balanceGroupItem = (BalanceGroupItem) getData();
            BalancesGroupTO balancesGroupTO = balanceGroupItem.balancesGroupTO;
            List<TreeNode> childNodes = new ArrayList<>();
            List<PositionItemTO> dataList = balancesGroupTO.getBalances();
            for (int i = 0, n = dataList.size(); i < n; i++) {
                PositionItemTO data = dataList.get(i);
                // Open-trade column data is built only for the `OPEN_TRADE_ITEM` source when at
                // least one open trade exists, and then only from the first trade.
                // `SymbolPositionNode` passes `POSITION_ITEM`, so its rows always get null here.
                OpenTradeColumnData openTradeColumnData =
                        data.getOpenTrades().isEmpty() ||
                                sourceType != PositionDataSourceType.OPEN_TRADE_ITEM ? null :
                                new OpenTradeColumnData(data.getInstrument(), data.getOpenTrades().get(0));
                // The fifth argument is true only for an aggregated group that has a non-empty
                // title.
                PositionItem positionItem = new PositionItem(data, data, balancesGroupTO,
                        openTradeColumnData,
                        balanceGroupItem.balancesGroupTO.isAggregated() &&
                                !balanceGroupItem.balancesGroupTO.getTitle().isEmpty(),
                        false, ClickBehavior.CLICK, CheckboxBehavior.VISIBLE_OR_INVISIBLE, true, R.dimen.standard_margin, false);
                // Row ids are account code plus symbol, with no "_group" suffix, so they never
                // equal a symbol node's id.
                childNodes.add(new TreeNode(parent, positionItem,
                        3, data.getAccountCode() + data.getInstrument().getSymbol()));
            }

            return childNodes;
        }
    }

    /**
     * A type 1 node that starts collapsed and carries an action footer built from all of its
     * symbol's positions.
     */
    public static class SymbolPositionNode extends ActionableTreeNode {

        public SymbolPositionNode(@Nullable TreeNode parent, @NonNull SymbolPositionItem symbolPositionItem,
                                  String groupKey, boolean addFooter, TreeViewState state) {
            super(parent, symbolPositionItem, new ActionFooterItem(new SymbolPositionsData(symbolPositionItem.symbolPositions),
                            true, true, false),

                    1, createNodeId(symbolPositionItem.symbolPositions),
                    state, addFooter);
            setDefaultExpanded(false);
        }

        @Override
        public List<TreeNode> createChildren(TreeNode parent) {
            SymbolPositionItem symbolPositionItem = (SymbolPositionItem) getData();
            SymbolPositions symbolPositions = symbolPositionItem.symbolPositions;
            List<TreeNode> childNodes = new ArrayList<>();
            for (BalancesGroupTO balancesGroupTO : symbolPositions.getBalancesGroups()) {
                BalanceGroupItem accountGroupItem = new BalanceGroupItem(balancesGroupTO, null,
                        symbolPositionItem.groupKey, true, CheckboxBehavior.VISIBLE_OR_INVISIBLE);
                BalanceGroupNode balanceGroupNode = new BalanceGroupNode(parent, balancesGroupTO, symbolPositionItem.groupKey,
                        accountGroupItem, PositionDataSourceType.POSITION_ITEM);
                // Titled balance groups stay as expandable type 2 nodes. Untitled ones are
                // flattened, so their position rows sit directly under this symbol node.
                if (!TextUtils.isEmpty(balancesGroupTO.getTitle())) {
                    childNodes.add(balanceGroupNode);
                } else {
                    List<TreeNode> positions = balanceGroupNode.createChildren(this);
                    childNodes.addAll(positions);
                }
            }

            // Does not call the superclass method, so this check reproduces its footer logic; the
            // footer goes in only while this node is the current footer node.
            if (getActionFooterNode() != null && isNeedToShowActionFooter()) {
                childNodes.add(getActionFooterNode());
            }

            return childNodes;
        }

        /**
         * Example: an aggregated row for account "A1" and symbol "XYZ" gives "A1XYZ_group".
         */
        public static String createNodeId(SymbolPositions symbolPositions) {
            return symbolPositions.getAggregatedRow().getAccountCode() +
                    symbolPositions.getAggregatedRow().getInstrument().getSymbol() + "_group";
        }
    }

    /**
     * Owns one optional type 6 footer node whose parent is this node. Showing and hiding the
     * footer adds it to or removes it from the children list instead of rebuilding the children.
     */
    public static class ActionableTreeNode extends TreeNode implements TreeNodeWithActionFooter {
        public TreeNode actionFooterNode;
        public final TreeViewState state;

        public ActionableTreeNode(@Nullable TreeNode parent, @Nullable Object data, @Nullable Object actionFooterData, int nodeType, String nodeId, TreeViewState state, boolean addFooter) {
            super(parent, data, nodeType, nodeId);
            this.state = state;
            if (addFooter) {
                // Created once and reused, so visibility checks and sorting can find the footer by
                // identity.
                this.actionFooterNode = new TreeNode(this, actionFooterData, 6, null);
            }
        }

        @Override
        public List<TreeNode> createChildren(TreeNode treeNode) {
            List<TreeNode> childNodes = new ArrayList<>();

            // On first expansion, the footer is included only if this node is the current footer
            // node.
            if (actionFooterNode != null && isNeedToShowActionFooter()) {
                childNodes.add(actionFooterNode);
            }

            return childNodes;
        }

        @Override
        public int compareChildren(TreeNode t1, TreeNode t2) {
            // The footer always sorts after its siblings.
            if (t1 == actionFooterNode) {
                return 1;
            }

            if (t2 == actionFooterNode) {
                return -1;
            }

            return super.compareChildren(t1, t2);
        }

        @Override
        public boolean isActionFooterVisible() {
            // Visible means the footer instance is currently in the children list.
            return actionFooterNode != null && getChildren().contains(actionFooterNode);
        }

        @Override
        public void setActionFooterVisible(boolean visible) {
            // Without a footer node, this does nothing; otherwise it edits the live children list
            // directly.
            if (actionFooterNode != null) {
                if (visible) {
                    getChildren().add(actionFooterNode);
                } else {
                    getChildren().remove(actionFooterNode);
                }
            }
        }

        @Nullable
        public TreeNode getActionFooterNode() {
            return actionFooterNode;
        }

        public boolean isNeedToShowActionFooter() {
            // With a null state, the footer is never shown; otherwise it is shown only when this
            // node's id equals the controller's current id for that state.
            return state != null && getNodeId().equals(ActionFooterController.getCurrentActionFooterNodeId(state));
        }
    }
}
