/*
 * Singleton tracking which watchlist is selected, by numeric id persisted under selectedID, while
 * callers supply the category tree through setCategories. pathToData searches that tree for the
 * selected id and dataByPath walks back down to the match; getSelectedWatchlist and selectionPath
 * are built from the two. Changing the selection saves it and then notifies listeners.
 */
package com.fenvetro.tdmobile.model;

public class WatchlistModel extends DataModel {
    private static final String SELECTED_ID = "selectedID";
    private int selectedID;
    private WatchlistData categories;
    private static WatchlistModel INSTANCE = null;

    private WatchlistModel() {
        super("watchlistModel");
        load();
    }

    public void addWatchlistModelListener(WatchlistModelListener listener) {
        addListener(new WatchlistModelListenerAdapter(listener));
    }

    public void removeWatchlistModelListener(WatchlistModelListener listener) {
        removeListener(new WatchlistModelListenerAdapter(listener));
    }


    public int getSelectedID() {
        return selectedID;
    }

    /**
     * Setting the current id again neither saves nor fires. A new id is written to storage before
     * listeners run.
     */
    public void setSelectedID(int selectedID) {
        if (selectedID != this.selectedID) {
            this.selectedID = selectedID;
            save();
            fireEvent(this);
        }
    }

    public WatchlistData getCategories() {
        return categories;
    }

    public void setCategories(WatchlistData categories) {
        this.categories = categories;
    }

    public WatchlistData getSelectedWatchlist() {
        IndexPath path = pathToData(getCategories(), getSelectedID(), new IndexPath());
        return path == null ? null : dataByPath(path, getCategories());
    }

    public void load() {
        selectedID = PlatformDependentModelFactory.getInstance().getStorage(getPersistentId()).getInt(SELECTED_ID);
    }

    public void save() {
        DataStorage ds = PlatformDependentModelFactory.getInstance().getStorage(getPersistentId());
        ds.setInt(SELECTED_ID, this.selectedID);
    }

    public static synchronized WatchlistModel getInstance() {
        if (INSTANCE == null)
            INSTANCE = new WatchlistModel();
        return INSTANCE;
    }

    /**
     * Depth-first search that returns the index path of the first node with the given id. It
     * returns the starting path when the root itself matches, and null when no node matches.
     * Example: an id found at root.items[1].items[0] gives [1, 0].
     */
    public static IndexPath pathToData(WatchlistData current, int selectedID, IndexPath path) {
        if (current.getIdentificator() == selectedID) {
            return path;
        } else {
            for (int i = 0; i < current.getItems().size(); i++) {
                WatchlistData tmp = ((WatchlistData) current.getItems().elementAt(i));
                IndexPath found = pathToData(tmp, selectedID, path.indexPathByAddingIndex(i));
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    public static WatchlistData dataByPath(IndexPath path, WatchlistData root) {
        WatchlistData d = root;
        for (int i = 0; i < path.length(); i++) {
            d = (WatchlistData) d.getItems().elementAt(path.get(i));
        }
        return d;
    }

    public IndexPath selectionPath() {
        IndexPath selectionPath = pathToData(getCategories(), getSelectedID(), new IndexPath());
        // A missing match or one shallower than two levels is rejected. When the selected id is 0,
        // the last index is popped, so [2, 3] becomes [2].
        if (selectionPath == null || selectionPath.length() < 2)
            throw new IllegalArgumentException("wrong path");
        if (getSelectedID() == 0)
            selectionPath.popLastElement();
        return selectionPath;
    }

    /**
     * True when child is a prefix of parent. For example, parent [1, 2, 3] with child [1, 2] gives
     * true, parent [1] with child [1, 2] gives false, and an empty child always gives true.
     */
    public static boolean containsPath(IndexPath parent, IndexPath child) {
        int i;
        for (i = 0; i < parent.length() && i < child.length(); i++) {
            if (parent.get(i) != child.get(i))
                break;
        }
        return i >= child.length();
    }
}
