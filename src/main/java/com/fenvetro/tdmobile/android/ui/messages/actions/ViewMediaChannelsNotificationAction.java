/*
 * Opens the media channels when tapped. It fires a new ShowMediaEvent with the result of
 * UiUtils.isTablet for the given context, so the event knows the device class. The parameters are
 * ignored.
 */
package com.fenvetro.tdmobile.android.ui.messages.actions;

import android.content.Context;

import com.fenvetro.tdmobile.android.ui.learningcenter.ShowMediaEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.ui.StartupAction;

/**
 * Handles push notification tap, redirects user to the media channels.
 */
public class ViewMediaChannelsNotificationAction extends NotificationAction {

    public static final String NAME = "VIEW_MEDIA_CHANNELS";

    public ViewMediaChannelsNotificationAction() {
        super(NAME);
    }

    @Override
    public void execute(Context ctx, String[] params) {
        StartupAction.fireUiEvent(ctx, new ShowMediaEvent(UiUtils.isTablet(ctx)));
    }

}
