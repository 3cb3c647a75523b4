package com.fenvetro.tdmobile.android.ui.support.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tosmobile.api.chat.ChatMessageSubmitResponseTO;
import com.fenvetro.tosmobile.api.chat.ChatRoomTO;
import com.fenvetro.tosmobile.api.chat.ChatStatusEnum;
import com.fenvetro.tosmobile.model.ChatMessageSubmitLO;
import com.fenvetro.tosmobile.model.ChatReadTimeUpdateLO;
import com.fenvetro.tosmobile.model.ChatRoomsLO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The user's support chats as one list, plus the state around them: which chat is selected, which
 * one a representative is assisting with screen sharing, the chat being started (not yet on the
 * server), and the message being sent. Listeners hear about list changes, selection, new unread
 * messages and new assistance invitations.
 */
public class SupportChatListModel implements ListContainer<ChatRoomTO> {

    /**
     * No chat selected or assisted.
     */
    public static final int NO_CHAT_ID = -1;

    /**
     * Id of the chat the user is starting; the server gives the real id with the first message.
     */
    public static final int NEW_CHAT_ID = 0;

    private static final String CHAT_ROOMS_ID = "SupportChats";

    public interface SupportChatModelListener {
        void onSupportChatListChanged();

        void onSupportChatSelected(int chatId);

        void onSupportChatNewAssistanceInvitation(ChatRoomTO chatRoom);

        void onNewUnreadMessage(ChatRoomTO chatRoom);
    }

    /**
     * Listener that ignores every callback; subclasses override the ones they need.
     */
    public abstract static class SupportChatModelListenerTemplate implements SupportChatModelListener {
        @Override
        public void onSupportChatListChanged() {
        }

        @Override
        public void onSupportChatSelected(int chatId) {
        }

        @Override
        public void onSupportChatNewAssistanceInvitation(ChatRoomTO chatRoom) {
        }

        @Override
        public void onNewUnreadMessage(ChatRoomTO chatRoom) {
        }
    }

    public interface MessageSendingListener {
        void onMessageSent(int chatRoomId, int messageId);

        /**
         * @param text the message that was not sent
         */
        void onMessageSendingFailed(int chatRoomId, String text);
    }

    public static boolean isNewChat(int chatId) {
        return chatId == NEW_CHAT_ID;
    }

    /**
     * True for the id of a chat that exists on the server.
     */
    public static boolean isValidChatId(int chatId) {
        return chatId > NEW_CHAT_ID;
    }

    /**
     * True when a notification carries the id of a support chat.
     */
    public static boolean isValidSupportChatId(int chatId) {
        return isValidChatId(chatId);
    }

    /**
     * A chat stays active until it is closed.
     */
    public static boolean isChatActive(@Nullable ChatRoomTO chatRoom) {
        return chatRoom != null && chatRoom.getStatus() != ChatStatusEnum.CLOSED;
    }

    public final TDApplication application;
    public final ChatRoomsLO chatRooms = ChatRoomsLO.getInstance(CHAT_ROOMS_ID);
    public final ChatMessageSubmitLO messageSubmit = ChatMessageSubmitLO.getInstance();
    public final ChatReadTimeUpdateLO readTimeUpdate = ChatReadTimeUpdateLO.getInstance();

    private final List<ChatRoomTO> rooms = new ArrayList<>();
    @Nullable
    private ChatRoomTO newChat;
    private int selectedChatId = NO_CHAT_ID;
    private int assistedChatId = NO_CHAT_ID;

    /**
     * Unread counts and assisted chats as last seen, to tell new messages and new invitations.
     * Empty until the first list arrives, so chats that were already there raise nothing.
     */
    private final Map<Integer, Integer> lastUnreadCounts = new HashMap<>();
    private final Set<Integer> lastAssistedChats = new HashSet<>();
    private boolean firstListReceived;

    /**
     * Screen sharing start and stop times per chat, in order.
     */
    private final Map<Integer, List<Long>> screensharingTimestamps = new HashMap<>();

    private boolean messageSending;
    private int sendingChatId = NO_CHAT_ID;
    @Nullable
    private String sendingText;

    private final List<SupportChatModelListener> listeners = new CopyOnWriteArrayList<>();
    private final List<MessageSendingListener> messageSendingListeners = new CopyOnWriteArrayList<>();

