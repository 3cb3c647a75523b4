/*
 * Robolectric tests of how the app starts. The launcher activity first shows a loading message.
 * With no domain-list URL set, it shows the server-down text. With the URL pointed at the server
 * that Standins.start() returns, it hands on to the welcome screen. The welcome screen's log-in
 * button restarts the task at the launcher, which then starts AuthActivity, with the biometrics
 * extra set when the encrypted preferences have biometrics on. Every wait polls through await,
 * which idles the main looper between checks so that work posted to the main thread can run.
 */
package com.fenvetro.tdmobile.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.welcomescreen.WelcomeScreenActivity;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenratia.mobile.auth.presentation.AuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

import standin.AppProcessRunner;
import standin.Standins;

/** The launcher start, and the welcome screen's choices. */
@RunWith(AppProcessRunner.class)
public class StartupActivityTest {

    /** Idles the main looper until the supplier gives a value, for at most 30 s. */
    private static <T> T await(Supplier<T> until) throws InterruptedException {
        // The deadline is fixed once before the loop, so the whole wait is bounded to about 30 s
        // plus the last supplier call and sleep.
        long end = System.currentTimeMillis() + 30_000;
        T value;
        // The supplier is checked before any sleep, so a value already present returns at once. On
        // timeout the loop ends with value still null. Callers then either fail an assertNotNull
        // or hit a NullPointerException when they use the result.
        while ((value = until.get()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            // Idling runs whatever was posted to the main looper since the last check, so the next
            // supplier call can see its effects.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return value;
    }

    /** Starts the launcher activity and returns the activity it hands on to. */
    private static Intent launch() throws InterruptedException {
        // setup() takes the activity through create, start and resume; the loading text is checked
        // straight after, before any server answer.
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        assertEquals(startup.getString(R.string.loading), ((TextView) startup.findViewById(R.id.message)).getText().toString());
        // The result is the intent the launcher started next, or null if it started none within
        // the wait.
        return await(() -> shadowOf(startup).getNextStartedActivity());
    }

    @Test
    public void startWithoutServerShowsConnectionError() throws Exception {
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        // The check is inverted: the supplier yields true only once the progress view is no longer
        // visible, meaning the start attempt has ended.
        await(() -> activity.findViewById(R.id.progress).getVisibility() == View.VISIBLE ? null : true);
        // No domain-list URL was set in this test, so the start cannot reach a server and the
        // message view must hold the server-down string.
        assertEquals(activity.getString(R.string.tos_server_down_message),
                ((TextView) activity.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void startWithServerParamsShowsWelcome() throws Exception {
        ((TDApplication) RuntimeEnvironment.getApplication()).getServerInfo().getSelection()
                .setDomainListUrl(Standins.start().baseUrl());
        // Setting the server selection's domain-list URL before launch is what lets the launcher
        // get past loading; launch() also asserts the loading text first.
        Intent next = launch();
        assertNotNull("nothing started", next);
        // The started intent is checked only by its component class name.
        assertEquals(WelcomeScreenActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void welcomeLogInOpensSignIn() throws Exception {
        ((TDApplication) RuntimeEnvironment.getApplication()).getServerInfo().getSelection()
                .setDomainListUrl(Standins.start().baseUrl());
        Intent welcome = launch();
        // The welcome screen is built from the very intent the launcher started, so it receives
        // the same extras.
        Activity activity = Robolectric.buildActivity(WelcomeScreenActivity.class, welcome).setup().get();
        activity.findViewById(R.id.schwab_login).performClick();
        // the app restarts its task at the launcher, which now goes to the sign-in screen
        Intent restart = await(() -> shadowOf(activity).getNextStartedActivity());
        // The log-in click must start StartupActivity again rather than AuthActivity directly;
        // restart is dereferenced, so a timeout ends in a NullPointerException.
        assertEquals(StartupActivity.class.getName(), restart.getComponent().getClassName());
        // Building a new launcher from the restart intent runs the start sequence a second time,
        // and this time it must go on to AuthActivity.
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class, restart).setup().get();
        Intent login = await(() -> shadowOf(startup).getNextStartedActivity());
        assertEquals(AuthActivity.class.getName(), login.getComponent().getClassName());
    }

    /** A user who turned biometric sign-in on in the settings gets the sign-in with biometrics pre-checked. */
    @Test
    public void welcomeLogInOpensSignInWithTheBiometricsChoice() throws Exception {
        ((TDApplication) RuntimeEnvironment.getApplication()).getServerInfo().getSelection()
                .setDomainListUrl(Standins.start().baseUrl());
        // The flag is written under the biometrics-mode preference key before launch, so it is
        // already stored when the launcher later builds the sign-in intent.
        DI.getAppComponent().getEncryptedPreferenceDataStore().edit().putBoolean(
                RuntimeEnvironment.getApplication().getString(R.string.pref_biometrics_mode_key), true).apply();
        Activity activity = Robolectric.buildActivity(WelcomeScreenActivity.class, launch()).setup().get();
        activity.findViewById(R.id.schwab_login).performClick();
        Intent restart = await(() -> shadowOf(activity).getNextStartedActivity());
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class, restart).setup().get();
        Intent login = await(() -> shadowOf(startup).getNextStartedActivity());
        assertEquals(AuthActivity.class.getName(), login.getComponent().getClassName());
        // getBooleanExtra falls back to false, so this fails both when the extra is missing and
        // when it is false.
        assertTrue(login.getBooleanExtra("force.register.biometric", false));
    }
}
