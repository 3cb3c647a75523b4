/*
 * Requests and holds the chat rooms response as a live object shared per id through a
 * LiveObjectRegistry. One request type serves two queries, public rooms and support chats, which
 * differ only in the public-rooms flag. The current response is read with getChatRooms.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.chat.ChatRoomsRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatRoomsResponseTO;

public class ChatRoomsLO extends LiveObject<ChatRoomsRequestTO, ChatRoomsResponseTO> {

    public static ChatRoomsLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static ChatRoomsLO getInstance() {
        return getInstance(LiveObjectRegistry.defaultRegistry(), "ChatRooms");
    }

    /**
     * Reuses the object registered under id or creates and registers one. The no-argument overload
     * uses the default registry and the id "ChatRooms".
     */
    public static ChatRoomsLO getInstance(LiveObjectRegistry registry, String id) {
        ChatRoomsLO lo = (ChatRoomsLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new ChatRoomsLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public ChatRoomsLO(String id) {
        super(id, new ChatRoomsResponseTO());
    }

    public ChatRoomsResponseTO getChatRooms() {
        return getCurrent();
    }

    public ChatRoomsRequestTO newChatRoomsRequest() {
        return newChangeRequest();
    }

    public void requestChatRooms() {
        ChatRoomsRequestTO request = newChatRoomsRequest();
        request.setNotEmpty(true);
        request.setForPublicChatRooms(true);
        requestChange(request);
    }

    /**
     * Identical to requestChatRooms except that setForPublicChatRooms gets false. Both queries go
     * through this one object.
     */
    public void requestSupportChats() {
        ChatRoomsRequestTO request = newChatRoomsRequest();
        request.setNotEmpty(true);
        request.setForPublicChatRooms(false);
        requestChange(request);
    }
}
