/*
 * Provides the table form of a watchlist, where every row, the header and the pinned active-symbol
 * row scroll sideways together through the scroll manager of a SyncScrollRecyclerView.
 * onCreateView applies the first visible column saved in the column model, builds the header and
 * installs the updates locker; onPause writes the current first column back (only if the list has
 * quotes) and drops the settings-sync listener that onResume adds. Header columns are redrawn when
 * settings-sync data arrives and whenever sort views update. getFirstVisibleItem answers with the
 * sticky row when it sits above the first fully visible row, so callers anchor to the topmost
 * visible item.
 */
package com.fenvetro.tdmobile.quotes;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.StickyViewRecyclerLayout;
import com.fenvetro.tdmobile.android.ui.quotes.WatchlistStickyViewAdapter;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.QuoteSettingsEvent;
import com.fenvetro.tdmobile.android.ui.quotes.list.SortableScrollableListHeader;
import com.fenvetro.tdmobile.android.ui.quotes.list.SyncScrollableWatchlistAdapter;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollingItem;
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.SyncScrollRecyclerView;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncListener;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent;

public class WatchlistTableStickyViewHolder extends WatchlistStickyPanelViewHolder implements ISupportHelpIcons {

    public SortableScrollableListHeader header;
    /**
     * Passed to the SyncScrollableWatchlistAdapter when the adapter is created.
     */
    public final boolean syncScrollEnabled;
    public final SettingsSyncModel settingsSyncModel;

    public WatchlistTableStickyViewHolder(Activity activity, boolean syncScrollEnabled) {
        this(activity, null, syncScrollEnabled);
    }

    public WatchlistTableStickyViewHolder(Activity activity, @Nullable SortingChipHolder<ISortableColumn<WLQuoteItemData>> sortingChipHolder,
        boolean syncScrollEnabled) {
        super(activity, sortingChipHolder);
        this.syncScrollEnabled = syncScrollEnabled;
        // Looked up once; the same model is used for adding and removing the listener.
        settingsSyncModel = DI.getAppComponent().getPlatformDependentModel().getSettingsSyncFactory().getModel();
    }

    @Override
    public LinearLayoutManager createLayoutManager() {
        // getSyncScrollRecyclerView casts list to SyncScrollRecyclerView, so the table layout must
        // supply one, and it is paired with that view's own layout manager.
        return new SyncScrollRecyclerView.SyncScrollLayoutManager(activity);
    }

    @Override
    public WatchlistStickyViewAdapter createAdapter() {
        // Reads list's scroll manager, so this only works once list holds the
        // SyncScrollRecyclerView from the layout.
        SyncScrollableWatchlistAdapter wrappedAdapter = new SyncScrollableWatchlistAdapter(activity,
                getSyncScrollRecyclerView().getScrollManager(), columnModel, quotesProvider.getWatchlistQuoteContainer(),
                syncScrollEnabled);
        return new WatchlistStickyViewAdapter(wrappedAdapter, getActiveSymbolModel(), quotesProvider) {
            @Override
            public View obtainStickyItem(LayoutInflater inflater, ViewGroup parent) {
                View stickyView = super.obtainStickyItem(inflater, parent);
                SynchronizedScrollingItem scrollingStickyView = (SynchronizedScrollingItem) stickyView;
                // Every sticky view handed out is registered with the scroll manager so it keeps
                // the same column offset as the rows, and touch handling lets a drag on it scroll
                // all of them.
                getSyncScrollRecyclerView().getScrollManager().addScrollable(scrollingStickyView);
                scrollingStickyView.setTouchHandlingEnabled(true);
                return stickyView;
            }
        };
    }

    @Nullable
    @Override
    public View getFirstVisibleItem() {
        if (!(list.getLayoutManager() instanceof LinearLayoutManager)) {
            return null;
        }

        LinearLayoutManager lm = (LinearLayoutManager) list.getLayoutManager();
        int insideViewPosition = lm.findFirstCompletelyVisibleItemPosition();
        int stickyPosition = adapter.getStickyItemPosition();
        // Example: sticky at 2 and first fully visible row at 5 gives the sticky view; sticky at 7
        // gives the view at 5; NO_POSITION means there is no sticky row.
        if (stickyPosition != RecyclerView.NO_POSITION && stickyPosition < insideViewPosition) {
            return getStickyView();
        } else {
            // Null when no row is completely visible.
            return list.getLayoutManager().findViewByPosition(insideViewPosition);
        }
    }

