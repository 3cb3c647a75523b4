/*
 * Editor variant of the saved orders page: the action bar shows a close icon in the home-as-up
 * slot and the manage-saved-orders title, and the search, edit and mode menu items are hidden.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import androidx.appcompat.app.ActionBar;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;

public class SavedOrdersEditorFragment extends SavedOrdersPageFragment {

    @Override
    public void setActionBarState() {
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The close icon is resolved from the action bar's themed context so it follows the
        // current theme.
        actionBar.setHomeAsUpIndicator(ThemeManager.getRes(actionBar.getThemedContext(),R.attr.iconClose));
        getToolbarHolder().setTitle(getActionBarTitle());
        getToolbarHolder().showToolbar();
    }

    @Override
    public boolean showSearchMenuItem() {
        return false;
    }

    @Override
    public boolean showEditMenuItem() {
        // Hidden because the edit item on the saved orders page opens the activity that hosts this
        // fragment.
        return false;
    }

    @Override
    public boolean showModeMenuItem() {
        return false;
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.manage_saved_orders_title);
    }
}
