/*
 * Posts trade notifications in the background as a JobIntentService. enqueueNotification queues an
 * Intent, and onHandleWork reads its extras, shows a notification numbered with the running count,
 * and then records the trade with the current time in NotificationDataMarshaller.
 */
package com.fenvetro.tdmobile.fcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.fenvetro.tdmobile.android.ui.messages.BackgroundNotifier;
import com.fenvetro.tdmobile.android.ui.messages.NotificationDataMarshaller;
import com.fenvetro.tdmobile.dagger.DI;

import javax.inject.Inject;

public class TradesNotificationService extends JobIntentService {

    @Inject
    public BackgroundNotifier backgroundNotifier;

    public static void enqueueNotification(@NonNull Context context, @NonNull Intent extras) {
        // Every call passes the same job id, which JobIntentService expects to stay constant for a
        // given service class.
        enqueueWork(context, TradesNotificationService.class, 1234, extras);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DI.getAppComponent().inject(this);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        Bundle params = intent.getExtras();
        // An Intent with no extras or an empty Bundle is dropped without posting or recording
        // anything.
        if (params != null && !params.isEmpty()) {
            //Getting previous notifications count
            int notificationsCount = NotificationDataMarshaller.getNotificationsCount();
            // include the notification being posted now
            ++notificationsCount;

            // The count passed here includes the new trade, for example 2 stored earlier gives 3.
            // The trade is recorded only afterwards, so it is not counted twice.
            backgroundNotifier.postTradeNotification(params, notificationsCount);
            NotificationDataMarshaller.addTradeNotification(params, DI.getAppComponent().getTimeUtils().getCurrentTime());
        }
    }
}
