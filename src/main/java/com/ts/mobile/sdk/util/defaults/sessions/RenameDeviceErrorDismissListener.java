/*
 * Closes the rename failure dialog only; unlike the removal failure paths, no device dialog is
 * reopened afterwards.
 */
package com.ts.mobile.sdk.util.defaults.sessions;

import android.content.DialogInterface;

public class RenameDeviceErrorDismissListener implements DialogInterface.OnClickListener {

    public final RenameDeviceResultListener resultListener;

    public RenameDeviceErrorDismissListener(RenameDeviceResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
