/*
 * Opens a support chat named by a numeric first parameter. Validation rejects a missing, empty or
 * non-integer id. execute parses the id again, sets it as the selected chat on the
 * SupportChatListModel from TDApplication, and only then fires ShowSupportChatsEvent, so the chats
 * screen opens with that chat chosen.
 */
package com.fenvetro.tdmobile.android.ui.messages.actions;

import android.content.Context;
import android.text.TextUtils;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.support.ShowSupportChatsEvent;
import com.fenvetro.tdmobile.android.ui.support.model.SupportChatListModel;
import com.fenvetro.tdmobile.ui.StartupAction;

/**
 * Handles notification tap that leads user to the chat room details.
 */
public class ViewSupportChatNotificationAction extends NotificationAction {
    public static final String NAME = "VIEW_SUPPORT_CHAT";

    public ViewSupportChatNotificationAction() {
        super(NAME);
    }

    @Override
    public void execute(Context ctx, String[] params) {
        // Integer.valueOf gives a boxed value that is unboxed to int for selectChat. This relies
        // on validation having already rejected non-numeric ids.
        selectChat(ctx, Integer.valueOf(params[0]));
        StartupAction.fireUiEvent(ctx, ShowSupportChatsEvent.instance());
    }

    public final void selectChat(Context ctx, int chatId) {
        SupportChatListModel chatListModel = TDApplication.get(ctx).getSupportChatModel();
        chatListModel.setSelectedChat(chatId);
    }

    @Override
    public void validateParameters(String[] parameters) {
        super.validateParameters(parameters);

        if (parameters.length == 0 || TextUtils.isEmpty(parameters[0]))
            throw new NotificationActionException(getName(), "Invalid parameters");

        // The parse result is discarded; it only rejects ids such as "abc" or values outside int
        // range.
        try {
            //noinspection ResultOfMethodCallIgnored
            Integer.valueOf(parameters[0]);
        } catch (NumberFormatException e) {
            throw new NotificationActionException(getName(), "Invalid chatId parameter. Not a number");
        }
    }
}
