package com.fenratia.mobile.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenratia.mobile.auth.presentation.AuthActivity;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.StartupActivity;
import com.fenvetro.tdmobile.android.ui.welcomescreen.WelcomeScreenActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import standin.LoginGateway;
import standin.StandinServer;
import standin.Standins;

/** The way to the sign-in screens as the app goes there, and the user's typing and taps on them. */
public final class SignInScreens {

    private static final Duration FRAME = Duration.ofMillis(16);
    /** What the sign-in module logged since the login screen opened (its sessions log each request for input). */
    private static final List<String> LOG = new CopyOnWriteArrayList<>();
    static final String OTP_INPUT = "OTP Session 'promiseInput'";
    /** The screens opened on the way to the sign-in (Android ends those that finished themselves). */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    private SignInScreens() {
    }

    /**
     * Points the app's domain-list and login-gateway settings at the stand-in server, starts the
     * launcher and follows the app (welcome screen "Log in") to its login id screen.
     */
    static AuthActivity openLogin() throws Exception {
        // Frames come with the clock, as on a device, so that a running animation does not keep the looper busy.
        ShadowChoreographer.setPaused(true);
        // A new start: the screens of an earlier one that finished themselves are gone, as on a device.
        for (ActivityController<? extends Activity> screen : OPENED)
            if (screen.get().isFinishing() && !screen.get().isDestroyed())
                screen.pause().stop().destroy();
        StandinServer server = Standins.start();
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        app.getServerInfo().getSelection().setDomainListUrl(server.baseUrl());
        app.getConfiguration().debugScreenPreferences.setLmsEnv(server.baseUrl());
        OPENED.add(Robolectric.buildActivity(StartupActivity.class).setup());
        Activity activity = OPENED.get(OPENED.size() - 1).get();
        while (!(activity instanceof AuthActivity)) {
            Activity from = activity;
            Intent next = await(() -> shadowOf(from).getNextStartedActivity());
            assertNotNull("the app stopped at " + from.getClass().getSimpleName(), next);
            OPENED.add(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup());
            activity = OPENED.get(OPENED.size() - 1).get();
            if (activity instanceof WelcomeScreenActivity)
                activity.findViewById(com.fenvetro.tdmobile.android.R.id.schwab_login).performClick();
        }
        AuthActivity auth = (AuthActivity) activity;
        // Starts recorded on the way (the launcher restart may start the sign-in screen twice) are not the test's.
        while (shadowOf(app).getNextStartedActivity() != null) ;
        LOG.clear();
        Auth.INSTANCE.getAuthComponent().events().getDebug().subscribe(LOG::add);
        assertNotNull("no login id field", await(() -> shown(auth, R.id.select_user_login_id)));
        return auth;
    }

    /** Types the login id and the password. */
    public static void signIn(AuthActivity auth, String loginId, String password) throws InterruptedException {
        type(auth, R.id.select_user_login_id, loginId, R.id.select_user_login_btn);
        type(auth, R.id.password_password_id, password, R.id.password_login_btn);
    }

    /** Chooses the first place to send the one-time code to and returns the code once the sign-in asks for it. */
    static String sendCode(AuthActivity auth, String loginId) throws InterruptedException {
        RecyclerView targets = await(() -> {
            RecyclerView rv = shown(auth, R.id.otp_recycler_view);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 ? rv : null;
        });
        assertNotNull("no code targets", targets);
        targets.measure(0, 0);
        targets.layout(0, 0, 1000, 2000);
        targets.findViewHolderForAdapterPosition(0).itemView.performClick();
        awaitLogged(OTP_INPUT, 2);
        return LoginGateway.current().lastOtp(loginId);
    }

    /** Types into a field and taps the button once it is enabled. */
    static void type(Activity activity, int field, String text, int button) throws InterruptedException {
        EditText edit = await(() -> shown(activity, field));
        assertNotNull("field not shown", edit);
        edit.setText(text);
        // A frame passes between typing and the tap, as it does for a user.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
        View submit = await(() -> {
            View b = shown(activity, button);
            return b != null && b.isEnabled() ? b : null;
        });
        assertNotNull("button not enabled", submit);
        submit.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
    }

    /** Waits until the sign-in module has logged the line the given number of times. */
    static void awaitLogged(String line, int times) throws InterruptedException {
        assertNotNull("not logged: " + line, await(() -> LOG.stream().filter(line::equals).count() >= times ? true : null));
    }

    /** The message of the dialog shown last, once one is shown. */
    static String dialogMessage() throws InterruptedException {
        Dialog dialog = await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d : null;
        });
        assertNotNull("no dialog", dialog);
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The view, when shown on the screen the sign-in navigation is at (a screen left may still be leaving). */
    static <T extends View> T shown(Activity activity, int id) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        T view = screen != null && screen.getView() != null ? screen.getView().findViewById(id) : null;
        return view != null && view.isShown() ? view : null;
    }

    /** Runs the main looper a frame at a time (the sign-in flow posts to it) until the value is there, for at most 60 s. */
    static <T> T await(Supplier<T> until) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        T value;
        while ((value = until.get()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(FRAME);
        }
        return value;
    }

    static void assertStarted(Class<?> expected, Intent intent) {
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }
}
