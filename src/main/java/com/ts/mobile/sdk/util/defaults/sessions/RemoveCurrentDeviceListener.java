/*
 * Handles the Remove button shown for the current device when no Remove action is offered. It
 * closes the details dialog and opens a warning, which cannot be cancelled, that removal unbinds
 * this device and logs the user out. The OK choice goes to ConfirmRemoveCurrentDeviceListener and
 * the Cancel choice to CancelRemoveCurrentDeviceListener; both read the session and device from
 * this listener.
 */
package com.ts.mobile.sdk.util.defaults.sessions;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ts.mobile.sdk.ManagedDevice;

public class RemoveCurrentDeviceListener implements DialogInterface.OnClickListener {

    /**
     * Read by the confirm and cancel listeners and, through them, by the result listener.
     */
    public final DeviceManagementSession session;
    public final ManagedDevice device;

    public RemoveCurrentDeviceListener(DeviceManagementSession session, ManagedDevice device) {
        this.session = session;
        this.device = device;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The details dialog is closed first so the warning stands alone; cancel or failure
        // reopens the details.
        dialog.dismiss();
        new AlertDialog.Builder(DeviceManagementSession.getRootView(session).getContext())
                .setCancelable(false)
                .setTitle("Remove Current Device")
                .setMessage(
                        "You are about to unbind the current device from your account. You will "
                                + "be logged out of the current session, and user settings and authenticator will be removed. "
                                + "To use this device again, you will have to register it again with the service. "
                                + "Click OK to continue or Cancel to abort this operation.")
                .setNegativeButton(android.R.string.ok, new ConfirmRemoveCurrentDeviceListener(this))
                .setPositiveButton(android.R.string.cancel, new CancelRemoveCurrentDeviceListener(this))
                .show();
    }
}
