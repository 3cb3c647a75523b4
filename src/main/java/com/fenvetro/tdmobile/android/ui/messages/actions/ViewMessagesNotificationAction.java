/*
 * Opens the messages page, and the handler also uses it as its default action. It ignores its
 * parameters and fires ShowMessagesEvent with the "MESSAGES_MESSAGES_PAGE" identifier.
 */
package com.fenvetro.tdmobile.android.ui.messages.actions;

import android.content.Context;

import com.fenvetro.tdmobile.android.ui.messages.ShowMessagesEvent;
import com.fenvetro.tdmobile.ui.StartupAction;

/**
 * Default push notification action handler.
 */
public class ViewMessagesNotificationAction extends NotificationAction {

    public static final String NAME = "VIEW_MESSAGES";

    public ViewMessagesNotificationAction() {
        super(NAME);
    }

    @Override
    public void execute(Context ctx, String[] param) {
        StartupAction.fireUiEvent(ctx, ShowMessagesEvent.instance("MESSAGES_MESSAGES_PAGE"));
    }
}
