/*
 * Hosts the watchlist editor on tablets. onCreate reads the create flag, the id and the name from
 * the launching intent, builds a WatchlistEditorModelImpl, and hands it to a WatchlistEditorHolder
 * that drives the name field, progress view and delete button in the content view. Both the
 * model's listeners and the FRAGMENT_RESULT subscription exist only between onResume and onPause.
 * An OK result from the delete confirmation is routed to the holder, and a back press that the
 * embedded fragment does not consume cancels the edit.
 */
package com.fenvetro.tdmobile.quotes.editor;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleConfirmationDialog;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.FragmentNavigable;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.tablet.NavigationHelper;
import com.fenvetro.tdmobile.tablet.SimpleDialogWhenLargeActivity;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;

public class TabletWatchlistEditorActivity extends SimpleDialogWhenLargeActivity implements
        WatchlistEditorFragment.WatchlistNameProvider, UiEventListener<ScreenResultEvent> {

    public WatchlistEditorModelImpl editorModel;
    public NavigationHelper navigationHelper;

    public WatchlistEditorHolder editorHolder;

    @Override
    public String getWatchListName() {
        return editorHolder.getWatchListName();
    }

    @Override
    public void initializeActionBar() {
        super.initializeActionBar();
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);

        boolean isCreateMode = getIntent().getBooleanExtra("WL_CREATE_MODE", false);
        // Without the extra the id is -1, which the model treats as no watchlist yet.
        int wlId = getIntent().getIntExtra("WL_ID", -1);
        // The model starts with a null listener; the holder constructor installs its own through
        // setListener.
        editorModel = new WatchlistEditorModelImpl(null, isCreateMode, wlId, this, savedInstanceState);
        // A non-null saved state marks a recreation, so the holder leaves the name field focusable
        // instead of locking it until touched.
        editorHolder = new WatchlistEditorHolder(this, findViewById(android.R.id.content),
                getIntent().getStringExtra("WL_NAME"), editorModel, savedInstanceState != null);

        navigationHelper = new NavigationHelper(getSupportFragmentManager(), 0, this, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.watchlist_editor_activity_tablet;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs in the reverse order of onResume, so no dialog result or model callback reaches a
        // paused activity.
        getUiEventBus().unsubscribe(UiEventType.FRAGMENT_RESULT, this);
        editorModel.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        getUiEventBus().subscribe(UiEventType.FRAGMENT_RESULT, this);
        editorModel.bind();
    }

    @Override
    public void onShowFragment(ShowFragmentEvent event) {
        navigationHelper.openFragment(event, true);
    }

    @Override
    public boolean onEvent(ScreenResultEvent event) {
        // Only an OK press triggers the deletion. Any other result returns false, so it is not
        // reported as consumed.
        if (SimpleConfirmationDialog.isOkPressed(event)) {
            editorHolder.deleteWatchlist();
            return true;
        }
        return false;
    }

    @Override
    public boolean backWasHandledByFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.watchlist_add);
        // The fragment in the watchlist_add slot gets the back press first, and only if it is
        // FragmentNavigable.
        boolean backPressedConsumed = (fragment instanceof FragmentNavigable) && ((FragmentNavigable) fragment).onBackPressed();
        if (!backPressedConsumed) {
            // An unconsumed back press cancels the edit. In create mode this also deletes the
            // watchlist already created, then resets the model and reports editingCompleted.
            editorModel.cancelEdit();
        }
        return backPressedConsumed;
    }
}
