/*
 * Handles Remove for a device that offers the Remove action. It closes the details dialog, asks
 * the services to remove the device with null as the second argument, and passes the closed dialog
 * and itself to the result listener.
 */
package com.ts.mobile.sdk.util.defaults.sessions;

import android.content.DialogInterface;

import com.ts.mobile.sdk.ManagedDevice;

public class RemoveDeviceListener implements DialogInterface.OnClickListener {

    public final DeviceManagementSession session;
    public final ManagedDevice device;

    public RemoveDeviceListener(DeviceManagementSession session, ManagedDevice device) {
        this.session = session;
        this.device = device;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        DeviceManagementSession.getServices(session).removeDevice(device, null).addListener(new RemoveDeviceResultListener(this, dialog));
    }
}
