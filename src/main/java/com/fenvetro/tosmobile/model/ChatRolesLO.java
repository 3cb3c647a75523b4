/*
 * Requests and holds the chat roles response as a live object shared per id through a
 * LiveObjectRegistry. getInstance yields the shared object, requestChatRoles sends a request, and
 * getChatRoles returns the current response.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.chat.ChatRolesRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatRolesResponseTO;

public class ChatRolesLO extends LiveObject<ChatRolesRequestTO, ChatRolesResponseTO> {

    public static ChatRolesLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static ChatRolesLO getInstance() {
        return getInstance(LiveObjectRegistry.defaultRegistry(), "ChatRoles");
    }

    /**
     * Reuses the object registered under id or creates and registers one. The no-argument overload
     * uses the default registry and the id "ChatRoles".
     */
    public static ChatRolesLO getInstance(LiveObjectRegistry registry, String id) {
        ChatRolesLO lo = (ChatRolesLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new ChatRolesLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public ChatRolesLO(String id) {
        super(id, new ChatRolesResponseTO());
    }

    public ChatRolesResponseTO getChatRoles() {
        return getCurrent();
    }

    public ChatRolesRequestTO newChatRolesRequest() {
        return newChangeRequest();
    }

    /**
     * The request from newChatRolesRequest gets only its not-empty flag set to true before it is
     * sent.
     */
    public void requestChatRoles() {
        ChatRolesRequestTO request = newChatRolesRequest();
        request.setNotEmpty(true);
        requestChange(request);
    }
}
