/*
 * Handles the cancel button of the remove-current-logical-device warning. It reopens the details
 * dialog of the owning managed device, not of the logical device, using the session and the device
 * stored on the listener that showed the warning.
 */
package com.ts.mobile.sdk.util.defaults.sessions;

import android.content.DialogInterface;

public class CancelRemoveCurrentLogicalDeviceListener implements DialogInterface.OnClickListener {

    public final RemoveCurrentLogicalDeviceListener removeListener;

    public CancelRemoveCurrentLogicalDeviceListener(RemoveCurrentLogicalDeviceListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DeviceManagementSession.showDeviceDetailsOf(removeListener.session, removeListener.device);
    }
}
