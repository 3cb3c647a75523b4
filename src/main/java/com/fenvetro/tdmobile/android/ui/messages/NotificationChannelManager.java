package com.fenvetro.tdmobile.android.ui.messages;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;

/**
 * Class responsible for creation of Notification Channels.
 * It creates new channel by id. If channel with the given id already exists, then another one won't be created.
 */
public class NotificationChannelManager {
    public static final String ALL_NOTIFICATIONS_CHANNEL = "ALL_NOTIFICATIONS_CHANNEL";

    /**
     * Creates the channel only when no channel with this id exists yet, so repeated calls are
     * harmless; a null NotificationManager is silently skipped.
     */
    public static void createChannel(Context context, String channelName, String channelId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null && notificationManager.getNotificationChannel(channelId) == null) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static void createChannels(@NonNull Context context) {
        // The all-notifications channel shows the app name to the user, while the id stays the
        // fixed constant.
        String allNotificationsChannelName = context.getResources().getString(R.string.app_name);
        createChannel(context, allNotificationsChannelName, ALL_NOTIFICATIONS_CHANNEL);
    }

}
