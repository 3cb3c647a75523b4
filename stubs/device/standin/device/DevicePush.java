/*
 * Stand-in for a device's push delivery (Google Play services' messaging), for tests: the device
 * completes the app's token request with this device's registration token, and hands a push message
 * to the service the app's manifest names for messaging events, as the device does. The work the
 * app then queues with the device's job scheduler (JobIntentService work) runs as the system runs
 * it: the job's service is created and handed each work item. Robolectric's job scheduler drops
 * work items; test classes that deliver pushes name DevicePush.Jobs in their @Config(shadows).
 */
package standin.device;

import android.app.Application;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class DevicePush {

    private static final AtomicInteger MESSAGE_IDS = new AtomicInteger();

    private DevicePush() {
    }

    /** The device's messaging answers the app's token request with this device's token. */
    public static void giveToken(String token) {
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        app.getCloudMessagesController().onMessagingTokenRetrieved(Tasks.forResult(token));
    }

    /** Hands the app a push message with these data fields, then runs the work it queued for it. */
    public static void deliver(Map<String, String> data) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        if (services.isEmpty())
            throw new IllegalStateException("the app names no messaging service");
        @SuppressWarnings("unchecked")
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(services.get(0).serviceInfo.name);
        ServiceController<? extends Service> service = Robolectric.buildService(type, event).create();
        RemoteMessage message = new RemoteMessage.Builder("push@fcm.googleapis.com")
                .setMessageId("m" + MESSAGE_IDS.incrementAndGet()).setData(data).build();
        ((FirebaseMessagingService) service.get()).onMessageReceived(message);
        service.destroy();
        runQueuedWork();
    }

    /** Runs each work item queued with the job scheduler in the job's service, as the system does. */
    public static void runQueuedWork() throws Exception {
        List<Object[]> work;
        synchronized (Jobs.QUEUED) {
            work = new ArrayList<>(Jobs.QUEUED);
            Jobs.QUEUED.clear();
        }
        for (Object[] item : work) {
            JobInfo job = (JobInfo) item[0];
            @SuppressWarnings("unchecked")
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(job.getService().getClassName());
            ServiceController<? extends Service> service = Robolectric.buildService(type).create();
            Method handle = androidx.core.app.JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
            handle.setAccessible(true);
            handle.invoke(service.get(), ((JobWorkItem) item[1]).getIntent());
            service.destroy();
        }
    }

    /** The device's job scheduler, keeping the work items enqueued with a job. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class Jobs extends ShadowJobScheduler.ShadowJobSchedulerImpl {

        static final List<Object[]> QUEUED = new ArrayList<>();

        @Override
        @Implementation
        public int enqueue(JobInfo job, JobWorkItem work) {
            synchronized (QUEUED) {
                QUEUED.add(new Object[] {job, work});
            }
            return schedule(job);
        }
    }
}
