/*
 * Adapts a BalancesWidgetListModel to the visibility-editor interface by keeping filtered copies
 * of the model's selected and unselected items. Every call that changes the model (reload, reset,
 * toggle, move) is followed by filter, so the copies stay current. A null or blank filter copies
 * both lists whole; any other filter keeps only the items whose title contains it. Reordering is
 * ignored while a filter is active, because the positions would not match the model's list.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model;

import android.content.Context;
import android.text.TextUtils;

import com.fenvetro.tdmobile.android.ui.positions.balances.settings.BalanceItem;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.PersistedVisibilityDataSource;
import com.fenvetro.tdmobile.model.DataStorage;

import java.util.ArrayList;
import java.util.List;

public class BalancesWidgetDataSource implements PersistedVisibilityDataSource<BalanceItem> {

    public final BalancesWidgetListModel model;
    public final List<BalanceItem> visibleItems = new ArrayList<>();
    public final List<BalanceItem> invisibleItems = new ArrayList<>();
    /**
     * Holds the trimmed, lower-cased filter, or null when none applies; hasFilter and the refilter
     * calls read it.
     */
    public String filterText;

    public BalancesWidgetDataSource(BalancesWidgetListModel model) {
        this.model = model;
        // Fills both lists from the model's current state, with no filter.
        filter(null);
    }

    public void filter(String filterText) {
        invisibleItems.clear();
        visibleItems.clear();
        // A value such as "  " trims to empty and clears the filter, just like null.
        if (filterText == null || TextUtils.isEmpty(filterText.trim())) {
            invisibleItems.addAll(model.getUnselectedFields());
            visibleItems.addAll(model.getSelectedFields());
            this.filterText = null;
        } else {
            // Example: " Net Liq" becomes "net liq" and keeps a title such as "Net Liq & BP",
            // compared case-insensitively.
            this.filterText = filterText.trim().toLowerCase();
            for (BalanceItem item : model.getUnselectedFields()) {
                if (item.getTitle().toLowerCase().contains(this.filterText)) {
                    invisibleItems.add(item);
                }
            }
            for (BalanceItem item : model.getSelectedFields()) {
                if (item.getTitle().toLowerCase().contains(this.filterText)) {
                    visibleItems.add(item);
                }
            }
        }
    }

    @Override
    public boolean reload() {
        model.load();
        filter(filterText);
        return true;
    }

    @Override
    public void resetToDefaults() {
        model.resetToDefault();
        filter(filterText);
    }

    @Override
    public void save(DataStorage storage) {
        model.save(storage);
    }

    @Override
    public void move(int fromPosition, int toPosition) {
        // Positions come from the unfiltered visible list, so moving is refused while a filter
        // narrows it. model.swap makes its own bounds check.
        if (hasFilter()) return;
        model.swap(fromPosition, toPosition);
        filter(null);
    }

    public boolean isChangeable(BalanceItem item) {
        return model.isChangeable(item);
    }

    @Override
    public boolean isVisible(BalanceItem item) {
        // Unchangeable items count as visible even when the model does not have them selected.
        return model.isSelected(item) || !isChangeable(item);
    }

    @Override
    public void save() {
        model.save();
    }

    @Override
    public void toggleVisible(BalanceItem item) {
        model.toggleSelected(item);
        // Reapplies the current filter, so the toggled item lands in the other filtered list only
        // if it matches.
        filter(filterText);
    }

    @Override
    public boolean reload(DataStorage dataStorage) {
        // Ignores the given storage and reloads from the model's own storage.
        return reload();
    }

    public final boolean hasFilter() {
        return filterText != null;
    }

    @Override
    public List<BalanceItem> getInvisible() {
        return invisibleItems;
    }

    public BalancesWidgetListModel getModel() {
        return model;
    }

    public List<BalanceItem> getUnchangeable() {
        return model.getUnchangeableFields();
    }

    @Override
    public List<BalanceItem> getVisible() {
        return visibleItems;
    }

}
