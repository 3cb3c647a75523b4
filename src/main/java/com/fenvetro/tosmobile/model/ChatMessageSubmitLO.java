/*
 * Submits chat messages and new-chat requests through one live object registered under ID in the
 * default registry. Each request takes a tag from a per-instance counter before it goes to
 * requestChange. Both response hooks are overridden to return false.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.chat.ChatMessageSubmitRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatMessageSubmitResponseTO;

public class ChatMessageSubmitLO extends LiveObject<ChatMessageSubmitRequestTO, ChatMessageSubmitResponseTO> {

    /**
     * Next tag to hand out; it starts at 1, and in the code here only nextMessageTag advances it.
     */
    public int messageTagCounter = 1;

    public static final String ID = "ChatMessageSubmit";

    public static ChatMessageSubmitLO getInstance() {
        final LiveObjectRegistry liveObjectRegistry = LiveObjectRegistry.defaultRegistry();
        ChatMessageSubmitLO lo = (ChatMessageSubmitLO) liveObjectRegistry.getLiveObject(ID);
        if (lo == null) {
            lo = new ChatMessageSubmitLO(ID);
            liveObjectRegistry.register(lo);
        }
        return lo;
    }

    public ChatMessageSubmitLO(String id) {
        super(id, new ChatMessageSubmitResponseTO());
    }

    public ChatMessageSubmitResponseTO getResponse() {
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
     * Returns the current value and then increments it, so the first three calls yield 1, 2 and 3.
     * Being synchronized, two threads calling it on one instance get different tags. Past
     * Integer.MAX_VALUE the int wraps to a negative value.
     */
    public final synchronized int nextMessageTag() {
        return messageTagCounter++;
    }

    public void requestNewChat(final String name, final int targetId, final String nickname, final String body) {
        ChatMessageSubmitRequestTO request = newChangeRequest();
        request.setMessageTag(nextMessageTag());
        request.setNewChatName(name);
        request.setTargetId(targetId);
        request.setNickname(nickname);
        request.setBody(body);
        requestChange(request);
    }

    /**
     * Sets the same fields in the same order as requestNewChat, except that the new chat name is
     * an empty string instead of a caller value.
     */
    public void requestSubmitMessage(final int targetId, final String nickname, final String body) {
        ChatMessageSubmitRequestTO request = newChangeRequest();
        request.setMessageTag(nextMessageTag());
        request.setNewChatName("");
        request.setTargetId(targetId);
        request.setNickname(nickname);
        request.setBody(body);
        requestChange(request);
    }
}
