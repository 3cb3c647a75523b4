/*
 * Handles Remove for a logical device that offers the Remove action. It closes the logical-device
 * details dialog, asks the services to remove that logical device with null as the second
 * argument, and passes the closed dialog and itself to the result listener.
 */
package com.ts.mobile.sdk.util.defaults.sessions;

import android.content.DialogInterface;

import com.ts.mobile.sdk.LogicalDeviceInfo;
import com.ts.mobile.sdk.ManagedDevice;

public class RemoveLogicalDeviceListener implements DialogInterface.OnClickListener {

    public final DeviceManagementSession session;
    public final LogicalDeviceInfo info;
    public final ManagedDevice device;

    public RemoveLogicalDeviceListener(DeviceManagementSession session, LogicalDeviceInfo info, ManagedDevice device) {
        this.session = session;
        this.info = info;
        this.device = device;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Only the logical device info is sent; the managed device is kept so the failure path can
        // reopen the details.
        DeviceManagementSession.getServices(session).removeLogicalDevice(info, null).addListener(new RemoveLogicalDeviceResultListener(this, dialog));
    }
}
