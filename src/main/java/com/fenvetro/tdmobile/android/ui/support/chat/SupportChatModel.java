package com.fenvetro.tdmobile.android.ui.support.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.support.roles.SupportChatMessageParser;
import com.fenvetro.tdmobile.android.ui.support.roles.SupportChatRolesDataProvider;
import com.fenvetro.tdmobile.android.ui.utils.ChatMessageTODecomposer;
import com.fenvetro.tosmobile.api.chat.ChatMessageTO;
import com.fenvetro.tosmobile.api.chat.ChatRoomDataTO;
import com.fenvetro.tosmobile.api.chat.ImageTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Message list of one support chat, as shown by {@link SupportChatHolder}.
 * Items are kept newest first (the list is drawn with a reversed layout, so position 0 is at the
 * bottom). Built from the room messages, in time order:
 * a date divider before the first message of each day, a "connected to" service item before the
 * first message of each new support agent, one item per text/image part of a message, the screen
 * sharing start/stop items at their times and, after the last message, the chat state: the close
 * time for a closed chat, or for an active chat without an agent either "waiting" or, when the
 * chat's support role is closed, "not available" with the close hours message.
 */
public class SupportChatModel implements ListContainer<SupportChatItem> {

    public interface ChatModelListener {
        /**
         * Called after the list has changed; the result must be dispatched to the adapter.
         */
        void chatMessageChanged(@NonNull DiffUtil.DiffResult diffResult);
    }

    public final TDApplication application;
    public final SupportChatMessageParser messageParser;
    public final SupportChatRolesDataProvider rolesDataProvider;

    private List<SupportChatItem> items = Collections.emptyList();
    @Nullable
    private ChatModelListener chatModelListener;

    // Last data given to updateData, kept so a roles change can rebuild the list.
    @Nullable
    private ChatRoomDataTO room;
    @Nullable
    private List<Long> timestamps;
    private boolean chatIsActive;
    private int userId;
    private long chatCloseTime;

    private boolean supportAgentIsConnected;
    private long lastMessageTime;

    public SupportChatModel(TDApplication application, SupportChatMessageParser messageParser) {
        this.application = application;
        this.messageParser = messageParser;
        this.rolesDataProvider = application.getProvidersCache().get(SupportChatRolesDataProvider.class);
    }

