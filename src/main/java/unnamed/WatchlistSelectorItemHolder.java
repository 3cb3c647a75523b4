package unnamed;

import android.view.View;

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener;
import com.fenvetro.tdmobile.model.TDIndexPath;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;

/**
 * Row of the watchlist search results (selector_item layout); the owner gives the path of the
 * selected watchlist, and the matching row is marked.
 */
public abstract class WatchlistSelectorItemHolder extends SelectableWatchlistHolder {

    public WatchlistSelectorItemHolder(View view, OnRecyclerItemClickListener<WatchlistData> clickListener) {
        super(view, clickListener);
    }

    /** Path of the selected watchlist in the category tree. */
    public abstract TDIndexPath getIndexPath();

    @Override
    public TDIndexPath getSelectedPath() {
        return getIndexPath();
    }
}
