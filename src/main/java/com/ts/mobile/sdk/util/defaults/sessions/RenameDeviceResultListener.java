/*
 * Receives the outcome of a rename. Success dismisses the rename dialog and reopens the same
 * device's details, whose rows are rebuilt from device.getInfo(). Failure dismisses the rename
 * dialog and shows an error dialog, which cannot be cancelled, whose only button just closes it.
 */
package com.ts.mobile.sdk.util.defaults.sessions;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.util.ObservableFuture;

public class RenameDeviceResultListener implements ObservableFuture.Listener<Boolean, AuthenticationError> {

    public final RenameDeviceListener renameListener;
    public final DialogInterface dialog;

    public RenameDeviceResultListener(RenameDeviceListener renameListener, DialogInterface dialog) {
        this.renameListener = renameListener;
        this.dialog = dialog;
    }

    @Override
    public void onComplete(@NonNull Boolean result) {
        dialog.dismiss();
        DeviceManagementSession.showDeviceDetailsOf(renameListener.session, renameListener.device);
    }

    @Override
    public void onReject(@NonNull AuthenticationError error) {
        dialog.dismiss();
        // The error text is its string form, and the button's listener only dismisses this dialog.
        new AlertDialog.Builder(DeviceManagementSession.getRootView(renameListener.session).getContext())
                .setTitle("Devices Management Failure")
                .setMessage(
                        "The application received an error report from the authentication process: "
                                + error)
                .setNegativeButton(android.R.string.cancel, new RenameDeviceErrorDismissListener(this))
                .setCancelable(false)
                .show();
    }
}
