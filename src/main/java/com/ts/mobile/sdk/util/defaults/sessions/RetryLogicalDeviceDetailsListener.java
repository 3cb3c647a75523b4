/*
 * Handles the button of the logical-device removal failure dialog. It reopens the same logical
 * device's details with its owning device, both read through the result listener's remove
 * listener.
 */
package com.ts.mobile.sdk.util.defaults.sessions;

import android.content.DialogInterface;

public class RetryLogicalDeviceDetailsListener implements DialogInterface.OnClickListener {

    public final RemoveLogicalDeviceResultListener resultListener;

    public RetryLogicalDeviceDetailsListener(final RemoveLogicalDeviceResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DeviceManagementSession.showLogicalDeviceDetailsOf(resultListener.removeListener.session, resultListener.removeListener.info, resultListener.removeListener.device);
    }
}
