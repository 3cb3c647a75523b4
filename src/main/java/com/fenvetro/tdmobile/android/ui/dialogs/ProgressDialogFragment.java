/*
 * A progress dialog with a message and an optional completion event, which is published on the
 * application's UI event bus when the user cancels. create stores both values in the arguments.
 * onCreateDialog inflates the progress layout and, only when an event is present, adds a cancel
 * button and allows back-press cancellation. Both the cancel button and a back-press cancel
 * publish the stored event; without one the user cannot close the dialog.
 */
package com.fenvetro.tdmobile.android.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ScreenshotableDialogFragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;

public class ProgressDialogFragment extends ScreenshotableDialogFragment
                                    implements DialogInterface.OnClickListener {

    public static final String PROGRESS_DIALOG_TAG = "ProgressDialogFragment";

    private static final String MESSAGE_KEY =
        "com.fenvetro.tdmobile.tablet.progress_dialog.message";

    private static final String EVENT_KEY =
        "com.fenvetro.tdmobile.tablet.progress_dialog.event";

    public static ProgressDialogFragment create(String message, UiEvent event) {
        ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        progressDialog.setArguments(createArguments(message, event));
        return progressDialog;
    }

    public static Bundle createArguments(String message, UiEvent event) {
        Bundle bundle = new Bundle(2);
        bundle.putString(MESSAGE_KEY, message);
        // putSerializable accepts the event because UiEvent is serializable; a null event marks
        // the dialog as non-cancelable.
        bundle.putSerializable(EVENT_KEY, event);
        return bundle;
    }

    public final boolean hasCompletionEvent() {
        return getArguments().getSerializable(EVENT_KEY) != null;
    }

    public final void publishCompletionEvent() {
        UiEvent event = (UiEvent)getArguments().getSerializable(EVENT_KEY);
        // With no stored event there is nothing to publish, so a cancel or click does nothing
        // here.
        if (event != null) {
            TDApplication.get(getActivity()).getUiEventBus().publishEvent(event);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        publishCompletionEvent();
    }

    // ----- Implements DialogInterface.OnClickListener -----

    @Override
    public void onClick(DialogInterface dialog, int which) {
        publishCompletionEvent();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        View progressView = activity.getLayoutInflater().inflate(R.layout.progress_dialog, null);
        TextView messageView = (TextView)progressView.findViewById(R.id.progress_message);
        messageView.setText(getArguments().getString(MESSAGE_KEY));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(progressView);

        if (hasCompletionEvent()) {
            builder.setCancelable(true).setNegativeButton(R.string.shared_cancel, this);
        } else {
            builder.setCancelable(false);
        }

        Dialog dialog = builder.create();
        // Outside taps never cancel the dialog, even when a completion event makes it cancelable.
        dialog.setCanceledOnTouchOutside(false);
        // DialogFragment applies its own cancelable flag to the dialog, so this flag must match
        // the builder setting or it would override the builder's choice.
        setCancelable(hasCompletionEvent());
        return dialog;
    }

}
