/*
 * Holds the chat media info response as a live object kept in a LiveObjectRegistry under a string
 * id, and sends requests for it. Callers get the shared instance through getInstance, fill and
 * send a request with requestMediaInfo, and read the current response through getChatMediaInfo.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.chat.ChatMediaInfoRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatMediaInfoResponseTO;

public class ChatMediaInfoLO extends LiveObject<ChatMediaInfoRequestTO, ChatMediaInfoResponseTO> {

    public static ChatMediaInfoLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static ChatMediaInfoLO getInstance() {
        return getInstance(LiveObjectRegistry.defaultRegistry(), "ChatMediaInfo");
    }

    /**
     * Looks the id up in the given registry and only constructs and registers a new object when
     * the lookup returns null, so repeated calls with one id share one instance. The cast throws
     * ClassCastException if another type is registered under that id.
     */
    public static ChatMediaInfoLO getInstance(LiveObjectRegistry registry, String id) {
        ChatMediaInfoLO lo = (ChatMediaInfoLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new ChatMediaInfoLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public ChatMediaInfoLO(String id) {
        super(id, new ChatMediaInfoResponseTO());
    }

    public ChatMediaInfoResponseTO getChatMediaInfo() {
        return getCurrent();
    }

    public ChatMediaInfoRequestTO newChatMediaInfoRequest() {
        return newChangeRequest();
    }

    /**
     * Fills a fresh request from the base class with the chat id and audio flag, then passes true
     * as the second argument of requestChange.
     */
    public void requestMediaInfo(int chatId, boolean audioOnly) {
        ChatMediaInfoRequestTO request = newChatMediaInfoRequest();
        request.setChatId(chatId);
        request.setAudioOnly(audioOnly);
        requestChange(request, true);
    }
}
