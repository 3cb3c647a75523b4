/*
 * Handles the OK choice of the remove-current-logical-device warning. It asks the session's
 * services to remove the current logical device and finish the session, passing null as the only
 * argument. A result listener holding this listener and the warning dialog receives the outcome.
 */
package com.ts.mobile.sdk.util.defaults.sessions;

import android.content.DialogInterface;

public class ConfirmRemoveCurrentLogicalDeviceListener implements DialogInterface.OnClickListener {

    public final RemoveCurrentLogicalDeviceListener removeListener;

    public ConfirmRemoveCurrentLogicalDeviceListener(RemoveCurrentLogicalDeviceListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DeviceManagementSession.getServices(removeListener.session).removeCurrentLogicalDeviceAndFinishSession(null).addListener(
                new RemoveCurrentLogicalDeviceResultListener(this, dialog));
    }
}
