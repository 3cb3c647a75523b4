/*
 * Maps each integer view type of the grouped positions tree to a layout resource and to the view
 * holder class that binds it. The adapter asks `getItemLayoutId` for the layout to inflate, then
 * passes the inflated view to `createItemViewHolder` with the same view type. Type 0 is an account
 * row, 1 a symbol row, 2 a balance group, 3 a position, 4 a subtotal, 5 the footer or spacer and 6
 * an action footer. These are the node types that `GroupPositionsTreeNodesProvider` assigns. The
 * scroll container, column model and checked-positions view model are shared by every holder this
 * binder creates.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.group;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.SortableColumnModel;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.BaseTreeView;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.RecyclerViewItemBinder;
import com.fenvetro.tdmobile.android.ui.positions.PositionItemWrapper;
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.AccountViewHolder;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.TotalViewHolder;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.actionFooter.ActionFooterViewHolder;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.balanceGroup.BalanceGroupViewHolder;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.position.PositionViewHolder;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.subtotal.SubtotalViewHolder;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.symbolPosition.SymbolPositionViewHolder;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel;

public class GroupPositionsItemBinder implements RecyclerViewItemBinder {

    // view type -> layout resource
    public static final SparseIntArray layoutIds = new SparseIntArray();

    static {
        layoutIds.put(0, R.layout.account_name_item);
        layoutIds.put(1, R.layout.symbol_position_item);
        layoutIds.put(2, R.layout.balance_group_item);
        layoutIds.put(3, R.layout.position_item);
        layoutIds.put(4, R.layout.position_subtotal_item);
        layoutIds.put(5, R.layout.positions_footer);
        layoutIds.put(6, R.layout.positions_action_footer_item);
    }

    public final SynchronizedScrollContainer scrollContainer;
    public final SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator> columnModel;
    public final CheckedPositionsViewModel positionsViewModel;
    /**
     * Only the balance group holder (type 2) receives this flag.
     */
    public final boolean balanceGroupExpanded;


    public GroupPositionsItemBinder(
            SynchronizedScrollContainer scrollContainer,
            SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator> columnModel,
            CheckedPositionsViewModel positionsViewModel) {
        // Balance groups start expanded unless the four-argument constructor is used.
        this(scrollContainer, columnModel, positionsViewModel, true);
    }

    public GroupPositionsItemBinder(
            SynchronizedScrollContainer scrollContainer,
            SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator> columnModel,
            CheckedPositionsViewModel positionsViewModel,
            boolean balanceGroupExpanded) {

        this.scrollContainer = scrollContainer;
        this.columnModel = columnModel;
        this.positionsViewModel = positionsViewModel;
        this.balanceGroupExpanded = balanceGroupExpanded;
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder<?> createItemViewHolder(View view, final int viewType, final BaseTreeView baseTreeView) {
        // Only the account (0) and action footer (6) holders skip the scroll container and column
        // model; the other row types get both so their columns can scroll in step. Type 6 still
        // gets the view model, so footer actions can act on checked positions.
        switch (viewType) {
            case 0:
                return new AccountViewHolder(view, baseTreeView);
            case 1:
                return new SymbolPositionViewHolder(
                        view, scrollContainer, columnModel, baseTreeView);
            case 2:
                return new BalanceGroupViewHolder(
                        view, scrollContainer, columnModel, positionsViewModel,
                        baseTreeView, balanceGroupExpanded);
            case 3:
                return new PositionViewHolder(
                        view, scrollContainer, columnModel,
                        positionsViewModel, baseTreeView);
            case 4:
                return new SubtotalViewHolder(view, scrollContainer, columnModel, baseTreeView);
            case 5:
                return new TotalViewHolder(view, scrollContainer, columnModel, baseTreeView);
            case 6:
                return new ActionFooterViewHolder(view, positionsViewModel, baseTreeView);
            default:
                // An unmapped type fails loudly here instead of returning a null holder to the
                // adapter.
                throw new IllegalArgumentException("Invalid viewType: " + viewType);
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // `SparseIntArray.get` returns 0 for a key that was never put, so an unknown view type
        // yields 0 here rather than an exception.
        return layoutIds.get(viewType);
    }

}
