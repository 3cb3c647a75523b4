package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tosmobile.api.MessagesRequestTO;
import com.fenvetro.tosmobile.api.MessagesResponseTO;
import com.fenvetro.tosmobile.api.messages.NotificationMessageTO;
import com.fenvetro.tosmobile.model.MessagesLO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Message list for the UI: device messages from the live object come first, then the accumulated
 * history, each shown newest first.
 */
public class MessageCenterModel extends DataModel<MessageCenterListener> implements LiveObjectListener {

    public final DataStorage storage = getDataStorage();

    public final MessagesLO messagesLO;
    public final ListTO<NotificationMessageTO> messageHistory;
    public long lastReadTime;

    public MessagesResponseTO lastMessages;

    public static final MessageCenterModel instance = new MessageCenterModel();

    public MessageCenterModel() {
        super("messageCenterModel");
        messagesLO = MessagesLO.getInstance("MessageCenter");
        messagesLO.addLiveObjectListener(this);
        messageHistory = new ListTO<>();
        // Messages with a time above lastReadTime count as unread; it is persisted so the count
        // survives a restart.
        lastReadTime = storage.getLong("LAST_READ_MESSAGE_TIME");
    }

    public static MessageCenterModel getInstance() {
        return instance;
    }

    public final void fireChange(boolean param) {
        fireEvent(new MessageCenterEvent(param));
    }

    @Override
    public void becomeInactive(LiveObject liveObject) {
        clearMessagesList();
    }

    @Override
    public void becomeNotUpToDate(LiveObject liveObject) {
    }

    @Override
    public void becomeUpToDate(LiveObject liveObject) {
    }


    public void clearMessagesList() {
        lastMessages = null;
        fireChange(false);
    }

    @Override
    public void dataChanged(LiveObject liveObject) {
        notifyNewMessages();
    }

    /**
     * Index 0 is the last device message; once the device messages run out, indexing continues
     * from the end of the history. With 2 device and 3 history messages, index 2 maps to history
     * element 2.
     */
    public NotificationMessageTO getMessage(int index) {
        if(!(index >= 0 && index < getMessagesCount())) {
            return null;
        }
        int len = messagesLO.getMessages().getDeviceMessages().size();
        if (index < len) {
            return messagesLO.getMessages().getDeviceMessages().get(len - index - 1);
        } else {
            return messageHistory.get(messageHistory.size() - 1 - (index - len));
        }
    }

    public int getMessagesCount() {
        return messagesLO.getMessages().getDeviceMessages().size() + messageHistory.size();
    }

    /**
     * Unlike getMessage, this keeps the stored order (device messages, then history) and does not
     * reverse it.
     */
    public List<NotificationMessageTO> getMessagesList() {
        ListTO<NotificationMessageTO> messages = new ListTO<NotificationMessageTO>();
        messages.addAll(messagesLO.getMessages().getDeviceMessages());
        messages.addAll(messageHistory);
        return Collections.unmodifiableList(messages);
    }

    /**
     * Calls getMessage, so the result runs newest first in display order.
     */
    public List<NotificationMessageTO> getUnreadMessages() {
        List<NotificationMessageTO> messages = new ArrayList<>(getMessagesCount());
        for (int i = 0; i< getMessagesCount(); i++) {
            NotificationMessageTO msg = getMessage(i);
            if (msg.getTime() > lastReadTime) {
                messages.add(msg);
            }
        }
        return messages;
    }

    public int getUnreadMessagesCount() {
        int res = 0;
        for (int i = 0; i< getMessagesCount(); i++) {
            NotificationMessageTO msg = getMessage(i);
            if (msg.getTime() > lastReadTime) {
                res++;
            }
        }
        return res;
    }

    /**
     * The newest history message sits at display index equal to the device message count; the
     * newest device message sits at index 0. The larger of the two times wins.
     */
    public void markAllMessagesAsRead() {
        //set last read time
        if (getMessagesCount() > 0) {
            if (!messageHistory.isEmpty()) {
                lastReadTime = getMessage(messagesLO.getMessages().getDeviceMessages().size()).getTime();
            }
            if (!messagesLO.getMessages().getDeviceMessages().isEmpty()) {
                if (lastReadTime < getMessage(0).getTime()) {
                    lastReadTime = getMessage(0).getTime();
                }
            }
            // Stored only when it moves forward and is positive, so the persisted time never goes
            // back.
            if (storage.getLong("LAST_READ_MESSAGE_TIME") < lastReadTime && lastReadTime > 0) {
                storage.setLong("LAST_READ_MESSAGE_TIME", lastReadTime);
                storage.flush();
            }
        }

        fireChange(false);
    }

    /**
     * The identity check against lastMessages stops the same response from being appended to the
     * history twice; after resetMessages or clearMessagesList the next response is processed
     * again.
     */
    private void notifyNewMessages() {
        boolean fireEvent = false;
        Set<String> categories = new HashSet<String>();
        if (messagesLO.getMessages() != lastMessages) {
            ListTO<NotificationMessageTO> deviceMessages = messagesLO.getMessages().getDeviceMessages();
            ListTO<NotificationMessageTO> messages = messagesLO.getMessages().getMessages();
            for (int i = 0; i < messages.size(); i++) {
                NotificationMessageTO msg = messages.get(i);
                // Every message in the response is added to the history, read or not; only unread
                // ones trigger a sound.
                messageHistory.add(msg);
                if (msg.getTime() > lastReadTime) {
                    fireEvent = true;
                    categories.add(msg.getCategory());
                }
            }
            for (int i = 0; i < deviceMessages.size(); i++) {
                NotificationMessageTO msg = deviceMessages.get(i);
                if (msg.getTime() > lastReadTime) {
                    fireEvent = true;
                    categories.add(msg.getCategory());
                }
            }
            lastMessages = messagesLO.getMessages();
        }

        if (fireEvent) {
            SystemSoundsPlayer player = PlatformDependentModelFactory.getInstance().getSystemSoundsPlayer();
            // Only one sound plays per batch; categories earlier in this chain take precedence.
            if (categories.contains("sY")) {
                player.playBell();
            }
            else if (categories.contains("oF")) {
                player.playDing();
            }
            else if (categories.contains("oNF")) {
                player.playReject();
            }
            else if (categories.contains("aT")) {
                player.playBell();
            }
            else if (categories.contains("aU")) {
                player.playBell();
            }
            else if (categories.contains("dR")) {
                player.playDing();
            }
        }
        // Fires even when nothing is new, passing false so listeners can refresh without alerting.
        fireChange(fireEvent);

    }

    public void resetMessages() {
        lastMessages = null;
        messageHistory.clear();
    }

    public void sendMessagesRequest(long deviceId) {
        MessagesRequestTO request = messagesLO.newMessagesRequest();
        request.setDeviceId(deviceId);

        messagesLO.requestChange(request, true);

        // If the live object already holds a current response, change handling runs immediately
        // instead of waiting for dataChanged.
        if (messagesLO.isUpToDate()) {
            notifyNewMessages();
        }
    }
}
