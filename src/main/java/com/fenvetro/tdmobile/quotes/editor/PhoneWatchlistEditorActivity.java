/*
 * Phone host for the watchlist editor. onCreate builds a WatchlistEditorModelImpl from the
 * intent's create-mode flag and id, and a WatchlistEditorHolder over the content view with the
 * intent's name. The holder supplies the name that fragments read through WatchlistNameProvider.
 * While resumed the model is bound and fragment results are received, and an OK from a
 * confirmation dialog makes the holder delete the watchlist. Back goes first to the fragment in
 * watchlist_add, and the edit is cancelled only when that fragment does not consume it.
 */
package com.fenvetro.tdmobile.quotes.editor;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleConfirmationDialog;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.FragmentNavigable;
import com.fenvetro.tdmobile.android.ui.generic.GenericSnackBarActivity;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.tablet.NavigationHelper;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;

public class PhoneWatchlistEditorActivity extends GenericSnackBarActivity implements WatchlistEditorFragment.WatchlistNameProvider, UiEventListener<ScreenResultEvent> {

    public WatchlistEditorHolder presenter;
    public WatchlistEditorModelImpl editorModel;
    public NavigationHelper navigationHelper;

    @Override
    public boolean backWasHandledByFragment() {
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.watchlist_add);
        // A fragment that is not FragmentNavigable never consumes back, so back then always
        // cancels the edit.
        boolean handled = f instanceof FragmentNavigable && ((FragmentNavigable)f).onBackPressed();
        if (!handled) {
            // Cancelling only when the fragment let back through means closing an open search does
            // not discard the edit.
            editorModel.cancelEdit();
        }
        return handled;
    }

    @Override
    public int getLayoutId() {
        return R.layout.watchlist_editor_activity_phone;
    }

    @Override
    public String getWatchListName() {
        return presenter.getWatchListName();
    }

    @Override
    public void initializeActionBar() {
        super.initializeActionBar();
        setActionBarHomeEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editorModel = new WatchlistEditorModelImpl(null,
                getIntent().getBooleanExtra(ShowEditWatchlistEvent.WL_CREATE_MODE, false),
                getIntent().getIntExtra(ShowEditWatchlistEvent.WL_CREATE_WL_ID, ShowEditWatchlistEvent.INVALID_ID),
                this, savedInstanceState);
        // The last argument tells the holder whether the activity is being recreated from saved
        // state.
        presenter = new WatchlistEditorHolder(this,
                findViewById(android.R.id.content),
                getIntent().getStringExtra(ShowEditWatchlistEvent.WL_CREATE_NAME),
                editorModel,
                savedInstanceState != null);
        navigationHelper = new NavigationHelper(getSupportFragmentManager(), 0, this, false);
    }

    @Override
    public void onPause() {
        super.onPause();

        // While paused no fragment results reach onEvent, so a confirmation arriving then does not
        // delete here.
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
    public void onShowFragment(ShowFragmentEvent showFragmentEvent) {
        navigationHelper.openFragment(showFragmentEvent, true);
    }

    @Override
    public boolean onEvent(ScreenResultEvent event) {
        // Any fragment result for which isOkPressed holds triggers deletion and is marked handled;
        // all other results return false.
        if (SimpleConfirmationDialog.isOkPressed(event)) {
            presenter.deleteWatchlist();
            return true;
        }
        return false;
    }
}
