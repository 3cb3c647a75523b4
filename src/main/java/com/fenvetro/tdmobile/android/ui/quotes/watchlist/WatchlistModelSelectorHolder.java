/*
 * Fills in the tree selector with the watchlist header and the model's selection path, falling
 * back to an empty path. Its nested listener base stores each chosen watchlist's identifier as the
 * model's selected id.
 */
package com.fenvetro.tdmobile.android.ui.quotes.watchlist;

import android.os.Bundle;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.model.TDIndexPath;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;

/**
 * Watchlist tree selector preselecting the current selection of the watchlist model
 * @see WatchlistModel
 */
public class WatchlistModelSelectorHolder extends WatchlistTreeSelectorHolder {

    public abstract static class WatchlistModelSelectorListener implements WatchlistSelectorListener {
        @Override
        public void onSelected(WatchlistData registration) {
            WatchlistModel.getInstance().setSelectedID(registration.getIdentificator());
        }
    }

    public WatchlistModelSelectorHolder(View view, Bundle initialIndexBundle, WatchlistSelectorListener listener) {
        super(view, R.string.watchlist, initialIndexBundle, listener);
    }

    @Override
    public TDIndexPath buildSelectedPath() {
        TDIndexPath indexPath = watchlistModel.selectionPath();
        // A null selection path becomes an empty one, so callers never receive null.
        if (indexPath == null) {
            indexPath = new TDIndexPath();
        }
        return indexPath;
    }
}
