/*
 * Watchlist tree selector for the calendar filter that disables creating watchlists and preselects
 * the watchlist the calendar data model currently filters by.
 */
package com.fenvetro.tdmobile.android.ui.quotes.watchlist;

import android.os.Bundle;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.calendar.CalendarDataModel;
import com.fenvetro.tdmobile.model.TDIndexPath;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;

public class CalendarWatchlistSelectorHolder extends WatchlistTreeSelectorHolder {
    public CalendarWatchlistSelectorHolder(View view, Bundle initialIndexBundle, WatchlistSelectorListener listener) {
        super(view, R.string.calendar_filter_by_watchlist_header, initialIndexBundle, listener);
    }

    @Override
    public boolean isCreateEnabled() {
        return false;
    }

    @Override
    public TDIndexPath buildSelectedPath() {
        CalendarDataModel dataModel = CalendarDataModel.getInstance();
        WatchlistData model = dataModel.getFilteredWatchlist();
        // No filter, and a filtered watchlist whose id is not found in the watchlist categories,
        // both give an empty path, so callers never get null.
        if (model == null) {
            return new TDIndexPath();
        } else {
            TDIndexPath path = WatchlistModel.getInstance().getCategories().pathById(model.getIdentificator());
            if (path == null) {
                path = new TDIndexPath();
            }
            return path;
        }
    }
}
