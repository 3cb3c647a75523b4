/*
 * Saves a container's selected positions into a Bundle and applies them again on restore. Nothing
 * is written when no position is selected, and restore does nothing for a null bundle or a missing
 * entry.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.containers;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class SelectableContainerState {

    private static final String SELECTED_ITEMS_EXTRA = "SELECTED_ITEMS_EXTRA";

    public static void saveToBundle(SelectableContainer<?> model, Bundle outBundle) {
        if (model.hasSelected()) {
            outBundle.putIntegerArrayList(SELECTED_ITEMS_EXTRA, new ArrayList<Integer>(model.getSelectedItems()));
        }
    }

    public static void restoreFromBundle(SelectableContainer<?> model, @Nullable Bundle savedState) {
        if (savedState != null) {
            ArrayList<Integer> selected = savedState.getIntegerArrayList(SELECTED_ITEMS_EXTRA);
            if (selected != null) {
                for (Integer pos : selected) {
                    // Toggling selects each saved position on a fresh selection and notifies
                    // listeners, but would unmark a position that is already selected.
                    model.toggleSelection(pos);
                }
            }
        }
    }

}
