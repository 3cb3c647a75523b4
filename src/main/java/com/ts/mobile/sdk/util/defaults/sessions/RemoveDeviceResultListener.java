/*
 * Receives the outcome of removing a device. Success dismisses the stored details dialog and shows
 * the device list, built from the session's devices field as it stands. Failure opens an error
 * dialog, which cannot be cancelled, whose only button leads back to the same device's details
 * through RemoveDeviceErrorDismissListener.
 */
package com.ts.mobile.sdk.util.defaults.sessions;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.util.ObservableFuture;

public class RemoveDeviceResultListener implements ObservableFuture.Listener<Boolean, AuthenticationError> {

    public final RemoveDeviceListener removeListener;
    public final DialogInterface dialog;

    public RemoveDeviceResultListener(RemoveDeviceListener removeListener, DialogInterface dialog) {
        this.removeListener = removeListener;
        this.dialog = dialog;
    }

    @Override
    public void onComplete(@NonNull Boolean result) {
        DeviceManagementSession.getClassName();
        dialog.dismiss();
        DeviceManagementSession.showDeviceListDialogOf(removeListener.session);
    }

    @Override
    public void onReject(@NonNull AuthenticationError error) {
        // The error is put into the message through its string form, not getMessage.
        new AlertDialog.Builder(DeviceManagementSession.getRootView(removeListener.session).getContext())
                .setTitle("Devices Management Failure")
                .setMessage(
                        "The application received an error report from the authentication process: "
                                + error)
                .setNegativeButton(android.R.string.cancel, new RemoveDeviceErrorDismissListener(this))
                .setCancelable(false)
                .show();
    }
}
