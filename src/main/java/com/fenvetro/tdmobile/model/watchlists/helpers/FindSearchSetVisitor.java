/*
 * Gathers every visited node of type WATCHLIST into result and ignores other types. Visit always
 * returns false, so no match is ever signalled; callers read the collected list through getResult.
 */
package com.fenvetro.tdmobile.model.watchlists.helpers;

import com.fenvetro.tdmobile.model.TDIndexPath;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistDataVisitor;
import com.fenvetro.tosmobile.api.watchlists.WatchlistTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class FindSearchSetVisitor implements WatchlistDataVisitor {
	public final List result = new ArrayList();

	public List<WatchlistData> getResult() {
		return result;
	}

	public boolean visit(WatchlistData data, final TDIndexPath indexPath) {
		if (data.getType() == WatchlistTypeEnum.WATCHLIST)
			result.add(data);
		return false;
	}
}
