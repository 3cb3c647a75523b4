/*
 * Collects a name for a new watchlist and asks a WatchlistEditorModelImpl, built in create mode
 * with this fragment as listener, to create it empty. The name watcher keeps nameEmpty current and
 * refreshes the menu, so the create action appears only for a non-empty name while no request
 * runs. Menu and keyboard submits share one validation, with errors shown under the field. When
 * the model reports the new id, an event opens the editor for that name and id and the activity
 * finishes.
 */
package com.fenvetro.tdmobile.quotes.editor;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.generic.TextFieldWithErrorViewHolder;
import com.fenvetro.tdmobile.android.ui.utils.TextWatcherTemplate;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class CreateWatchlistFragment extends GenericFragment implements WatchlistEditorModel.EditorModelListener {

    public TextFieldWithErrorViewHolder nameField;
    public WatchlistEditorModel editorModel;
    /**
     * Starts true so the create action stays hidden until text is typed.
     */
    public boolean nameEmpty = true;

    @Override
    public String getScreenName() {
        return "Create New Watchlist";
    }

    @Override
    public void editingCompleted() {
    }

    @Override
    public void editingStarted() {
        getActivity().invalidateOptionsMenu();
        showProgress();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the field's text at each call, so the model always gets the current name.
        editorModel.setWatchlistNameProvider(new WatchlistEditorFragment.WatchlistNameProvider(){
            @Override
            public String getWatchListName() {
                return nameField.getData();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle written by editorModel.save in onSaveInstanceState comes back here on
        // recreation.
        editorModel = new WatchlistEditorModelImpl(this, true, getContext(), savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.create_watch_list);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.create_watch_list, menu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.create_watch_list_fragment, container, false);
        // Overriding highlight keeps the hint view hidden after every highlight change.
        nameField = new TextFieldWithErrorViewHolder(v.findViewById(R.id.watchlist_name), 60, nameWatcher, editorActionListener, R.string.watchlist_name_hint, R.string.watchlist_name_hint, InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT) {
            @Override
            public void highlight(boolean highlight) {
                super.highlight(highlight);
                UiUtils.changeVisibility(hintView, false);
            }
        };
        nameField.setEditTextHint(R.string.watchlist_name_hint);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        nameField = null;
    }

    @Override
    public void onError(String error) {
        // Ends the progress indicator and shows the model's message under the name field.
        hideProgress();
        showError(error);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.create_watch_list) {
            submitWatchlist();
        }
        // Super still runs after a submit, so the item also reaches the base handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        editorModel.unbind();
        UiUtils.ensureKeyboardClosed(getActivity());
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Assumes the create item is the first item inflated from R.menu.create_watch_list; it
        // shows only for a non-empty name with no request in progress.
        menu.getItem(0).setVisible(!nameEmpty && !editorModel.isEditting());
    }

    @Override
    public void onResume() {
        super.onResume();
        editorModel.bind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        editorModel.save(outState);
    }

    private void showError(String watchListNameEmptyError) {
        nameField.setErrorText(watchListNameEmptyError);
        // The keyboard is reopened so the name can be corrected right away.
        UiUtils.ensureKeyboardShown(nameField.getUnderlyingEditField());
    }

    @Override
    public void watchlistCreated(int watchlistId) {
        hideProgress();
        // The name is read before finish; eventForCreating carries name and id so the editor opens
        // in create mode on the new watchlist.
        getUiEventBus().publishEvent(ShowEditWatchlistEvent.eventForCreating(nameField.getData(), watchlistId, getContext()));
        getActivity().finish();
    }

    public final void submitWatchlist() {
        String watchListName = nameField.getData();
        // Empty or blank names and names with emoji get different messages; only a name passing
        // both checks triggers creation.
        if (!TextUtils.isEmpty(watchListName) && !com.fenvetro.tdmobile.utils.TextUtils.isBlank(watchListName)) {
            if (!com.fenvetro.tdmobile.utils.TextUtils.containsEmoji(watchListName)) {
                editorModel.createEmptyWatchlist();
            } else {
                showError(getString(R.string.registration_general_name_error));
            }
        } else {
            showError(getString(R.string.watch_list_name_empty_error));
        }
    }

    public final TextWatcher nameWatcher = new TextWatcherTemplate() {
        @Override
        public void afterTextChanged(Editable s) {
            // Each edit recomputes nameEmpty, clears the error highlight and rebuilds the menu so
            // onPrepareOptionsMenu can show or hide create.
            nameEmpty = nameField.isEmpty();
            nameField.highlight(false);
            getActivity().invalidateOptionsMenu();
        }
    };

    public final TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_DONE) {
                submitWatchlist();
            }

            // False leaves the event unconsumed.
            return false;
        }
    };
}
