/*
 * Checks that alice can answer, from this device, an approval request raised for a sign-in
 * elsewhere, and that the gateway records her answer. Each test first calls askAlice. It points
 * the app at the gateway's base URL, signs in, keeps the main screen's controller in main, and
 * returns the approval id that decided and status later read back. The request then reaches the
 * app by a deep link, or by a push that shows a notification in the background; run must then
 * drive that notification's services by hand. The await lambdas return null while the awaited
 * state is not there yet, and a value once it holds.
 */
package com.fenratia.mobile.auth;

import static com.fenratia.mobile.auth.SignInScreens.await;
import static com.fenratia.mobile.auth.SignInScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.fenratia.mobile.auth.presentation.AuthActivity;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.DeeplinkActivity;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.dagger.DI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.AppProcessRunner;
import standin.ApprovalGateway;
import standin.Standins;

/** Approving, on this device, a sign-in made on another device. */
@RunWith(AppProcessRunner.class)
public class ApproveTest {

    /**
     * Set by askAlice; only the background test uses it, to pause and stop the main screen.
     */
    private ActivityController<?> main;

    /** Alice signs in here; a sign-in on another device then asks her to approve it: the approval's id. */
    private String askAlice() throws Exception {
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        // Set before signing in, so the sign-in and the approval calls after it go to this
        // gateway.
        app.getConfiguration().debugScreenPreferences.setLmsEnv(Standins.start().baseUrl());
        main = SessionTest.signIn();
        // The returned id is the key later passed to status and expire on the gateway.
        return ApprovalGateway.current().request("alice", "Is this you logging in?", "Chrome on Windows");
    }

    /** The push the gateway sends for alice's approvals, as the app's messaging hands it on. */
    private static void push() {
        Bundle push = new Bundle();
        push.putString("c", "MAARR");
        // Carries the gateway's user id for alice, so the push names her account as the gateway
        // knows it.
        push.putString("sym", ApprovalGateway.current().userIdOf("alice"));
        DI.getAppComponent().getBackgroundNotifier().postTradeNotification(push, 1);
    }

    /** The approval screen the app opened, once it shows the approval. */
    private static AuthActivity approvalShown(Intent opened) throws Exception {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, opened).setup().get();
        // The title view can be shown before the screen fills it, so an empty text counts as not
        // yet.
        TextView title = await(() -> {
            TextView t = shown(auth, R.id.approval_transaction_title);
            return t != null && t.getText().length() > 0 ? t : null;
        });
        assertNotNull("approval not shown", title);
        // Compared with the module's string resource, so the check follows the app's wording.
        assertEquals(auth.getString(R.string.sws_transaction_approval_requested), title.getText().toString());
        return auth;
    }

    private static String decided(String approvalId) throws InterruptedException {
        ApprovalGateway gateway = ApprovalGateway.current();
        // Pending maps to null, so await keeps polling until the gateway holds any other status,
        // which is then returned.
        return await(() -> "Pending".equals(gateway.status(approvalId)) ? null : gateway.status(approvalId));
    }

    /** Runs the service as Android does for a started service: with the intent, or the one the app started it with. */
    private static void run(Class<? extends Service> type, Intent intent) throws InterruptedException {
        // With no intent given, started services are taken off the application's queue one by one
        // until one targets type; any taken before it are dropped from the queue.
        Intent start = intent != null ? intent : await(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; )
                if (i.getComponent().getClassName().equals(type.getName()))
                    return i;
            return null;
        });
        assertNotNull(type.getSimpleName() + " not started", start);
        // Creates the service with that intent and delivers one start command with no flags and
        // start id 1, as the system does for a first start.
        Robolectric.buildService(type, start).create().startCommand(0, 1);
    }

    @Test
    public void pendingApprovalsLinkShowsTheApprovalAndApproveIsRecorded() throws Exception {
        String id = askAlice();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.broker.example/tospendingmobileapprovals"));
        // The deep-link activity opens the approval screen; its start intent is fetched next and
        // the screen is built from it.
        Robolectric.buildActivity(DeeplinkActivity.class, link).setup();
        AuthActivity auth = approvalShown(SessionTest.started(AuthActivity.class));
        shown(auth, R.id.approval_transaction_approve).performClick();
        // The gateway's status, not only the screen, must show the approval.
        assertEquals("Approved", decided(id));
        TextView title = await(() -> shown(auth, R.id.approval_confirmation_title));
        assertNotNull("no answer shown", title);
        assertEquals(auth.getString(com.fenvetro.tdmobile.android.R.string.sws_approved_request), title.getText().toString());
        assertEquals(auth.getString(com.fenvetro.tdmobile.android.R.string.sws_approval_confirmation_btn),
                ((TextView) shown(auth, R.id.approval_confirmation_btn)).getText().toString());
        assertNull("a line of a denied request shown", shown(auth, R.id.approval_reject_recommendation));
    }

    @Test
    public void denyOnTheNotificationInTheBackgroundIsRecorded() throws Exception {
        String id = askAlice();
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        // Pausing and stopping the main screen lets the app's state turn to background, which the
        // next line waits for before the push is sent.
        main.pause().stop();
        assertNotNull("still in the foreground", await(() -> app.getApplicationState().isForeground() ? null : true));
        push();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // Other notifications may be posted; the first one with action buttons is taken as the
        // approval's.
        Notification shown = await(() -> shadowOf(nm).getAllNotifications().stream().filter(n -> n.actions != null).findFirst().orElse(null));
        assertNotNull("no notification", shown);
        // Index 1 is taken as deny; the title check right after fails if the actions come in
        // another order.
        Notification.Action deny = shown.actions[1];
        assertEquals(app.getString(com.fenvetro.tdmobile.android.R.string.sws_approval_notification_deny), deny.title.toString());
        // The deny action's pending intent is run as the service it would start; the push
        // notification service it leads to has been started by then and is found on the queue by
        // the next call.
        run(com.fenvetro.tdmobile.android.ui.login.mobileapprove.AuthNotificationActionService.class, shadowOf(deny.actionIntent).getSavedIntent());
        run(com.fenratia.mobile.auth.presentation.approvals.notification.AuthApprovalPushNotificationService.class, null);
        assertEquals("Denied", decided(id));
    }

    @Test
    public void anApprovalThatExpiredMeanwhileIsRefusedWithTheTimeOut() throws Exception {
        String id = askAlice();
        push();
        AuthActivity auth = approvalShown(SessionTest.started(AuthActivity.class));
        // Expiring after the screen shows the request but before the tap makes the approve call
        // meet an expired approval.
        ApprovalGateway.current().expire(id);
        shown(auth, R.id.approval_transaction_approve).performClick();
        TextView title = await(() -> shown(auth, R.id.approval_confirmation_title));
        assertNotNull("no answer shown", title);
        assertEquals(auth.getString(R.string.sws_timed_out_request), title.getText().toString());
        // The gateway keeps the expiry; the refused approve does not change it.
        assertEquals("Expired", ApprovalGateway.current().status(id));
    }
}
