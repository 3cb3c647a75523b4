/*
 * Base visitor for WatchlistData nodes. Its visit always returns false and records nothing;
 * subclasses fill watchlistData and indexPath on a match, and callers read them back through the
 * getters.
 */
package com.fenvetro.tdmobile.model.watchlists.helpers;

import com.fenvetro.tdmobile.model.TDIndexPath;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistDataVisitor;

public class BaseWatchlistDataVisitor implements WatchlistDataVisitor {
	public WatchlistData watchlistData;

	public TDIndexPath indexPath;

	@Override
	public boolean visit(WatchlistData wlData, final TDIndexPath indexPath) {
		return false;
	}

	public TDIndexPath getIndexPath() {
		return indexPath;
	}

	public WatchlistData getWatchlistData() {
		return watchlistData;
	}

}
