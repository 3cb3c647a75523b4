/*
 * Handles the OK choice of the remove-current-device warning. It asks the session's services to
 * remove the current device and finish the session, passing null as the only argument. A result
 * listener holding this listener and the warning dialog receives the outcome.
 */
package com.ts.mobile.sdk.util.defaults.sessions;

import android.content.DialogInterface;

public class ConfirmRemoveCurrentDeviceListener implements DialogInterface.OnClickListener {

    public final RemoveCurrentDeviceListener removeListener;

    public ConfirmRemoveCurrentDeviceListener(RemoveCurrentDeviceListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DeviceManagementSession.getServices(removeListener.session).removeCurrentDeviceAndFinishSession(null).addListener(
                new RemoveCurrentDeviceResultListener(this, dialog));
    }
}
