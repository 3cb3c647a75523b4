/*
 * Represents one node of a watchlist tree, built either from a server transfer object or from a
 * local name and level. Each node holds ordered child nodes, type and category flags, an industry
 * range, and a symbol list whose replacement is announced to WlSymbolsListener observers. Searches
 * walk the subtree breadth-first through visitInWidth, where a visitor decides what matches and
 * whether to descend further; findById, the findBy methods and pathById wrap this walk with helper
 * visitors. dataByPath descends from this node by child indices. Nothing here is synchronized, so
 * callers must keep access to one thread.
 */
package com.fenvetro.tdmobile.model.watchlists;

import com.fenvetro.tdmobile.model.ObservableModel;
import com.fenvetro.tdmobile.model.TDIndexPath;
import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tdmobile.model.watchlists.helpers.BaseWatchlistDataVisitor;
import com.fenvetro.tdmobile.model.watchlists.helpers.FindByTypeAndCategoryWlVisitor;
import com.fenvetro.tdmobile.model.watchlists.helpers.FindWlByIdVisitor;
import com.fenvetro.tdmobile.model.watchlists.helpers.WatchlistDataAndIndexPath;
import com.fenvetro.tdmobile.model.watchlists.helpers.WatchlistDataList;
import com.fenvetro.tdmobile.model.watchlists.helpers.WatchlistDataQueue;
import com.fenvetro.tosmobile.api.watchlists.WatchListTO;
import com.fenvetro.tosmobile.api.watchlists.WatchlistCategoryEnum;
import com.fenvetro.tosmobile.api.watchlists.WatchlistTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * NOTE!!! not synchronized!!!
 */
public class WatchlistData extends ObservableModel<WlSymbolsListener> {
	/**
	 * Starting value of both ends of the industry range, so a node whose range is never set cannot
	 * contain a min of 1 or more in WatchlistModel.findGicsIndustry.
	 */
	public static final int UNDEFINED_INDUSTRY = -1;
	private final LocalizedString name;
	private final int identifier;
	private final int level;
	/**
	 * Raw list that is filled only through addChild, and getChild casts each element back to
	 * WatchlistData. The position of a child in this list is the index used in a TDIndexPath.
	 */
	private final List children = new ArrayList();
	private final boolean editable;
	private final boolean dynamic;
	private final WatchlistTypeEnum type;
	private final WatchlistCategoryEnum category;
	private int minIndustry = UNDEFINED_INDUSTRY;
	private int maxIndustry = UNDEFINED_INDUSTRY;
	/**
	 * Stays null until setSymbols is called.
	 */
	private List symbols;

	public WatchlistData(WatchListTO wlTO) {
		this.name = LocalizedString.nonLocalizedString(wlTO.getName());
		this.identifier = wlTO.getId();
		this.level = wlTO.getLevel();
		this.dynamic = wlTO.isDynamic();
		this.editable = wlTO.isEditable();
		this.type = wlTO.getType();
		this.category = wlTO.getCategory();
	}

	/**
	 * Builds a local node with identifier 0 that is neither dynamic nor editable and is typed
	 * WATCHLIST in category OTHER, so isGroup and isAccountDependent both return false for it.
	 */
	public WatchlistData(LocalizedString name, int level) {
		this.name = name;
		this.level = level;
		this.identifier = 0;
		this.dynamic = false;
		this.editable = false;
		this.type = WatchlistTypeEnum.WATCHLIST;
		this.category = WatchlistCategoryEnum.OTHER;
	}

	public String getName() {
		return name.toString();
	}

	public int getIdentificator() {
		return identifier;
	}

	public int getLevel() {
		return level;
	}

	/**
	 * Returns the backing list itself, so any change a caller makes to it changes the tree.
	 */
	public List<WatchlistData> getChildren() {
		return children;
	}

	public WatchlistData getChild(int index) {
		return (WatchlistData) children.get(index);
	}

	public void addChild(WatchlistData watchlistData) {
		children.add(watchlistData);
	}

	public boolean isDynamic() {
		return dynamic;
	}

	public boolean isEditable() {
		return editable;
	}

	public boolean isGroup() {
		return type == WatchlistTypeEnum.GROUP;
	}

	public WatchlistTypeEnum getType() {
		return type;
	}

	public WatchlistCategoryEnum getCategory() {
		return category;
	}

	public boolean isAccountDependent() {
		return getCategory() == WatchlistCategoryEnum.ACCOUNT_POSITIONS ||
				getCategory() == WatchlistCategoryEnum.WORKING_ORDERS;
	}

	public int childrenSize() {
		return children.size();
	}

