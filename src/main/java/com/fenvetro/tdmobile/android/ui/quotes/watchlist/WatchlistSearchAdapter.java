/*
 * Recycler adapter for searching watchlists by name over the watchlist model's search set. It
 * starts by showing the whole set; setSearchString then either shows entries whose lowercased name
 * contains the lowercased query, sorted by name, or shows nothing for an empty query. Every row
 * holder reports the same index path given to the constructor.
 */
package com.fenvetro.tdmobile.android.ui.quotes.watchlist;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.Filter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener;
import com.fenvetro.tdmobile.android.ui.support.FilterListContainer;
import com.fenvetro.tdmobile.model.TDIndexPath;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;

import java.util.Comparator;
import java.util.List;

import unnamed.WatchlistSelectorItemHolder;

public class WatchlistSearchAdapter extends BaseRecyclerAdapter<WatchlistData> {

    public final TDIndexPath indexPath;

    public WatchlistSearchAdapter(Context context,
                                  TDIndexPath indexPath,
                                  OnRecyclerItemClickListener<WatchlistData> clickListener) {
        super(context);
        this.indexPath = indexPath;
        List<WatchlistData> searchSet = WatchlistModel.getInstance().getSearchSet();
        setListContainer(new ListContainerWrapper<>(searchSet));
        setItemClickListener(clickListener);
    }

    /**
     * Lowercased query read by nameFilter; null after an empty query, when the empty container
     * means the filter is not used.
     */
    public String searchString;

    @Override
    public BaseRecyclerHolder<WatchlistData> createHolder(View container, int viewType) {
        return new WatchlistSelectorItemHolder(container, clickListener) {
            @Override
            public TDIndexPath getIndexPath() {
                return indexPath;
            }
        };
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.selector_item;
    }

    public final Filter nameFilter = new Filter<WatchlistData>() {
        @Override
        public boolean accept(WatchlistData object) {
            return matchesSearch(object);
        }

        private boolean matchesSearch(WatchlistData data) {
            // Matching ignores case because both sides are lowercased, e.g. the query "Tech"
            // becomes "tech" and matches a watchlist named "Hi Tech".
            String name = data.getName().toLowerCase();
            return name.contains(searchString);
        }
    };

    public final Comparator nameComparator = new Comparator<WatchlistData>() {
        @Override
        public int compare(WatchlistData lhs, WatchlistData rhs) {
            return compareNames(lhs, rhs);
        }

        private int compareNames(WatchlistData watchlistData, WatchlistData secData) {
            // Case-sensitive String ordering, so "Zeta" sorts before "alpha".
            return watchlistData.getName().compareTo(secData.getName());
        }
    };

    public void setSearchString(String searchString) {
        // Null and "" both clear the results.
        if (!TextUtils.isEmpty(searchString)) {
            // Set before the container is built, since nameFilter reads this field.
            this.searchString = searchString.toLowerCase();
            List<WatchlistData> searchSet = WatchlistModel.getInstance().getSearchSet();
            setListContainer(new FilterListContainer<>(new ListContainerWrapper<>(searchSet), nameFilter, nameComparator));
        } else {
            this.searchString = null;
            // An empty query shows no rows, unlike the constructor's unfiltered search set.
            setListContainer(BaseRecyclerAdapter.EMPTY_CONTAINER);
        }
    }
}
