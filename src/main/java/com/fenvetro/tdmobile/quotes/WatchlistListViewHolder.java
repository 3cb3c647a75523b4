/*
 * Provides the vertical list form of a watchlist: a FullscreenWatchListAdapter over the provider's
 * quote container, a plain LinearLayoutManager and a themed, padded divider between rows. Its
 * quote subscription is the base one with calendar events also requested, and the first visible
 * item is the first completely visible row, or null.
 */
package com.fenvetro.tdmobile.quotes;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.ColumnsRequestBuilder;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.quotes.fullscreen.FullscreenWatchListAdapter;

public class WatchlistListViewHolder extends WatchlistViewHolder<FullscreenWatchListAdapter> implements ISupportHelpIcons {

    @Override
    public FullscreenWatchListAdapter createAdapter() {
        return new FullscreenWatchListAdapter(activity, quotesProvider.getWatchlistQuoteContainer());
    }

    public WatchlistListViewHolder(Activity activity, @Nullable SortingChipHolder<ISortableColumn<WLQuoteItemData>> sortingChipHolder) {
        super(activity, sortingChipHolder);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // The divider drawable comes from a theme attribute, so it follows the active theme.
        int divider = ThemeManager.getRes(activity, R.attr.dividerSecondaryPadded);
        return new DividerItemDecoration(activity, divider, LinearLayoutManager.VERTICAL);
    }

    @Override
    public LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Nullable
    @Override
    public View getFirstVisibleItem() {
        // Also false when no layout manager is set, which gives null instead of a cast failure.
        if (!(list.getLayoutManager() instanceof LinearLayoutManager)) {
            return null;
        }

        LinearLayoutManager lm = (LinearLayoutManager) list.getLayoutManager();
        // Returns null when no row is completely visible, because NO_POSITION matches no view.
        return lm.findViewByPosition(lm.findFirstCompletelyVisibleItemPosition());
    }

    @Override
    public int getListLayoutId() {
        return R.layout.watchlist_list_view;
    }

    @Override
    public void subscribeOnQuotes(ColumnsRequestBuilder request) {
        // The flag is set before the base subscription runs, so the request it sends already asks
        // for calendar events.
        request.setRequestCalendarEvents(true);
        super.subscribeOnQuotes(request);
    }
}