	/**
	 * Each index selects a child of the node reached so far, starting from this node, and an empty
	 * path returns this node. For example, the path [2,0] returns getChild(2).getChild(0), and an
	 * index past the end throws from the list.
	 */
	public WatchlistData dataByPath(TDIndexPath atIndexPath) {
		WatchlistData result = this;
		for (int i = 0; i < atIndexPath.length(); i++) {
			result = result.getChild(atIndexPath.get(i));
		}
		return result;
	}

	/**
	 * Default walk: index paths are not built (the visitor gets null), and the children of a node
	 * for which the visitor returns true are skipped.
	 */
	public void visitInWidth(WatchlistDataVisitor visitor) {
		visitInWidth(visitor, false, true);
	}

	/**
	 * When ignorePath is true, each node gets its index path relative to this node, and when it is
	 * false the visitor gets null. When stopIteration is set and visit returns true, only that
	 * node's children are skipped and the other queued nodes are still visited. For example, if A
	 * and B are children of this node and A matches, A's children are never queued but B is still
	 * visited.
	 */
	public void visitInWidth(WatchlistDataVisitor visitor, boolean ignorePath, boolean stopIteration) {
		WatchlistDataQueue queue = new WatchlistDataList();
		// This node starts the walk with an empty path.
		queue.enqueue(new WatchlistDataAndIndexPath(this, ignorePath ? new TDIndexPath() : null));
		while (!queue.isEmpty()) {
			WatchlistDataAndIndexPath dataAndPath = queue.dequeue();
			WatchlistData wlData = dataAndPath.getWatchlistData();
			TDIndexPath path = dataAndPath.getIndexPath();
			boolean result = visitor.visit(wlData, path);
			if (result && stopIteration)
				continue;
			for (int i = 0; i < wlData.childrenSize(); i++) {
				// A child's path is its parent's path with the child index i appended.
				queue.enqueue(new WatchlistDataAndIndexPath(wlData.getChild(i),
						ignorePath ? path.indexPathByAddingIndex(i) : null));
			}
		}
	}

	/**
	 * Uses the default walk, so the result is whatever FindWlByIdVisitor recorded, and the subtree
	 * below a node it accepts is not searched.
	 */
	public WatchlistData findById(int id) {
		BaseWatchlistDataVisitor visitor = new FindWlByIdVisitor(id);
		visitInWidth(visitor);
		return visitor.getWatchlistData();
	}

	public WatchlistData findByCategory(WatchlistCategoryEnum category, WatchlistTypeEnum type) {
		BaseWatchlistDataVisitor visitor = new FindByTypeAndCategoryWlVisitor(type, category);
		visitInWidth(visitor);
		return visitor.getWatchlistData();
	}

	/**
	 * Passes null as the category criterion to the shared visitor.
	 */
	public WatchlistData findByType(WatchlistTypeEnum type) {
		BaseWatchlistDataVisitor visitor = new FindByTypeAndCategoryWlVisitor(type, null);
		visitInWidth(visitor);
		return visitor.getWatchlistData();
	}

	/**
	 * Passes null as the type criterion to the shared visitor.
	 */
	public WatchlistData findByCategory(WatchlistCategoryEnum category) {
		BaseWatchlistDataVisitor visitor = new FindByTypeAndCategoryWlVisitor(null, category);
		visitInWidth(visitor);
		return visitor.getWatchlistData();
	}

	public int getMaxIndustry() {
		return maxIndustry;
	}

	public void setMaxIndustry(int maxIndustry) {
		this.maxIndustry = maxIndustry;
	}

	public int getMinIndustry() {
		return minIndustry;
	}

	public void setMinIndustry(int minIndustry) {
		this.minIndustry = minIndustry;
	}

	/**
	 * Walks with paths built, so the visitor can report where the matching node sits relative to
	 * this node.
	 */
	public TDIndexPath pathById(int selectedID) {
		BaseWatchlistDataVisitor visitor = new FindWlByIdVisitor(selectedID);
		visitInWidth(visitor, true, true);
		return visitor.getIndexPath();
	}

	/**
	 * Later siblings shift down by one, which changes the index paths of those siblings and their
	 * subtrees.
	 */
	public void removeChildAt(int genericIndex) {
		children.remove(genericIndex);
	}

	public List<String> getSymbols() {
		return symbols;
	}

	/**
	 * Fires CHANGED on every call, even when the same list is set again.
	 */
	public void setSymbols(List<String> symbols) {
		this.symbols = symbols;
		fireEvent(WlSymbolsEvent.CHANGED);
	}
}
