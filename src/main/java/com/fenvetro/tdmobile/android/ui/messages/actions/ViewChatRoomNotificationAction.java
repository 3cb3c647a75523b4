/*
 * Opens a chat room named by a numeric first parameter. Validation rejects a missing, empty or
 * non-integer id. execute then parses the same string again and fires ShowChatRoomsEvent for that
 * id, so it relies on validation having run first.
 */
package com.fenvetro.tdmobile.android.ui.messages.actions;

import android.content.Context;
import android.text.TextUtils;

import com.fenvetro.tdmobile.android.ui.chatrooms.ShowChatRoomsEvent;
import com.fenvetro.tdmobile.ui.StartupAction;

/**
 * Handles notification tap that leads user to the chat room details.
 */
public class ViewChatRoomNotificationAction extends NotificationAction {

    public static final String NAME = "VIEW_CHAT";

    public ViewChatRoomNotificationAction() {
        super(NAME);
    }

    @Override
    public void execute(Context ctx, String[] params) {
        Integer chatId = Integer.valueOf(params[0]);
        StartupAction.fireUiEvent(ctx, ShowChatRoomsEvent.newInstance(chatId));
    }

    @Override
    public void validateParameters(String[] parameters) {
        super.validateParameters(parameters);
        if (parameters.length == 0 || TextUtils.isEmpty(parameters[0])) {
            throw new NotificationActionException(getName(), "Invalid parameters");
        }

        // The parsed value is thrown away; parsing only rejects bad ids. "42" passes, while "abc"
        // and "99999999999", which is out of int range, both throw NumberFormatException and are
        // rethrown as NotificationActionException.
        try {
            //noinspection ResultOfMethodCallIgnored
            Integer.valueOf(parameters[0]);
        } catch (NumberFormatException e) {
            throw new NotificationActionException(getName(), "Invalid chatId parameter. Not a number");
        }
    }
}
