/*
 * Merges three sources of notification entries into one sorted list for the message center: local
 * messages added by the app, remote messages rebuilt from the shared MessageCenterModel, and
 * pending messages read from trade push notifications when the app comes to the foreground. Every
 * change to a source rebuilds the merged list from scratch, sorts it by priority and then by
 * recency, and notifies registered listeners. Login and restored login ask the model for messages,
 * and logout clears everything. The model's change callback refills the remote list. The unread
 * count is the model's own unread count plus the pending counter plus the local unread counter.
 */
package com.fenvetro.tdmobile.messages;

import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.app.ApplicationState;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener;
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosuresManager;
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent;
import com.fenvetro.tdmobile.android.ui.messages.NotificationDataMarshaller;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.MessageCenterListener;
import com.fenvetro.tdmobile.model.MessageCenterModel;
import com.fenvetro.tosmobile.api.messages.NotificationMessageTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Class that provides centralized storage for system/local application messages
 * (such as device rules and alerts) and server-side messages
 */
public class SystemMessageManager {

    public final TDApplication application;
    public final MessageCenterModel messageCenterModel;
    public final List<NotificationMessage> messages = new ArrayList<>();
    /**
     * Insertion-ordered set that detects duplicates through NotificationMessage.equals, so a
     * second message with the same text, resource id and type is ignored.
     */
    public final Set<NotificationMessage> localMessages = new LinkedHashSet<>();
    public final List<NotificationMessage> remoteMessages = new ArrayList<>();
    public final List<NotificationMessage> pendingMessages = new ArrayList<>();
    public final List<MessageCenterListener> listeners = new ArrayList<>();
    /**
     * Kept in step by addLocalMessage, markLocalMessageAsRead and removeLocalMessage, and reset
     * only by clearAll.
     */
    public int unreadLocalCount;
    /**
     * Holds the number of pending push-notification messages. It is set from
     * pendingMessages.size() and zeroed by markAllAsRead or clearAll.
     */
    public int remoteMessageCount;
    public DisclosuresManager disclosuresManager;
    public NotificationLoader loader = new NotificationLoader();

    @Inject
    public SystemMessageManager(TDApplication application, DisclosuresManager disclosuresManager) {
        this.application = application;
        this.disclosuresManager = disclosuresManager;
        messageCenterModel = MessageCenterModel.getInstance();
        // The model calls back whenever its messages change, and each callback rereads every model
        // message into remoteMessages.
        messageCenterModel.addListener(this::onRemoteMessagesChanged);

        AuthStateChangedListener.Template authStateChangedListener = new AuthStateChangedListener.Template() {
            @Override
            public void onLogin() {
                requestMessages();
            }

            @Override
            public void onPostLogout(LogoutEvent.LogoutType logoutType) {
                clearAll();
            }

            @Override
            public void onRestoreLogin() {
                requestMessages();
            }
        };
        application.getAuthenticationManager().addListener(authStateChangedListener);

        ApplicationState.ApplicationStateListener applicationStateListener = new ApplicationState.ApplicationStateListener() {
            @Override
            public void onAppBackground() {
                //do nothing
            }

            @Override
            public void onAppForeground() {
                // Each return to the foreground reloads trade notifications and appends them to
                // pendingMessages. The returned Disposable is not kept.
                loader.loadNotifications();
            }
        };
        application.getApplicationState().addApplicationStateListener(applicationStateListener);
    }

    // Higher priority first, then newer timestamp first
    public static int compareMessages(NotificationMessage m1, NotificationMessage m2) {
        // Uses explicit comparisons rather than subtraction, because priorities near
        // Integer.MAX_VALUE would overflow a difference. Example: ALERT (MAX) against DEFAULT (0)
        // returns -1, so the alert goes first. Equal priorities fall through to timestamps, where
        // the later one comes first.
        if (m1.getPriority() > m2.getPriority()) {
            return -1;
        }
        if (m1.getPriority() < m2.getPriority()) {
            return 1;
        }
        return Long.compare(m2.getTimestamp(), m1.getTimestamp());
    }

    public void addListener(@NonNull MessageCenterListener listener) {
        listeners.add(listener);
    }

    public void addLocalMessage(@NonNull NotificationMessage message) {
        if (localMessages.add(message)) {
            // Read state is persisted under the message's hash code as a string, so a message
            // added again later keeps its read flag.
            boolean isMessageRead = application.getConfiguration().isLocalMessageRead(String.valueOf(message.hashCode()));
            if (!isMessageRead) unreadLocalCount++;
            message.setUnread(!isMessageRead);
            rebuildMessages(false);
        }
    }

    public final void clearAll() {
        localMessages.clear();
        remoteMessages.clear();
        pendingMessages.clear();
        messageCenterModel.resetMessages();
        unreadLocalCount = 0;
        remoteMessageCount = 0;
        rebuildMessages(false);
    }

    public List<NotificationMessage> getMessages() {
        return messages;
    }

    public int getUnreadCount() {
        return messageCenterModel.getUnreadMessagesCount() + remoteMessageCount + unreadLocalCount;
    }

