/*
 * Keeps the view state of a watchlist quotes list and links a RecyclerView to a shared
 * QuotesDataProvider, the column model, and the watchlist and account models. Subclasses supply
 * the layout, adapter, layout manager and decoration, and onCreateView must run before most other
 * methods because it sets list, layoutManager and adapter. onResume registers the listeners and
 * onPause removes the same ones. Quote changes go from liveObjectListener through updatesHelper to
 * quotesUpdater, which calls onQuotesUpdate and then onUpdate on the adapter. Scroll position is
 * saved per watchlist as a symbol in the app Configuration and restored by finding that symbol's
 * position again, and dynamic watchlists skip both steps.
 */
package com.fenvetro.tdmobile.quotes;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.model.WatchlistModelListenerTemplate;
import com.fenvetro.tdmobile.android.ui.columns.ColumnModel;
import com.fenvetro.tdmobile.android.ui.columns.ColumnsRequestBuilder;
import com.fenvetro.tdmobile.android.ui.columns.ColumnsSyncHelper;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.orders.SortableAdapterInterface;
import com.fenvetro.tdmobile.android.ui.quotes.OnColumnSortClickListener;
import com.fenvetro.tdmobile.android.ui.quotes.list.QuoteColumnModel;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;
import com.fenvetro.tdmobile.android.ui.widget.recycler.LockableUpdatesHelper;
import com.fenvetro.tdmobile.android.ui.widget.recycler.UpdatesLocker;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListener;
import com.fenvetro.tdmobile.model.AccountsModelListenerTemplate;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;

/**
 * Stores the state of the fragment view
 */
@SuppressWarnings({"squid:S2156", "squid:S00101"})
public abstract class WatchlistViewHolder<T extends BaseRecyclerAdapter<WLQuoteItemData> & SortableAdapterInterface<WLQuoteItemData>> {

    // When true, the next quotes update scrolls to the top or to the saved symbol. It is cleared
    // only after one of those scrolls happens, and it is kept across instance state under
    // RESET_SCROLL_KEY.
    public boolean resetScroll;
    protected final QuoteColumnModel columnModel;
    public ColumnsSyncHelper columnsSyncHelper;

    // Scroll layout
    protected EmptyRecyclerView list;
    public LinearLayoutManager layoutManager;
    // Provider quote count recorded at the last onQuotesUpdate, which liveObjectListener compares
    // against to detect a change in count.
    public int lastQuoteCount;

    // Set when scrolling stops while data is available. saveScrollPosition writes only when it is
    // set and then clears it, so an unscrolled list does not overwrite the saved symbol.
    public boolean scrollSavePending = false;

    // Wraps quotesUpdater so provider changes can be locked, unlocked or cancelled before they
    // reach onQuotesUpdate.
    public final LockableUpdatesHelper updatesHelper;

    public SortingChipHolder sortingChipHolder;
    public final ColumnModel.ColumnModelChangeListener columnModelListener = new ColumnModel.ColumnModelChangeListener() {
        @Override
        public void onChanged() {
            // The listener detaches itself during the reload and attaches again afterwards, so it
            // handles every change while resumed.
            columnModel.removeListener(columnModelListener);
            columnModel.reload();
            columnModel.addListener(columnModelListener);
            updateSortViews();
        }
    };

    public final Runnable quotesUpdater = this::onQuotesUpdate;

    protected T adapter;

    protected final Activity activity;

    protected QuotesDataProvider quotesProvider;

