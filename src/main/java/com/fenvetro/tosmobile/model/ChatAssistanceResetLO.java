/*
 * Sends chat-assistance reset requests through a single instance registered under ID. Each request
 * carries a tag from the instance counter and the chat id, and the response hooks both return
 * false.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.chat.ChatAssistanceResetRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatAssistanceResetResponseTO;

public class ChatAssistanceResetLO extends LiveObject<ChatAssistanceResetRequestTO, ChatAssistanceResetResponseTO> {

    public static final String ID = "ChatAssistanceReset";
    /**
     * Starts at 1 and goes up by one for each request; it is public and can be changed from
     * outside.
     */
    public int nextRequestTag = 1;

    public ChatAssistanceResetLO(String id) {
        super(id, new ChatAssistanceResetResponseTO());
    }

    public static ChatAssistanceResetLO getInstance() {
        LiveObjectRegistry registry = LiveObjectRegistry.defaultRegistry();
        ChatAssistanceResetLO result = (ChatAssistanceResetLO)registry.getLiveObject(ID);
        if (result == null) {
            result = new ChatAssistanceResetLO(ID);
            registry.register(result);
        }
        return result;
    }

    public ChatAssistanceResetResponseTO getResponse() {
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

    public void requestResetAssistance(int chatId) {
        ChatAssistanceResetRequestTO changeRequest = newChangeRequest();
        // The post-increment uses the current value and then advances it, so the first call sends
        // tag 1 and the second sends tag 2. After Integer.MAX_VALUE the value wraps to
        // Integer.MIN_VALUE.
        changeRequest.setRequestTag(nextRequestTag++);
        changeRequest.setChatId(chatId);
        requestChange(changeRequest);
    }
}
