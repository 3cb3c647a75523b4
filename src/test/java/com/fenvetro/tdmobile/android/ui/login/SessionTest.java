package com.fenvetro.tdmobile.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.startup.InitializationProvider;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener;
import com.fenvetro.tdmobile.android.net.NetworkStatsEngine;
import com.fenvetro.tdmobile.android.net.TransportService;
import com.fenvetro.tdmobile.android.ui.StartupActivity;
import com.fenvetro.tdmobile.android.ui.accounts.AccountSelectorFragment;
import com.fenvetro.tdmobile.android.ui.accounts.AccountSelectorViewModel;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleAlertDialog;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.LoginProgressBarActivity;
import com.fenvetro.tdmobile.android.ui.navigation.AccountItem;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuLogout;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuViewModel;
import com.fenvetro.tdmobile.android.ui.navigation.SideNavigationFragment;
import com.fenvetro.tdmobile.android.ui.logout.LogoutActivity;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.sidemenu.MenuItem;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tosmobile.api.AccountsRequestTO;
import com.fenvetro.tosmobile.api.AccountsResponseTO;
import com.fenvetro.tosmobile.api.PlatformTypeEnum;
import com.fenratia.mobile.auth.Auth;
import com.fenratia.mobile.auth.presentation.AuthActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import standin.AppProcessRunner;
import standin.StandinServer;
import standin.Standins;

/** The session the sign-in's auth code opens, its resumption, its end and its moves. */
@RunWith(AppProcessRunner.class)
public class SessionTest {

