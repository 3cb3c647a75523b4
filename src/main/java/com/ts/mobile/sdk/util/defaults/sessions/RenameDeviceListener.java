/*
 * Handles the Rename button. It sends the text field's content as the new name through the
 * session's services, with null as the third argument. A result listener holding this listener and
 * the rename dialog receives the outcome.
 */
package com.ts.mobile.sdk.util.defaults.sessions;

import android.content.DialogInterface;
import android.widget.EditText;

import com.ts.mobile.sdk.ManagedDevice;

public class RenameDeviceListener implements DialogInterface.OnClickListener {

    public final DeviceManagementSession session;
    public final ManagedDevice device;
    public final EditText text;

    public RenameDeviceListener(DeviceManagementSession session, ManagedDevice device, EditText text) {
        this.session = session;
        this.device = device;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The text is sent untrimmed, so an empty field sends an empty name.
        DeviceManagementSession.getServices(session).renameDevice(
                device,
                text.getText().toString(),
                null).addListener(
                new RenameDeviceResultListener(this, dialog));
    }
}
