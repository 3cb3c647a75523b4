/*
 * Base for handlers that feed a tree-view list of combined positions for one account and symbol.
 * setup wires the adapter with the subclass's tree provider and item binder and registers a footer
 * controller on the shared check state. resume registers the subclass's model listener and
 * requests data, pause removes the listener, and destroy unregisters the footer. Subclasses supply
 * model access through the abstract methods, while the view is told of new data through
 * PositionsView.
 */
package com.fenvetro.tdmobile.android.ui.positions.combined;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.columns.SortableColumnModel;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.RecyclerViewItemBinder;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNodesProvider;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeViewAdapter;
import com.fenvetro.tdmobile.android.ui.generic.mvp.BasePresenter;
import com.fenvetro.tdmobile.android.ui.generic.mvp.viewHandler.BaseViewHandler;
import com.fenvetro.tdmobile.android.ui.positions.PositionItemWrapper;
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator;
import com.fenvetro.tdmobile.android.ui.positions.recycler.ActionFooterController;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.SyncScrollRecyclerView;
import com.fenvetro.tdmobile.model.positions.AccountSymbolKey;
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel;
import com.fenvetro.tosmobile.api.PositionItemTO;

public abstract class BaseCombinedPositionsHandler implements BaseViewHandler<BasePresenter> {

    /**
     * Shared check state; the footer controller listens to it from setup until destroy.
     */
    public final CheckedPositionsViewModel checkedPositions;
    /**
     * Created in setup; destroy unregisters this same instance.
     */
    public ActionFooterController footerController;
    public PositionsView view;

    protected final TDApplication application;
    protected final SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator> columnModel;
    protected String account;
    protected String symbol;
    /**
     * Set in setup; subclasses check its concrete type before pushing account or group changes
     * into it.
     */
    protected TreeNodesProvider treeProvider;

    public BaseCombinedPositionsHandler(TDApplication application,
                                        PositionsView view,
                                        SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator> columnModel,
                                        String account,
                                        String symbol,
                                        CheckedPositionsViewModel checkedPositions) {
        this.application = application;
        this.view = view;
        this.columnModel = columnModel;
        this.account = account;
        this.symbol = symbol;
        this.checkedPositions = checkedPositions;
    }

    public abstract void addPositionsModelListener();

    public abstract void removePositionsModelListener();

    public abstract TreeNodesProvider getTreeNodesProvider();

    public abstract RecyclerViewItemBinder getViewItemBinder(SynchronizedScrollContainer scrollContainer,
                                                             SortableColumnModel<PositionItemWrapper,
                                                                     PositionSortableColumnDecorator> columnModel,
                                                             CheckedPositionsViewModel checkedPositions);

    public abstract void setupPositionsModel();

    public abstract boolean isDataAvailable();

    public abstract PositionItemTO getAggregatedPosition();

    public final void onPositionsModelChanged() {
        // Only notifies the view; the tree contents are rebuilt by the view's own handling.
        view.onPositionsAvailable();
    }

    public final void onPositionsDataAvailable(boolean isDataAvailable) {
        // False leaves the progress indicator showing.
        if (isDataAvailable) {
            view.hideViewProgress();
        }
    }

    @Override
    public void pause() {
        // pause and resume pair the listener, so it is registered only while the screen is active.
        removePositionsModelListener();
    }

    @Override
    public void resume() {
        addPositionsModelListener();
        // Requested after the listener is added, so a model update that arrives right after the
        // request is not missed.
        requestData();
    }

    @Override
    public void destroy() {
        // Only the footer listener is removed here; the model listener is already gone after
        // pause.
        checkedPositions.removePositionsCheckListener(footerController);
    }

    /**
     * Overridable hook: CombinedGroupPositionsHandler also rebuilds its account key here, while
     * setAccount changes only the string.
     */
    public void setAccountData(String account){
        this.account = account;
    }

    public void setup(SyncScrollRecyclerView syncScrollRecyclerView,
                      TreeViewAdapter adapter) {
        // Provider and binder are set before onUpdate so the first refresh already uses them.
        treeProvider = getTreeNodesProvider();
        adapter.setTreeNodesProvider(treeProvider);
        adapter.setItemBinder(getViewItemBinder(syncScrollRecyclerView.getScrollManager(), columnModel,
                checkedPositions));
        adapter.onUpdate();
        // The footer is built on the configured adapter and then follows check changes.
        footerController = new ActionFooterController(adapter);
        checkedPositions.addPositionsCheckListener(footerController);
    }

    @Override
    public UiEventBus getUiEventBus() {
        // No event bus is provided; callers get null.
        return null;
    }

    @Override
    public void setPresenter(@NonNull BasePresenter presenter) {
        // no operations
    }

    public abstract void setAccountSymbolKey(AccountSymbolKey accountSymbolKey);

    public void setAccount(String account) {
        this.account = account;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public abstract void setGroupKey(String resolvedGroupKey);

    public void requestData() {
        setupPositionsModel();
        // When data is already present, the view is updated right away instead of waiting for a
        // model callback.
        if (isDataAvailable()) {
            view.onPositionsAvailable();
            view.hideViewProgress();
        }
    }

    /**
     * Callbacks the hosting view implements to show positions and drop its progress indicator.
     */
    public interface PositionsView {
        void onPositionsAvailable();

        void hideViewProgress();
    }
}
