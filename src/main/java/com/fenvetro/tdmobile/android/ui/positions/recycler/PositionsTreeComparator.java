/*
 * Orders the nodes of the positions tree. View-all nodes are ordered by type number only. Any
 * other node is wrapped into a PositionItemWrapper, and nodes whose first-child leaf is empty
 * under the custom column sort after non-empty ones. Ties run through a chain: the primary
 * comparator on the leaf wrappers, then type priority, option description and account code on the
 * node wrappers with nulls last. getInstance caches one static instance and replaces it only when
 * a different primary comparator object is passed.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler;

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNode;
import com.fenvetro.tdmobile.android.ui.positions.PositionColumnWrapModel;
import com.fenvetro.tdmobile.android.ui.positions.PositionItemWrapper;
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator;
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.holders.TaxLotItem;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.balanceGroup.BalanceGroupItem;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.position.PositionItem;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.symbolPosition.SymbolPositionItem;
import com.fenvetro.tdmobile.android.ui.syncscroll.ICustomColumn;
import com.fenvetro.tdmobile.android.ui.utils.OrderUtils;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.PositionItemTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PositionsTreeComparator implements Comparator<TreeNode> {

    /**
     * Holds only VIEW_ALL_TYPE.
     */
    public static final Set<Integer> viewAllTypes = new HashSet<>(Arrays.asList(TreeNodeTypes.VIEW_ALL_TYPE));
    /**
     * Tried in list order until one gives a non-zero result.
     */
    public final List<Comparator<PositionItemWrapper>> comparators = new ArrayList<>();
    public final Comparator<PositionItemWrapper> primaryComparator;
    /**
     * Decides which wrappers count as empty; without it, any non-null wrapper is non-empty.
     */
    public final ICustomColumn customColumn;
    public PositionsTreeComparator(Comparator<PositionItemWrapper> primaryComparator,
                                    PositionSortableColumnDecorator customColumn) {
        this.primaryComparator = primaryComparator;
        this.customColumn = customColumn;
        // Slot 0 is the primary comparator; the later slots break its ties.
        comparators.add(primaryComparator);

        comparators.add(Comparator.comparingInt(PositionsTreeComparator::typePriority));
        comparators.add(Comparator.comparing(this::getDescription));
        comparators.add(Comparator.comparing(PositionsTreeComparator::accountCodeOf));

    }

    public static int typePriority(PositionItemWrapper o) {
        return PositionColumnWrapModel.Companion.getTypePriority(o.getPositionItemTO());
    }

    public static String accountCodeOf(PositionItemWrapper o) {
        // A wrapper without a position item gets "", which sorts before any non-empty account
        // code.
        return o.getPositionItemTO() != null ? o.getPositionItemTO().getAccountCode() : "";
    }

    public static PositionsTreeComparator instance;

    /**
     * The cache is matched by primary comparator identity alone; when it matches, the customColumn
     * passed in is ignored and the cached one is kept.
     */
    public static PositionsTreeComparator getInstance(Comparator<PositionItemWrapper> comparator,
                                                         PositionSortableColumnDecorator customColumn) {
        if (instance == null || instance.primaryComparator != comparator) {
            instance = new PositionsTreeComparator(comparator, customColumn);
        }
        return instance;
    }

    @Override
    public int compare(TreeNode o1, TreeNode o2) {
        int type1 = o1.getNodeType();
        int type2 = o2.getNodeType();

        // When either node is view-all, only the type numbers decide: a view-all node (11) sorts
        // after a position (3) and before a tax lot (12), and two view-all nodes compare equal.
        if (viewAllTypes.contains(type1) || viewAllTypes.contains(type2)) {
            return Integer.compare(type1, type2);
        }

        final PositionItemWrapper wrapper1 = wrapNode(o1);
        final PositionItemWrapper wrapper2 = wrapNode(o2);

        // The emptiness test and the primary comparison use the first-child leaves, not the nodes
        // themselves.
        final PositionItemWrapper leafWrapper1 = getLeafWrapper(o1);
        final PositionItemWrapper leafWrapper2 = getLeafWrapper(o2);

        final boolean isEmpty1 = isEmptyWrapper(leafWrapper1);
        final boolean isEmpty2 = isEmptyWrapper(leafWrapper2);

        if (isEmpty1 == isEmpty2) {
            return compareWrappers(leafWrapper1, leafWrapper2, wrapper1, wrapper2);
        } else {
            // Exactly one side is empty here, and the empty side goes last: an empty o1 against a
            // non-empty o2 gives 1.
            return isEmpty1 ? 1 : -1;
        }
    }

    public final int compareWrappers(PositionItemWrapper leafWrapper1, PositionItemWrapper leafWrapper2, PositionItemWrapper wrapper1, PositionItemWrapper wrapper2) {
        int cmp = 0;
        for (int i = 0; cmp == 0 && i < comparators.size(); i++) {
            final Comparator<PositionItemWrapper> comparator = comparators.get(i);
            // A null entry, which can only be in the primary slot, is skipped.
            if (comparator != null) {
                boolean isPrimary = comparator == primaryComparator;
                PositionItemWrapper w1 = isPrimary ? leafWrapper1 : wrapper1;
                PositionItemWrapper w2 = isPrimary ? leafWrapper2 : wrapper2;
                // Only the secondary comparators are wrapped with nullsLast, so a null node
                // wrapper sorts after a non-null one.
                cmp = isPrimary ? comparator.compare(w1, w2) : Comparator.nullsLast(comparator).compare(w1, w2);
            }
        }
        return cmp;
    }

    /**
     * Walks down the first-child chain while the wrapper is empty and returns the first non-empty
     * wrapper. A group with an empty value whose first child has one gives the child's wrapper; an
     * empty node with no children returns its own wrapper. Each empty node passed through gets
     * this comparator as its tree comparator.
     */
    public final PositionItemWrapper getLeafWrapper(TreeNode treeNode) {
        PositionItemWrapper positionItemWrapper = wrapNode(treeNode);
        if (isEmptyWrapper(positionItemWrapper)) {
            treeNode.setTreeComparator(this);
            if (treeNode.hasChildren()) {
                treeNode = (TreeNode) treeNode.getChildren().get(0);
                return getLeafWrapper(treeNode);
            }
        }

        return positionItemWrapper;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PositionsTreeComparator)) {
            return false;
        }
        PositionsTreeComparator other = (PositionsTreeComparator) obj;
        // Two comparators are equal when they hold the same primary comparator object.
        return other.primaryComparator == primaryComparator;
    }

    public final String getOptionDescription(PositionItemTO positionItemTO) {
        if (positionItemTO != null) {
            InstrumentTO instrument = positionItemTO.getInstrument();
            if (instrument != null) {
                return OrderUtils.getReducedOptionDescription(instrument);
            }
        }
        // "" when there is no position item or no instrument.
        return "";
    }

    /**
     * Each supported node type maps to its own data class and fields. Account, subtotal, total,
     * action footer and view-all nodes, and nodes with null data, give null, which isEmptyWrapper
     * treats as empty.
     */
    public final PositionItemWrapper wrapNode(TreeNode node) {
        Object data = node.getData();
        if (data != null) {
            int type = node.getNodeType();
            if (type == TreeNodeTypes.PARENT_POSITION_TYPE) {
                SymbolPositionItem item = (SymbolPositionItem) data;
                return new PositionItemWrapper(item.positionItemTO, null, item.openTradeColumnData, null);
            } else if (type == TreeNodeTypes.CHILD_POSITION_TYPE) {
                PositionItem item = (PositionItem) data;
                return new PositionItemWrapper(item.positionItemTO, null, item.openTradeData, null);
            } else if (type == TreeNodeTypes.POSITION_GROUP_TYPE) {
                SymbolPositionItem positionItem = (SymbolPositionItem) data;
                // A position group is represented by its aggregated row.
                return new PositionItemWrapper(positionItem.symbolPositions.getAggregatedRow(), null, null, null);
            } else if (type == TreeNodeTypes.BALANCE_GROUP_TYPE) {
                BalanceGroupItem positionItem = (BalanceGroupItem) data;
                return new PositionItemWrapper(positionItem.balancesGroupTO, null, null, null);
            } else if (type == TreeNodeTypes.POSITION_TYPE) {
                PositionItem item = (PositionItem) data;
                // Plain position rows use displayPositionItemTO rather than positionItemTO.
                return new PositionItemWrapper(item.displayPositionItemTO, null, item.openTradeData, null);
            } else if (type == TreeNodeTypes.TAX_LOT_TYPE) {
                TaxLotItem item = (TaxLotItem) data;
                // Tax lots carry only their lot data, so every comparator that reads the position
                // item sees null.
                return new PositionItemWrapper(null, null, null, item.getData());
            }
        }
        return null;
    }

    public final boolean isEmptyWrapper(PositionItemWrapper wrapper) {
        if (wrapper == null) return true;
        if (customColumn != null) {
            // The custom column decides emptiness for any non-null wrapper.
            return customColumn.isEmpty(wrapper);
        }
        return false;
    }


    public final String getDescription(PositionItemWrapper o) {
        return getOptionDescription(o.getPositionItemTO());
    }

}
