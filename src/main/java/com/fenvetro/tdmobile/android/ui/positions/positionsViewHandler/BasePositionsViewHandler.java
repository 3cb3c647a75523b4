/*
 * Runs a positions list screen. It binds a RecyclerView to a tree adapter wrapped in a
 * sticky-items adapter, and keeps the sortable column header, the summary footers and the
 * empty-state views in step with shared models for positions, columns, dynamic properties and
 * accounts. attachToView wires the views once and must come before resume, which registers the
 * model listeners; pause removes them, and destroy detaches the views and persists the account
 * key. Model callbacks end in refreshView through a LockableUpdatesHelper, and they show or hide
 * progress through isDataReady. Subclasses supply the node provider, the item binder,
 * expiration-based checking and the positions model setup.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionsViewHandler;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.AccountModelHelper;
import com.fenvetro.tdmobile.android.model.AuthenticatedAccountModel;
import com.fenvetro.tdmobile.android.net.domain.DomainSelection;
import com.fenvetro.tdmobile.android.ui.columns.ColumnModel;
import com.fenvetro.tdmobile.android.ui.columns.ColumnsSyncHelper;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.StickyItemsAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.RecyclerViewItemBinder;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNodesProvider;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeViewAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeViewState;
import com.fenvetro.tdmobile.android.ui.generic.mvp.BasePresenter;
import com.fenvetro.tdmobile.android.ui.generic.mvp.viewHandler.BaseViewHandler;
import com.fenvetro.tdmobile.android.ui.positions.PositionColumnWrapModel;
import com.fenvetro.tdmobile.android.ui.positions.PositionItemWrapper;
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator;
import com.fenvetro.tdmobile.android.ui.positions.PositionsScreenProgressManager;
import com.fenvetro.tdmobile.android.ui.positions.PositionsSelectExpirationsController;
import com.fenvetro.tdmobile.android.ui.positions.PositionsSummaryViewHolder;
import com.fenvetro.tdmobile.android.ui.positions.recycler.ActionFooterController;
import com.fenvetro.tdmobile.android.ui.positions.recycler.IPositionHolder;
import com.fenvetro.tdmobile.android.ui.positions.recycler.PositionsTreeComparator;
import com.fenvetro.tdmobile.android.ui.positions.recycler.PositionsTreeListener;
import com.fenvetro.tdmobile.android.ui.positions.recycler.viewHolders.PositionsFooterViewHolder;
import com.fenvetro.tdmobile.android.ui.quotes.OnColumnSortClickListener;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.PositionsSettingsEvent;
import com.fenvetro.tdmobile.android.ui.quotes.list.SortableScrollableListHeader;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.CheckableLayout;
import com.fenvetro.tdmobile.android.ui.widget.recycler.LockableUpdatesHelper;
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.SyncScrollRecyclerView;
import com.fenvetro.tdmobile.calendar.data.DMYDate;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.AccountsHelper;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.model.positions.PositionsModelListener;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesChange;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesListener;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;
import com.fenvetro.tdmobile.utils.TouchUpdateFixer;
import com.fenvetro.widget.tristate.TriStateState;

import java.util.Collection;
import java.util.Comparator;

public abstract class BasePositionsViewHandler implements BaseViewHandler<BasePresenter> {
    /**
     * Kept as one instance so that pause can unsubscribe the same object that resume subscribed; a
     * fresh method reference would be a different object.
     */
    public final UiEventListener uiEventListener = this::handleUiEvent;

    /**
     * Written by updateActionFooter and persistState, read back by restoreState under the same
     * storage keys.
     */
    public String accountKey;
    public boolean liveAccount;
    /**
     * One-shot flag: while true, the next onPositionsDataAvailable call only clears it and
     * returns. columnModelListener sets it, and resume clears it.
     */
    public boolean ignoreDataAvailable;

    @NonNull
    protected CheckedPositionsViewModel checkedPositionsViewModel;
    public final RecyclerView.OnItemTouchListener touchListener;
    public final RecyclerView.OnScrollListener scrollListener;
    public CheckableLayout.OnCheckedChangeListener checkedChangeListener;

    @Nullable
    public SyncScrollRecyclerView recyclerView;
    protected final Context context;
    public final PositionsView positionsView;
    public final TreeViewAdapter treeAdapter;
    /**
     * Lets applyColumns restore the saved first visible column only once; pause and resume reset
     * it to false.
     */
    public boolean firstColumnApplied = false;

    @Nullable
    public SortableScrollableListHeader header;
    public ColumnsSyncHelper columnsSyncHelper;

    @NonNull
    protected final AuthenticatedAccountModel accountModel;
    public AuthenticatedAccountModel.AuthenticatedAccountListener accountListener;

    public final PositionsScreenProgressManager progressManager;
    @NonNull
    protected final PositionColumnWrapModel columnModel;
    @Nullable
    public View listEmptyView;
    @Nullable
    public View blueAccountEmptyView;

    @Nullable
    public PositionsSummaryViewHolder footerSummaryHolder;
    @Nullable
    public View footerView;
    @Nullable
    public PositionsSummaryViewHolder emptySummaryHolder;
    /**
     * Runs refreshRunnable (refreshView). attachToView installs it as the recycler's updates
     * locker, and destroy cancels its pending work.
     */
    public final LockableUpdatesHelper updatesHelper;
    public final ActionFooterController actionFooterController;
    /**
     * After the subclass checks the positions that match the chosen expiration, the tree is
     * expanded so those rows can be seen. persistState gets null, so only the account fields are
     * stored and no bundle state.
     */
    public final PositionsSelectExpirationsController.Listener expirationListener =
            new PositionsSelectExpirationsController.Listener() {
                @Override
                public void onExpirationSelected(DMYDate date) {
                    setCheckedPositionsByExpiration(date);
                    treeAdapter.expandAll();
                    persistState(null);
                }
            };
    public final PositionsSelectExpirationsController expirationsController =
            new PositionsSelectExpirationsController(expirationListener);

    public final Runnable refreshRunnable = this::refreshView;
    /**
     * Any account-model change makes both summary holders rebind with null data, so they reread
     * their values; hiding data needs no action here.
     */
    public final AccountModelHelper.AccountModelHelperListener accountModelListener = new AccountModelHelper.AccountModelHelperListener() {
        @Override
        public void onChanged() {
            if (footerSummaryHolder != null) {
                footerSummaryHolder.setData(null);
            }
            if (emptySummaryHolder != null) {
                emptySummaryHolder.setData(null);
            }
        }

        @Override
        public void onHideData() {
        }
    };

    /**
     * Passing true makes applyColumns refresh the header and footer columns even when reload would
     * report nothing. If the data is already ready, ignoreDataAvailable is set so that
     * requestData's next data-available callback does not touch progress.
     */
    public final ColumnModel.ColumnModelChangeListener columnModelListener = new ColumnModel.ColumnModelChangeListener() {
        @Override
        public void onChanged() {
            applyColumns(true);
            ignoreDataAvailable = isDataReady();
            requestData();
        }
    };

    /**
     * Stores the chosen sort column, then reapplies sorting with skipTransientState true, so a
     * null comparator clears the adapter's sort, and then queues a header refresh.
     */
    public final OnColumnSortClickListener columnSortListener = new OnColumnSortClickListener() {
        public void sortByColumn(PositionSortableColumnDecorator column, boolean sorted) {
            columnModel.setSortedColumn(header.getContext(), column, sorted);
            applySorting(true);
            updateListHeader();
        }

        @Override
        public void onColumnSort(Object column, boolean sorted) {
            // The header reports the column untyped; it is cast to the decorator type that
            // columnModel sorts by.
            sortByColumn((PositionSortableColumnDecorator) column, sorted);
        }
    };

    /**
     * Posted on the header so it runs from the header's message queue. It does nothing until the
     * column model is up to date. The force flag is passed once and then cleared;
     * updateFooterColumns reads the same shared flag, so the order of the two affects whether the
     * footer sees it.
     */
    public final Runnable headerUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            if (header != null && columnModel.isUpToDate()) {
                header.setColumns(columnModel.getTitleColumn(),
                        columnModel.getSelectedColumns(),
                        columnModel.getSelectedSortedColumn(header.getContext()),
                        columnModel.isSortAscending(),
                        PositionColumnWrapModel.Companion.getForceHeaderUpdate());
                PositionColumnWrapModel.Companion.setForceHeaderUpdate(false);
            }
        }
    };

    /**
     * Subclasses decide which positions count as matching the expiration picked in the bottom
     * sheet.
     */
    public abstract void setCheckedPositionsByExpiration(@NonNull DMYDate expiration);

    @NonNull
    public abstract RecyclerViewItemBinder getViewItemBinder(@NonNull SynchronizedScrollContainer scrollContainer,
                                                             @NonNull PositionColumnWrapModel columnModel,
                                                             @NonNull CheckedPositionsViewModel checkedPositionsViewModel);

    @NonNull
    public abstract TreeNodesProvider getTreeNodesProvider(Context context);

    /**
     * The wrapper view is set even when view is null. The empty state gets the no-positions title
     * and long message. On a landscape phablet the icon is hidden, and otherwise it takes the
     * theme's empty-positions drawable.
     */
    public void initializeListEmptyView(@Nullable View view, @Nullable View wrapperView) {
        listEmptyView = view;
        if (listEmptyView != null) {
            recyclerView.setEmptyView(listEmptyView);

            TextView tv1 = listEmptyView.findViewById(R.id.empty_state_title);
            TextView tv2 = listEmptyView.findViewById(R.id.empty_state_subtitle);
            ImageView iv = listEmptyView.findViewById(R.id.empty_state_icon);
            tv1.setText(context.getString(R.string.no_positions_title));
            tv2.setText(context.getString(R.string.no_positions_message_long));
            if (UiUtils.isPhablet(context) && UiUtils.isLandscape(context)) {
                iv.setVisibility(View.GONE);
            } else {
                iv.setImageDrawable(UiUtils.getDrawable(context, ThemeManager.getRes(context, R.attr.iconEmptyStatePositions)));
            }
        }
        recyclerView.setWrapperView(wrapperView);
    }

    /**
     * Returns early until the column model is up to date. A non-null comparator is wrapped
     * together with the sorted column. A null comparator clears the adapter's comparator only when
     * skipTransientState is true: attachToView passes false and keeps any existing order, while
     * refreshView and the sort listener pass true.
     */
    public final void applySorting(boolean skipTransientState) {
        if (!columnModel.isUpToDate()) return;
        Comparator<PositionItemWrapper> sortingComparator = columnModel.getSortingComparator(header.getContext());
        PositionSortableColumnDecorator sortedColumn = columnModel.getSortedColumn(header.getContext());
        if (sortingComparator != null) {
            treeAdapter.setTreeComparator(PositionsTreeComparator.getInstance(sortingComparator, sortedColumn));
        } else if (skipTransientState) {
            treeAdapter.setTreeComparator(null);
        }
    }

    /**
     * The collection is ignored; only the header's tri-state checkbox is recomputed.
     */
    public final void onCheckedPositionsChanged(Collection collection) {
        updateHeaderCheckState();
    }

    public void hideBottomSheet() {
        expirationsController.hideBottomSheet();
    }

    /**
     * Returns the controller's result, so the caller learns whether the back press was used to
     * close the bottom sheet.
     */
    public boolean onBackPressed() {
        return expirationsController.hideBottomSheet();
    }

    public abstract void setupPositionsModel();

    /**
     * The storage name and keys must match restoreState. The bundle is optional, and the
     * expirations controller saves its state only when one is given.
     */
    public void persistState(@Nullable Bundle saveInstanceBundle) {
        DataStorage ds = DI.getAppComponent().getDataStorageFactory().getStorage("OldPositionsFragment");
        ds.setString("positions.account.key", accountKey);
        ds.setBoolean("positions.type.key", liveAccount);
        if (saveInstanceBundle != null) {
            expirationsController.onSaveInstanceState(saveInstanceBundle);
        }
    }

    /**
     * Reads the two account fields back, then syncs the header checkbox with the current checked
     * set.
     */
    public void restoreState() {
        DataStorage ds = DI.getAppComponent().getDataStorageFactory().getStorage("OldPositionsFragment");
        accountKey = ds.getString("positions.account.key");
        liveAccount = ds.getBoolean("positions.type.key");
        updateHeaderCheckState();
    }

    /**
     * Used as the sticky callbacks in attachToView: rows of view type 0 stick as headers, and rows
     * of view type 6 stick as footers.
     */
    public final boolean isHeaderItem(int position) {
        return treeAdapter.getItemViewType(position) == 0;
    }

    public final boolean isFooterItem(int position) {
        return treeAdapter.getItemViewType(position) == 6;
    }

    public void updateHeaderCheckboxVisibility() {
        if (header != null) {
            header.setCheckboxVisible(isAnalyzeAvailable());
        }
    }

    /**
     * Subclasses may override; the value is passed to the sticky adapter once, in attachToView.
     */
    public boolean isShowStickyHeaders() {
        return true;
    }

    /**
     * Checking all expands the tree so the newly checked rows can be seen; unchecking leaves the
     * expansion as it is. The host view is notified in both cases.
     */
    public final void setAllPositionsChecked(boolean checked) {
        checkedPositionsViewModel.setAllPositionsChecked(checked);

        if (checked) {
            treeAdapter.expandAll();
        }
        positionsView.onSelectAllPositionsChecked();
    }

    /**
     * Opening column settings is done by publishing an event on the app's UI event bus; the view
     * argument lets this method act as a click handler.
     */
    public final void openEditColumns(View view) {
        getTDApplication().getUiEventBus().publishEvent(new PositionsSettingsEvent());
    }

    public void updateListHeader() {
        if (header != null) {
            header.post(headerUpdateRunnable);
        }
    }

    /**
     * Skipped unless the recycler is attached to a window. It recomputes the all-checked state,
     * runs an update through updatesHelper, and hides progress only when isDataReady holds.
     */
    public final void refreshCheckedPositions() {
        if (recyclerView != null && recyclerView.isAttachedToWindow()) {
            checkedPositionsViewModel.updateAllPositionsChecked();
            updatesHelper.update(false);

            if (isDataReady()) {
                progressManager.hideProgress();
            }
        }
    }

    /**
     * A long press on the header checkbox opens the expirations list sheet when analysis is
     * enabled; returning true marks the long click as handled.
     */
    public final boolean onCheckboxLongClick(View anchor) {
        if (isAnalyzeEnabled()) {
            expirationsController.showListBottomSheet(true);
            return true;
        }
        return false;
    }

    /**
     * Controls the header checkbox. All five must hold: the host supports analysis, spread
     * grouping is off, the properties allow analysis, the tree has rows, and no view-only blue
     * account is selected.
     */
    public final boolean isAnalyzeAvailable() {
        return positionsView.isAnalyzeSupported()
                && !positionsView.isGroupBySpreadSwitchedOn()
                && DynamicPropertiesModel.getInstance().isPortfolioAnalyseAllowed()
                && !treeAdapter.isEmpty()
                && !AccountsModel.getInstance().isViewOnlyBlueAccountSelected();
    }

    /**
     * A looser check than isAnalyzeAvailable: only the dynamic properties are looked at, and they
     * must be up to date.
     */
    public boolean isAnalyzeEnabled() {
        DynamicPropertiesModel dynamicPropertiesModel = DynamicPropertiesModel.getInstance();
        return dynamicPropertiesModel.isUpToDate() && dynamicPropertiesModel.isPortfolioAnalyseAllowed();
    }

    /**
     * Used for both the footer view and the empty-state view; each gets a footer holder titled
     * with the overall totals string.
     */
    public PositionsSummaryViewHolder createSummaryViewHolder(View summaryView) {
        PositionsFooterViewHolder footerVH = new PositionsFooterViewHolder(
                summaryView,
                columnModel,
                ThemeManager.getColorChangeHolder(summaryView.getContext())
        );
        footerVH.getItem().setTitleText(context.getString(R.string.overall_totals));
        return footerVH;
    }

    /**
     * Body of refreshRunnable. Passing false means columns are reapplied only when
     * columnModel.reload reports a change, while sorting is reapplied with clearing allowed.
     */
    public final void refreshView() {
        applyColumns(false);
        applySorting(true);
        updateHeaderCheckboxVisibility();
    }

    /**
     * The presenter is not kept.
     */
    @Override
    public void setPresenter(@NonNull BasePresenter presenter) {

    }


    /**
     * Must run before resume and applyColumns, which use recyclerView. The pool is configured
     * before the adapter is set. The item binder is given the recycler's scroll manager, and the
     * header is later added to that same manager.
     */
    public void attachToView(@NonNull View root, @Nullable Bundle savedInstanceState) {
        recyclerView = root.findViewById(R.id.positions_recycler_view);
        configureRecycledViewPool();
        header = root.findViewById(R.id.positions_header);

        recyclerView.addOnItemTouchListener(touchListener);
        recyclerView.addOnScrollListener(scrollListener);

        recyclerView.setUpdatesLocker(updatesHelper);
        if (recyclerView.getItemAnimator() != null) {
            // A change duration of 0 makes rebound rows update at once, with no cross-fade, while
            // moves still animate.
            recyclerView.getItemAnimator().setMoveDuration(125L);
            recyclerView.getItemAnimator().setChangeDuration(0L);
        }

        treeAdapter.setTreeNodesProvider(getTreeNodesProvider(context));
        treeAdapter.setItemBinder(getViewItemBinder(recyclerView.getScrollManager(), columnModel, checkedPositionsViewModel));
        FrameLayout stickyHeaderContainer = root.findViewById(R.id.sticky_items_container);
        // The sticky adapter wraps treeAdapter and is the adapter the recycler actually gets;
        // PositionsTreeListener hands it tree changes.
        final StickyItemsAdapter stickyItemsAdapter = new StickyItemsAdapter(treeAdapter, stickyHeaderContainer);
        stickyItemsAdapter.setNestedScrollContainer(root.findViewById(R.id.scroll_container));
        stickyItemsAdapter.setStickyHeaderCallBack(this::isHeaderItem);
        stickyItemsAdapter.setStickyFooterCallBack(this::isFooterItem);
        stickyItemsAdapter.setShowStickyHeader(isShowStickyHeaders());

        treeAdapter.setTreeViewAdapterListener(new PositionsTreeListener(stickyItemsAdapter));

        setupHeaderListeners();
        initializeListEmptyView(root.findViewById(R.id.empty_msg_holder), stickyHeaderContainer);
        // Registers the header with the scroll manager the item binder received, so header and
        // rows share one scroll position.
        recyclerView.getScrollManager().addScrollable(header);
        recyclerView.setAdapter(stickyItemsAdapter);
        // Guards against stacking a second decorator when the handler attaches to a recycler that
        // already has one.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new PositionViewDecorator(context));
        }

        //Blue Account Empty view
        blueAccountEmptyView = root.findViewById(R.id.blue_account_empty_view);

        if (blueAccountEmptyView != null) {
            final TextView errorTitleView = blueAccountEmptyView.findViewById(R.id.empty_state_title);
            errorTitleView.setText(context.getString(R.string.view_only_account));

            final TextView errorHintView = blueAccountEmptyView.findViewById(R.id.empty_state_subtitle);
            final CharSequence errorMessage = DI.getAppComponent().getDecoratedErrorFactory().newNonTradableAccountWithGreenLinkError(context);
            errorHintView.setText(errorMessage);
            // LinkMovementMethod makes the links inside the decorated error message respond to
            // taps.
            errorHintView.setMovementMethod(LinkMovementMethod.getInstance());

            final ImageView emptyImageView = blueAccountEmptyView.findViewById(R.id.empty_state_icon);
            emptyImageView.setImageDrawable(UiUtils.getDrawable(context, ThemeManager.getRes(context, R.attr.iconEmptyStatePositions)));
        }


        // Passing false keeps any comparator already on the adapter if the column model has none
        // yet.
        applySorting(false);
        updateAdapter();
        if (header != null) {
            header.setScrollManager(recyclerView.getScrollManager());
            header.setHandleTouches(true);

        }
        LayoutInflater inflater = LayoutInflater.from(root.getContext());
        footerView = inflateFooterView(inflater);

        if (footerView != null) {
            footerSummaryHolder = createSummaryViewHolder(footerView);
        }

        // The same empty_msg_holder used for the list empty view also gets a summary holder, so
        // totals show when there are no rows.
        View emptyView = root.findViewById(R.id.empty_msg_holder);
        if (emptyView != null) {
            emptySummaryHolder = createSummaryViewHolder(emptyView);
        }
        // Kept in a field so destroy can remove the exact listener instance added here.
        checkedPositionsViewModel.addPositionsCheckListener(positionsCheckListener = this::onCheckedPositionsChanged);
        checkedPositionsViewModel.addPositionsCheckListener(actionFooterController);
        // updateHeaderCheckState installs this on the header after each programmatic state change.
        checkedChangeListener = this::setAllPositionsChecked;
        columnsSyncHelper.enableColumnsSync();
        expirationsController.setContainer((ViewGroup) root);
        // savedInstanceState may be null on a first start.
        expirationsController.onRestoreInstanceState(savedInstanceState);

        updateListHeader();
    }

    public void updateAdapter() {
        treeAdapter.onUpdate();
    }

    @Nullable
    public final View inflateFooterView(LayoutInflater inflater) {
        return positionsView.createFooterView(inflater);
    }

    /**
     * With true, the || short-circuits, so columnModel.reload is not called, and the header,
     * recycler columns and summary columns are refreshed anyway. The adapter is always updated.
     * The header is refreshed again if its column count differs from the selection, for example 4
     * shown against 5 selected. The saved first column is restored once, after the model becomes
     * up to date.
     */
    public final void applyColumns(boolean resetLastColumnOffset) {
        if (resetLastColumnOffset || columnModel.reload()) {
            updateListHeader();
            IPositionHolder.setNeedToUpdateColumnsForRecycler(recyclerView);
            if (footerSummaryHolder != null) {
                updateFooterColumns();
            }
            if (emptySummaryHolder != null) {
                updateEmptySummaryColumns();
            }
        }

        updateAdapter();
        if (header != null && header.columnsCount() != columnModel.getSelectedColumns().size()) {
            updateListHeader();
        }

        if (columnModel.isUpToDate() && !firstColumnApplied) {
            firstColumnApplied = true;
            recyclerView.getScrollManager().setFirstColumn(columnModel.getFirstVisibleColumnOffset());
        }
    }

    /**
     * Pushes the current column selection, then rebinds with null data so the totals are redrawn
     * in the new columns.
     */
    public final void updateEmptySummaryColumns() {
        if (emptySummaryHolder != null) {
            emptySummaryHolder.getItem().setColumns(columnModel.getSelectedColumns());
            emptySummaryHolder.setData(null);
        }
    }

    /**
     * Also passes the shared force flag that headerUpdateRunnable clears after use.
     */
    public final void updateFooterColumns() {
        if (footerSummaryHolder != null) {
            footerSummaryHolder.getItem()
                    .setColumns(columnModel.getSelectedColumns(),
                            PositionColumnWrapModel.Companion.getForceHeaderUpdate());
            footerSummaryHolder.setData(null);
        }
    }

    public final void setupHeaderListeners() {
        if (this.header != null) {
            this.header.setOnEditClickListener(view -> {
                openEditColumns(view);
            });
            this.header.setOnSortClickListener(columnSortListener);
        }
    }

    public void setEditColumnsButtonVisible(boolean editColumnsButtonVisible) {
        header.setEditColumnsButtonVisible(editColumnsButtonVisible);
    }

    /**
     * Caps the recycled holders per view type: up to 20 for type 1, 10 each for types 2 and 3, and
     * 1 each for types 5, 7 and 8; other types keep the pool's default.
     */
    public final void configureRecycledViewPool() {
        RecyclerView.RecycledViewPool pool = recyclerView.getRecycledViewPool();
        pool.setMaxRecycledViews(1, 20);
        pool.setMaxRecycledViews(2, 10);
        pool.setMaxRecycledViews(3, 10);
        pool.setMaxRecycledViews(5, 1);
        pool.setMaxRecycledViews(7, 1);
        pool.setMaxRecycledViews(8, 1);
    }

    /**
     * Refreshes the live-account flag and takes the current account display name as accountKey;
     * persistState later stores both.
     */
    public void updateActionFooter() {
        final boolean liveAccountSelected = getTDApplication().isLiveAccount();
        final String accountKey = AccountsHelper.getCurrentAccountDisplayName();
        accountKey.equals(this.accountKey);
        this.accountKey = accountKey;
        liveAccount = liveAccountSelected;
    }

    /**
     * Pending updates are cancelled first, so no queued refresh runs against a recycler about to
     * be released. Listeners and the adapter are detached, posted header work is dropped, column
     * sync is disabled, the check listeners added in attachToView are removed, and the account
     * fields are persisted.
     */
    @Override
    public void destroy() {
        updatesHelper.cancelUpdates();
        if (recyclerView != null) {
            recyclerView.removeOnItemTouchListener(touchListener);
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView.setUpdatesLocker(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (header != null) {
            header.removeCallbacks(headerUpdateRunnable);
            header = null;
        }
        columnsSyncHelper.disableColumnsSync();

        checkedPositionsViewModel.removePositionsCheckListener(positionsCheckListener);
        checkedPositionsViewModel.removePositionsCheckListener(actionFooterController);
        persistState(null);
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Nullable
    public View getSortHelpView() {
        return header != null ? header.getSortHelpView() : null;
    }

    @Nullable
    public View getAnalyzeHelpView() {
        return header != null ? header.getAnalyzeHelpView() : null;
    }

    @Nullable
    public View getChangeColumnsButtonHelpView() {
        return header != null ? header.getChangeColumnsButtonHelpView() : null;
    }

    /**
     * The header's listener is detached while its state is set, so the programmatic change does
     * not call setAllPositionsChecked. Example: 0 checked gives NONE, 3 of 3 checkable gives ALL,
     * and 2 of 3 gives SOME; 0 checked gives NONE even when there are 0 checkable positions.
     */
    public final void updateHeaderCheckState() {
        if (header != null) {
            header.setCheckedChangeListener(null);
        }
        final int checkedPosCount = checkedPositionsViewModel.getCheckedPositions().size();
        final TriStateState checkedState;
        if (checkedPosCount == 0) {
            checkedState = TriStateState.NONE;
        } else if (checkedPosCount == checkedPositionsViewModel.getCheckablePositionsCount()) {
            checkedState = TriStateState.ALL;
        } else {
            checkedState = TriStateState.SOME;
        }
        if (header != null) {
            header.setCheckboxState(checkedState);
            header.setCheckedChangeListener(checkedChangeListener);
            header.setOnCheckboxLongClickListener(this::onCheckboxLongClick);
        }
    }

    /**
     * Reapplies columns without forcing, so only a reported column reload refreshes the header and
     * footers; the adapter is updated either way.
     */
    public void updatePrivacyMode() {
        applyColumns(false);
    }


    public DomainSelection getDomainSelection() {
        return getTDApplication().getServerInfo().getSelection();
    }

    /**
     * Progress may be hidden only when the properties, the positions data and the column model are
     * all up to date.
     */
    private boolean isDataReady() {
        return DynamicPropertiesModel.getInstance().isUpToDate() && PositionsModel.getInstance().isDataAvailable() && this.columnModel.isUpToDate();
    }

    /**
     * Subscribed to FRAGMENT_RESULT events on tablets only. A result with request code 8 refreshes
     * the header and reapplies sorting and is reported as handled; all others fall through with
     * false.
     */
    private boolean handleUiEvent(UiEvent event) {
        ScreenResultEvent.Fragment screenResult = (ScreenResultEvent.Fragment) event;
        if (screenResult.getRequestCode() == 8) {
            updateListHeader();
            applySorting(true);
            return true;
        }

        return false;
    }

    /**
     * Its touched state is set by touchListener and cleared by scrolling; onPositionsModelChanged
     * sends refreshes through it.
     */
    public final TouchUpdateFixer touchUpdateFixer = new TouchUpdateFixer();


    @NonNull
    public TreeViewAdapter getAdapter() {
        return treeAdapter;
    }

    /**
     * The first call after ignoreDataAvailable is set only clears the flag. When data is
     * available, progress is hidden only if the properties and columns are also ready. When it is
     * not, the account model is told to fetch on its next update and progress is shown.
     */
    public final void onPositionsDataAvailable(boolean isAvailable) {
        if (ignoreDataAvailable) {
            ignoreDataAvailable = false;
            return;
        }
        if (isAvailable) {
            if (isDataReady()) {
                progressManager.hideProgress();
            }
        } else {
            accountModel.requireNextUpdate();
            progressManager.showProgress();
        }
    }

    public final void onPositionsModelChanged() {
        touchUpdateFixer.update(this::refreshCheckedPositions);
    }

    /**
     * For a selected view-only blue account, the list and its empty view are hidden and the
     * recycler's empty view is detached so it cannot reappear; the blue-account view is shown
     * instead. Otherwise the normal views are restored and the checked-position refresh runs,
     * which happens only in that branch.
     */
    public final PositionsModelListener positionsListener = new PositionsModelListener() {

        @Override
        public void positionsModelUpToDateChanged() {
            onPositionsDataAvailable(PositionsModel.getInstance().isDataAvailable());
        }

        @Override
        public void positionsModelChanged() {
            if (blueAccountEmptyView != null && AccountsModel.getInstance().isViewOnlyBlueAccountSelected()) {
                recyclerView.setVisibility(View.GONE);
                recyclerView.setEmptyView(null);
                blueAccountEmptyView.setVisibility(View.VISIBLE);
                if (listEmptyView != null) {
                    listEmptyView.setVisibility(View.GONE);
                }

            } else {
                recyclerView.setEmptyView(listEmptyView);
                recyclerView.setVisibility(View.VISIBLE);
                if (blueAccountEmptyView != null) {
                    blueAccountEmptyView.setVisibility(View.GONE);
                }
                onPositionsModelChanged();
            }
        }
    };

    /**
     * Properties that become available trigger a refresh and hide progress once all data is ready;
     * losing up-to-date status shows progress. A failed property change needs no action here.
     */
    public final DynamicPropertiesListener dynamicPropertiesListener = new DynamicPropertiesListener() {
        @Override
        public void onPropertiesChanged(@NonNull DynamicPropertiesChange changeInfo) {
            if (isDataReady()) {
                updatesHelper.update(false);
                progressManager.hideProgress();
            }
        }

        @Override
        public void onPropertyChangeFailed(@NonNull DynamicPropertiesChange changeInfo, String errorMsg) {

        }

        @Override
        public void onPropertiesUpToDateChanged(boolean ok) {
            if (!ok) {
                progressManager.showProgress();
            }
        }
    };

    private TDApplication getTDApplication() {
        return ((TDApplication) context.getApplicationContext());
    }

    /**
     * Delegates to the subclass; called by columnModelListener and by the account's first update.
     */
    public void requestData() {
        setupPositionsModel();
    }

    /**
     * Resets firstColumnApplied and removes every listener that resume added. The current first
     * column is saved only when the tree has rows, so an empty list does not overwrite the stored
     * offset. The tablet-only unsubscribe mirrors resume.
     */
    @Override
    public void pause() {
        this.firstColumnApplied = false;
        AccountModelHelper.getInstance().removeListener(this.accountModelListener);
        PositionsModel.getInstance().removeListener(this.positionsListener);
        accountModel.unregister(accountListener);
        DynamicPropertiesModel.getInstance().removeListener(this.dynamicPropertiesListener);

        if (!treeAdapter.isEmpty()) {
            columnModel.setFirstVisibleColumnOffset(recyclerView.getScrollManager().getFirstColumn());
        }

        columnModel.removeListener(columnModelListener);
        if (UiUtils.isTablet(getTDApplication())) {
            getUiEventBus().unsubscribe(UiEventType.FRAGMENT_RESULT, uiEventListener);
        }
    }

    /**
     * firstColumnApplied is set to false just before the check, so the saved first column is
     * restored whenever the model is up to date. The flag stays false, so the next applyColumns
     * also sets it and marks it applied. The dynamic properties listener is added last, and if
     * everything is ready the list refreshes and progress is dropped at once, not hidden
     * gradually.
     */
    @Override
    public void resume() {
        ignoreDataAvailable = false;
        AccountModelHelper.getInstance().addListener(accountModelListener);
        PositionsModel.getInstance().addListener(positionsListener);

        accountModel.register(accountListener);
        columnModel.addListener(columnModelListener);
        if (UiUtils.isTablet(getTDApplication())) {
            getUiEventBus().subscribe(UiEventType.FRAGMENT_RESULT, uiEventListener);
        }

        firstColumnApplied = false;
        if (columnModel.isUpToDate() && !firstColumnApplied) {
            recyclerView.getScrollManager().setFirstColumn(columnModel.getFirstVisibleColumnOffset());
        }

        DynamicPropertiesModel.getInstance().addListener(dynamicPropertiesListener);
        if (isDataReady()) {
            updatesHelper.update(false);
            progressManager.hideProgressImmediate();
        }
    }

    @Override
    public UiEventBus getUiEventBus() {
        return getTDApplication().getUiEventBus();
    }

    /**
     * Field initializers such as refreshRunnable have already run when this body starts, so
     * updatesHelper receives a non-null runnable. columnModel must exist before columnsSyncHelper.
     * treeAdapter is created by an overridable factory near the end, and actionFooterController
     * needs it.
     */
    public BasePositionsViewHandler(@NonNull Context context, @NonNull PositionsScreenProgressManager progressManager,
                                    @NonNull BasePositionsViewHandler.PositionsView positionsView,
                                    @NonNull CheckedPositionsViewModel checkedPositionsViewModel) {
        this.context = context;
        this.positionsView = positionsView;
        this.progressManager = progressManager;
        this.checkedPositionsViewModel = checkedPositionsViewModel;

        columnModel = new PositionColumnWrapModel(context);
        columnsSyncHelper = new ColumnsSyncHelper(columnModel);
        accountModel = new AuthenticatedAccountModel();
        updatesHelper = new LockableUpdatesHelper(refreshRunnable);

        touchListener = new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // A press marks the list as touched and a release or cancel clears it. Returning
                // false leaves every gesture to the recycler.
                switch (e.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        touchUpdateFixer.setTouched(false);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        touchUpdateFixer.setTouched(true);
                        break;
                }

                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        };

        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Any scroll clears the touched state, even while a finger is still down.
                touchUpdateFixer.setTouched(false);
            }
        };
        // The first account update closes the expirations sheet, refreshes the account fields and
        // requests positions; later updates only refresh the account summaries.
        accountListener = new AuthenticatedAccountModel.AuthenticatedAccountListener() {

            @Override
            public void onInitialUpdate() {
                hideBottomSheet();
                updateActionFooter();
                requestData();
            }

            @Override
            public void onUpdate() {
                refreshAccountSummaries();
            }


        };
        treeAdapter = createPositionsAdapter(context, checkedPositionsViewModel.getTreeViewState());
        actionFooterController = new ActionFooterController(treeAdapter);
    }

    /**
     * Always asks the account helper for fresh data, but rebinds the summary holders only if the
     * helper is already up to date; otherwise accountModelListener rebinds them when its change
     * arrives.
     */
    private void refreshAccountSummaries() {
        AccountModelHelper.getInstance().requestData();
        if (footerSummaryHolder != null) {
            if (AccountModelHelper.getInstance().isUpToDate()) {
                footerSummaryHolder.setData(null);
            }
        }
        if (emptySummaryHolder != null) {
            if (AccountModelHelper.getInstance().isUpToDate()) {
                emptySummaryHolder.setData(null);
            }
        }
    }

    public CheckedPositionsViewModel.PositionsCheckListener positionsCheckListener;

    /**
     * Called from the constructor, so an override runs before the subclass's own field
     * initializers.
     */
    @NonNull
    public TreeViewAdapter createPositionsAdapter(Context context, TreeViewState state) {
        return new TreeViewAdapter(context, state);
    }

    /**
     * Callbacks the hosting screen provides: analysis support, the spread-grouping switch, an
     * optional footer view, and notice when all positions are checked.
     */
    public interface PositionsView {
        boolean isAnalyzeSupported();

        boolean isGroupBySpreadSwitchedOn();

        @Nullable
        View createFooterView(LayoutInflater inflater);

        void onSelectAllPositionsChecked();
    }

}
