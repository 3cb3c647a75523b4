/*
 * Per-node callback of WatchlistData.visitInWidth; returning true can keep its children unvisited.
 */
package com.fenvetro.tdmobile.model.watchlists;

import com.fenvetro.tdmobile.model.TDIndexPath;

public interface WatchlistDataVisitor {
	boolean visit(WatchlistData watchlistData, TDIndexPath path);
}
