/*
 * Yes/no confirmation dialog that, on yes, publishes a reset-all UI event on the application's
 * event bus; whichever component subscribes performs the reset, so the dialog holds no reference
 * to the module controller.
 */
package com.fenvetro.tdmobile.quotes.trefis;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ScreenshotableDialogFragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class TrefisResetAllConfirmationDialog extends ScreenshotableDialogFragment implements DialogInterface.OnClickListener {

    public static final String TREFIS_RESET_ALL_CONFIRMATION_TAG = "TREFIS_RESET_ALL_CONFIRMATION_TAG";

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The same handler serves both buttons, and only the positive one publishes; choosing no
        // just lets the dialog close.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The anonymous event carries nothing but its type.
            TDApplication.get(getActivity()).getUiEventBus().publishEvent(new UiEvent() {
                @Override public UiEventType getType() {
                    return UiEventType.TREFIS_RESET_ALL;
                }
            });
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A cancelable dialog can also be dismissed with back or an outside tap, which does not
        // reach onClick and so publishes nothing.
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.trefis_reset_all_confirm)
                .setPositiveButton(R.string.yes, this)
                .setNegativeButton(R.string.no, this)
                .setCancelable(true)
                .create();
    }
}
