/*
 * Shows a titled list of strings in an alert dialog and reports the user's choice as a
 * ListItemClickedEvent on the application's UI event bus. newInstance packs the title, item
 * labels, parallel item ids and a caller bundle into the fragment arguments. onCreate restores the
 * ids, and onCreateDialog builds the list with this fragment as its click listener. A click maps
 * the list position to its id and a cancel publishes the invalid id, so listeners hear back in
 * both cases, with the caller bundle echoed back for context.
 */
package com.fenvetro.tdmobile.android.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ScreenshotableDialogFragment;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;

public class ListDialogFragment extends ScreenshotableDialogFragment
                                implements DialogInterface.OnClickListener {

    public static final int INVALID_DIALOG_ITEM_ID = -1;

    public static final String LIST_DIALOG_TAG = "ListDialogFragment";

    private static final String TITLE_KEY =
        "com.fenvetro.tdmobile.tablet.alert_dialog.title";

    private static final String ITEMS_TITLES_KEY =
        "com.fenvetro.tdmobile.tablet.alert_dialog.items_titles";

    private static final String ITEMS_ID_KEY =
        "com.fenvetro.tdmobile.tablet.alert_dialog.items_ids";

    private static final String ARGUMENTS_KEY =
        "com.fenvetro.tdmobile.tablet.alert_dialog.args";

    /**
     * Item ids to use when getting item id by its position
     */
    public int[] itemIds;

    public static ListDialogFragment newInstance(String title, String[] items,
                                                 int[] itemIds, Bundle args) {
        ListDialogFragment fragment = new ListDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString(TITLE_KEY, title);
        arguments.putStringArray(ITEMS_TITLES_KEY, items);
        arguments.putIntArray(ITEMS_ID_KEY, itemIds);
        arguments.putBundle(ARGUMENTS_KEY, args);
        fragment.setArguments(arguments);
        return fragment;
    }

    public final Bundle getAlertArguments() {
        return getArguments().getBundle(ARGUMENTS_KEY);
    }

    /**
     * Maps a list position to its id. With ids {5, 9}, position 1 gives 9, while position 2 or a
     * null id array gives INVALID_DIALOG_ITEM_ID (-1).
     */
    public final int getItemIdAt(int position) {
        if (itemIds != null && position < itemIds.length) {
            return itemIds[position];
        } else {
            return INVALID_DIALOG_ITEM_ID;
        }
    }

    private UiEventBus getUiEventBus() {
        return TDApplication.get(getActivity()).getUiEventBus();
    }

    public final void publishItemClicked(int itemId) {
        UiEventBus bus = getUiEventBus();
        bus.publishEvent(new ListItemClickedEvent(itemId, getAlertArguments()));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancel is reported as a choice of the invalid id, which lets the caller tell it apart
        // from a picked item.
        publishItemClicked(INVALID_DIALOG_ITEM_ID);
    }

    // ----- Implements DialogInterface.OnClickListener -----

    @Override
    public void onClick(DialogInterface dialog, int which) {
        publishItemClicked(getItemIdAt(which));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids are cached in the field so getItemIdAt can use them at click time; they must
        // line up with the item labels by position.
        itemIds = getArguments().getIntArray(ITEMS_ID_KEY);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
               .setTitle(getArguments().getString(TITLE_KEY))
               .setItems(getArguments().getStringArray(ITEMS_TITLES_KEY), this)
               .create();
    }

}
