/*
 * Immutable pair of a watchlist node and its index path; it is the element type held by
 * WatchlistDataList as a stack or queue.
 */
package com.fenvetro.tdmobile.model.watchlists.helpers;

import com.fenvetro.tdmobile.model.TDIndexPath;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;

public class WatchlistDataAndIndexPath {
	public final WatchlistData watchlistData;
	public final TDIndexPath indexPath;

	/**
	 * Leaves indexPath null, so code using elements built this way must not rely on a path being
	 * present.
	 */
	public WatchlistDataAndIndexPath(WatchlistData watchlistData) {
		this.watchlistData = watchlistData;
		indexPath = null;
	}

	public WatchlistDataAndIndexPath(WatchlistData watchlistData, TDIndexPath indexPath) {
		this.watchlistData = watchlistData;
		this.indexPath = indexPath;
	}

	public TDIndexPath getIndexPath() {
		return indexPath;
	}

	public WatchlistData getWatchlistData() {
		return watchlistData;
	}
}
