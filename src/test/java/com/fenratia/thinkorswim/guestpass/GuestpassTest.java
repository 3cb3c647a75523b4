package com.fenratia.thinkorswim.guestpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.fenvetro.tdmobile.quotes.WatchlistTest.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenratia.mobile.auth.Auth;
import com.fenratia.mobile.auth.SignInScreens;
import com.fenratia.mobile.auth.TransmitSettings;
import com.fenratia.mobile.auth.presentation.AuthActivity;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.StartupActivity;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.LoginProgressBarActivity;
import com.fenvetro.tdmobile.android.ui.welcomescreen.WelcomeScreenActivity;

import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tosmobile.api.PlatformTO;
import com.fenvetro.tosmobile.api.PlatformTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Map;
import java.util.function.Supplier;

import standin.AppProcessRunner;
import standin.StandinServer;
import standin.Standins;

/** The guest pass, from the welcome screen's "Guest pass" to the sign-in with the guest client. */
@RunWith(AppProcessRunner.class)
public class GuestpassTest {

    /**
     * Set by welcome() and null until it runs.
     */
    private StandinServer server;
    private TDApplication app;

    /** Starts the app on the stand-in server and follows it to the welcome screen. */
    private Activity welcome() throws Exception {
        server = Standins.start();
        app = (TDApplication) RuntimeEnvironment.getApplication();
        app.getServerInfo().getSelection().setDomainListUrl(server.baseUrl());
        Activity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        // Robolectric does not launch a started activity itself, so the intent the startup screen
        // starts is replayed into WelcomeScreenActivity.
        Intent next = await(() -> shadowOf(startup).getNextStartedActivity());
        return Robolectric.buildActivity(WelcomeScreenActivity.class, next).setup().get();
    }

    /** Taps "Guest pass" and opens the screen the app starts, on its entry page's "Continue". */
    private GuestPage open(Activity welcome) throws Exception {
        welcome.findViewById(R.id.guestPass).performClick();
        Intent intent = await(() -> shadowOf(welcome).getNextStartedActivity());
        assertEquals(GuestpassActivity.class.getName(), intent.getComponent().getClassName());
        GuestpassActivity activity = Robolectric.buildActivity(GuestpassActivity.class, intent).setup().get();
        // The entry page is drawn with Compose, so tapping needs frames to run. The supplier turns
        // a failed tap into null so that frames keeps trying.
        assertTrue(frames(() -> GuestPage.tap(activity, app.getString(R.string.guestpass_continue)) ? true : null));
        // The WebView exists only after Continue. It is found depth-first under the decor view.
        WebView web = frames(() -> find(activity.getWindow().getDecorView(), WebView.class));
        assertNotNull("no web page shown", web);
        return new GuestPage(activity, web);
    }

    @Test
    public void registrationGoesOnToGuestSignInAndTheGuestsPaperAccount() throws Exception {
        SessionTest.device(RuntimeEnvironment.getApplication());
        GuestPage page = open(welcome());
        assertEquals(server.baseUrl() + "/guestpass/register", page.url());
        assertTrue(page.load(null).contains("<form"));
        // nanoTime makes the address new on each run, so the server has not seen it registered.
        String email = "pat" + System.nanoTime() + "@g.example";
        // A successful post is answered with a redirect. load hands that redirect to
        // shouldOverrideUrlLoading and fails if the app lets the WebView follow it.
        page.load(GuestPage.form(email, "Pat", "Guest", "guest-pass-1"));

        Intent signIn = await(() -> shadowOf(page.activity).getNextStartedActivity());
        assertEquals(AuthActivity.class.getName(), signIn.getComponent().getClassName());
        assertTrue(signIn.getBooleanExtra(AuthActivity.FIRST_TOS_GUEST_PASS, false));
        assertEquals("TOSGuestPassMobile", Auth.INSTANCE.getAuthComponent().config().getClientId());
        assertEquals(server.baseUrl(), TransmitSettings.INSTANCE.getENVIRONMENT()); // the params' guest gateway
        Activity auth = Robolectric.buildActivity(AuthActivity.class, signIn).setup().get();
        assertNotNull("no login id field", await(() -> shown(auth, com.fenratia.mobile.auth.R.id.select_user_login_id)));
        // the guest signs in to the paper platform and its own paper account (frames come with the clock, as on a device)
        ShadowChoreographer.setPaused(true);
        SignInScreens.signIn((AuthActivity) auth, email, "guest-pass-1");
        ActivityController<PhoneMainActivity> main = SessionTest.open(PhoneMainActivity.class,
                Robolectric.buildActivity(LoginProgressBarActivity.class, SessionTest.started(LoginProgressBarActivity.class)).setup());
        View screen = main.get().getWindow().getDecorView();
        // Succeeds once some text on the main screen contains "Guest paper".
        assertNotNull("no account shown: " + texts(screen), SessionTest.await(() -> texts(screen).contains("Guest paper") ? true : null));
    }

