/*
 * Binds the editor header views to a WatchlistEditorModel: the name field, the delete button, the
 * progress view and the fragment container. It installs itself as the model's listener, showing
 * progress when a request starts and the editor again on completion or error. The watchlist it
 * acts on is whatever WatchlistModel reports as selected at construction time. A delete click
 * opens a confirmation dialog, and the host calls deleteWatchlist once OK is pressed. The holder
 * also serves as the name provider, returning the field's current text.
 */
package com.fenvetro.tdmobile.quotes.editor;

import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleConfirmationDialog;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.utils.TextWatcherTemplate;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.fullscreen.CloseActivityEvent;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;

public class WatchlistEditorHolder extends GenericViewHolder implements WatchlistEditorFragment.WatchlistNameProvider {
    public final EditText watchlistNameView;
    public final View progressView;
    public final View containerView;
    public final TextView deleteButton;
    public final WatchlistEditorModel editorModel;

    public WatchlistData watchlist;

    public WatchlistEditorHolder(final GenericActivity activity, View view, String watchlistName,
                                 WatchlistEditorModel editorModel, boolean rotatedScreen) {
        super(activity);
        watchlistNameView = view.findViewById(R.id.watchlist_name);
        progressView = view.findViewById(R.id.editor_progress);
        containerView = view.findViewById(R.id.fragments_container);
        this.editorModel = editorModel;

        // Replaces any listener the model was given in its constructor, so the model's callbacks
        // drive this holder's views.
        editorModel.setListener(new WatchlistEditorModel.EditorModelListener() {

            @Override
            public void editingStarted() {
                activity.invalidateOptionsMenu();
                showProgress();
            }

            @Override
            public void editingCompleted() {
                // Success and error both return to the editor view; the error text is not shown
                // here.
                showEditor();
            }

            @Override
            public void watchlistCreated(int wlId) {
            }

            @Override
            public void onError(String error) {
                showEditor();
            }
        });

        // Read once. It supplies the name shown in edit mode, the name in the dialog text and the
        // target of deleteWatchlist.
        watchlist = WatchlistModel.getInstance().getSelectedWatchlist();
        deleteButton = view.findViewById(R.id.delete_watch_list);

        // In edit mode the name field starts non-focusable. The first touch makes it focusable and
        // requests focus, and returning false lets the EditText handle that same touch normally.
        final View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.setFocusableInTouchMode(true);
                view.setFocusable(true);
                view.requestFocus();
                return false;
            }

        };

        watchlistNameView.addTextChangedListener(new TextWatcherTemplate() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The options menu is recomputed after every edit to the name.
                activity.invalidateOptionsMenu();
            }
        });

        deleteButton.setOnClickListener(view1 -> onDeleteClick(view1));

        // The delete button is hidden in create mode and shown for an existing watchlist, matching
        // showEditor.
        UiUtils.changeVisibility(deleteButton, !editorModel.isCreating());
        if (editorModel.isCreating()) {
            // Create mode shows the name the caller passed in, which is the WL_NAME extra on the
            // tablet.
            watchlistNameView.setText(watchlistName);
        } else {
            if (watchlist != null) {
                watchlistNameView.setText(watchlist.getName());
                // On recreation the focus lock is skipped, so the field stays directly editable.
                if (!rotatedScreen) {
                    watchlistNameView.setFocusable(false);
                    watchlistNameView.setOnTouchListener(touchListener);
                }
            }
        }
        // The editor starts visible, with no progress indicator.
        UiUtils.changeVisibility(progressView, false);
    }

    private void onDeleteClick(View view) {
        // The dialog gets a title, a message carrying the watchlist name, and cancel and delete
        // labels. Its result reaches the host activity's onEvent as a ScreenResultEvent.
        SimpleConfirmationDialog.showDialog(
                getApplication(),
                getStringWithArgs(R.string.watch_list_delete_confirmation_title),
                getStringWithArgs(R.string.watchlist_delete_confirmation, watchlist.getName()),
                getStringWithArgs(R.string.shared_cancel),
                getStringWithArgs(R.string.delete)
        );
    }

    private String getStringWithArgs(int resId, Object... args) {
        // The varargs array is passed on as format arguments. With no args the plain resource
        // string is returned.
        return getContext().getString(resId, args);
    }

    /**
     * The delete request is sent and the screen is closed straight away, without waiting for the
     * server response.
     */
    public void deleteWatchlist() {
        editorModel.deleteWatchlist(watchlist);
        getUiEventBus().publishEvent(new CloseActivityEvent(0));
    }

    /**
     * Mirrors showProgress. The delete button reappears only for an existing watchlist.
     */
    public void showEditor() {
        UiUtils.hideAnimated(progressView);
        UiUtils.showAnimated(containerView);
        if (!editorModel.isCreating()) {
            UiUtils.showAnimated(deleteButton);
        }
        UiUtils.showAnimated(watchlistNameView);
    }

    public void showProgress() {
        UiUtils.showAnimated(progressView);
        UiUtils.hideAnimated(containerView);
        UiUtils.hideAnimated(deleteButton);
        UiUtils.hideAnimated(watchlistNameView);
    }

    @Override
    public String getWatchListName() {
        return watchlistNameView.getText().toString();
    }
}