    @Override
    public int getListLayoutId() {
        return R.layout.watchlist_table_view;
    }

    public View getEditColumnsButton() {
        // header exists only between onCreateView and onDestroyView, so these three getters fail
        // outside that span.
        return header.getChangeColumnsButtonHelpView();
    }

    @androidx.annotation.Nullable
    public View getSymbolHelpView() {
        return header.getSymbolHelpView();
    }

    @androidx.annotation.Nullable
    public View getSymbolArrowHelpView() {
        return header.getSymbolArrowHelpView();
    }

    @androidx.annotation.Nullable
    public View getStickyView() {
        // Unlike the header getters, this one returns null instead of failing when the view is
        // gone.
        return stickyViewLayout != null ? stickyViewLayout.getStickyView() : null;
    }

    @Override
    public View onCreateView() {
        View view = super.onCreateView();

        SyncScrollRecyclerView scrollHostView = getSyncScrollRecyclerView();
        // The saved column offset is applied to the scroll manager before the header is registered
        // with it.
        scrollHostView.getScrollManager().setFirstColumn(columnModel.getFirstVisibleColumnOffset());
        initHeader(view, scrollHostView);

        // Installed last and removed in onDestroyView before the base teardown.
        scrollHostView.setUpdatesLocker(getUpdatesLocker());
        return view;
    }

    @Override
    public void onDestroyView() {
        header = null;

        // Cleared before super.onDestroyView, while list is still available to cast.
        getSyncScrollRecyclerView().setUpdatesLocker(null);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // With no quotes the offset is not saved, so an empty table leaves the stored first column
        // unchanged.
        if (getQuotesCount() != 0) {
            columnModel.setFirstVisibleColumnOffset(getSyncScrollRecyclerView().getScrollManager().getFirstColumn());
        }
        settingsSyncModel.removeListener(settingsSyncListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        settingsSyncModel.addListener(settingsSyncListener);
    }

    public void updateStickyPosition() {
        // stickyViewLayout is null after onDestroyView, so this must only be called while the view
        // exists.
        stickyViewLayout.updateStickyPosition();
    }

    public final SyncScrollRecyclerView getSyncScrollRecyclerView() {
        return (SyncScrollRecyclerView) list;
    }

    public final void initHeader(View view, SyncScrollRecyclerView scrollView) {
        header = view.findViewById(R.id.scroll_header);
        // The header is both registered with the scroll manager and given it, so scrolling the
        // rows moves the header, and with touches handled, dragging the header moves the rows.
        scrollView.getScrollManager().addScrollable(header);
        header.setScrollManager(scrollView.getScrollManager());
        header.setHandleTouches(true);
        header.setOnEditClickListener(editColumnsClickListener);
        header.setOnSortClickListener(columnSortListener);
        updateHeaderColumns();
    }

    /**
     * Kept in a final field so the header always receives this same listener.
     */
    public final View.OnClickListener editColumnsClickListener = v -> {
            onEditColumnsClick(v);
    };


    public final void onEditColumnsClick(View v) {
        DI.getAppComponent().getClickstreamReporter().track(AnalyticsEvent.QUOTES_GEAR_TAP);
        // Records the gear tap first, then publishes a settings event with the tapped view's
        // context.
        TDApplication.get(activity).getUiEventBus().publishEvent(new QuoteSettingsEvent(v.getContext()));
    }

    /**
     * Only settingsDataUpdated acts; the up-to-date and error callbacks leave the header as it is.
     */
    public final SettingsSyncListener settingsSyncListener = new SettingsSyncListener() {

        @Override
        public void settingsUpToDate() {
            // Do nothing
        }

        @Override
        public void settingsDataUpdated() {
            updateHeaderColumns();
        }

        @Override
        public void settingsSyncError() {
            // Do nothing
        }
    };

    public final void updateHeaderColumns() {
        // Redraws the header from the column model's title column, selected columns, selected sort
        // column and sort direction.
        header.setColumns(columnModel.getTitleColumn(), columnModel.getSelectedColumns(),
                columnModel.getSelectedSortedColumn(activity), columnModel.isSortAscending());
    }

    @Override
    public boolean showSortingChip() {
        // Compares references, not equals, so the chip shows whenever the two calls return
        // different column objects.
        return columnModel.getSortedColumn(activity) != columnModel.getSelectedSortedColumn(activity);
    }

    @Override
    public void updateSortViews() {
        super.updateSortViews();
        // The header is refreshed after the base sort update so it shows the new sort column and
        // direction.
        updateHeaderColumns();
    }
}
