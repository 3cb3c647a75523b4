package com.fenvetro.tdmobile.model.watchlists.helpers;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tosmobile.api.watchlists.WatchListTO;
import com.fenvetro.tosmobile.api.watchlists.WatchlistCategoryEnum;

import java.util.Map;

/**
 * Builds the watchlist tree from a flat, depth-first list in which each entry carries its level.
 */
public class WatchlistTreeData {

	/**
	 * Pushing the child makes it the candidate parent for the entries that follow.
	 */
	public static void attachChild(final WatchlistData parent, final WatchlistData data,
									final WatchlistDataStack stack) {
		parent.addChild(data);
		stack.push(new WatchlistDataAndIndexPath(data));
	}

	/**
	 * load watchlists from Response and build tree structure
	 */
	public static WatchlistData build(final ListTO foldersResult, final Map<Integer, Object> watchlistResult) {
		// An empty list gives no tree, so the caller gets null.
		if (foldersResult.isEmpty())
			return null;

		// Element 0 is taken as the root, and the loop starts at 1.
		final WatchlistData root = new WatchlistData((WatchListTO) foldersResult.get(0));
		WatchlistDataStack stack = new WatchlistDataList();
		stack.push(new WatchlistDataAndIndexPath(root));

		if (root.getCategory() == WatchlistCategoryEnum.INDUSTRY) {
			root.setMinIndustry(0);
			root.setMaxIndustry(0);
		}
		int industryCounter = 0;

		final int size = foldersResult.size();
		for (int i = 1; i < size; ++i) {
			final WatchListTO to = (WatchListTO) foldersResult.get(i);
			// if we have watchlist with this id - don't create/overwrite it
			if (watchlistResult.get(new Integer(to.getId())) == null) {
				final WatchlistData data = new WatchlistData(to);
				WatchlistData topOfStackNode = stack.top().getWatchlistData();
				// new node is a direct child of the top node
				if (topOfStackNode.getLevel() + 1 == data.getLevel()) {
					attachChild(topOfStackNode, data, stack);
					continue;
				}
				// new node skips a level
				if (topOfStackNode.getLevel() < data.getLevel())
					throw new IllegalStateException();

				// we back "level-up"
				// take parent node
				industryCounter = closeEntries(stack, data.getLevel(), industryCounter);
				// Emptying the stack means the node is no deeper than the root, so it has no
				// parent.
				if (stack.isEmpty())
					throw new IllegalStateException();

				topOfStackNode = stack.top().getWatchlistData();
				if (topOfStackNode.getLevel() + 1 != data.getLevel())
					throw new IllegalStateException();

				attachChild(topOfStackNode, data, stack);
			}
		}
		// Close the entries still open below the root once the list is exhausted.
		closeEntries(stack, root.getLevel() + 1, industryCounter);
		return root;
	}

	/**
	 * Pops the entries of the given level and deeper and closes their industry ranges; returns the
	 * industry counter after the leaves closed here.
	 */
	private static int closeEntries(final WatchlistDataStack stack, final int level, int industryCounter) {
		while (!stack.isEmpty() && stack.top().getWatchlistData().getLevel() >= level) {
			WatchlistData v = stack.pop().getWatchlistData();
			if (v.getCategory() != WatchlistCategoryEnum.INDUSTRY)
				continue;
			if (v.isGroup()) {
				if (v.childrenSize() == 0)
					continue;

				// Children are taken in reverse, so the last index holds the first child
				// and index 0 the last.
				WatchlistData firstChild = v.getChild(v.childrenSize() - 1);
				WatchlistData lastChild = v.getChild(0);

				// A child carrying the group's own id is skipped in favour of the next
				// one, or replaced by firstChild when it is the only child.
				if (lastChild.getIdentificator() == v.getIdentificator()) {
					if (v.childrenSize() > 1) {
						lastChild = v.getChild(1);
					} else {
						lastChild = firstChild;
					}
				}
				v.setMinIndustry(lastChild.getMinIndustry());
				v.setMaxIndustry(firstChild.getMaxIndustry());
			} else {
				// Each closed INDUSTRY leaf takes the next counter value as both min and
				// max, e.g. the third leaf gets 3..3, and a group's range spans its
				// children.
				if (!stack.isEmpty() && (stack.top().getWatchlistData().getIdentificator() != v.getIdentificator())) {
					industryCounter++;
					v.setMinIndustry(industryCounter);
					v.setMaxIndustry(industryCounter);
				}
			}
		}
		return industryCounter;
	}
}
