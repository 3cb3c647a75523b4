package com.fenvetro.tdmobile.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.StartupActivity;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.messages.MessagesFragment;
import com.fenvetro.tdmobile.android.ui.positions.PositionsFragment;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsFragment;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.AppProcessRunner;
import standin.StandinData;
import standin.Standins;
import standin.device.DevicePush;

/** Job 55: a push the device hands the app shows a notification whose actions open what it is about. */
@RunWith(AppProcessRunner.class)
@Config(shadows = DevicePush.Jobs.class)
public class PushTest {

    private static TDApplication app() {
        return (TDApplication) RuntimeEnvironment.getApplication();
    }

    private static Map<String, String> push(String... fields) {
        Map<String, String> data = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2)
            data.put(fields[i], fields[i + 1]);
        return data;
    }

    /**
     * Signs alice in as a returning user (the first login's help tour would hold the main screen's
     * start-up sequence) and waits until that sequence has run.
     */
    private static ActivityController<PhoneMainActivity> signedIn() throws Exception {
        app().getConfiguration().onFirstLogin();
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        assertNotNull("start-up not done", SessionTest.await(() -> app().getConfiguration().isFullLogin() ? null : true));
        return main;
    }

    /** The main screen goes to the background (the user switched apps), then the device hands the app the push. */
    private static Notification deliverInTheBackground(ActivityController<?> main, Map<String, String> push) throws Exception {
        if (main != null)
            main.pause().stop();
        assertNotNull("still in the foreground", SessionTest.await(() -> app().getApplicationState().isForeground() ? null : true));
        NotificationManager nm = app().getSystemService(NotificationManager.class);
        nm.cancelAll();
        DevicePush.deliver(push);
        Notification shown = SessionTest.await(() -> shadowOf(nm).getAllNotifications().stream().findFirst().orElse(null));
        assertNotNull("no notification", shown);
        assertEquals(push.get("text"), shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        return shown;
    }

    /** The user taps the notification's action: the app starts from its launcher activity with it, and goes on to main. */
    private static ActivityController<PhoneMainActivity> tap(Notification.Action action, ActivityController<?> previous) throws Exception {
        return tap(action.actionIntent, previous);
    }

    private static ActivityController<PhoneMainActivity> tap(android.app.PendingIntent tap, ActivityController<?> previous) throws Exception {
        Intent tapped = shadowOf(tap).getSavedIntent();
        ActivityController<StartupActivity> start = Robolectric.buildActivity(StartupActivity.class, tapped).setup();
        if (previous != null)
            previous.destroy();
        return SessionTest.open(PhoneMainActivity.class, start);
    }

    private static <F extends Fragment> F find(androidx.fragment.app.FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null)
                return type.cast(f);
            F child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null)
                return child;
        }
        return null;
    }

    private static <F extends Fragment> F shown(ActivityController<PhoneMainActivity> main, Class<F> type) throws InterruptedException {
        F fragment = SessionTest.await(() -> find(main.get().getSupportFragmentManager(), type));
        assertNotNull(type.getSimpleName() + " not shown", fragment);
        return fragment;
    }

    @Test
    public void orderFilledPushOpensTheOrdersAccountAndQuoteAlertTheSymbol() throws Exception {
        ActivityController<PhoneMainActivity> main = signedIn();
        assertNotNull(SessionTest.await(() -> "90001001".equals(AccountsModel.getInstance().selectedAccount()) ? true : null));
        StandinData.Order order = Standins.start().data.placeOrder(0, "SINGLE", "90001002", "AAPL", 2, "MARKET", 0, 0, "DAY");
        Notification filled = deliverInTheBackground(main, push("c", "oF", "s", "AAPL", "oid", String.valueOf(order.id),
                "text", "Bought 2 AAPL"));
        assertEquals("View AAPL", filled.actions[0].title.toString());
        assertEquals("View positions", filled.actions[1].title.toString());
        // the order's account is selected and its positions shown
        main = tap(filled.actions[1], main);
        shown(main, PositionsFragment.class);
        assertNotNull("order's account not selected",
                SessionTest.await(() -> "90001002".equals(AccountsModel.getInstance().selectedAccount()) ? true : null));

        Notification alert = deliverInTheBackground(main, push("c", "aT", "s", "MSFT", "text", "MSFT above 400.00"));
        assertEquals("Trade MSFT", alert.actions[1].title.toString());
        main = tap(alert.actions[0], main);
        assertEquals("MSFT", shown(main, PhoneQuoteDetailsFragment.class).getInstrument().getSymbol());
    }

    @Test
    public void aPushOfAnUnknownKindOpensTheMessagesAndOneForAnotherUsersOrderOpensNothing() throws Exception {
        ActivityController<PhoneMainActivity> main = signedIn();
        Notification general = deliverInTheBackground(main, push("c", "xyz", "s", "AAPL", "text", "Markets close early"));
        assertNull("actions on an unknown kind", general.actions);
        main = tap(general.contentIntent, main);
        shown(main, MessagesFragment.class);

        // bob's order: the server gives alice no such order, so the app stays where it is
        StandinData.Order bobs = Standins.start().data.placeOrder(0, "SINGLE", "90002001", "AAPL", 1, "MARKET", 0, 0, "DAY");
        Notification rejected = deliverInTheBackground(main, push("c", "oNF", "s", "AAPL", "oid", String.valueOf(bobs.id),
                "text", "Order rejected"));
        assertEquals(app().getString(com.fenvetro.tdmobile.android.R.string.notification_action_view_order), rejected.actions[0].title.toString());
        main = tap(rejected.actions[0], main);
        String account = AccountsModel.getInstance().selectedAccount();
        long end = System.currentTimeMillis() + 3000;
        SessionTest.await(() -> System.currentTimeMillis() > end ? true : null);
        assertEquals(account, AccountsModel.getInstance().selectedAccount());
    }
}
