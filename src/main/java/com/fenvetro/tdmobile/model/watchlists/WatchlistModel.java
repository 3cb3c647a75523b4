/*
 * Turns the data of the watchlist live object into a WatchlistData tree, tracks the selected
 * watchlist, and saves that selection in settings storage under a key per platform. Live-object
 * callbacks recompute dataAvailable, and on dataChanged the model also rebuilds the tree and then
 * delivers any selection change left pending. A settings-sync update reloads the stored selection.
 * Derived values (personal watchlists, search set, industry group, selected node) are cached,
 * cleared when the tree is rebuilt or a node is removed, and recomputed lazily. Ids removed
 * locally are passed into every rebuild until restoreWl drops them.
 */
package com.fenvetro.tdmobile.model.watchlists;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.model.DataModel;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.TDIndexPath;
import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncFactory;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncListener;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel;
import com.fenvetro.tdmobile.model.watchlists.helpers.FindByTypeAndCategoryWlVisitor;
import com.fenvetro.tdmobile.model.watchlists.helpers.FindSearchSetVisitor;
import com.fenvetro.tdmobile.model.watchlists.helpers.WatchlistTreeData;
import com.fenvetro.tosmobile.api.watchlists.WatchlistCategoryEnum;
import com.fenvetro.tosmobile.api.watchlists.WatchlistTypeEnum;
import com.fenvetro.tosmobile.model.WatchListsLO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WatchlistModel extends DataModel<WatchlistModelListener> implements LiveObjectListener {
	/**
	 * Created when the class loads, so that moment also registers listeners on the WatchListsLO
	 * singleton and on the settings-sync model.
	 */
	private static final WatchlistModel INSTANCE = new WatchlistModel("watchlistModel", WatchListsLO.getInstance());
	/**
	 * Only the keys of removedWatchlists matter, and this shared object fills the value slot.
	 */
	private static final Object REMOVED_MARKER = new Object();
	/**
	 * Selection used when there is no personal watchlist to fall back on or no sibling to replace
	 * the selection with.
	 */
	private static final Integer DEFAULT_WATCHLIST_ID = 103;
	private final WatchListsLO liveObject;
	private WatchlistData root;
	/**
	 * A single node that is appended to every rebuilt root, so symbols set through
	 * setCompanyProfileSymbols survive rebuilds.
	 */
	private final WatchlistData companyProfile = new WatchlistData(
			LocalizedString.localizedString("watchlist_company_profile", "Company Profile"), 1);
	private boolean dataAvailable;
	private WatchlistData gicsIndustry;
	private Integer selectedId;
	private String platformId;
	private List personalWatchlists;

	private final DataStorage storage;
	private boolean selectionPending;
	/**
	 * Set true by ensureSelectedWatchlist after a tree is built, and false in sendRequest or when
	 * the build yields no tree. It is one of the four conditions of dataAvailable.
	 */
	private boolean watchlistsLoaded;
	private List searchSet;
	private WatchlistData selectedWatchlist;
    /**
     * Ids of locally removed watchlists, handed to WatchlistTreeData.build on each rebuild.
     */
    private final Map removedWatchlists = new HashMap();

	private final SettingsSyncListener settingsListener = new SettingsSyncListener() {
		@Override
		public void settingsDataUpdated() {
			// Synced settings may hold a new stored selection, so it is read again.
			load();
		}

		@Override
		public void settingsSyncError() {

		}

		@Override
		public void settingsUpToDate() {

		}
	};

	public static WatchlistModel getInstance() {
		return INSTANCE;
	}

	/**
	 * watchlistsLoaded is still false here, so the first updateDataAvailability computes false,
	 * matches the initial dataAvailable, and fires nothing.
	 */
	public WatchlistModel(String modelName, WatchListsLO liveObject) {
		super(modelName);
		this.liveObject = liveObject;
		liveObject.addLiveObjectListener(this);
		updateDataAvailability();

		SettingsSyncFactory factory = PlatformDependentModelFactory.getInstance().getSettingsSyncFactory();
		this.storage = factory.getStorageFactory().getStorage("watchlistModel");
		SettingsSyncModel syncModel = (SettingsSyncModel) factory.getModel();
		syncModel.addListener(settingsListener);
	}

	/**
	 * If the stored id does not resolve in the new tree, this selects the first personal watchlist
	 * or, when there is none, the default id, and saves it. The selection event may stay pending
	 * until dataChanged.
	 */
	private void ensureSelectedWatchlist() {
		if (getSelectedWatchlist() == null) {
			List<WatchlistData> watchlists = getPersonalWatchlists();
			if (watchlists == null || watchlists.isEmpty()) {
				applySelectedId(DEFAULT_WATCHLIST_ID.intValue(), true);
			} else {
				applySelectedId(watchlists.get(0).getIdentificator(), true);
			}
		}
		watchlistsLoaded = true;
		updateDataAvailability();
	}

	/**
	 * For example, platformId "X" gives "X:selectedID", and a null platformId gives the shared key
	 * "selectedID".
	 */
	private String selectionStorageKey() {
		return (platformId == null) ? "selectedID" : (platformId + ":selectedID");
	}

	@Override
	public void becomeInactive(LiveObject liveObject) {
		if (liveObject == this.liveObject) {
			updateDataAvailability();
		}
	}

	@Override
	public void becomeNotUpToDate(LiveObject liveObject) {
		if (liveObject == this.liveObject) {
			updateDataAvailability();
		}
	}

	@Override
	public void becomeUpToDate(LiveObject liveObject) {
		if (liveObject == this.liveObject) {
			updateDataAvailability();
		}
	}

	/**
	 * Skipped unless the live object is up to date. The caches are cleared before the build so
	 * that later lookups run against the new tree. WL_LIST_CHANGED fires only after the selection
	 * has been settled.
	 */
	private void rebuildWatchlistTree() {
		if (!liveObject.isUpToDate())
			return;
		searchSet = null;
		gicsIndustry = null;
		personalWatchlists = null;
		selectedWatchlist = null;
		root = WatchlistTreeData.build(liveObject.getWatchlists().getWatchLists(), removedWatchlists);
		if (root != null) {
			root.addChild(companyProfile);
			ensureSelectedWatchlist();
			if (watchlistsLoaded) {
				fireEvent(new WatchlistModelEvent(WatchlistModelEvent.WL_LIST_CHANGED));
			}
		} else {
			// no tree (an empty answer): not loaded, so data is not available until a tree is built
			watchlistsLoaded = false;
		}
	}

	public void close() {
		liveObject.removeLiveObjectListener(this);
	}

	/**
	 * Selecting the id that is already selected returns at once, without saving or firing.
	 * Otherwise the cached node is dropped, and SELECTED_WL_CHANGED fires now if data is available
	 * and the id resolves in the tree; if not, the change is marked pending for dataChanged.
	 */
	private void applySelectedId(int id, boolean saveToStorage) {
		if (selectedId != null && id == selectedId.intValue())
			return;
		selectedWatchlist = null;
		selectedId = new Integer(id);
		if (saveToStorage)
			save();
		if (isDataAvailable() && isSelectedWLAvailable()) {
			fireEvent(new WatchlistModelEvent(WatchlistModelEvent.SELECTED_WL_CHANGED));
		} else {
			selectionPending = true;
		}

	}

	@Override
	public void dataChanged(LiveObject liveObject) {
		if (liveObject == this.liveObject) {
			rebuildWatchlistTree();
			updateDataAvailability();
			if (dataAvailable && selectionPending && isSelectedWLAvailable()) {
				selectionPending = false;
				fireEvent(new WatchlistModelEvent(WatchlistModelEvent.SELECTED_WL_CHANGED));
			}
		}
	}

	/**
	 * Requires the live object to be up to date and active, a non-empty last request, and a loaded
	 * tree. The event fires only when the combined value flips.
	 */
	private void updateDataAvailability() {
		boolean newValue = liveObject.isUpToDate() && liveObject.isActive() && !liveObject.getLastRequest().isEmpty() && watchlistsLoaded;
		if (newValue != dataAvailable) {
			dataAvailable = newValue;
			fireEvent(new WatchlistModelEvent(WatchlistModelEvent.DATA_AVAILABLE_CHANGED));
		}

	}

	/**
	 * Starts at the cached INDUSTRY group and descends up to levels steps, at each step taking the
	 * first child whose [minIndustry, maxIndustry] contains min. At the first step a miss returns
	 * null, and at deeper steps a miss returns the deepest match so far. levels 0 returns the
	 * group itself, and out-of-range arguments return null. For example, with min 1510 and levels
	 * 2, step one picks a child whose range holds 1510, and if none of that child's children (from
	 * index 1) holds 1510, that child is returned.
	 */
	public WatchlistData findGicsIndustry(int min, int levels) {
		if (gicsIndustry == null && root == null)
			return null;
		if (gicsIndustry == null) {
			gicsIndustry = root.findByCategory(WatchlistCategoryEnum.INDUSTRY, WatchlistTypeEnum.GROUP);
		}
		WatchlistData result = gicsIndustry;
		if (result != null) {
			if (min < 1 || min > 9999 || levels < 0 || levels > 4)
				return null;
			boolean prohibitWriteOff = false;
			while (--levels >= 0) {
				int childrenSize = result.childrenSize();
				boolean industryFound = false;
				// below the top level the first child is skipped
				for (int i = prohibitWriteOff ? 1 : 0; i < childrenSize; i++) {
					WatchlistData child = result.getChild(i);
					if (min >= child.getMinIndustry() && min <= child.getMaxIndustry()) {
						result = child;
						industryFound = true;
						break;
					}
				}
				if (!industryFound) {
					if (prohibitWriteOff) {
						return result;
					} else {
						return null;
					}
				}
				prohibitWriteOff = true;
			}
		}
		return result;
	}

	public WatchlistData getAccountPositionsWl() {
		if (root == null)
			return null;
		return root.findByCategory(WatchlistCategoryEnum.ACCOUNT_POSITIONS, WatchlistTypeEnum.WATCHLIST);
	}

	/**
	 * Returns the built tree, whose last child is the company profile node, or null before any
	 * build.
	 */
	public WatchlistData getCategories() {
		return root;
	}

	public WatchListsLO getLiveObject() {
		return liveObject;
	}

	/**
	 * Walks the whole tree (stopIteration false) so nested personal watchlists are collected too.
	 * The result is cached until a rebuild or a removal, and null is returned while there is no
	 * tree.
	 */
	public List<WatchlistData> getPersonalWatchlists() {
		if (root == null)
			return null;
		if (personalWatchlists == null) {
			FindByTypeAndCategoryWlVisitor visitor = new FindByTypeAndCategoryWlVisitor(
					WatchlistTypeEnum.WATCHLIST, WatchlistCategoryEnum.PERSONAL);
			root.visitInWidth(visitor, false, false);
			personalWatchlists = visitor.getWatchlists();
		}
		return personalWatchlists;
	}

	/**
	 * Call only after a tree is built, because root is used without a check here.
	 */
	public List<WatchlistData> getSearchSet() {
		if (searchSet == null) {
			FindSearchSetVisitor visitor = new FindSearchSetVisitor();
			root.visitInWidth(visitor);
			searchSet = visitor.getResult();
		}
		return searchSet;
	}

	/**
	 * Returns 0 when nothing is selected.
	 */
	public int getSelectedID() {
		return selectedId != null ? selectedId.intValue() : 0;
	}

	/**
	 * A lookup that finds nothing leaves the cache null, so it is retried on the next call.
	 */
	public WatchlistData getSelectedWatchlist() {
		// selected watchlist is searched lazily because its' presence is not guaranteed
		if (selectedWatchlist == null && selectedId != null) {
			selectedWatchlist = findWlById(selectedId.intValue());
		}

		return selectedWatchlist;
	}

	public boolean isDataAvailable() {
		return dataAvailable;
	}

	/**
	 * Requires a selected id, and searches the tree afresh instead of using the cached node.
	 */
	public boolean isSelectedWLAvailable() {
		return findWlById(selectedId.intValue()) != null;
	}

	@Override
	public void load() {
		String platformKey = selectionStorageKey();
		if (storage.hasValue(platformKey)) {
			applySelectedId(storage.getInt(platformKey), false);
		} else if (storage.hasValue("selectedID")) {
			applySelectedId(storage.getInt("selectedID"), false);
		}
	}

	/**
	 * The id is recorded so that later rebuilds keep the node out, and the node is removed from
	 * the current tree. For example, path [1,3] removes child 3 of the node at [1]. No event fires
	 * and the selected id is left unchanged.
	 */
	public void removeWlAt(TDIndexPath genericPath) {
		final WatchlistData found = root.dataByPath(genericPath);
		if (found != null) {
			removedWatchlists.put(new Integer(found.getIdentificator()), REMOVED_MARKER);
			TDIndexPath parentPath = new TDIndexPath(genericPath);
			final int index = parentPath.popLastElement();
			root.dataByPath(parentPath).removeChildAt(index);
			personalWatchlists = null;
			searchSet = null;
			selectedWatchlist = null;
		}
	}

	public void resetSelectedID() {
		selectedId = null;
	}

	/**
	 * Has no effect on the tree until the live object is up to date, because the rebuild is
	 * skipped before then.
	 */
	public void restoreWl(final int wlId) {
		removedWatchlists.remove(new Integer(wlId));
		rebuildWatchlistTree();
	}

	@Override
	public void save() {
		if (selectedId != null) {
			storage.setInt(selectionStorageKey(), selectedId.intValue());
			storage.flush();
		}
	}

	/**
	 * Picks the previous sibling of the selection, or the next sibling when the selection is
	 * first. For example, [0,2] selects child 1 of [0], and [0,0] also selects child 1 of [0]. The
	 * default id is used when nothing is selected, when the selection is a direct child of the
	 * root, or when the parent has only one child.
	 */
	public void selectReplacingWatchlist() {
		TDIndexPath selection = selectionPath();
		WatchlistData replacement = null;
		if (selection != null && !selection.isEmpty()) {
			TDIndexPath parentPath = selection.indexPathByRemovingLastIndex();
			if (!parentPath.isEmpty()) {
				WatchlistData parent = root.dataByPath(parentPath);
				if (parent.childrenSize() > 1) {
					int replacementIndex = selection.get(selection.length() - 1);
					if (replacementIndex == 0) {
						replacement = parent.getChild(1);
					} else {
						replacement = parent.getChild(replacementIndex - 1);
					}
				}
			}
		}
		applySelectedId(replacement == null ? DEFAULT_WATCHLIST_ID.intValue() : replacement.getIdentificator(), true);
	}

	/**
	 * Returns null when nothing is selected, and otherwise the path that the visitor found from
	 * the root.
	 */
	public TDIndexPath selectionPath() {
		return selectedId == null ? null : root.pathById(selectedId.intValue());
	}

	/**
	 * The steps run in this order: mark the tree unloaded, switch platform and load that
	 * platform's stored selection, request data, and recompute availability (now false). If the
	 * live object is already up to date, its current data is processed at once through
	 * dataChanged.
	 */
	public void sendRequest(String platformId) {
		watchlistsLoaded = false;
		this.platformId = platformId;
		load();
		liveObject.requestWatchlists();
		updateDataAvailability();
		if (liveObject.isUpToDate())
			dataChanged(liveObject);
	}

	/**
	 * Listeners of the company profile node get a symbols-changed event.
	 */
	public void setCompanyProfileSymbols(List<String> symbols) {
		companyProfile.setSymbols(symbols);
	}

	public void setPlatformId(String id) {
		this.platformId = id;
		load();
	}

	public void setSelectedID(int selectedID) {
		applySelectedId(selectedID, true);
	}

	/**
	 * Returns null while no tree has been built.
	 */
	public WatchlistData findWlById(int id) {
		return root != null ? root.findById(id) : null;
	}
}
