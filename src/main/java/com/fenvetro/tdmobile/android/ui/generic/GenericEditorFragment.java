package com.fenvetro.tdmobile.android.ui.generic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.events.CloseFragmentEvent;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;

/**
 * Base for screens that edit something and are left with Done (keep the changes) or Close (drop
 * them). In editor mode the action bar shows a Done item and a close icon in place of the up
 * arrow; with editor mode off the screen behaves like a plain page, e.g. when embedded in another
 * editor.
 */
public abstract class GenericEditorFragment extends GenericFragment {

    private static final String EDITOR_MODE_KEY = "com.fenvetro.tdmobile.editor_mode_enabled";

    private boolean editorModeEnabled = true;

    @Nullable
    private MenuItem doneItem;

    public boolean isEditorModeEnabled() {
        return editorModeEnabled;
    }

    /**
     * Call before the options menu is created; a later change takes effect on the next menu
     * update.
     */
    public void setEditorModeEnabled(boolean editorModeEnabled) {
        this.editorModeEnabled = editorModeEnabled;
        setHasOptionsMenu(editorModeEnabled);
        if (isAdded()) {
            invalidateOptionsMenu();
        }
    }

    /**
     * The Done item of the options menu, or null before the menu is created or with editor mode
     * off.
     */
    public MenuItem getDoneItem() {
        return doneItem;
    }

    public int getCloseIconId() {
        return ThemeManager.getRes(requireContext(), R.attr.iconClose);
    }

    public int getBackIconId() {
        return ThemeManager.getRes(requireContext(), androidx.appcompat.R.attr.homeAsUpIndicator);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            editorModeEnabled = savedInstanceState.getBoolean(EDITOR_MODE_KEY, editorModeEnabled);
        }
        setHasOptionsMenu(editorModeEnabled);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(EDITOR_MODE_KEY, editorModeEnabled);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (editorModeEnabled) {
            inflater.inflate(R.menu.menu_done, menu);
            doneItem = menu.findItem(R.id.menu_done);
        } else {
            doneItem = null;
        }
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
        doneItem = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_done) {
            onDoneClick();
            return true;
        }
        // In editor mode the home icon is the close icon.
        if (itemId == android.R.id.home && editorModeEnabled) {
            onCloseClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back drops the changes, like Close, while in editor mode.
     */
    @Override
    public boolean onBackPressed() {
        if (editorModeEnabled) {
            onCloseClick();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void setActionBarState() {
        super.setActionBarState();
        ActionBar actionBar = getActionBar();
        if (actionBar != null && editorModeEnabled) {
            actionBar.setHomeAsUpIndicator(getCloseIconId());
        }
    }

    /**
     * Keeps the changes and leaves the editor. Subclasses save first, then call super.
     */
    public void onDoneClick() {
        setResult(Activity.RESULT_OK, null);
        close();
    }

    /**
     * Like {@link #onDoneClick()}, and hands [data] back to whoever opened the editor.
     */
    public void onDoneClickWithData(Intent data) {
        setResult(Activity.RESULT_OK, data);
        close();
    }

    /**
     * Drops the changes and leaves the editor. Subclasses roll back first, then call super.
     */
    public void onCloseClick() {
        setResult(Activity.RESULT_CANCELED, null);
        close();
    }

    private void setResult(int resultCode, @Nullable Intent data) {
        // Embedded pages leave the result to the editor holding them.
        if (!editorModeEnabled) {
            return;
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(resultCode, data);
        }
    }

    private void close() {
        if (!editorModeEnabled || !isAdded()) {
            return;
        }
        getUiEventBus().publishEvent(CloseFragmentEvent.INSTANCE);
    }
}
