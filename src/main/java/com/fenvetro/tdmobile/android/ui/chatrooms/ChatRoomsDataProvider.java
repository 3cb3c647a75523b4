/*
 * Holds the public chat room list for the UI. subscribeChatRooms sends a public-rooms request
 * through the shared ChatRoomsLO live object, and each dataChanged callback rebuilds the local
 * list from its response. getData returns that same list, which ChatRoomsListContainer reads
 * directly.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveDataProvider;
import com.fenvetro.tosmobile.api.chat.ChatRoomTO;
import com.fenvetro.tosmobile.api.chat.ChatRoomsRequestTO;
import com.fenvetro.tosmobile.model.ChatRoomsLO;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomsDataProvider extends LiveDataProvider<ChatRoomsLO> {

    private final List<ChatRoomTO> chatRooms = new ArrayList<>();

    public ChatRoomsDataProvider(TDApplication app) {
        super(ChatRoomsLO.getInstance(), app);
    }

    @Override
    public void dataChanged(LiveObject liveObject) {
        // Cleared first so that each update replaces the previous snapshot instead of appending to
        // it.
        chatRooms.clear();
        ChatRoomsLO chatroomsLO = (ChatRoomsLO)liveObject;
        for (int i = 0; i < chatroomsLO.getChatRooms().getChatRoomCount(); i++) {
            chatRooms.add(chatroomsLO.getChatRooms().getChatRoom(i));
        }
    }

    /**
     * Throws IllegalStateException rather than returning null when no room in the current list has
     * the id.
     */
    public ChatRoomTO findChatDataById(int chatId) {
        for (ChatRoomTO chatRoomData : getData()) {
            if (chatRoomData.getChatId() == chatId) {
                return chatRoomData;
            }
        }
        throw new IllegalStateException("No chat room with id = " + chatId);
    }

    public List<ChatRoomTO> getData() {
        return chatRooms;
    }

    public void subscribeChatRooms() {
        ChatRoomsRequestTO chatRoomsRequest = liveObject.newChatRoomsRequest();
        chatRoomsRequest.setForPublicChatRooms(true);
        sendRequest(chatRoomsRequest);
    }

}
