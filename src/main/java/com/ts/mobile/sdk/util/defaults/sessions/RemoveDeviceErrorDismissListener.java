/*
 * Handles the button of the device-removal failure dialog. It dismisses the dialog stored by the
 * result listener, which is the details dialog passed to the removal, and reopens the same
 * device's details.
 */
package com.ts.mobile.sdk.util.defaults.sessions;

import android.content.DialogInterface;

public class RemoveDeviceErrorDismissListener implements DialogInterface.OnClickListener {

    public final RemoveDeviceResultListener resultListener;

    public RemoveDeviceErrorDismissListener(RemoveDeviceResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        resultListener.dialog.dismiss();
        DeviceManagementSession.showDeviceDetailsOf(resultListener.removeListener.session, resultListener.removeListener.device);
    }
}
