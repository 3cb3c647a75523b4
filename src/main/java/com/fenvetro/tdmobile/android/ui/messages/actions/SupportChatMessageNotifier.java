/*
 * Turns support-chat model callbacks into snack bars and a bell sound. onResume adds this object
 * as a listener to the SupportChatListModel from TDApplication, and onPause removes it. A
 * screen-sharing invitation or a new unread message each shows a snack bar carrying
 * ShowSupportChatsEvent and then plays the system bell. Changes to the chat list and chat
 * selection are ignored. The invitation text falls back to a generic representative name, while a
 * message with no visible text is shown as the new_picture string.
 */
package com.fenvetro.tdmobile.android.ui.messages.actions;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.support.ShowSupportChatsEvent;
import com.fenvetro.tdmobile.android.ui.support.model.SupportChatListModel;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.ui.SnackBarController;
import com.fenvetro.tosmobile.api.chat.ChatRoomTO;

/**
 * Notifies the user about new support chat messages and screen sharing invitations
 * using snack bars and a bell sound
 */
public class SupportChatMessageNotifier implements SupportChatListModel.SupportChatModelListener {
    public final Context context;
    public final SnackBarController snackBarController;

    public SupportChatMessageNotifier(Context ctx, SnackBarController snackBarController) {
        this.context = ctx;
        this.snackBarController = snackBarController;
    }

    public final String buildChatMessageText(ChatRoomTO chatRoom) {
        String agentName = chatRoom.getSupportNickname();
        // Html.fromHtml strips the markup, and trim removes surrounding spaces. For example, "<b>
        // </b>" becomes "", so the new_picture string is used instead.
        String messageText = Html.fromHtml(chatRoom.getLastMessageText()).toString().trim();
        if (TextUtils.isEmpty(messageText)) {
            messageText = context.getString(R.string.new_picture);
        }
        // The nickname gets no fallback here, so a null nickname is written as "null" by string
        // concatenation.
        return agentName + ": " + messageText;
    }

    public final String buildInvitationText(ChatRoomTO chatRoom) {
        String name = chatRoom.getSupportNickname();
        // An empty or null nickname is replaced with the support_representative string before the
        // pattern is formatted.
        if (TextUtils.isEmpty(name)) {
            name = context.getString(R.string.support_representative);
        }
        return context.getString(R.string.screensharing_invitation_pattern, name);
    }

    public final SupportChatListModel getChatListModel() {
        // The model is looked up on every call, so add and remove both act on whatever model
        // TDApplication returns at that moment.
        return TDApplication.get(context).getSupportChatModel();
    }

    public final void playBellSound() {
        PlatformDependentModelFactory.getInstance().getSystemSoundsPlayer().playBell();
    }

    @Override
    public void onSupportChatListChanged() {
        // not interested
    }

    @Override
    public void onSupportChatSelected(int idx) {
        // not interested
    }

    @Override
    public void onSupportChatNewAssistanceInvitation(final ChatRoomTO chatRoom) {
        String invitationText = buildInvitationText(chatRoom);
        // The snack bar is requested before the bell plays; the same order is used for new
        // messages below.
        snackBarController.showSnackBar(invitationText, null, ShowSupportChatsEvent.instance(), null);
        playBellSound();
    }

    @Override
    public void onNewUnreadMessage(final ChatRoomTO chatRoom) {
        String messageText = buildChatMessageText(chatRoom);
        snackBarController.showSnackBar(messageText, null, ShowSupportChatsEvent.instance(), null);
        playBellSound();
    }

    public void onPause() {
        getChatListModel().removeSupportChatModelListener(this);
    }

    public void onResume() {
        getChatListModel().addSupportChatModelListener(this);
    }
}