    /** Runs the main looper (its clock moving with real time) until the supplier gives a value, for at most 60 s. */
    public static <T> T await(Supplier<T> until) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        T value;
        while ((value = until.get()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return value;
    }

    /**
     * What a device gives the app's process that Robolectric does not: a network that reaches the
     * internet, the manifest's start-up provider (process lifecycle: foreground/background), and the
     * system's binding of the app's TransportService.
     */
    public static void device(Application app) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Intent bind = new Intent(app, TransportService.class);
        TransportService service = Robolectric.buildService(TransportService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), service.onBind(bind));
    }

    /** Waits until the app starts an activity of the class (from any context) and returns its intent. */
    public static Intent started(Class<? extends Activity> expected) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        List<String> seen = new ArrayList<>();
        Intent intent = await(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; seen.add(i.getComponent().getClassName()))
                if (i.getComponent().getClassName().equals(expected.getName()))
                    return i;
            return null;
        });
        assertNotNull(expected.getSimpleName() + " not started; started: " + seen, intent);
        return intent;
    }

    /** Ends the sign-in for alice with the auth code, as AuthActivity does, and opens the progress screen the app starts. */
    static ActivityController<LoginProgressBarActivity> signIn(String authCode) throws Exception {
        return signIn("alice", authCode);
    }

    /** The same for any user; signed in again, the app keeps its stand-in setting and device. */
    public static ActivityController<LoginProgressBarActivity> signIn(String loginId, String authCode) throws Exception {
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        if (!Standins.start().baseUrl().equals(app.getServerInfo().getSelection().getDomainListUrl())) {
            app.getServerInfo().getSelection().setDomainListUrl(Standins.start().baseUrl());
            device(app);
        }
        // a device's main thread runs what the app posted to it before the user signs in again (the
        // last events of a session just ended); Robolectric's waits until a test idles it
        shadowOf(Looper.getMainLooper()).idle();
        Auth.INSTANCE.getAuthComponent().config().getAuthListeners().getOnComplete()
                .invoke(loginId, authCode, "", "", "", 0, "", new JSONObject());
        return Robolectric.buildActivity(LoginProgressBarActivity.class, started(LoginProgressBarActivity.class)).setup();
    }

    /** Signs alice in with an auth code of the server and follows the app to its main screen. */
    public static ActivityController<PhoneMainActivity> signIn() throws Exception {
        return open(PhoneMainActivity.class, signIn(Standins.start().issueAuthCode("alice")));
    }

    /** Opens the activity the app started, and ends the one that finished itself for it, as Android does. */
    public static <A extends Activity> ActivityController<A> open(Class<A> type, ActivityController<?> from) throws Exception {
        ActivityController<A> next = Robolectric.buildActivity(type, started(type)).setup();
        if (from.get().isFinishing())
            from.pause().stop().destroy();
        return next;
    }

    /** The view model of the main screen's side menu. */
    public static SideMenuViewModel sideMenu(ActivityController<PhoneMainActivity> main) {
        Fragment menu = main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SideNavigationFragment).findFirst().get();
        return new ViewModelProvider(menu).get(SideMenuViewModel.class);
    }

    /** Picks the IRA in the account selector the side menu's account header opened; gives the selector. */
    public static AccountSelectorViewModel selectIra(ActivityController<PhoneMainActivity> main) throws Exception {
        AccountSelectorViewModel selector = new ViewModelProvider(main.get()).get(AccountSelectorViewModel.class);
        AccountItem ira = await(() -> selector.getAccountStatData().getValue() == null ? null
                : selector.getAccountStatData().getValue().getAccounts().stream()
                        .filter(a -> a.getAccountCode().equals("90001002")).findFirst().orElse(null));
        assertNotNull("IRA not listed", ira);
        selector.updateSelectedAccount(ira);
        assertEquals("90001002", AccountsModel.getInstance().selectedAccount());
        return selector;
    }

    static List<String> accountCodes() {
        AccountsModel accounts = AccountsModel.getInstance();
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < accounts.count(); i++)
            codes.add(accounts.code(i));
        return codes;
    }

    @Test
    public void authCodeLandsOnMainWithTheUsersAccounts() throws Exception {
        signIn();
        List<String> codes = await(() -> accountCodes().contains("90001002") ? accountCodes() : null);
        assertNotNull("accounts not loaded: " + accountCodes(), codes);
        assertTrue(codes.contains("90001001"));
        assertFalse("another user's account", codes.contains("90002001"));
        assertFalse("paper account on the live platform", codes.contains("90001901"));
    }

    @Test
    public void refusedAuthCodeShowsTheServersErrorThenTheSignInAgain() throws Exception {
        ActivityController<LoginProgressBarActivity> progress = signIn("not-issued");
        SimpleAlertDialog alert = await(() -> (SimpleAlertDialog) progress.get().getSupportFragmentManager()
                .findFragmentByTag(LoginProgressBarActivity.LOGIN_ERROR_ALERT_TAG));
        assertNotNull("no error shown", alert);
        TextView message = alert.requireView().findViewById(android.R.id.text1);
        assertEquals("Invalid credentials (auth code)", message.getText().toString());
        alert.requireView().findViewById(R.id.close_btn).performClick();
        started(AuthActivity.class);
        assertFalse(((TDApplication) RuntimeEnvironment.getApplication()).getAuthenticationManager().isAuthenticated());
    }

    @Test
    public void launcherWithStoredTokenLogsInAgainAndLandsOnMain() throws Exception {
        signIn();
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.getAuthenticationManager().canAutoLogin());
        // the launcher icon tapped again: the start logs in with the stored token and goes to main
        open(PhoneMainActivity.class, Robolectric.buildActivity(StartupActivity.class).setup());
        assertTrue(app.getAuthenticationManager().isAuthenticated());
    }

    @Test
    public void sideMenuLogoutShowsTheLogoutScreenWhoseLoginOpensTheSignIn() throws Exception {
        ActivityController<PhoneMainActivity> main = signIn();
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        SideMenuViewModel model = sideMenu(main);
        MenuItem logout = await(() -> model.getUiState().getValue().getBottomItems().stream()
                .filter(i -> i.getSideMenuItem() == SideMenuLogout.INSTANCE).findFirst().orElse(null));
        model.onItemSelected(logout);
        ActivityController<LogoutActivity> screen = open(LogoutActivity.class, main);
        assertFalse(app.getAuthenticationManager().isAuthenticated());
        assertFalse("credentials kept", app.getAuthenticationManager().canAutoLogin());
        screen.get().findViewById(R.id.loginBtn).performClick();
        open(StartupActivity.class, screen);
        started(AuthActivity.class);
    }

    @Test
    public void droppedConnectionLogsInAgainButServerEndedSessionLogsOut() throws Exception {
        signIn();
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        StandinServer server = Standins.start();
        boolean[] restored = {false};
        app.getAuthenticationManager().addListener(new AuthStateChangedListener.Template() {
            @Override
            public void onRestoreLogin() {
                restored[0] = true;
            }
        });
        // a lost connection: the app reconnects and logs in again with its token; the session goes on
        server.dropSockets();
        assertNotNull("no relogin", await(() -> restored[0] ? true : null));
        assertTrue(app.getAuthenticationManager().isAuthenticated());
        // the server ends alice's session: the relogin is refused and the app shows the logout screen
        server.endSessions("alice");
        started(LogoutActivity.class);
        assertFalse(app.getAuthenticationManager().isAuthenticated());
    }

    @Test
    public void switchAccountThenPaperMovesTheSessionToThePaperPlatform() throws Exception {
        ActivityController<PhoneMainActivity> main = signIn();
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        // the side menu's account header opens the account selector
        sideMenu(main).onSwitchAccountClicked();
        assertNotNull("no account selector", await(() -> main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AccountSelectorFragment).findFirst().orElse(null)));
        AccountSelectorViewModel selector = selectIra(main);
        // paper trading: a new session on the DEMO platform, logged in with an auth code from the live one
        selector.switchPlatform(PlatformTypeEnum.DEMO);
        List<String> paper = await(() -> app.getAuthenticationManager().isAuthenticated()
                && accountCodes().contains("90001901") ? accountCodes() : null);
        assertNotNull("paper accounts not loaded: " + accountCodes(), paper);
        assertEquals(PlatformTypeEnum.DEMO, app.getServerInfo().getSelection().getServerType());
        assertFalse("live account on paper", paper.contains("90001001"));
    }

    /** A request sent again a while after its answer is timed from its own sending, not from the earlier answer. */
    @Test
    public void requestSentAgainIsTimedFromItsSending() {
        NetworkStatsEngine stats = new NetworkStatsEngine();
        AccountsResponseTO answer = new AccountsResponseTO();
        answer.setRequest(new AccountsRequestTO());
        for (int i = 0; i < 2; i++) {
            stats.onRequestsStarted(List.of(answer.getChangeRequest()));
            SystemClock.sleep(100);
            stats.onRequestsFinished(List.of(answer));
            SystemClock.sleep(10_000);
        }
        assertEquals(100, NetworkStatsEngine.RequestStats.getMax(stats.requestStats.get("AccountsRequestTO")));
    }
}
