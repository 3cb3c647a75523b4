/*
 * Drives the fingerprint touch dialog from one AlertDialog.Builder prepared in the constructor.
 * The dialog is built on the first show() and reused after that. The buttons that setListener adds
 * only take effect if setListener is called before that first show(). setPrompt and setTitle need
 * show() to have run, because they look up views on the created dialog. hide() dismisses the
 * dialog without discarding it, so a later show() displays the same dialog again.
 */
package com.ts.mobile.sdk.util.defaults.authsessions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.FingerprintPromptController;
import com.ts.mobile.sdk.FingerprintPromptControllerListener;
import com.ts.sdk.R;

public class FingerprintPromptControllerImpl implements FingerprintPromptController {

    /**
     * Holds the fully qualified name of the implemented interface.
     */
    public static final String interfaceName = FingerprintPromptController.class.getName();

    public AlertDialog dialog;
    public AlertDialog.Builder dialogBuilder;

    public FingerprintPromptControllerImpl(Context context) {
        dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(LayoutInflater.from(context).inflate(R.layout.dialog_fingerprint_touch, null));
    }

    @Override
    public void hide() {
        Dialog currentDialog = dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
    }

    @Override
    public void setListener(@NonNull final FingerprintPromptControllerListener listener) {
        // The Cancel button and a cancel event both report onCancel, so the listener gets the same
        // call either way.
        dialogBuilder.setNegativeButton(R.string._TS_fingerauth_button_cancel_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onCancel();
            }
        });
        dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.onCancel();
            }
        });
    }

    @Override
    public void setPrompt(@NonNull String prompt, @NonNull Boolean isError) {
        new StringBuilder().append("setPrompt:").append(prompt);
        TextView textView = dialog.findViewById(R.id.fingerprint_status);
        textView.setText(prompt);
        if (isError) {
            // Only error prompts shake, and the animation is loaded with the builder's context on
            // each call.
            textView.startAnimation(AnimationUtils.loadAnimation(dialogBuilder.getContext(), R.anim.shake));
        }
    }

    @Override
    public void setTitle(@NonNull String title) {
        new StringBuilder().append("setTitle: ").append(title);
        TextView textView = dialog.findViewById(R.id.fingerprint_description);
        textView.setText(title);
    }

    @Override
    public Boolean shouldReportOsLockAsSpecificError() {
        return false;
    }

    @Override
    public void show() {
        // Because the dialog is created only once, the views found by setPrompt and setTitle stay
        // the same across repeated show and hide cycles.
        if (dialog == null) {
            dialog = dialogBuilder.create();
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }
}
