/*
 * Drives a contextual action mode with a delete action for selected list items. onCreateActionMode
 * recolors the status bar, keeps the mode, sets the title and asks the subclass for the selected
 * count. The delete item calls deleteSelectedItems and finishes the mode. On destroy the given
 * status bar color is restored, and onDeselectAll runs unless setClosedByUser(false) was called
 * before the mode ended.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists;

import android.app.Activity;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

/**
 * Action mode callback for lists with selection support.
 */
public abstract class ListSelectionModeCallback implements ActionMode.Callback {
    public final CharSequence title;
    public final Activity activity;
    public final int statusBarColor;
    /**
     * Set in onCreateActionMode and cleared in onDestroyActionMode, so callers use it to tell
     * whether the mode is showing.
     */
    public ActionMode actionMode;
    /**
     * Reset to true after every destroy, so a false set through setClosedByUser affects only the
     * next close.
     */
    public boolean closedByUser = true;

    public ListSelectionModeCallback(Activity activity, CharSequence title, int statusBarBlueColor) {
        this.activity = activity;
        this.title = title;
        this.statusBarColor = statusBarBlueColor;
    }

    public abstract void updateSelectedCount();

    public abstract void deleteSelectedItems();

    public abstract void onDeselectAll();

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // The status bar color is replaced while the mode is active and restored from
        // statusBarColor in onDestroyActionMode.
        UiUtils.setStatusBarColor(activity, activity.getResources().getColor(R.color.tda_red_33_600));

        actionMode = mode;
        actionMode.setTitle(title);
        MenuInflater inflater = actionMode.getMenuInflater();
        inflater.inflate(R.menu.action_mode_delete, menu);
        // actionMode is already assigned here, so subclasses can read it through getActionMode
        // while updating the count.
        updateSelectedCount();
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.menu_delete) {
            deleteSelectedItems();
            mode.finish();
            return true;
        }
        // Any other menu item is reported as unhandled.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        UiUtils.setStatusBarColor(activity, statusBarColor);
        actionMode = null;
        if (closedByUser) {
            onDeselectAll();
        }
        closedByUser = true;
    }

    public ActionMode getActionMode() {
        return actionMode;
    }

    public void setClosedByUser(boolean closedByUser) {
        this.closedByUser = closedByUser;
    }
}
