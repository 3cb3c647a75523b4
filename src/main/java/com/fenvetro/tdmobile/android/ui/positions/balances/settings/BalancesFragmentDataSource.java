/*
 * Adapts a BalancesFragmentListModel to PersistedVisibilityDataSource, exposing the model's
 * selected fields as visible and its unselected fields as invisible. It keeps its own filtered
 * copies of both lists, which filter rebuilds from the model's read-only lists. Reload, reset,
 * toggle and move each forward to the model first and then run filter again with the current
 * filterText, so the copies stay in step with the model. Saving goes straight to the model.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances.settings;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.PersistedVisibilityDataSource;
import com.fenvetro.tdmobile.model.DataStorage;

import java.util.ArrayList;
import java.util.List;

public class BalancesFragmentDataSource implements PersistedVisibilityDataSource<BalanceItem> {

    public final BalancesFragmentListModel model;

    @NonNull
    public final List<BalanceItem> invisibleItems = new ArrayList<>();

    @NonNull
    public final List<BalanceItem> visibleItems = new ArrayList<>();

    @Nullable
    public String filterText;

    public BalancesFragmentDataSource(BalancesFragmentListModel model) {
        this.model = model;
        // Starts unfiltered, so right after construction both copies hold the model's full lists.
        filter(null);
    }

    public void filter(@Nullable String text) {
        invisibleItems.clear();
        visibleItems.clear();
        if (TextUtils.isEmpty(text)) { // No need of filter - just show all items.
            invisibleItems.addAll(model.getUnselectedFields());
            visibleItems.addAll(model.getSelectedFields());
            filterText = null;
        } else { // Manual filtering of items - no need to mess with real item's lists
            // The text is trimmed and lower-cased once and then stored, and each title is
            // lower-cased as it is checked, so matching is a case-insensitive substring test: "
            // Cash " becomes "cash" and keeps a title "Cash Balance". Whitespace-only text trims
            // to "", so every title matches, but filtering still counts as active.
            filterText = text.trim().toLowerCase();
            for (BalanceItem item : model.getUnselectedFields()) {
                if (item.getTitle().toLowerCase().contains(filterText)) {
                    invisibleItems.add(item);
                }
            }
            for (BalanceItem item : model.getSelectedFields()) {
                if (item.getTitle().toLowerCase().contains(filterText)) {
                    visibleItems.add(item);
                }
            }
        }
    }

    public int getUnderlyingSelectedCount() {
        return model.getSelectedCount();
    }

    @Override
    public boolean reload() {
        model.reload();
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
    public void save() {
        model.save();
    }

    @Override
    public void move(int first, int second) {
        // Reordering is skipped while a filter is active, because first and second are positions
        // in the filtered lists and would not line up with the model's full selected list.
        if (!isFiltering()) {
            model.swap(first, second);
            filter(null);
        }
    }

    @Override
    public void toggleVisible(BalanceItem item) {
        model.toggleSelected(item);

        // Filtering again after the toggle moves the item between the visible and invisible
        // copies, as long as it still matches the filter.
        filter(filterText);
    }

    @Override
    public boolean isVisible(BalanceItem item) {
        return model.isSelected(item);
    }

    public final boolean isFiltering() {
        // Only a null filterText means no filter, so a filter reduced to "" by trimming still
        // counts as filtering.
        return filterText != null;
    }

    @Override
    public boolean reload(DataStorage storage) {
        model.reload(storage);
        filter(filterText);

        return true;
    }

    @NonNull
    @Override
    public List<BalanceItem> getInvisible() {
        return invisibleItems;
    }

    @NonNull
    @Override
    public List<BalanceItem> getVisible() {
        return visibleItems;
    }
}
