/*
 * Feeds a RecyclerView with chat messages, grouped under sticky day headers, where each server
 * message is split by the decomposer into one ChatMessage per part. ChatMessageContainer keeps
 * every part in allMessages and, in visibleMessages, only the parts from users the usersProvider
 * does not hide. The adapter reads only the visible list. setData rebuilds both lists and notifies
 * a head/tail diff, while refreshVisibleMessages re-filters in place when hidden users change. The
 * visibility listener is registered only between onResume and onPause, and onDestroyView shuts
 * down the textUpdateTask that every view holder shares for linkifying text.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.posts;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chatrooms.ChatUsersDataProvider;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerSwipeAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.ViewHolderUpdateTask;
import com.fenvetro.tdmobile.android.ui.utils.ChatMessageTODecomposer;
import com.fenvetro.tdmobile.quotes.trefis.ui.SwipeMenuItemsHolder;
import com.fenvetro.tosmobile.api.chat.ChatMessageTO;
import com.fenvetro.tosmobile.api.chat.ChatRoomDataTO;
import com.fenvetro.tosmobile.api.chat.ImageTO;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChatMessageListAdapter extends BaseRecyclerSwipeAdapter<ChatMessageListAdapter.ChatMessage> implements StickyRecyclerHeadersAdapter<DateHeaderViewHolder> {

    public final ChatMessageContainer messageContainer;
    public final ChatUsersDataProvider usersProvider;
    /**
     * Shared by all holders built in createHolder; setData clears its cache and onDestroyView
     * shuts it down.
     */
    public final ViewHolderUpdateTask textUpdateTask;

    /**
     * Builds one ChatMessage per text or image part with its part index, and marks the final part
     * by setting lastPart after construction.
     */
    public ChatMessageTODecomposer decomposer = new ChatMessageTODecomposer<ChatMessage>() {
        @Override
        public ChatMessage buildChatMessage(ChatMessageTO serverMessage, String text, ImageTO image, int partIndex) {
            return new ChatMessage(text, image, serverMessage, partIndex);
        }

        @Override
        public void onLastMessageCallback(ChatMessage chatMessage) {
            chatMessage.lastPart = true;
        }
    };

    public ChatMessageListAdapter(final Context context, final ChatUsersDataProvider usersProvider) {
        super(context);
        textUpdateTask = new ViewHolderUpdateTask<>(ChatMessageListAdapter::linkify);

        messageContainer = new ChatMessageContainer();
        setListContainer(messageContainer);
        this.usersProvider = usersProvider;
    }

    /**
     * Wraps the text in a Spannable and adds clickable spans for web URLs and email addresses;
     * this is the function textUpdateTask runs for holders.
     */
    public static Spannable linkify(int messageId, String messageText) {
        Spannable text = SpannableString.valueOf(messageText);
        Linkify.addLinks(text, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        return text;
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder<ChatMessage> createHolder(final View view, final int viewType) {
        // The swipe button appears only on messages from users other than the current one. Tapping
        // it hides that user through usersProvider and closes every open swipe item. The list
        // itself changes when applyVisibilityFilter runs, which visibilityListener triggers.
        SwipeMenuItemsHolder<ChatMessage> swipeHolder = new SwipeMenuItemsHolder<ChatMessage>(view) {

            public boolean canHideUser(final ChatMessage message) {
                return !usersProvider.isCurrentUserId(message.getUserId());
            }

            public void hideUser(final ChatMessage message) {
                usersProvider.hideUser(message.getUserId(), message.getNickname());
                ChatMessageListAdapter.this.closeAllItems();
            }

            @Override
            public boolean isSwipeButtonVisible(final ChatMessage item) {
                return canHideUser(item);
            }

            @Override
            public void onSwipeButtonClick(ChatMessage item) {
                hideUser(item);
            }
        };
        return new ChatMessageViewHolder(view, swipeHolder, textUpdateTask);
    }

    @Override
    public long getHeaderId(final int position) {
        // The id is the day of year (1 to 366) of the message time in the Calendar's time zone.
        // Adjacent items with equal ids share one header, and all parts of a message share its
        // timestamp, so they stay under the same date.
        return messageContainer.get(position).timestamp.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public DateHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return DateHeaderViewHolder.create(context, parent);
    }

    @Override
    public void onBindHeaderViewHolder(DateHeaderViewHolder holder, int position) {
        holder.setData(messageContainer.get(position), position);
    }

    @Override
    public int getItemLayoutId(final int viewType) {
        return R.layout.swipe_chat_message_item;
    }

    public final void refreshVisibleMessages() {
        messageContainer.applyVisibilityFilter();
    }

    /**
     * Linear scan of the visible list. It returns the index of the first visible part with that
     * id, since a split message has several, or -1 when the message is absent or hidden.
     */
    public int getPositionByMessageId(final int messageId) {
        int position = -1;
        for (int i = 0; i < messageContainer.size(); i++) {
            if (messageContainer.get(i).getMessageId() == messageId) {
                position = i;
                break;
            }
        }
        return position;
    }

    public void onDestroyView() {
        textUpdateTask.shutdown();
    }

    /**
     * Kept as a field so the same instance that onResume adds can be removed in onPause.
     */
    public final ChatUsersDataProvider.VisibilityChangeListener visibilityListener = () -> refreshVisibleMessages();

    public void onPause() {
        usersProvider.removeVisibilityChangeListener(visibilityListener);
    }

    /**
     * Registers first, then re-filters, because hide changes made while paused were not heard.
     */
    public void onResume() {
        usersProvider.addVisibilityChangeListener(visibilityListener);
        refreshVisibleMessages();
    }

    public void setData(final ChatRoomDataTO data) {
        textUpdateTask.invalidateCache();
        messageContainer.rebuildMessages(data);
    }

    /**
     * visibleMessages is kept as a subsequence of allMessages in the same order; the merge walk in
     * applyVisibilityFilter depends on that order.
     */
    public class ChatMessageContainer implements ListContainer {

        public List allMessages = new ArrayList();
        public List visibleMessages = new ArrayList();

        @Override
        public int size() {
            return visibleMessages.size();
        }

        @Override
        public ChatMessage get(final int position) {
            return (ChatMessage) visibleMessages.get(position);
        }

        private void rebuildMessages(final ChatRoomDataTO data) {
            // A copy is needed because visibleMessages is cleared and refilled in place below, and
            // the diff needs the old contents.
            final List oldVisible = new ArrayList(visibleMessages);

            allMessages.clear();
            visibleMessages.clear();

            // Null data leaves both lists empty, which is then reported as removal of every old
            // item.
            if (data != null) {
                for (int i = 0; i < data.getMessageCount(); i++) {
                    ChatMessageTO serverMessage = data.getMessage(i);
                    List localMessages = decomposer.decompose(serverMessage);

                    allMessages.addAll(localMessages);
                    // Visibility is decided per server message, so all its parts are shown or
                    // hidden together.
                    if (isTransferVisible(serverMessage))
                        visibleMessages.addAll(localMessages);
                }
            }

            final List newVisible = visibleMessages;

            // Only head removals and tail insertions are notified. This assumes the new list is
            // the old one trimmed at the front and extended at the back; when the counts show
            // otherwise, the whole old list is reported as removed and the whole new list as
            // inserted. Changes in the middle that keep the counts produce no notification.
            if (oldVisible.isEmpty() && newVisible.isEmpty()) {
                return;
            } else if (oldVisible.isEmpty()) {
                notifyItemRangeInserted(0, newVisible.size());
            } else if (newVisible.isEmpty()) {
                notifyItemRangeRemoved(0, oldVisible.size());
            }else {
                // messages dropped from the head and appended to the tail are notified separately
                int startShift = oldVisible.size();
                // Finds where the new head sits in the old list. For example, old [m1,m2,m3] and
                // new [m2,m3,m4] give startShift 1, so one item is removed at 0. If the new head
                // is not in the old list, startShift stays at the old size and every old item is
                // removed.
                for (int i = 0; i < oldVisible.size(); i++) {
                    final ChatMessage oldMessage = (ChatMessage) oldVisible.get(i);
                    if (((ChatMessage)newVisible.get(0)).equals(oldMessage)) {
                        startShift = i;
                        break;
                    }
                }
                notifyItemRangeRemoved(0, startShift);

                int endShift = -1;
                // Finds the old tail in the new list; in the example m3 is at new index 1, so
                // endShift is 1. A value of -1 means the old tail is absent.
                for (int i = newVisible.size() - 1; i >=0; i--) {
                    final ChatMessage newMessage = (ChatMessage) newVisible.get(i);
                    if (((ChatMessage)oldVisible.get(oldVisible.size() - 1)).equals(newMessage)) {
                        endShift = i;
                        break;
                    }
                }
                // the items kept from the old list must be those the new list shows before its tail
                if (oldVisible.size() - startShift != endShift + 1) {
                    // In the example 3 - 1 = 2 equals 1 + 1, so this is skipped. Otherwise the old
                    // items still counted are removed as well, and endShift is reset so the whole
                    // new list is inserted from 0.
                    notifyItemRangeRemoved(0, oldVisible.size() - startShift);
                    endShift = -1;
                }
                // In the example this inserts 3 - 1 - 1 = 1 item at position 2, the appended m4.
                notifyItemRangeInserted(endShift + 1, newVisible.size() - endShift - 1);
            }
        }

        public final boolean isMessageVisible(final ChatMessage message) {
            return !usersProvider.isHiddenUser(message.getUserId());
        }

        public final boolean isTransferVisible(final ChatMessageTO message) {
            return !usersProvider.isHiddenUser(message.userId());
        }

        public final void applyVisibilityFilter() {
            // Merge walk in which visibleIndex marks the next visible item not yet matched.
            // Example: all [A,B,C], visible [A,C], and B's user is unhidden. A matches and is
            // kept; B differs from C and is visible, so it is inserted at 1; C then matches at 2.
            int visibleIndex = 0;

            for (int i = 0; i < allMessages.size(); i++) {
                ChatMessage visibleMessage = null;
                if (visibleIndex < visibleMessages.size()) {
                    visibleMessage = (ChatMessage)visibleMessages.get(visibleIndex);
                }
                final ChatMessage allMessage = (ChatMessage)allMessages.get(i);
                if (visibleMessage != null) {
                    // Ids are compared rather than parts, which works because the parts of a
                    // message appear in the same order in both lists.
                    if (visibleMessage.getMessageId() == allMessage.getMessageId()) {
                        if (!isMessageVisible(visibleMessage)) {
                            // visibleIndex is not advanced, since the next visible item has
                            // shifted into this slot.
                            visibleMessages.remove(visibleIndex);
                            notifyItemRemoved(visibleIndex);
                            continue;
                        }
                    } else if (isMessageVisible(allMessage)) {
                        visibleMessages.add(visibleIndex, allMessage);
                        notifyItemInserted(visibleIndex);
                    } else {
                        // A hidden item that was not shown before stays absent, so there is
                        // nothing to notify.
                        continue;
                    }
                } else if (isMessageVisible(allMessage)) {
                    visibleMessages.add(visibleIndex, allMessage);
                    notifyItemInserted(visibleIndex);
                } else {
                    continue;
                }

                visibleIndex++;
            }
        }
    }

    /**
     * One displayed part of a server message. Equality and hash use the message id plus the part
     * index, so parts of the same message are distinct items in the diff in rebuildMessages.
     */
    public static class ChatMessage {

        public final String text;
        public final ImageTO image;
        public final ChatMessageTO message;
        public final int partIndex;
        public final Calendar timestamp;
        /**
         * Not final because onLastMessageCallback sets it after construction.
         */
        public boolean lastPart;

        public ChatMessage(final String text, final ImageTO image, final ChatMessageTO message, final int partIndex) {
            this.text = text;
            this.image = image;
            this.message = message;
            this.partIndex = partIndex;

            // A Calendar in the default time zone and locale, set from getMessageTime as epoch
            // milliseconds; getHeaderId reads its day of year.
            timestamp = Calendar.getInstance();
            timestamp.setTimeInMillis(message.getMessageTime());
        }

        public String getText() {
            return text;
        }

        public int getMessageId() {
            return message.getMessageId();
        }

        public String getNickname() {
            return message.getNickname();
        }

        public int getUserId() {
            return message.userId();
        }

        public Date getMessageTime() {
            return timestamp.getTime();
        }

        public boolean isLastPart() {
            return lastPart;
        }

        public ImageTO getImage() {
            return image;
        }

        @Override
        public boolean equals(final Object obj) {
            if (!(obj instanceof ChatMessage))
                return false;

            ChatMessage cm = (ChatMessage)obj;
            return cm.message.getMessageId() == this.message.getMessageId() &&
                    cm.partIndex == this.partIndex;
        }

        @Override
        public int hashCode() {
            // Consistent with equals: an equal id and part index always give equal hashes.
            return message.getMessageId() ^ partIndex;
        }
    }
}
