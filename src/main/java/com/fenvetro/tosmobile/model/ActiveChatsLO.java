/*
 * Tracks which chat ids are open by editing an id list and sending it as a change request.
 * openChat, closeChat and openCloseChat each take a fresh request from createChangeRequest, change
 * the list from changeIds(), then call requestChange. Instances are shared per id through the
 * registry, with "ActiveChats" as the default id.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.chat.ActiveChatsRequestTO;
import com.fenvetro.tosmobile.api.chat.ActiveChatsResponseTO;

public class ActiveChatsLO extends LiveObject<ActiveChatsRequestTO, ActiveChatsResponseTO> {

    public ActiveChatsLO(String id) {
        super(id, new ActiveChatsResponseTO());
    }

    public static ActiveChatsLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static ActiveChatsLO getInstance() {
        return getInstance(LiveObjectRegistry.defaultRegistry(), "ActiveChats");
    }

    public static ActiveChatsLO getInstance(LiveObjectRegistry registry, String id) {
        ActiveChatsLO liveObject = (ActiveChatsLO)registry.getLiveObject(id);
        if (liveObject == null) {
            liveObject = new ActiveChatsLO(id);
            registry.register(liveObject);
        }
        return liveObject;
    }

    /**
     * Sends the request even when chatId is not in the list, so the list goes out unchanged. Only
     * the first match is removed.
     */
    public void closeChat(int chatId) {
        ActiveChatsRequestTO changeRequest = createChangeRequest();
        IntListTO chats = changeRequest.changeIds();
        int i = indexOfChatId(chats, chatId);
        if (i >= 0) {
            chats.removeIntAt(i);
        }
        requestChange(changeRequest);
    }

    public ActiveChatsResponseTO getChats() {
        return getCurrent();
    }

    @Override
    public boolean isActiveAfterResponseStateChanged() {
        return false;
    }

    public final ActiveChatsRequestTO createChangeRequest() {
        return newChangeRequest();
    }

    /**
     * Linear scan that returns the first matching index, or -1. For chats [5, 7, 9], chatId 7
     * gives 1 and chatId 4 gives -1.
     */
    public final int indexOfChatId(IntListTO chats, int chatId) {
        for (int i = 0; i < chats.size(); i++) {
            if (chats.getInt(i) == chatId) {
                return i;
            }
        }
        return -1;
    }

    public ActiveChatsRequestTO newActiveChatsRequest() {
        return newChangeRequest();
    }

    public void openChat(int chatId) {
        ActiveChatsRequestTO changeRequest = createChangeRequest();
        IntListTO chats = changeRequest.changeIds();
        // The contains check keeps the list free of duplicate ids when a chat is opened twice.
        if (!chats.contains(chatId)) {
            chats.addInt(chatId);
        }
        requestChange(changeRequest);
    }

    /**
     * The close step runs before the open step. If both ids are the same the chat stays open: from
     * [3, 8], closing 8 gives [3], and opening 8 gives [3, 8] again.
     */
    public void openCloseChat(int chatIdToOpen, int chatIdToClose) {
        ActiveChatsRequestTO changeRequest = createChangeRequest();
        IntListTO chats = changeRequest.changeIds();
        int i = indexOfChatId(chats, chatIdToClose);
        if (i >= 0) {
            chats.removeIntAt(i);
        }
        if (!chats.contains(chatIdToOpen)) {
            chats.addInt(chatIdToOpen);
        }
        requestChange(changeRequest);
    }
}