    public void setChatModelListener(@Nullable ChatModelListener chatModelListener) {
        this.chatModelListener = chatModelListener;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public SupportChatItem get(int position) {
        return items.get(position);
    }

    /**
     * True once a support agent (not the user, not a bot) has written in the chat.
     */
    public boolean getSupportAgentIsConnected() {
        return supportAgentIsConnected;
    }

    /**
     * Time of the newest message of the chat, 0 when there is none.
     */
    public long getLastMessageTime() {
        return lastMessageTime;
    }

    /**
     * Rebuilds the list from a room snapshot.
     *
     * @param room          the room messages; null clears them
     * @param timestamps    screen sharing start and stop times, alternating, oldest first; may be null
     * @param chatIsActive  false for a closed chat
     * @param userId        id of the logged in user, whose messages are the user's side
     * @param chatCloseTime close time of a closed chat, 0 if unknown
     */
    public void updateData(@Nullable ChatRoomDataTO room, @Nullable List<Long> timestamps,
                           boolean chatIsActive, int userId, long chatCloseTime) {
        this.room = room;
        this.timestamps = timestamps;
        this.chatIsActive = chatIsActive;
        this.userId = userId;
        this.chatCloseTime = chatCloseTime;
        rebuild();
    }

    /**
     * Role open hours decide between the waiting and the not available item, and give its text.
     */
    public void onRolesDataChanged() {
        rebuild();
    }

    private void rebuild() {
        final List<SupportChatItem> chronological = new ArrayList<>();
        boolean agentConnected = false;
        long newestTime = 0;

        List<Long> sharingTimes = timestamps != null ? timestamps : Collections.<Long>emptyList();
        int sharingIndex = 0;

        if (room != null) {
            int lastAgentId = 0;
            boolean hasAgent = false;
            Calendar lastDay = null;
            for (int i = 0; i < room.getMessageCount(); i++) {
                final ChatMessageTO message = room.getMessage(i);
                final boolean fromUser = message.userId() == userId;
                final List<SupportChatItem> parts = new ChatMessageTODecomposer<SupportChatItem>() {
                    @Override
                    public SupportChatItem buildChatMessage(ChatMessageTO chatMessage, String text,
                                                            ImageTO image, int imageIndex) {
                        SupportChatItem item = fromUser
                                ? SupportChatItem.newUserItem(chatMessage)
                                : SupportChatItem.newSupportItem(chatMessage);
                        item.setText(text);
                        item.setImage(image);
                        return item;
                    }
                }.decompose(message);

                newestTime = Math.max(newestTime, message.getMessageTime());
                // Bot messages are automatic answers: they don't mean an agent joined.
                boolean fromAgent = !fromUser && !message.isFromNewsBot();
                boolean newAgent = fromAgent && (!hasAgent || message.userId() != lastAgentId);
                if (parts.isEmpty() && !newAgent) {
                    continue;
                }

                Calendar day = dayOf(message.getMessageTime());

                // Screen sharing that happened before this message goes above it, earlier days
                // above this day's divider.
                while (sharingIndex < sharingTimes.size()
                        && sharingTimes.get(sharingIndex) <= message.getMessageTime()
                        && !isSameDay(dayOf(sharingTimes.get(sharingIndex)), day)) {
                    chronological.add(newScreensharingItem(sharingIndex, sharingTimes.get(sharingIndex)));
                    sharingIndex++;
                }

                if (lastDay == null || !isSameDay(lastDay, day)) {
                    chronological.add(SupportChatItem.newDateDividerItem(message));
                    lastDay = day;
                }
                while (sharingIndex < sharingTimes.size()
                        && sharingTimes.get(sharingIndex) <= message.getMessageTime()) {
                    chronological.add(newScreensharingItem(sharingIndex, sharingTimes.get(sharingIndex)));
                    sharingIndex++;
                }
                if (newAgent) {
                    chronological.add(SupportChatItem.newServiceItem(message));
                    lastAgentId = message.userId();
                    hasAgent = true;
                    agentConnected = true;
                }
                chronological.addAll(parts);
            }
        }

        while (sharingIndex < sharingTimes.size()) {
            chronological.add(newScreensharingItem(sharingIndex, sharingTimes.get(sharingIndex)));
            sharingIndex++;
        }

        if (!chatIsActive) {
            if (chatCloseTime > 0) {
                chronological.add(SupportChatItem.newCloseChatTimeItem(application, new Date(chatCloseTime)));
            }
        } else if (room != null && !agentConnected) {
            if (rolesDataProvider.isSupportOnline(room.getSupportRoleId())) {
                chronological.add(SupportChatItem.newWaitingItem());
            } else {
                chronological.add(SupportChatItem.newSupportNotAvailableItem(messageParser.getCloseHoursMessage()));
            }
        }

        Collections.reverse(chronological);

        supportAgentIsConnected = agentConnected;
        lastMessageTime = newestTime;
        setItems(chronological);
    }

    /**
     * Timestamps alternate start, stop, start...; the time itself identifies the item.
     */
    private static SupportChatItem newScreensharingItem(int index, long time) {
        return index % 2 == 0
                ? SupportChatItem.newScreensharingStartItem(time)
                : SupportChatItem.newScreensharingEndItem(time);
    }

    private static Calendar dayOf(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        return day;
    }

    private static boolean isSameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    private void setItems(final List<SupportChatItem> newItems) {
        final List<SupportChatItem> oldItems = items;
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return isSameItem(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
            }
        });
        // The adapter reads this model, so the new list is set before the result is dispatched.
        items = newItems;
        if (chatModelListener != null) {
            chatModelListener.chatMessageChanged(diffResult);
        }
    }

    /**
     * Same kind of row for the same message (or screen sharing time); content may differ.
     */
    private static boolean isSameItem(SupportChatItem oldItem, SupportChatItem newItem) {
        if (oldItem.getItemType() != newItem.getItemType()) {
            return false;
        }
        if (oldItem instanceof ScreensharingSupportChatItem) {
            return oldItem.equals(newItem);
        }
        return oldItem.valuesEqual(oldItem.getChatMessage(), newItem.getChatMessage());
    }
}