    @Test
    public void noRegistrationUrlShowsErrorAndStartsNothing() throws Exception {
        Activity welcome = welcome();
        // This is set after welcome() so that the loaded params exist. An empty URL makes the tap
        // show a snackbar instead of starting the screen.
        setRegistrationUrl("");
        welcome.findViewById(R.id.guestPass).performClick();
        TextView bar = await(() -> shown(welcome, com.google.android.material.R.id.snackbar_text));
        assertNotNull("no snackbar", bar);
        assertEquals(app.getString(R.string.guestpass_error), bar.getText().toString());
        // Null here means the tap started no activity.
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void refusedRegistrationStaysOnThePage() throws Exception {
        GuestPage page = open(welcome());
        String email = "taken" + System.nanoTime() + "@mail.example";
        // A five-character password is refused on the page itself. load returns the page body
        // because the answer is not a redirect.
        assertTrue(page.load(GuestPage.form(email, "Pat", "Guest", "short")).contains("at least 8"));
        // This post goes straight to the server, outside the WebView and unseen by the app, and
        // registers the same email under another name first.
        GuestPage.post(page.url(), GuestPage.form(email, "Sam", "Other", "other-pass-1"));
        assertTrue(page.load(GuestPage.form(email, "Pat", "Guest", "guest-pass-1")).contains("already registered"));
        // Idling runs whatever the page's result queued, so a late start or finish would show in
        // the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(page.activity).getNextStartedActivity());
        assertFalse(page.activity.isFinishing());
    }

    @Test
    public void unreachablePageShowsErrorAndOkGoesBackToWelcome() throws Exception {
        Activity welcome = welcome();
        // An unreachable host, set before open() so that the WebView is given it.
        setRegistrationUrl("https://down.platform.example/guestpass/register");
        GuestPage page = open(welcome);
        // The connection fails, so load reports ERROR_HOST_LOOKUP through onReceivedError and
        // returns null.
        assertNull(page.load(null));
        // The app's error is a Compose dialog. Its OK, tapped once frames run, sends the user back
        // to the welcome screen.
        assertTrue(frames(() -> GuestPage.tap(page.activity, app.getString(R.string.ok)) ? true : null));
        Intent back = await(() -> shadowOf(page.activity).getNextStartedActivity());
        assertEquals(WelcomeScreenActivity.class.getName(), back.getComponent().getClassName());
    }

    /** Gives the loaded params' platforms another guest-pass registration URL. */
    private void setRegistrationUrl(String url) {
        // Every platform under every domain gets the URL, so whichever platform the app picks uses
        // it.
        for (Map<PlatformTypeEnum, PlatformTO> platforms : app.getServerInfo().getSelection().platforms.platformsByDomain.values())
            for (PlatformTO platform : platforms.values())
                platform.setGuestPassRegistrationUrl(url);
    }

    static <T extends View> T shown(Activity activity, int id) {
        T view = activity.findViewById(id);
        // Null for a view that is missing or not shown, so that await can poll for it.
        return view != null && view.isShown() ? view : null;
    }

    /**
     * Searches depth-first in child order and returns the first view of the type, the root
     * included, or null.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view))
            return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Idles the main looper until the value is there, for at most 30 s. */
    static <T> T await(Supplier<T> until) throws InterruptedException {
        return await(until, false);
    }

    /** As {@link #await}, also running the frames (which Compose draws and recomposes in). */
    static <T> T frames(Supplier<T> until) throws InterruptedException {
        return await(until, true);
    }

    private static <T> T await(Supplier<T> until, boolean frames) throws InterruptedException {
        // The deadline is by wall clock. With at least a 50 ms sleep per round, that is at most
        // about 600 rounds.
        long end = System.currentTimeMillis() + 30_000;
        T value;
        // The supplier is asked before any idling, so a value already there returns at once. On
        // timeout the last null is returned rather than an exception thrown.
        while ((value = until.get()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            if (frames)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            else
                shadowOf(Looper.getMainLooper()).idle();
        }
        return value;
    }
}
