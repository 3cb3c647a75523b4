/*
 * Finds the node whose identifier equals id and whose type is WATCHLIST. It stores that node and
 * its index path in the inherited fields and returns true; a node of another type with the same id
 * is skipped.
 */
package com.fenvetro.tdmobile.model.watchlists.helpers;

import com.fenvetro.tdmobile.model.TDIndexPath;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tosmobile.api.watchlists.WatchlistTypeEnum;

public class FindWlByIdVisitor extends BaseWatchlistDataVisitor {
	public final int id;

	public FindWlByIdVisitor(int id) {
		this.id = id;
	}

	@Override
	public boolean visit(WatchlistData data, TDIndexPath indexPath) {
		if (data.getIdentificator() == id && data.getType() == WatchlistTypeEnum.WATCHLIST) {
			this.watchlistData = data;
			this.indexPath = indexPath;
			return true;

		} else {
			return false;
		}
	}
}
