/*
 * Configures the shared positions screen for grouped positions: the tree nodes come from
 * GroupPositionsTreeNodesProvider and the rows are bound by GroupPositionsItemBinder.
 * checkedPositionsViewModel and columnModel are fields of BasePositionsViewHandler; the expiration
 * and model setup calls delegate to them.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionsViewHandler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.RecyclerViewItemBinder;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNodesProvider;
import com.fenvetro.tdmobile.android.ui.positions.PositionColumnWrapModel;
import com.fenvetro.tdmobile.android.ui.positions.PositionsScreenProgressManager;
import com.fenvetro.tdmobile.android.ui.positions.recycler.group.GroupPositionsItemBinder;
import com.fenvetro.tdmobile.android.ui.positions.recycler.group.GroupPositionsTreeNodesProvider;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tdmobile.calendar.data.DMYDate;
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel;

public class PositionsViewHandler extends BasePositionsViewHandler {

    public PositionsViewHandler(Context context, PositionsScreenProgressManager pm, PositionsView positionsView, CheckedPositionsViewModel checkedPositionsViewModel) {
        super(context, pm, positionsView, checkedPositionsViewModel);
    }

    @Override
    public TreeNodesProvider getTreeNodesProvider(Context context) {
        // A new provider is returned on each call; the context argument is not used.
        return new GroupPositionsTreeNodesProvider();
    }

    @Override
    public RecyclerViewItemBinder getViewItemBinder(SynchronizedScrollContainer scrollContainer, PositionColumnWrapModel columnModel,
                                                       CheckedPositionsViewModel checkedPositionsViewModel) {
        return new GroupPositionsItemBinder(scrollContainer,
                columnModel,
                checkedPositionsViewModel);
    }

    @Override
    public void setCheckedPositionsByExpiration(@NonNull DMYDate expDate) {
        // Checking by expiration is delegated to setCheckedByExpirationNew.
        checkedPositionsViewModel.setCheckedByExpirationNew(expDate);
    }

    @Override
    public void setupPositionsModel() {
        // Model setup is delegated to the column model.
        columnModel.setupModel();
    }


}
