/*
 * Stops screen sharing when its notification is tapped. It fires a new StopScreenSharingEvent
 * through StartupAction.fireUiEvent, ignores the parameters, and uses only the base null check.
 */
package com.fenvetro.tdmobile.android.ui.messages.actions;

import android.content.Context;

import com.fenvetro.tdmobile.android.ui.support.screensharing.StopScreenSharingEvent;
import com.fenvetro.tdmobile.ui.StartupAction;

/**
 * Handles stop screen sharing push notification
 */
public class StopScreenSharingNotificationAction extends NotificationAction {

    public static final String NAME = "STOP_SCREEN_SHARING";

    public StopScreenSharingNotificationAction() {
        super(NAME);
    }

    @Override
    public void execute(Context ctx, String[] params) {
        StartupAction.fireUiEvent(ctx, new StopScreenSharingEvent());
    }
}