    private final LiveObjectListenerTemplate chatRoomsListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject liveObject) {
            onChatRoomsChanged();
        }
    };

    private final LiveObjectListenerTemplate messageSubmitListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject liveObject) {
            onMessageSubmitAnswered(messageSubmit.getResponse());
        }
    };

    public SupportChatListModel(TDApplication application) {
        this.application = application;
        chatRooms.addLiveObjectListener(chatRoomsListener);
        messageSubmit.addLiveObjectListener(messageSubmitListener);
    }

    // ----- List -----

    /**
     * The chat being started comes first, followed by the chats of the server.
     */
    @Override
    public int size() {
        return rooms.size() + (newChat != null ? 1 : 0);
    }

    @Override
    public ChatRoomTO get(int position) {
        if (newChat != null) {
            return position == 0 ? newChat : rooms.get(position - 1);
        }
        return rooms.get(position);
    }

    @Nullable
    public ChatRoomTO getChatById(int chatId) {
        if (newChat != null && isNewChat(chatId)) {
            return newChat;
        }
        for (ChatRoomTO room : rooms) {
            if (room.getChatId() == chatId) {
                return room;
            }
        }
        return null;
    }

    public boolean isUpToDate() {
        return chatRooms.isUpToDate();
    }

    /**
     * Requests the support chats; listeners hear onSupportChatListChanged when they arrive.
     */
    public void subscribeOnSupportChats() {
        chatRooms.requestSupportChats();
        if (chatRooms.isUpToDate()) {
            onChatRoomsChanged();
        }
    }

    public int getUnreadMessagesCount() {
        int count = 0;
        for (ChatRoomTO room : rooms) {
            count += Math.max(0, room.getNumberOfUnreadMessages());
        }
        return count;
    }

    // ----- Selection -----

    public int getSelectedChat() {
        return selectedChatId;
    }

    public void setSelectedChat(int chatId) {
        selectedChatId = chatId;
        for (SupportChatModelListener listener : listeners) {
            listener.onSupportChatSelected(chatId);
        }
    }

    /**
     * Adds the chat the user is starting with a representative of [roleId] and selects it.
     */
    public void newChat(int roleId, String chatName) {
        ChatRoomTO chat = new ChatRoomTO();
        chat.setChatId(NEW_CHAT_ID);
        chat.setSupportRoleId(roleId);
        chat.setName(chatName);
        chat.setStatus(ChatStatusEnum.OPEN);
        newChat = chat;
        notifyListChanged();
        setSelectedChat(NEW_CHAT_ID);
    }

    /**
     * Drops the chat being started, if any; a selection of it is cleared.
     */
    public void closeNewChat() {
        if (newChat == null) {
            return;
        }
        newChat = null;
        if (isNewChat(selectedChatId)) {
            selectedChatId = NO_CHAT_ID;
        }
        notifyListChanged();
    }

    // ----- Screen sharing -----

    public int getAssistedChatId() {
        return assistedChatId;
    }

    public void setAssistedChatId(int chatId) {
        assistedChatId = chatId;
    }

    /**
     * Screen sharing starts in the selected chat.
     */
    public void setAssistedSelectedChat() {
        assistedChatId = selectedChatId;
    }

    public void resetAssistedChat() {
        assistedChatId = NO_CHAT_ID;
    }

    /**
     * Changes the assisted flag of the chat locally, before the server confirms it.
     */
    public void updateChatAssisted(int chatId, boolean assisted) {
        ChatRoomTO room = getChatById(chatId);
        if (room == null || room.isAssisted() == assisted) {
            return;
        }
        ChatRoomTO changed = (ChatRoomTO) room.clone();
        changed.setAssisted(assisted);
        replaceRoom(room, changed);
        if (assisted) {
            lastAssistedChats.add(chatId);
        } else {
            lastAssistedChats.remove(chatId);
        }
        notifyListChanged();
    }

    public void setScreensharingStartTimestamp(int chatId) {
        addScreensharingTimestamp(chatId);
    }

    public void setScreensharingStopTimestamp(int chatId) {
        addScreensharingTimestamp(chatId);
    }

    /**
     * Start and stop times of screen sharing in the chat, alternating, oldest first.
     */
    @NonNull
    public List<Long> getTimestampListByChatId(int chatId) {
        List<Long> timestamps = screensharingTimestamps.get(chatId);
        return timestamps != null ? Collections.unmodifiableList(timestamps) : Collections.emptyList();
    }

    private void addScreensharingTimestamp(int chatId) {
        if (chatId == NO_CHAT_ID) {
            return;
        }
        List<Long> timestamps = screensharingTimestamps.get(chatId);
        if (timestamps == null) {
            timestamps = new ArrayList<>();
            screensharingTimestamps.put(chatId, timestamps);
        }
        timestamps.add(System.currentTimeMillis());
    }

    // ----- Messages -----

    public boolean isMessageSending() {
        return messageSending;
    }

    /**
     * Sends [message] to the chat; for the chat being started this creates it on the server. One
     * message is sent at a time.
     */
    public void sendMessage(int chatId, String message) {
        String nickname = DynamicPropertiesModel.getInstance().getNickname();
        messageSending = true;
        sendingChatId = chatId;
        sendingText = message;
        ChatRoomTO chat = newChat;
        if (isNewChat(chatId) && chat != null) {
            messageSubmit.requestNewChat(chat.getName(), chat.getSupportRoleId(), nickname, message);
        } else {
            messageSubmit.requestSubmitMessage(chatId, nickname, message);
        }
    }

    /**
     * Tells the server the user has read the chat up to [readTime].
     */
    public void updateChatReadTime(int chatId, long readTime) {
        if (!isValidChatId(chatId)) {
            return;
        }
        readTimeUpdate.requestReadTimeUpdate(chatId, readTime);
        ChatRoomTO room = getChatById(chatId);
        if (room != null && room.getNumberOfUnreadMessages() != 0) {
            ChatRoomTO changed = (ChatRoomTO) room.clone();
            changed.setNumberOfUnreadMessages(0);
            replaceRoom(room, changed);
            lastUnreadCounts.put(chatId, 0);
            notifyListChanged();
        }
    }

    private void onMessageSubmitAnswered(ChatMessageSubmitResponseTO response) {
        if (!messageSending) {
            return;
        }
        int chatId = sendingChatId;
        String text = sendingText;
        messageSending = false;
        sendingChatId = NO_CHAT_ID;
        sendingText = null;
        if (response != null && response.isSucceeded()) {
            int roomId = response.getChatRoom().getChatId();
            if (isNewChat(chatId) && isValidChatId(roomId)) {
                // The started chat now exists on the server; it is shown from the server list,
                // and until that list names it, as the answer gives it.
                newChat = null;
                if (getChatById(roomId) == null) {
                    rooms.add(0, response.getChatRoom());
                }
                selectedChatId = roomId;
                chatRooms.requestSupportChats();
                setSelectedChat(roomId);
            }
            for (MessageSendingListener listener : messageSendingListeners) {
                listener.onMessageSent(isValidChatId(roomId) ? roomId : chatId, response.getMessageId());
            }
        } else {
            for (MessageSendingListener listener : messageSendingListeners) {
                listener.onMessageSendingFailed(chatId, text);
            }
        }
    }

    // ----- Chats from the server -----

    private void onChatRoomsChanged() {
        ListTO<ChatRoomTO> received = chatRooms.getChatRooms().getChatRooms();
        List<ChatRoomTO> newMessages = new ArrayList<>();
        List<ChatRoomTO> newInvitations = new ArrayList<>();
        Map<Integer, Integer> unreadCounts = new HashMap<>();
        Set<Integer> assistedChats = new HashSet<>();
        rooms.clear();
        for (int i = 0; i < received.size(); i++) {
            ChatRoomTO room = received.get(i);
            rooms.add(room);
            int chatId = room.getChatId();
            int unread = room.getNumberOfUnreadMessages();
            unreadCounts.put(chatId, unread);
            if (room.isAssisted()) {
                assistedChats.add(chatId);
            }
            if (firstListReceived) {
                Integer lastUnread = lastUnreadCounts.get(chatId);
                if (unread > 0 && (lastUnread == null || unread > lastUnread)) {
                    newMessages.add(room);
                }
                if (room.isAssisted() && !lastAssistedChats.contains(chatId) && chatId != assistedChatId) {
                    newInvitations.add(room);
                }
            }
        }
        firstListReceived = true;
        lastUnreadCounts.clear();
        lastUnreadCounts.putAll(unreadCounts);
        lastAssistedChats.clear();
        lastAssistedChats.addAll(assistedChats);

        notifyListChanged();
        for (ChatRoomTO room : newInvitations) {
            for (SupportChatModelListener listener : listeners) {
                listener.onSupportChatNewAssistanceInvitation(room);
            }
        }
        for (ChatRoomTO room : newMessages) {
            for (SupportChatModelListener listener : listeners) {
                listener.onNewUnreadMessage(room);
            }
        }
    }

    private void replaceRoom(ChatRoomTO room, ChatRoomTO changed) {
        if (room == newChat) {
            newChat = changed;
            return;
        }
        int index = rooms.indexOf(room);
        if (index >= 0) {
            rooms.set(index, changed);
        }
    }

    // ----- Listeners -----

    public void addSupportChatModelListener(SupportChatModelListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeSupportChatModelListener(SupportChatModelListener listener) {
        listeners.remove(listener);
    }

    public void addMessageSendingListener(MessageSendingListener listener) {
        if (!messageSendingListeners.contains(listener)) {
            messageSendingListeners.add(listener);
        }
    }

    public void removeMessageSendingListener(MessageSendingListener listener) {
        messageSendingListeners.remove(listener);
    }

    private void notifyListChanged() {
        for (SupportChatModelListener listener : listeners) {
            listener.onSupportChatListChanged();
        }
    }
}
