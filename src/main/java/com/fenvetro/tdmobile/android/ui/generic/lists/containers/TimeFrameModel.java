/*
 * Serves the user's favorite chart time frames as an editable list backed by a
 * QuickTimeFramesModel, and keeps recent time frames and an active index beside it. Each favorite
 * edit goes to the backing model and then tells list listeners which rows changed. When synced
 * settings update, the backing model is rebuilt and listeners see the whole list removed and
 * inserted again.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.containers;

import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;
import com.fenvetro.tdmobile.model.chart.QuickTimeFramesModel;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncListener;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class TimeFrameModel implements EditableListContainer<ChartTimeFrame>, SettingsSyncListener {

    public static final int INVALID_TIME_FRAME_INDEX = -1;
    /**
     * Set-backed, so adding the same listener twice has no effect, and copy-on-write so listeners
     * may unregister while being notified.
     */
    public final Set<ListContainerListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Starts invalid, so the first getActiveTimeFrame call falls back to index 0.
     */
    public int activeTimeFrameIndex = INVALID_TIME_FRAME_INDEX;

    /**
     * Replaced when synced settings change. Listeners are told of that replacement.
     */
    public QuickTimeFramesModel framesModel = new QuickTimeFramesModel("time.frame.model");


    public TimeFrameModel(SettingsSyncModel settingsSyncModel) {
        // Registering here is what makes settingsDataUpdated run on sync.
        settingsSyncModel.addListener(this);

    }

    public ChartTimeFrame getActiveTimeFrame() {
        ChartTimeFrame item = get(getActiveTimeFrameIndex());
        // get returns null for any index outside the list, so an invalid index resets to 0; on an
        // empty list this still returns null, with the index set to 0.
        if (item == null) {
            item = get(0);
            setActiveTimeFrameIndex(0);
        }
        return item;
    }

    public int getActiveTimeFrameIndex() {
        return activeTimeFrameIndex;
    }

    @Override
    public int add(ChartTimeFrame item) {
        List<ChartTimeFrame> favorites = framesModel.getFavorites();
        int index = favorites.indexOf(item);
        // A favorite already present is not added again; its position is returned without notice.
        if (index >= 0) {
            return index;
        }
        // Size is read before adding, so it is the position reported as inserted and returned.
        int size = size();
        framesModel.addFavorite(item);
        notifyItemsInserted(size);
        return size;
    }

    @Override
    public void replace(int pos, ChartTimeFrame item) {
        // Ignored for an out-of-range position or for an item already among the favorites,
        // including the one already at pos.
        if (isValidIndex(pos) && !framesModel.getFavorites().contains(item)) {
            framesModel.updateFavorite(pos, item);
            notifyItemsChanged(pos, 1);
        }
    }

    @Override
    public void remove(Integer... positions) {
        /*-
             Sort positions in reversed order to avoid shifting item positions
             after current iteration
         */
        Arrays.sort(positions, Collections.reverseOrder());
        // Example: positions 1 and 4 are removed as 4 then 1, each with its own one-row notice;
        // the caller's array is sorted in place.
        for (int pos : positions) {
            framesModel.removeFavorite(framesModel.getFavorites().get(pos));
            notifyItemsRemoved(pos);
        }
    }

    @Override
    public void clear(boolean force) {
        // Removes from the end until the list is empty. The removal of all previous items is then
        // notified.
        int count = size();
        while (size() > 0) {
            framesModel.removeFavorite(framesModel.getFavorites().get(size() - 1));
        }
        for (ListContainerListener l : listeners) {
            l.onItemsRemoved(0, count);
        }
    }

    @Override
    public void addListener(ListContainerListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(ListContainerListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int size() {
        return framesModel.getFavorites().size();
    }

    @Override
    public ChartTimeFrame get(int position) {
        // Out-of-range positions give null, not an exception.
        return isValidIndex(position) ? framesModel.getFavorites().get(position) : null;
    }

    @Override
    public void move(int from, int to) {
        framesModel.moveFavorite(from, to);
    }

    private void notifyItemsInserted(int position) {
        for (ListContainerListener l : listeners) {
            l.onItemsInserted(position, 1);
        }
    }

    private void notifyItemsRemoved(int position) {
        for (ListContainerListener l : listeners) {
            l.onItemsRemoved(position, 1);
        }
    }

    private void notifyItemsChanged(int position, int count) {
        for (ListContainerListener l : listeners) {
            l.onItemsChanged(position, count);
        }
    }

    public void putRecent(ChartTimeFrame timeFrame) {
        framesModel.putRecent(timeFrame);
    }

    public int getRecentsSize() {
        return framesModel.getRecents().size();
    }

    public ChartTimeFrame getRecent(int position) {
        // Recents are kept apart from favorites and are indexed straight from the backing list.
        return framesModel.getRecents().get(position);
    }

    public void setActiveTimeFrameIndex(int i) {
        activeTimeFrameIndex = i;
    }

    public List<ChartTimeFrame> getFavorites() {
        return framesModel.getFavorites();
    }

    public final boolean isValidIndex(int index) {
        return index >= 0 && index < size();
    }

    @Override
    public void settingsDataUpdated() {
        // Old size is read before the swap so the removal notice covers the old list.
        int oldSize = size();
        framesModel = new QuickTimeFramesModel("time.frame.model");
        int newSize = size();
        // Each listener gets the removal and the insertion back to back.
        for (ListContainerListener l : listeners) {
            l.onItemsRemoved(0, oldSize);
            l.onItemsInserted(0, newSize);
        }
    }

    @Override
    public void settingsUpToDate() {
        // Nothing to do
    }

    @Override
    public void settingsSyncError() {
        // Nothing to do
    }
}
