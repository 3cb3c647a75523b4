/*
 * Shows one symbol's positions across a group of accounts, backed by the singleton PositionsModel.
 * The tree provider is chosen once, when setup calls getTreeNodesProvider: a combined provider
 * when a group key exists, otherwise a plain per-symbol one. Later account, key or group changes
 * are pushed into that provider only when it is the combined kind. The model listener, registered
 * on resume and removed on pause, resolves the group key again on each model change before telling
 * the view.
 */
package com.fenvetro.tdmobile.android.ui.positions.combined;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.columns.SortableColumnModel;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.RecyclerViewItemBinder;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNodesProvider;
import com.fenvetro.tdmobile.android.ui.positions.PositionColumnWrapModel;
import com.fenvetro.tdmobile.android.ui.positions.PositionItemWrapper;
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator;
import com.fenvetro.tdmobile.android.ui.positions.recycler.group.GroupPositionsItemBinder;
import com.fenvetro.tdmobile.android.ui.positions.recycler.group.GroupPositionsTreeNodesProvider;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tdmobile.model.positions.AccountSymbolKey;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.model.positions.PositionsModelListener;
import com.fenvetro.tdmobile.model.positions.SymbolPositions;
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel;
import com.fenvetro.tdmobile.utils.positions.GroupAccountResolverKt;
import com.fenvetro.tosmobile.api.PositionItemTO;

public class CombinedGroupPositionsHandler extends BaseCombinedPositionsHandler {


    /**
     * positionsModelUpToDateChanged only hides progress once data exists; positionsModelChanged
     * updates the group key first so the refreshed view uses it.
     */
    public final PositionsModelListener modelListener = new PositionsModelListener() {
        @Override
        public void positionsModelUpToDateChanged() {
            onPositionsDataAvailable(PositionsModel.getInstance().isDataAvailable());
        }

        @Override
        public void positionsModelChanged() {
            setGroupKey(GroupAccountResolverKt.resolveGroupKey(application, symbol, account, null));
            onPositionsModelChanged();
        }
    };
    /**
     * The key the aggregate is looked up by; it is replaced whenever the account changes.
     */
    public AccountSymbolKey accountSymbolKey;
    public String groupKey; //null if a symbol is not in any group

    public CombinedGroupPositionsHandler(TDApplication application,
                                         PositionsView view,
                                         PositionColumnWrapModel columnModel,
                                         String symbol,
                                         CheckedPositionsViewModel checkedPositions,
                                         AccountSymbolKey accountSymbolKey,
                                         String resolvedGroupKey) {
        // The base account string comes from the key's account code, so the two start out
        // consistent.
        super(application, view, columnModel, accountSymbolKey.getAccountCode(), symbol, checkedPositions);
        this.accountSymbolKey = accountSymbolKey;
        groupKey = resolvedGroupKey;
    }

    @Override
    public void addPositionsModelListener() {
        PositionsModel.getInstance().addListener(modelListener);
    }

    @Override
    public PositionItemTO getAggregatedPosition() {
        // Null when PositionsModel has no aggregate for this group and key.
        SymbolPositions symbolPositions =
                PositionsModel.getInstance().getPositionGroups().getAggregate(groupKey, accountSymbolKey);
        if (symbolPositions != null) {
            return symbolPositions.getAggregatedRow();
        }
        return null;
    }

    @Override
    public void removePositionsModelListener() {
        PositionsModel.getInstance().removeListener(modelListener);
    }

    @Override
    public TreeNodesProvider getTreeNodesProvider() {
        // A null group key at setup fixes the plain provider for this handler's lifetime.
        if (groupKey == null) {
            return new GroupPositionsTreeNodesProvider(symbol, false, false);
        } else {
            return new CombinedGroupPositionsTreeProvider(groupKey, accountSymbolKey);
        }

    }

    @Override
    public RecyclerViewItemBinder getViewItemBinder(SynchronizedScrollContainer scrollContainer,
                                                    SortableColumnModel<PositionItemWrapper,
                                                            PositionSortableColumnDecorator> columnModel,
                                                    CheckedPositionsViewModel checkedPositions) {
        return new GroupPositionsItemBinder(scrollContainer, columnModel, checkedPositions);
    }

    @Override
    public void setupPositionsModel() {
        // The flag is raised before the conditional send, so each requestData, including every
        // resume, asks the model to request positions.
        PositionsModel.getInstance().setNeedsSendingRequest();
        PositionsModel.getInstance().sendRequestIfNeeded();
    }

    @Override
    public boolean isDataAvailable() {
        // Reads the shared model, so this reflects all accounts' loading state, not just this
        // handler's.
        return PositionsModel.getInstance().isDataAvailable();
    }

    @Override
    public void setAccountData(String account){
        super.setAccountData(account);
        // The key is rebuilt from the new account and the current symbol; the tree provider gets
        // an equal key.
        accountSymbolKey = new AccountSymbolKey(account, symbol);
        if (treeProvider instanceof CombinedGroupPositionsTreeProvider) {
            // The cast is guarded because a null groupKey at setup produces a
            // GroupPositionsTreeNodesProvider, which a later group key does not replace.
            CombinedGroupPositionsTreeProvider groupTree = (CombinedGroupPositionsTreeProvider) treeProvider;
            groupTree.setAccountSymbolKey(new AccountSymbolKey(account, symbol));
        }
    }

    @Override
    public void setAccountSymbolKey(AccountSymbolKey accountSymbolKey) {
        // No tree refresh happens here; the provider uses the new key at its next createRootNode.
        this.accountSymbolKey = accountSymbolKey;
        // Guarded like setAccountData, since a plain tree provider has no account key to update.
        if (treeProvider instanceof CombinedGroupPositionsTreeProvider) {
            CombinedGroupPositionsTreeProvider groupTree = (CombinedGroupPositionsTreeProvider) treeProvider;
            groupTree.setAccountSymbolKey(accountSymbolKey);
        }
    }

    @Override
    public void setGroupKey(String resolvedGroupKey) {
        // Stored even with a plain tree provider, so getAggregatedPosition uses the new group.
        groupKey = resolvedGroupKey;

        // The same cast as above, guarded because positionsModelChanged calls this even when the
        // handler was set up with a null group and a plain tree provider.
        if (treeProvider instanceof CombinedGroupPositionsTreeProvider) {
            CombinedGroupPositionsTreeProvider groupTree = (CombinedGroupPositionsTreeProvider) treeProvider;
            groupTree.setGroupKey(resolvedGroupKey);
        }
    }
}
