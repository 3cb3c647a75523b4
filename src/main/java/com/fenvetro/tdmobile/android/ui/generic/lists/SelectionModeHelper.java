/*
 * Starts, updates and ends a selection action mode according to the selected count of a
 * SelectableContainer. Callers invoke updateSelectionMode after a selection change. With zero
 * selected it finishes the mode, on the first selection it starts one with a new
 * ActionModeCallback, and otherwise it refreshes the title and subtitle. When deleteAll is off and
 * every item is selected, the mode shows a warning title and delete does nothing.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists;

import android.app.Activity;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.SelectableContainer;

/**
 * Base class for adding selection mode to the list.
 */
public class SelectionModeHelper {
    public final Activity activity;
    public final String title;
    public final SelectableContainer container;
    /**
     * Replaced by each startSelectionMode and kept after the mode ends, so a non-null value alone
     * does not mean the mode is open.
     */
    public ActionModeCallback selectionCallback;
    public boolean deleteAll = true;
    /**
     * Read when a callback is constructed, so a change affects only modes started afterwards;
     * defaults to 0.
     */
    public int statusBarColor;

    public SelectionModeHelper(Activity activity, String title, SelectableContainer<?> container) {
        this.activity = activity;
        this.title = title;
        this.container = container;
    }

    public boolean inSelectionMode() {
        // Both checks are needed because the callback outlives its mode, whose actionMode is set
        // to null on destroy.
        return selectionCallback != null && selectionCallback.getActionMode() != null;
    }

    public void finishSelectionMode() {
        if (inSelectionMode()) {
            // Marks the close as programmatic so onDestroyActionMode skips onDeselectAll; the flag
            // is reset to true afterwards.
            selectionCallback.setClosedByUser(false);
            selectionCallback.getActionMode().finish();
        }
    }

    /**
     * Finishes selection mode in case of no items are selected
     * or starts selection mode in case of items are selected, but selection mode hasn't been started
     * or updates selected items count in case of selection mode has been started.
     */
    public void updateSelectionMode() {
        if (container.getSelectedCount() == 0) {
            finishSelectionMode();
        } else {
            if (!inSelectionMode()) {
                startSelectionMode();
            } else {
                selectionCallback.updateSelectedCount();
            }
        }
    }

    public void startSelectionMode() {
        selectionCallback = new ActionModeCallback(activity);
        activity.startActionMode(selectionCallback);
    }

    public void setDeleteAll(boolean enable) {
        this.deleteAll = enable;
    }

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public final boolean isDeleteAllBlocked() {
        // Example: with deleteAll false and every item selected this returns true; with deleteAll
        // true it is always false.
        return !deleteAll && container.isAllSelected();
    }

    public class ActionModeCallback extends ListSelectionModeCallback {
        public ActionModeCallback(Activity activity) {
            super(activity, SelectionModeHelper.this.title, SelectionModeHelper.this.statusBarColor);
        }

        @Override
        public void updateSelectedCount() {
            if (isDeleteAllBlocked()) {
                // Only the title changes here; a subtitle set by an earlier update is left as it
                // was.
                getActionMode().setTitle(activity.getString(R.string.cannot_remove_all));
            } else {
                getActionMode().setTitle(title);
                getActionMode().setSubtitle(activity.getString(R.string.selected_items_pattern, container.getSelectedCount()));
            }
        }

        @Override
        public void deleteSelectedItems() {
            if (!isDeleteAllBlocked()) {
                container.deleteAllSelected();
            }
        }

        @Override
        public void onDeselectAll() {
            // When the user closes the mode, this runs from onDestroyActionMode after actionMode
            // was set to null. inSelectionMode is then false, so no second finish happens.
            container.clearSelection();
            if (inSelectionMode()) {
                finishSelectionMode();
            }
        }
    }
}
