/*
 * Collects each visited watchlist whose category and type both match the filters. It also
 * remembers the most recent match and its index path in the inherited fields, and returns true for
 * every match.
 */
package com.fenvetro.tdmobile.model.watchlists.helpers;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.tdmobile.model.TDIndexPath;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tosmobile.api.watchlists.WatchlistCategoryEnum;
import com.fenvetro.tosmobile.api.watchlists.WatchlistTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class FindByTypeAndCategoryWlVisitor extends BaseWatchlistDataVisitor {
	public final WatchlistCategoryEnum category;
	public final WatchlistTypeEnum type;

	public final List watchlists = new ArrayList();

	// if category or type == null than it match any category or type

	public FindByTypeAndCategoryWlVisitor(WatchlistTypeEnum type, WatchlistCategoryEnum category) {
		this.category = category;
		this.type = type;
	}

	/**
	 * True when both are the same constant or either side is null, so a node whose own category or
	 * type is null also matches any filter.
	 */
	public final boolean matches(BaseEnum value, BaseEnum matchValue) {
		return value == matchValue || value == null || matchValue == null;
	}

	public List<WatchlistData> getWatchlists() {
		return watchlists;
	}

	@Override
	public boolean visit(WatchlistData wlData, final TDIndexPath indexPath) {
		if (matches(wlData.getCategory(), this.category) && matches(wlData.getType(), this.type)) {
			watchlists.add(wlData);
			// These are overwritten on each match, so they hold only the latest one, while the
			// watchlists list keeps every match in the order visited.
			this.watchlistData = wlData;
			this.indexPath = indexPath;
			return true;

		}
		return false;
	}
}
