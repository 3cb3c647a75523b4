/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message becomes a notification through
 * BackgroundNotifier, together with whether the app is in the foreground, and each new token is
 * forwarded to the shared CloudMessagesController.
 */
package com.fenvetro.tdmobile.fcm;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.messages.BackgroundNotifier;
import com.fenvetro.tdmobile.dagger.DI;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import javax.inject.Inject;

public class TraderFirebaseMessagingService extends FirebaseMessagingService {

    @Inject
    public CloudMessagesController cloudMessagesController;

    @Inject
    public BackgroundNotifier backgroundNotifier;

    @Inject
    public TDApplication application;

    @Override
    public void onCreate() {
        // Fields are filled here, before Firebase delivers any message or token that would use
        // them.
        DI.getAppComponent().inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if (remoteMessage != null) {
            backgroundNotifier.postNotification(getApplicationContext(), remoteMessage, application.getApplicationState().isForeground());
        }
    }

    @Override
    public void onNewToken(String s) {
        cloudMessagesController.onFirebaseMessagingTokenChanged(s);
    }

}
