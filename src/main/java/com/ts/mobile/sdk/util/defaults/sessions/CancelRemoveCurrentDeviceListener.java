/*
 * Handles the cancel button of the remove-current-device warning. It reopens the details dialog of
 * the same device, reading the session and the device from the listener that showed the warning.
 */
package com.ts.mobile.sdk.util.defaults.sessions;

import android.content.DialogInterface;

public class CancelRemoveCurrentDeviceListener implements DialogInterface.OnClickListener {

    public final RemoveCurrentDeviceListener removeListener;

    public CancelRemoveCurrentDeviceListener(RemoveCurrentDeviceListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DeviceManagementSession.showDeviceDetailsOf(removeListener.session, removeListener.device);
    }
}
