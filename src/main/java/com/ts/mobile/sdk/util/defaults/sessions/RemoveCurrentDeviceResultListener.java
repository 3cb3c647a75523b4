/*
 * Receives the outcome of removing the current device and finishing the session. Success only
 * dismisses the warning dialog and opens nothing after it. Failure shows a long toast with the
 * error message and reopens the details of the same device.
 */
package com.ts.mobile.sdk.util.defaults.sessions;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.util.ObservableFuture;

public class RemoveCurrentDeviceResultListener implements ObservableFuture.Listener<Boolean, AuthenticationError> {

    public final ConfirmRemoveCurrentDeviceListener confirmListener;
    public final DialogInterface dialog;

    public RemoveCurrentDeviceResultListener(ConfirmRemoveCurrentDeviceListener confirmListener, DialogInterface dialog) {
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
        // The session is reached through the confirm listener and then its remove listener.
        Context ctx = DeviceManagementSession.getRootView(confirmListener.removeListener.session).getContext();
        Toast.makeText(ctx, "Operation failed: " + error.getMessage(), Toast.LENGTH_LONG)
                .show();
        DeviceManagementSession.showDeviceDetailsOf(confirmListener.removeListener.session, confirmListener.removeListener.device);
    }
}
