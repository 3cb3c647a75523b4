/*
 * Receives the outcome of removing a logical device. Success dismisses the stored details dialog
 * and shows the device list.
 */
package com.ts.mobile.sdk.util.defaults.sessions;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.util.ObservableFuture;

public class RemoveLogicalDeviceResultListener implements ObservableFuture.Listener<Boolean, AuthenticationError> {

    public final RemoveLogicalDeviceListener removeListener;
    public final DialogInterface dialog;

    public RemoveLogicalDeviceResultListener(RemoveLogicalDeviceListener removeListener, DialogInterface dialog) {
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
        // The failure dialog cannot be cancelled, and its only button reopens the same logical
        // device's details through RetryLogicalDeviceDetailsListener, without retrying the
        // removal. The error text is its string form.
        new AlertDialog.Builder(DeviceManagementSession.getRootView(removeListener.session).getContext())
                .setTitle("Devices Management Failure")
                .setMessage(
                        "The application received an error report from the authentication process: "
                                + error)
                .setNegativeButton(android.R.string.cancel, new RetryLogicalDeviceDetailsListener(this))
                .setCancelable(false)
                .show();
    }
}
