package com.fenvetro.tdmobile.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager;
import com.fenvetro.tdmobile.android.app.security.EncryptionHelper;
import com.fenvetro.tdmobile.android.ui.StartupActivity;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.messages.MessagesFragment;
import com.fenvetro.tdmobile.android.ui.messages.MessagesPageFragment;
import com.fenvetro.tdmobile.android.ui.messages.MessagesTest;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuMessages;
import com.fenvetro.tdmobile.orders.details.OrderDetailsTest;
import com.fenvetro.tdmobile.android.ui.positions.PositionsFragment;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsFragment;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.SecurityModel;
import com.fenvetro.tdmobile.orders.details.OrderDetailsFragment;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tosmobile.api.PlatformTypeEnum;
import com.fenvetro.tosmobile.model.DisclosuresLO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import standin.AppProcessRunner;
import standin.StandinData;
import standin.Standins;
import standin.device.DevicePush;

/** A push the device hands the app shows a notification whose actions open what it is about; a message about an order opens its details. */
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
        return tap(shadowOf(tap).getSavedIntent(), previous);
    }

    private static ActivityController<PhoneMainActivity> tap(Intent tapped, ActivityController<?> previous) throws Exception {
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

    /**
     * The fragment the tapped action opened, once the main screen's start has settled: the action
     * handled, and the disclosures' answer in (the main screen's disclosure flow then has its root).
     */
    private static <F extends Fragment> F shown(ActivityController<PhoneMainActivity> main, Class<F> type) throws InterruptedException {
        F fragment = SessionTest.await(() -> main.get().intentHandled && DisclosuresLO.getInstance().isUpToDate()
                ? find(main.get().getSupportFragmentManager(), type) : null);
        assertNotNull(type.getSimpleName() + " not shown", fragment);
        return fragment;
    }

    /** The symbol of the quote details the tapped action opened, once the server's quote is in. */
    private static String symbolShown(ActivityController<PhoneMainActivity> main) throws InterruptedException {
        PhoneQuoteDetailsFragment details = shown(main, PhoneQuoteDetailsFragment.class);
        return SessionTest.await(() -> details.getInstrument() == null || details.getInstrument().getSymbol().isEmpty()
                ? null : details.getInstrument().getSymbol());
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
        assertEquals("MSFT", symbolShown(main));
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
        String account = AccountsModel.getInstance().selectedAccount();
        boolean[] ended = {false};
        UiEventListener<UiEvent> end = event -> ended[0] = true;
        app().getUiEventBus().subscribe(UiEventType.DISMISS_PROGRESS_DIALOG, end);
        main = tap(rejected.actions[0], main);
        // the action ends when the server's answer comes (its progress dismissed), where it was
        assertNotNull("the order's answer did not come", SessionTest.await(() -> ended[0] ? true : null));
        app().getUiEventBus().unsubscribe(UiEventType.DISMISS_PROGRESS_DIALOG, end);
        assertEquals(account, AccountsModel.getInstance().selectedAccount());
        assertNull(find(main.get().getSupportFragmentManager(), OrderDetailsFragment.class));
    }

    @Test
    public void aMessageAboutAFilledOrderOpensTheOrdersDetailsFromTheMessageCenter() throws Exception {
        // alice's market order for 4 MSFT filled before she signs in: the server's messages tell of it
        StandinData.Order order = Standins.start().data.placeOrder(0, "SINGLE", "90001001", "MSFT", 4, "MARKET", 0, 0, "DAY");
        ActivityController<PhoneMainActivity> main = signedIn();
        MessagesTest.sideMenu(main, SideMenuMessages.INSTANCE);
        MessagesPageFragment page = MessagesTest.shown(main, MessagesPageFragment.class);
        assertNotNull("no message center", page);
        ListView list = page.requireView().findViewById(android.R.id.list);
        String text = String.format(Locale.US, "Your order to buy 4 MSFT was filled at %.2f.", order.fillPrice);
        View row = SessionTest.await(() -> {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View v = list.getAdapter().getView(i, null, list);
                if (text.equals(((TextView) v.findViewById(com.fenvetro.tdmobile.android.R.id.text)).getText().toString()))
                    return v;
            }
            return null;
        });
        assertNotNull("message not listed", row);
        row.performClick();
        // the app's start screen comes over the main screen, which goes to the background
        Intent tapped = SessionTest.started(StartupActivity.class);
        main.pause().stop();
        main = tap(tapped, main);
        OrderDetailsFragment details = shown(main, OrderDetailsFragment.class);
        assertNotNull("order's symbol not shown: " + OrderDetailsTest.texts(details.requireView()),
                SessionTest.await(() -> OrderDetailsTest.texts(details.requireView()).contains("MSFT") ? true : null));
        // its fill, under the fills table: the average price
        TextView average = details.requireView().findViewById(com.fenvetro.tdmobile.android.R.id.price);
        assertNotNull("fill not shown: " + average.getText(), SessionTest.await(() -> average.getText().toString().startsWith("@ ")
                && Math.abs(Double.parseDouble(average.getText().toString().substring(2)) - order.fillPrice) < 0.005 ? true : null));
    }

    @Test
    public void aTapWhileSignedOutStartsTheAppWhichSignsInWithTheKeptTokenThenActs() throws Exception {
        // the app's process starts for the push; the device keeps what alice's last sign-in stored
        // (an earlier run of the app): her name and the server's token, encrypted as the app stores them
        TDApplication app = app();
        app.getServerInfo().getSelection().setDomainListUrl(Standins.start().baseUrl());
        SessionTest.device(app);
        app.getConfiguration().onFirstLogin();
        StandinData.User alice = Standins.start().data.user("alice");
        EncryptionHelper crypt = DI.getAppComponent().getEncryption();
        SecurityModel stored = SecurityModel.getInstance();
        stored.onUserChanged(crypt.encrypt("alice".toCharArray()),
                AuthenticationManager.formatUserId(alice.userId).toCharArray());
        stored.setToken(crypt.encrypt(Standins.start().data.issueToken(alice).toCharArray()),
                PlatformTypeEnum.PROD, false);
        assertFalse(app.getAuthenticationManager().isAuthenticated());

        Notification alert = deliverInTheBackground(null, push("c", "aT", "s", "MSFT", "text", "MSFT above 400.00"));
        ActivityController<PhoneMainActivity> main = tap(alert.actions[0], null);
        assertTrue(app.getAuthenticationManager().isAuthenticated());
        assertEquals("MSFT", symbolShown(main));
    }
}
