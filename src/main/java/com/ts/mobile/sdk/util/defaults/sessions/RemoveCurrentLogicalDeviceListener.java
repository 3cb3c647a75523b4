/*
 * Handles the Remove button shown for the current logical device when no Remove action is offered.
 * It closes the logical-device details dialog and shows the same warning, which cannot be
 * cancelled, that the current device will be unbound and the user logged out. The OK choice goes
 * to ConfirmRemoveCurrentLogicalDeviceListener and the Cancel choice to
 * CancelRemoveCurrentLogicalDeviceListener.
 */
package com.ts.mobile.sdk.util.defaults.sessions;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ts.mobile.sdk.LogicalDeviceInfo;
import com.ts.mobile.sdk.ManagedDevice;

public class RemoveCurrentLogicalDeviceListener implements DialogInterface.OnClickListener {

    public final DeviceManagementSession session;
    /**
     * Logical device whose details the result listener reopens when removal fails.
     */
    public final LogicalDeviceInfo info;
    /**
     * Owning managed device; Cancel reopens this device's details, not the logical device's.
     */
    public final ManagedDevice device;

    public RemoveCurrentLogicalDeviceListener(DeviceManagementSession session, LogicalDeviceInfo info, ManagedDevice device) {
        this.session = session;
        this.info = info;
        this.device = device;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        new AlertDialog.Builder(DeviceManagementSession.getRootView(session).getContext())
                .setCancelable(false)
                .setTitle("Remove Current Device")
                .setMessage(
                        "You are about to unbind the current device from your account. You will "
                                + "be logged out of the current session, and user settings and authenticator will be removed. "
                                + "To use this device again, you will have to register it again with the service. "
                                + "Click OK to continue or Cancel to abort this operation.")
                .setNegativeButton(android.R.string.ok, new ConfirmRemoveCurrentLogicalDeviceListener(this))
                .setPositiveButton(android.R.string.cancel, new CancelRemoveCurrentLogicalDeviceListener(this))
                .show();
    }
}
