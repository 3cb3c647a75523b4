/*
 * Supplies the shared ActiveChatsLO instance to the base LiveDataProvider, and lets callers
 * subscribe to one chat room by sending an active-chats request whose chat id list holds only that
 * room's id.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.posts;

import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveDataProvider;
import com.fenvetro.tosmobile.api.chat.ActiveChatsRequestTO;
import com.fenvetro.tosmobile.model.ActiveChatsLO;

public class ChatMessageListProvider extends LiveDataProvider<ActiveChatsLO> {
    public ChatMessageListProvider(TDApplication application) {
        super(ActiveChatsLO.getInstance(), application);
    }

    public void subscribeChatRoom(int chatId) {
        ActiveChatsRequestTO request = liveObject.newActiveChatsRequest();
        request.setChatIds(IntListTO.singleton(chatId));
        sendRequest(request);
    }
}
