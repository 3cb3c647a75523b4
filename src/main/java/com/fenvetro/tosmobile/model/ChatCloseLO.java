/*
 * Sends close requests for a chat through a single instance registered under ID. Each call builds
 * a request holding only the chat id and sends it with the force flag set. Both response hooks
 * return false.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.chat.ChatCloseRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatCloseResponseTO;

public class ChatCloseLO extends LiveObject<ChatCloseRequestTO, ChatCloseResponseTO> {

    public static final String ID = "ChatClose";

    public ChatCloseLO(String id) {
        super(id, new ChatCloseResponseTO());
    }

    public static ChatCloseLO getInstance() {
        LiveObjectRegistry registry = LiveObjectRegistry.defaultRegistry();
        // A lookup miss creates the instance under ID and registers it, so later calls get the
        // same object.
        ChatCloseLO result = (ChatCloseLO)registry.getLiveObject(ID);
        if (result == null) {
            result = new ChatCloseLO(ID);
            registry.register(result);
        }
        return result;
    }

    public ChatCloseResponseTO getResponse() {
        return getCurrent();
    }

    @Override
    public boolean isActiveAfterResponseStateChanged() {
        return false;
    }

    @Override
    public boolean isStoreResponseEnabled() {
        return false;
    }

    public void requestCloseChat(int chatId) {
        ChatCloseRequestTO changeRequest = newChangeRequest();
        changeRequest.setChatId(chatId);
        // Passes true for force, while the other live objects here use the one-argument
        // requestChange.
        requestChange(changeRequest, true);
    }
}
