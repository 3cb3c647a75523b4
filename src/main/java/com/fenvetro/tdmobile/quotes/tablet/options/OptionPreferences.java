/*
 * Adds spread selection to the option request settings. The selected spread is a list of indexes
 * walked through a CustomSpreadsContainer; it is persisted under "spreads" and listeners are told
 * when it changes. Expanded group names are also saved and loaded from the same preferences store.
 * With nothing stored, the path defaults to a single index 0.
 */
package com.fenvetro.tdmobile.quotes.tablet.options;

import android.content.Context;

import com.fenvetro.tdmobile.model.spreads.SpreadTemplate;

import java.util.ArrayList;
import java.util.List;

public class OptionPreferences extends OptionRequestParams {
    public interface SpreadsSelectionListener {
        void onSelectedSpreadChanged();
    }

    /**
     * A list, so a listener registered twice is called twice per change.
     */
    public final List<SpreadsSelectionListener> spreadsSelectionListeners = new ArrayList<>();

    public final CustomSpreadsContainer customSpreadsContainer = new CustomSpreadsContainer();
    public final List<Integer> selectedSpreadPath = new ArrayList<>();

    public OptionPreferences(Context context) {
        super(context);
        List<Integer> paths = storage.getIntegerListHelper().getList("spreads");
        if (paths == null) {
            // No stored path yet: start with a one-step path to index 0.
            selectedSpreadPath.add(0);
        } else {
            selectedSpreadPath.addAll(paths);
        }
    }

    public void addSpreadsSelectionListener(SpreadsSelectionListener listener) {
        spreadsSelectionListeners.add(listener);
    }

    @Override
    public SpreadTemplate getCustomSpread() {
        return customSpreadsContainer.getCustomSpread();
    }

    @Override
    public SpreadTemplate getSelectedSpread() {
        return customSpreadsContainer.getSpread(selectedSpreadPath);
    }

    public List<Integer> getSelectedSpreadPath() {
        // Returns a copy so callers cannot change the stored path without going through
        // setSelectedSpread.
        return new ArrayList<>(selectedSpreadPath);
    }

    public SpreadsContainer getSpreadsContainer() {
        return customSpreadsContainer;
    }

    @Override
    public boolean isCustomSpread(SpreadTemplate spread) {
        return customSpreadsContainer.isCustomSpread(spread);
    }

    public List<String> loadExpandedSections() {
        // Returns an empty list when nothing has been saved.
        return storage.getStringListHelper().getList("expanded_groups", new ArrayList<String>());
    }

    public void removeSpreadsSelectionListener(SpreadsSelectionListener listener) {
        spreadsSelectionListeners.remove(listener);
    }

    public void saveExpandedSections(List<String> groups) {
        storage.getStringListHelper().setList("expanded_groups", groups);
    }

    public void setSelectedSpread(List<Integer> path) {
        // An equal path is skipped, so re-selecting the current spread neither writes to storage
        // nor notifies listeners. A new path is stored before listeners run, so they read the
        // updated value.
        if (!path.equals(selectedSpreadPath)) {
            selectedSpreadPath.clear();
            selectedSpreadPath.addAll(path);
            storage.getIntegerListHelper().setList("spreads", selectedSpreadPath);
            for (SpreadsSelectionListener listener : spreadsSelectionListeners) {
                listener.onSelectedSpreadChanged();
            }
        }
    }
}
