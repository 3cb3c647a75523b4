package unnamed;

import com.fenvetro.tdmobile.model.watchlists.helpers.WatchlistDataAndIndexPath;

/**
 * One node of WatchlistDataList: a value and the link to the next node (null at the tail).
 */
public final class WatchlistDataNode {
	public final WatchlistDataAndIndexPath value;
	public WatchlistDataNode next;

	public WatchlistDataNode(WatchlistDataAndIndexPath value) {
		this.value = value;
	}
}
