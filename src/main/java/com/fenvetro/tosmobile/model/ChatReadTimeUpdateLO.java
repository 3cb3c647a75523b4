/*
 * Sends read-time updates for a chat through one live object registered under ID, created on the
 * first getInstance and reused after that. requestReadTimeUpdate puts the chat id and time into a
 * fresh request and passes it to requestChange. Both response hooks are overridden to return
 * false.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.chat.ChatReadTimeUpdateRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatReadTimeUpdateResponseTO;

public class ChatReadTimeUpdateLO extends LiveObject<ChatReadTimeUpdateRequestTO, ChatReadTimeUpdateResponseTO> {

    public static final String ID = "ChatReadTimeUpdate";

    /**
     * Returns the object registered under ID, creating and registering it only when the default
     * registry has none. The cast throws if another type sits under that id.
     */
    public static ChatReadTimeUpdateLO getInstance() {
        final LiveObjectRegistry liveObjectRegistry = LiveObjectRegistry.defaultRegistry();
        ChatReadTimeUpdateLO lo = (ChatReadTimeUpdateLO) liveObjectRegistry.getLiveObject(ID);
        if (lo == null) {
            lo = new ChatReadTimeUpdateLO(ID);
            liveObjectRegistry.register(lo);
        }
        return lo;
    }

    public ChatReadTimeUpdateLO(String id) {
        super(id, new ChatReadTimeUpdateResponseTO());
    }

    public ChatReadTimeUpdateResponseTO getResponse() {
        return getCurrent();
    }

    @Override
    public boolean isStoreResponseEnabled() {
        return false;
    }

    @Override
    public boolean isActiveAfterResponseStateChanged() {
        return false;
    }

    /**
     * The read time is passed through unchanged as a long; no unit or range is checked here.
     */
    public void requestReadTimeUpdate(int chatId, long newReadTime) {
        ChatReadTimeUpdateRequestTO request = newChangeRequest();
        request.setChatId(chatId);
        request.setReadTime(newReadTime);
        requestChange(request);
    }
}
