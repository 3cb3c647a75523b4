/*
 * Holds the chat users response as a live object shared per id through a LiveObjectRegistry.
 * Unlike the other chat objects, it only creates requests and returns the current response; none
 * of its methods sends a request.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.chat.ChatUsersRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatUsersResponseTO;

public class ChatUsersLO extends LiveObject<ChatUsersRequestTO, ChatUsersResponseTO> {

    public static ChatUsersLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static ChatUsersLO getInstance() {
        return getInstance(LiveObjectRegistry.defaultRegistry(), "ChatUsers");
    }

    /**
     * Reuses the object registered under id or creates and registers one, using the id "ChatUsers"
     * when called through the no-argument overload.
     */
    public static ChatUsersLO getInstance(LiveObjectRegistry registry, String id) {
        ChatUsersLO lo = (ChatUsersLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new ChatUsersLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public ChatUsersLO(String id) {
        super(id, new ChatUsersResponseTO());
    }

    public ChatUsersResponseTO getUsers() {
        return getCurrent();
    }

    /**
     * Returns a new request from the base class; nothing here fills or sends it.
     */
    public ChatUsersRequestTO newChatUsersRequest() {
        return newChangeRequest();
    }

}
