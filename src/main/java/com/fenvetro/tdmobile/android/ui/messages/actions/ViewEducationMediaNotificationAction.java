/*
 * Opens the learning center when the notification is tapped. It fires
 * ShowLearningCenterEvent.INSTANCE, ignores all parameters and uses only the base null check.
 */
package com.fenvetro.tdmobile.android.ui.messages.actions;

import android.content.Context;

import com.fenvetro.tdmobile.android.ui.learningcenter.ShowLearningCenterEvent;
import com.fenvetro.tdmobile.ui.StartupAction;

/**
 * Handles push notification tap, redirects user to the learning center.
 */
public class ViewEducationMediaNotificationAction extends NotificationAction {

    public static final String NAME = "VIEW_EDUCATION_MEDIA_CHANNELS";

    public ViewEducationMediaNotificationAction() {
        super(NAME);
    }

    @Override
    public void execute(Context ctx, String[] params) {
        StartupAction.fireUiEvent(ctx, ShowLearningCenterEvent.INSTANCE);
    }

}