    public final void fillRemoteMessages(List<NotificationMessage> remoteMessages) {
        // Clears the list passed in and converts each model entry by index. The caller in this
        // class passes the remoteMessages field.
        remoteMessages.clear();
        int count = messageCenterModel.getMessagesCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                NotificationMessageTO messageTO = messageCenterModel.getMessage(i);
                remoteMessages.add(RemoteMessageBuilder.INSTANCE.getRemoteMessage(application, disclosuresManager, messageTO));
            }
        }
    }

    public boolean hasMessagesWithPriority(int priority) {
        // Scans the merged list, so the answer reflects the last rebuild rather than the source
        // collections.
        for (NotificationMessage remoteMessage : messages) {
            if (remoteMessage.getPriority() == priority) {
                return true;
            }
        }

        return false;
    }

    public final void rebuildMessages(boolean forced) {
        // Pending messages stay until clearAll, so each rebuild includes every batch loaded since
        // then. Collections.sort is stable, so entries with equal priority and timestamp keep the
        // local, remote, pending order.
        messages.clear();
        messages.addAll(localMessages);
        messages.addAll(remoteMessages);
        messages.addAll(pendingMessages);
        Collections.sort(messages, (lhs, rhs) -> compareMessages(lhs, rhs));
        notifyListeners(forced);
    }

    public final void onRemoteMessagesChanged(boolean forced) {
        fillRemoteMessages(remoteMessages);
        rebuildMessages(forced);
    }

    public void notifyListeners(boolean forced) {
        for (MessageCenterListener listener : listeners) {
            listener.onMessageCenterChanged(forced);
        }
    }

    public final void addPendingMessages(List<NotificationMessage> messages) {
        pendingMessages.addAll(messages);
        // Counts every pending message gathered so far, not only this batch. The forced value of
        // true is passed on to listeners.
        remoteMessageCount = pendingMessages.size();
        rebuildMessages(true);
    }

    public void markAllAsRead() {
        remoteMessageCount = 0;
        for (NotificationMessage message : localMessages) {
            // Clickable local messages are skipped and stay unread.
            if (!message.isClickable()) {
                markLocalMessageAsRead(message);
            }
        }
        messageCenterModel.markAllMessagesAsRead();
    }

    public void markLocalMessageAsRead(NotificationMessage message) {
        message.setUnread(false);
        application.getConfiguration().setLocalMessageRead(String.valueOf(message.hashCode()), true);
        // Clamped so that repeated calls on an already-read message cannot push the counter below
        // zero.
        if (unreadLocalCount > 0) unreadLocalCount--;
    }

    public final void requestMessages() {
        messageCenterModel.sendMessagesRequest(0L);
    }

    public void removeListener(@NonNull MessageCenterListener listener) {
        listeners.remove(listener);
    }

    public void removeLocalMessage(@NonNull NotificationMessage message) {
        if (localMessages.remove(message)) {
            rebuildMessages(false);
            // Only a message still flagged unread lowers the local unread counter.
            if (message.isUnread()) unreadLocalCount--;
        }
    }

    /**
     * An inner class, so finished loads can call the outer addPendingMessages on the same manager.
     */
    public class NotificationLoader {

        public void reportLoadError(@NonNull Throwable error) {
            DI.getAppComponent().getFirebase().reportError(error);
        }

        public final void addRemoteMessage(ArrayList<NotificationMessage> notificationMessages, Bundle bundle) {
            // Serves as the collectInto accumulator: each notification bundle read by the
            // marshaller becomes one RemoteMessage in the shared list.
            notificationMessages.add(toRemoteMessage(bundle));
        }

        public final NotificationMessage toRemoteMessage(Bundle bundle) {
            long timestamp = NotificationDataMarshaller.readArrivalTimestamp(bundle);
            long orderId = NotificationDataMarshaller.readOrderId(bundle);
            String message = NotificationDataMarshaller.readText(bundle);
            RemoteMessage.Category category = NotificationDataMarshaller.readMessageCategory(bundle).getMessageCategory();

            return new RemoteMessage(message, category, timestamp, orderId);
        }

        public final void onMessagesCollected(ArrayList<NotificationMessage> notificationMessages) {
            Firebase firebase = DI.getAppComponent().getFirebase();
            // The first metric is 1 when this callback runs on the main thread and 0 otherwise.
            // The second records how many messages the load collected.
            firebase.reportMetric("PN_timerDoneOnMain", Looper.getMainLooper().isCurrentThread() ? 1L : 0L);
            firebase.reportMetric("PN_timercollected", notificationMessages.size());

            // Reverses the collected order before appending. Because sorting is stable, this only
            // decides the order of messages with equal priority and timestamp.
            Collections.reverse(notificationMessages);
            addPendingMessages(notificationMessages);
        }

        public final Disposable loadNotifications() {
            // Collects every emitted bundle into one list and switches delivery to the main
            // thread. It fails with a timeout if no result arrives within one minute. Errors,
            // including the timeout, go to Firebase through reportLoadError.
            return NotificationDataMarshaller.loadTradeNotificationsAsync()
                    .collectInto(new ArrayList<NotificationMessage>(), this::addRemoteMessage)
                    .observeOn(AndroidSchedulers.mainThread())
                    .timeout(1, TimeUnit.MINUTES)
                    .subscribe(this::onMessagesCollected, this::reportLoadError);
        }
    }
}