    // requests quotes on scroll and marks the scroll position to be saved when scrolling stops
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Resubscribes on every scroll step so the provider subscription follows the visible
            // window of rows.
            if (WatchlistModel.getInstance().isDataAvailable()) {
                requestQuotes();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (WatchlistModel.getInstance().isDataAvailable() && newState == RecyclerView.SCROLL_STATE_IDLE) {
                scrollSavePending = true;
                requestQuotes();
            }
        }
    };

    public final LiveObjectListener liveObjectListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject object) {
            if (WatchlistModel.getInstance().isDataAvailable()) {
                // True if the provider count or the adapter count differs from the recorded count.
                // For example, with lastQuoteCount 20 and the provider now at 21, this gives true.
                boolean countChanged = lastQuoteCount != quotesProvider.getQuoteCount() || getQuotesCount() != lastQuoteCount;
                updatesHelper.update(countChanged);
            }
        }
    };

    public final AccountsModelListener accountsModelListener = new AccountsModelListenerTemplate() {
        @Override
        public void selectedAccountChanged() {
            requestQuotes();
        }
    };

    protected final OnColumnSortClickListener<ISortableColumn<WLQuoteItemData>> columnSortListener = new OnColumnSortClickListener<ISortableColumn<WLQuoteItemData>>() {
        public void sortByColumn(ISortableColumn<WLQuoteItemData> column, boolean isAscSort) {
            // The sort is stored in the column model first, then passed to the provider, and the
            // views are refreshed so the adapter gets the new comparator before quotes are
            // requested again.
            columnModel.setSortedColumn(activity, column, isAscSort);
            quotesProvider.setSortingColumn(column);
            updateSortViews();
            requestQuotes();
        }

        @Override
        public void onColumnSort(ISortableColumn<WLQuoteItemData> column, boolean isAscSort) {
            sortByColumn(column, isAscSort);
        }
    };

    public WatchlistModelListenerTemplate watchlistModelListener = new WatchlistModelListenerTemplate() {
        @Override
        public void dataAvailableChanged() {
            if (WatchlistModel.getInstance().isDataAvailable()) {
                requestQuotes();
            }
        }
    };

    // Takes the shared QuotesDataProvider from the application's providers cache, resets its
    // custom fields to an empty set and turns on charts. sortingChipHolder may be null, and then
    // the chip methods do nothing.
    public WatchlistViewHolder(Activity activity, @Nullable SortingChipHolder<ISortableColumn<WLQuoteItemData>> sortingChipHolder) {
        this.activity = activity;
        quotesProvider = TDApplication.get(activity).getProvidersCache().get(QuotesDataProvider.class);
        quotesProvider.getFieldsContainer().setCustomFields(new EnumSetTO<>());
        quotesProvider.setShowCharts(true);
        updatesHelper = new LockableUpdatesHelper(quotesUpdater);
        columnModel = new QuoteColumnModel(activity);
        columnsSyncHelper = new ColumnsSyncHelper(columnModel);
        this.sortingChipHolder = sortingChipHolder;
        if (sortingChipHolder != null) {
            sortingChipHolder.setColumnSortListener(columnSortListener);
        }
    }

    public final Configuration getAppConfiguration() {
        return TDApplication.get(activity).getConfiguration();
    }

    /**
     * @return layout res id to use for QuotesView
     */
    public abstract int getListLayoutId();

    /**
     * @return new instance of ItemDecoration to use
     */
    public abstract RecyclerView.ItemDecoration createItemDecoration();

    /**
     * @return new instance of LayoutManager to use
     */
    public abstract LinearLayoutManager createLayoutManager();

    /**
     * @return new instance of Adapter to use
     */
    public abstract T createAdapter();

    /**
     * @return updates locker
     */
    public UpdatesLocker getUpdatesLocker() {
        return updatesHelper;
    }

    /**
     * @return id of current selected watchlist
     */
    public final int getSelectedWatchlistId() {
        WatchlistData selectedWatchlist = quotesProvider.getSelectedWatchlist();
        // Gives -1 when no watchlist is selected.
        return selectedWatchlist != null ? selectedWatchlist.getIdentificator() : -1;
    }

    /**
     * @return {@code true} if no watchlist is selected or the selected one is dynamic
     */
    public final boolean isDynamicWatchlistSelected() {
        WatchlistData selectedWatchlist = quotesProvider.getSelectedWatchlist();
        // Counting "none selected" as dynamic makes scroll saving and restoring skip that case.
        return selectedWatchlist == null || selectedWatchlist.isDynamic();
    }

    /**
     * @return quotes count
     */
    public int getQuotesCount() {
        // Needs the adapter created in onCreateView.
        return adapter.getItemCount();
    }

    /**
     * Update state of SortingChips, according to the current state of watchlist
     */
    public final void updateSortingChip() {
        if (sortingChipHolder == null) {
            return;
        }

        // The chip is visible only when the subclass allows it and the column model has a sorted
        // column. Otherwise it is hidden.
        if (showSortingChip()) {
            ISortableColumn<WLQuoteItemData> sortedColumn = columnModel.getSortedColumn(activity);
            sortingChipHolder.changeVisibility(sortedColumn != null);
            if (sortedColumn != null) {
                sortingChipHolder.setSortedColumn(sortedColumn, activity, columnModel.isSortAscending());
            }
        } else {
            sortingChipHolder.changeVisibility(false);
        }
    }

    // Subclasses can override this to keep the sorting chip hidden.
    public boolean showSortingChip() {
        return true;
    }


    /**
     * Stops pending updates of the quotes list
     */
    public void lockUpdates() {
        updatesHelper.lockUpdates();
    }

    /**
     * @return view of Quotes fragment
     */
    public View onCreateView() {
        // Inflated without a parent. The layout must contain android.R.id.list, and
        // android.R.id.empty is optional.
        View quotesView = LayoutInflater.from(activity).inflate(getListLayoutId(), null, false);
        list = quotesView.findViewById(android.R.id.list);
        View empty = quotesView.findViewById(android.R.id.empty);
        if (empty != null) {
            list.setEmptyView(empty);
        }

        // getVisibleItemCount and subscribeOnQuotes later read this layoutManager.
        layoutManager = createLayoutManager();
        list.setLayoutManager(layoutManager);
        adapter = createAdapter();
        list.setAdapter(adapter);
        list.addItemDecoration(createItemDecoration());
        list.addOnScrollListener(scrollListener);
        return quotesView;
    }

    /**
     * Should be called for destroyed view holder
     */
    public void onDestroyView() {
        // After list is set to null, an onQuotesUpdate that arrives later returns early.
        list.removeOnScrollListener(scrollListener);
        updatesHelper.cancelUpdates();
        list = null;

        // release sorting chips
        if (sortingChipHolder != null) {
            sortingChipHolder.setColumnSortListener(null);
            sortingChipHolder = null;
        }
    }

    /**
     * Should be called for paused holder
     */
    public void onPause() {
        // Saved first, while the list and layout manager still report the visible rows.
        saveScrollPosition();

        updatesHelper.cancelUpdates();

        columnsSyncHelper.disableColumnsSync();

        columnModel.removeListener(columnModelListener);

        // Unsubscribe on quotes
        quotesProvider.removeListener(liveObjectListener);

        // Remove listener
        WatchlistModel.getInstance().removeListener(watchlistModelListener);

        AccountsModel.getInstance().removeAccountsModelListener(accountsModelListener);
    }

    public void onResume() {
        // Registers the same listeners that onPause removes, so pause and resume calls must stay
        // paired.
        WatchlistModel.getInstance().addListener(watchlistModelListener);

        quotesProvider.addListener(liveObjectListener);

        columnModel.addListener(columnModelListener);

        columnsSyncHelper.enableColumnsSync();

        AccountsModel.getInstance().addAccountsModelListener(accountsModelListener);

        if (columnModel.isUpToDate()) {
            columnModel.reload();
            updateSortViews();
        }

        // The adapter is refreshed before the saved scroll position is restored, so that position
        // is looked up against current data.
        onUpdate();
        scrollToPreviousPosition();
    }

    public void onSaveInstanceState(Bundle state) {
        // Store scroll reset flag
        state.putBoolean("RESET_SCROLL_KEY", resetScroll);
    }

    /**
     * Should be called when watchlist updated
     */
    public void onUpdate() {
        // Keep as many recycled views as there are visible items
        int visibleItems = getVisibleItemCount();
        // Caps the recycled pool for view type 0 at the visible row count, which is 0 when no
        // children are laid out.
        list.getRecycledViewPool().setMaxRecycledViews(0, visibleItems);

        adapter.onUpdate();
    }

    public void onQuotesUpdate() {
        // The count is recorded before the null check, so it stays current even after the view is
        // destroyed.
        lastQuoteCount = quotesProvider.getQuoteCount();
        if (list == null) {
            // View is destroyed
            return;
        }
        onUpdate();
        if (resetScroll) {
            // A dynamic watchlist or one with no saved symbol (null) scrolls to the top and clears
            // the flag. Otherwise the saved symbol is tried, and the flag stays set if that symbol
            // is not found yet, so a later update tries again.
            String symbolToScroll = getAppConfiguration().getWatchlistScrollPositionSymbol(getSelectedWatchlistId());
            boolean isSymbolEmpty = symbolToScroll == null;
            if (isDynamicWatchlistSelected() || isSymbolEmpty) {
                list.scrollToPosition(0);
                resetScroll = false;
            } else {
                scrollToPreviousPosition();
            }
        }
    }

    public void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restore scroll reset flag
            resetScroll = savedInstanceState.getBoolean("RESET_SCROLL_KEY", false);
        }
    }

    /**
     * Must be called after choosing another watchlist
     */
    public void onWatchlistChanged() {
        // The saved symbol is used at once only if the selected watchlist is not dynamic and the
        // provider already holds that symbol. Otherwise resetScroll defers the scroll to the next
        // quotes update.
        String lastScrollPositionSymbol = getAppConfiguration().getWatchlistScrollPositionSymbol(getSelectedWatchlistId());
        // Restore saved position
        if (!isDynamicWatchlistSelected() && lastScrollPositionSymbol != null &&
                quotesProvider.getSymbolPosition(lastScrollPositionSymbol) != -1) {
            // There is a previous position
            scrollToPreviousPosition();
        } else {
            // Else - scroll to the first position on data update
            resetScroll = true;
        }
    }

    /**
     * update Sorting Viewes(SortingChip and sorting) and all data
     */
    public void updateSortViews() {
        updateSortingChip();
        // The comparator is rebuilt from the column model's current sort, and onUpdate then lets
        // the adapter apply it.
        adapter.setComparator(columnModel.getSortingComparator(activity));
        onUpdate();
    }

    /**
     * Make a request for quotes according to the column model
     */
    public void requestQuotes() {
        // The column model fills the builder with the fields its columns need, and the provider
        // then uses it to choose what to request.
        ColumnsRequestBuilder requestBuilder = new ColumnsRequestBuilder();
        columnModel.configureRequest(requestBuilder);

        subscribeOnQuotes(requestBuilder);
    }

    /**
     * Request quotes from provider
     *
     * @param requestBuilder builder for which fields should be requested
     */
    public void subscribeOnQuotes(ColumnsRequestBuilder requestBuilder) {
        // set requested columns
        quotesProvider.setColumnRequestBuilder(requestBuilder);

        // subscribe to the quotes data provider
        int firstSubscriptionIndex = Math.max(layoutManager.findFirstVisibleItemPosition(), 0);
        // findFirstVisibleItemPosition can be negative when nothing is laid out, so the Math.max
        // above clamps it to 0. With no children the request is (0, 0).
        quotesProvider.subscribeOnQuotes(firstSubscriptionIndex, getVisibleItemCount());
    }

    /**
     * Start listening for the quotes update
     */
    public void unlockUpdates() {
        updatesHelper.unlockUpdates();
    }

    /**
     * Save current scroll position
     */
    public void saveScrollPosition() {
        // Nothing is saved for dynamic watchlists or when no scroll has stopped since the last
        // save.
        if (isDynamicWatchlistSelected() || !scrollSavePending) {
            return;
        }
        // The pending flag is cleared before the bounds and EMPTY checks, so a skipped save is not
        // retried until the next scroll stops.
        int firstVisibleItem = getFirstVisiblePosition();
        scrollSavePending = false;

        // The first visible row must fall inside the provider's watchlist container, since adapter
        // and provider data may differ in size.
        if (firstVisibleItem >= 0 && firstVisibleItem < quotesProvider.getWatchlistQuoteContainer().size()) {
            QuoteSymbolTO symbolTO = quotesProvider.getWatchlistQuoteContainer().get(firstVisibleItem).getData().getSymbol();
            // Returns without saving when the row holds the QuoteSymbolTO.EMPTY instance.
            if (symbolTO == QuoteSymbolTO.EMPTY) {
                return;
            }
            String symbol = symbolTO.getSymbol();
            // The symbol is stored under the selected watchlist id, so each watchlist keeps its
            // own position.
            getAppConfiguration().setWatchlistScrollPositionSymbol(getSelectedWatchlistId(), symbol);
        }
    }

    /**
     * Scrolls to saved position.
     */
    public void scrollToPreviousPosition() {
        if (isDynamicWatchlistSelected()) {
            return;
        }
        String lastScrollPositionSymbol = getAppConfiguration().getWatchlistScrollPositionSymbol(getSelectedWatchlistId());

        // The provider gives -1 when the saved symbol is not in its current data. In that case
        // nothing scrolls and resetScroll stays as it was.
        int position = quotesProvider.getSymbolPosition(lastScrollPositionSymbol);
        if (position != -1) {
            // An offset of 0 puts the saved row at the top edge of the list.
            layoutManager.scrollToPositionWithOffset(position, 0);
            resetScroll = false;
        }
    }

    /**
     * @return count of visible on the screen items
     */
    public final int getVisibleItemCount() {
        // Counts rows from the first to the last visible one, inclusive. For example, first 3 and
        // last 10 give 8, and no laid-out children give 0.
        return layoutManager.getChildCount() > 0 ?
                layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 1 :
                0;
    }

    public final int getFirstVisiblePosition() {
        // Reads the layout manager set on list, so list must not be null here.
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }
}
