/*
 * Receives the outcome of removing the current logical device and finishing the session. Success
 * only dismisses the warning dialog. Failure shows a long toast with the error message, dismisses
 * the warning and reopens the same logical device's details with its owning device.
 */
package com.ts.mobile.sdk.util.defaults.sessions;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.util.ObservableFuture;

public class RemoveCurrentLogicalDeviceResultListener implements ObservableFuture.Listener<Boolean, AuthenticationError> {

    public final ConfirmRemoveCurrentLogicalDeviceListener confirmListener;
    public final DialogInterface dialog;

    public RemoveCurrentLogicalDeviceResultListener(ConfirmRemoveCurrentLogicalDeviceListener confirmListener, DialogInterface dialog) {
        this.confirmListener = confirmListener;
        this.dialog = dialog;
    }

    @Override
    public void onComplete(@NonNull Boolean result) {
        DeviceManagementSession.getClassName();
        dialog.dismiss();
    }

    @Override
    public void onReject(@NonNull AuthenticationError error) {
        Context ctx = DeviceManagementSession.getRootView(confirmListener.removeListener.session).getContext();
        Toast.makeText(ctx, "Operation failed: " + error.getMessage(), Toast.LENGTH_LONG)
                .show();
        // Unlike the current-device failure path, this one also dismisses the warning before
        // reopening the details.
        dialog.dismiss();
        DeviceManagementSession.showLogicalDeviceDetailsOf(confirmListener.removeListener.session, confirmListener.removeListener.info, confirmListener.removeListener.device);
    }
}
