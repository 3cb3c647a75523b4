/*
 * Shows snack bars for new message-center messages while a screen is active. The constructor
 * builds one listener. onResume adds that listener to the MessageCenterModel singleton and onPause
 * removes it, so the two calls must be paired. When the model reports new messages, the listener
 * reads all unread messages and drops those whose category is "aR" in any letter case. If any
 * remain, it shows one snack bar with the first message's text and a "plus more" label counting
 * the rest.
 */
package com.fenvetro.tdmobile.android.ui.messages.actions;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.messages.ShowMessagesEvent;
import com.fenvetro.tdmobile.model.MessageCenterListener;
import com.fenvetro.tdmobile.model.MessageCenterModel;
import com.fenvetro.tdmobile.ui.SnackBarController;
import com.fenvetro.tosmobile.api.messages.NotificationMessageTO;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to listen to MessageCenterModel update events and show SnackBars with new messages
 * if applicable.
 */
public class MessageCenterNotifier {

    /**
     * Adding and removing this same instance makes onPause undo exactly what onResume did.
     */
    public final MessageCenterListener listener;

    public MessageCenterNotifier(Context ctx, SnackBarController snackBarController) {
        this.listener = new NotifierListener(ctx, snackBarController);
    }

    public static class NotifierListener implements MessageCenterListener {

        public final Context context;
        public final SnackBarController controller;

        public NotifierListener(Context context, SnackBarController controller) {
            this.context = context;
            this.controller = controller;
        }

        /**
         * Every element must be a NotificationMessageTO with a non-null category; otherwise the
         * cast or equalsIgnoreCase throws. Input order is kept in the result.
         */
        public final List<NotificationMessageTO> filterNotifications(List<?> messages) {
            List<NotificationMessageTO> result = new ArrayList<>();
            for (Object message : messages) {
                NotificationMessageTO msg = (NotificationMessageTO) message;
                if (!msg.getCategory().equalsIgnoreCase("aR")) {
                    result.add(msg);
                }
            }
            return result;
        }

        public final void showMessageSnackBar(List<NotificationMessageTO> messages) {
            // The caller must pass a non-empty list, which onMessageCenterChanged ensures. For
            // example, three messages show the first one's text with plus_more_pattern formatted
            // with 2.
            String text = messages.get(0).getText();
            String action = null;
            if (messages.size() > 1) {
                action = context.getString(R.string.plus_more_pattern, messages.size() - 1);
            }
            controller.showSnackBar(text, action, ShowMessagesEvent.instance(), null);
        }

        @SuppressWarnings("all")
        @Override
        public void onMessageCenterChanged(boolean newMessagesAvailable) {
            // A change without new messages shows nothing.
            if (newMessagesAvailable) {
                MessageCenterModel model = MessageCenterModel.getInstance();
                List<?> allUnreadMessages = model.getUnreadMessages();
                List<NotificationMessageTO> unreadNotifications = filterNotifications(allUnreadMessages);

                new StringBuilder()
                        .append("New runtime notification. Unread messages count = ")
                        .append(unreadNotifications.size());

                // If every unread message was filtered out, no snack bar is shown.
                if (!unreadNotifications.isEmpty()) {
                    showMessageSnackBar(unreadNotifications);
                }
            }
        }
    }

    public void onPause() {
        MessageCenterModel.getInstance().removeListener(listener);
    }

    public void onResume() {
        MessageCenterModel.getInstance().addListener(listener);
    }
}
