package com.fenvetro.tdmobile.android.ui.login;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static com.fenvetro.tdmobile.android.ui.login.SessionTest.open;
import static com.fenvetro.tdmobile.android.ui.login.SessionTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.provider.Settings;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.disclosures.LoginDisclosureFragment;
import com.fenvetro.tdmobile.android.ui.help.HelpActivity;
import com.fenvetro.tdmobile.android.ui.logout.LogoutActivity;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.LoginProgressBarActivity;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.NewDashboardFragment;
import com.fenvetro.tdmobile.biometric.BiometricsOnboardingDialogFragment;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenratia.mobile.auth.Auth;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;

import java.util.ArrayList;
import java.util.List;

import standin.AppProcessRunner;
import standin.Standins;

/** What the main screen shows after a sign-in (notifications permission, help tour, biometrics offer), once. */
@RunWith(AppProcessRunner.class)
public class OnboardingTest {

    /** A fresh phone: notifications off until the user allows them, a strong biometric sensor, no screen lock. */
    private static TDApplication phone() {
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        return app;
    }

    /** Signs the user in with an auth code of the server, as far as the main screen (SessionTest.signIn for any user). */
    private static ActivityController<PhoneMainActivity> signIn(String loginId) throws Exception {
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        if (!Standins.start().baseUrl().equals(app.getServerInfo().getSelection().getDomainListUrl())) {
            app.getServerInfo().getSelection().setDomainListUrl(Standins.start().baseUrl());
            SessionTest.device(app);
        }
        // a device's main thread runs what the app posted to it before the user signs in again (the
        // last events of a session just ended); Robolectric's waits until a test idles it
        shadowOf(Looper.getMainLooper()).idle();
        // what the app started before this login (the last session's screens) is not the test's
        while (shadowOf(app).getNextStartedActivity() != null) ;
        Auth.INSTANCE.getAuthComponent().config().getAuthListeners().getOnComplete()
                .invoke(loginId, Standins.start().issueAuthCode(loginId), "", "", "", 0, "", new JSONObject());
        return open(PhoneMainActivity.class,
                Robolectric.buildActivity(LoginProgressBarActivity.class, started(LoginProgressBarActivity.class)).setup());
    }

    /** Logs the user out of the main screen and signs the user in again. */
    private static ActivityController<PhoneMainActivity> signInAgain(ActivityController<PhoneMainActivity> main, String loginId) throws Exception {
        ((TDApplication) RuntimeEnvironment.getApplication()).getAuthenticationManager().logout(true);
        main.pause().stop().destroy();
        return signIn(loginId);
    }

    /** Waits for the dashboard and returns the activities the app started meanwhile. */
    private static List<String> dashboardShown(ActivityController<PhoneMainActivity> main) throws Exception {
        assertNotNull("no dashboard", await(() -> main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewDashboardFragment && f.isResumed()).findFirst().orElse(null)));
        List<String> starts = new ArrayList<>();
        for (Intent i; (i = shadowOf(main.get().getApplication()).getNextStartedActivity()) != null; )
            starts.add(i.getComponent() != null ? i.getComponent().getClassName() : i.getAction());
        return starts;
    }

    private static BiometricsOnboardingDialogFragment biometricsOffer(ActivityController<PhoneMainActivity> main) {
        Fragment f = main.get().getSupportFragmentManager().findFragmentByTag(BiometricsOnboardingDialogFragment.DIALOG_TAG);
        return (BiometricsOnboardingDialogFragment) f;
    }

    @Test
    public void acceptedOnboardingIsShownOnceThenLeadsToMain() throws Exception {
        onboard(true);
    }

    @Test
    public void declinedOnboardingIsShownOnceThenLeadsToMain() throws Exception {
        onboard(false);
    }

    /**
     * The first login asks for notifications and opens the help tour (Next to Done, or Skip); the
     * biometrics offer waits for the next login (Settings opens the security settings, or Later);
     * a third login shows none of them.
     */
    private static void onboard(boolean accept) throws Exception {
        TDApplication app = phone();
        ActivityController<PhoneMainActivity> main = signIn("alice");
        ShadowActivity.PermissionsRequest ask = shadowOf(main.get()).getLastRequestedPermission();
        assertNotNull("notifications permission not asked", ask);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, ask.requestedPermissions[0]);
        if (accept) {
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        }
        main.get().onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[] {accept ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // the help tour opens over the main screen and returns to it
        ActivityController<HelpActivity> help = Robolectric.buildActivity(HelpActivity.class, started(HelpActivity.class));
        main.pause().stop();
        help.setup();
        for (int page = 0; page < 10 && !help.get().isFinishing(); page++) {
            help.get().findViewById(accept ? R.id.next : R.id.skip).performClick();
            await(() -> true);
        }
        assertTrue("tour not left", help.get().isFinishing());
        help.pause().stop().destroy();
        main.restart().resume();
        assertFalse("tour again", dashboardShown(main).contains(HelpActivity.class.getName()));
        assertNull("biometrics offered with the tour", biometricsOffer(main));
        assertFalse(app.getConfiguration().isFirstLogin());

        // the next login: no tour, the notifications asked again only if refused; the biometrics offer
        main = signInAgain(main, "alice");
        ActivityController<PhoneMainActivity> second = main;
        assertFalse("tour again", dashboardShown(main).contains(HelpActivity.class.getName()));
        assertEquals(!accept, shadowOf(main.get()).getLastRequestedPermission() != null);
        BiometricsOnboardingDialogFragment offer = await(() -> biometricsOffer(second));
        assertNotNull("no biometrics offer", offer);
        assertEquals(app.getString(R.string.biometrics_onboarding_welcome_keyguard), offer.getAlertDialogTitle());
        offer.requireView().findViewById(accept ? R.id.apply_btn : R.id.close_btn).performClick();
        assertNotNull(await(() -> biometricsOffer(second) == null ? true : null));
        assertEquals(accept, dashboardShown(main).contains(Settings.ACTION_SECURITY_SETTINGS));

        // and a third: nothing offered again but the refused permission
        main = signInAgain(main, "alice");
        assertEquals(accept ? List.of() : List.of("android.content.pm.action.REQUEST_PERMISSIONS"), dashboardShown(main));
        assertNull("biometrics offered again", biometricsOffer(main));
    }

    @Test
    public void disclosuresMustAllBeAcceptedOnceAndCancelLogsOut() throws Exception {
        phone();
        ActivityController<PhoneMainActivity> main = signIn("erin");
        LoginDisclosureFragment disclosures = disclosures(main);
        assertFalse("accepted with nothing checked", disclosures.requireView().findViewById(R.id.accept).isEnabled());
        // cancel ends the session: the logout screen
        disclosures.requireView().findViewById(R.id.cancel).performClick();
        started(LogoutActivity.class);
        assertFalse(((TDApplication) RuntimeEnvironment.getApplication()).getAuthenticationManager().isAuthenticated());
        main.pause().stop().destroy();
        // signed in again, they are still to accept; "accept all" then Accept leads on to the dashboard
        main = signIn("erin");
        disclosures = disclosures(main);
        disclosures.requireView().findViewById(R.id.acceptAllSwitch).performClick();
        View accept = disclosures.requireView().findViewById(R.id.accept);
        assertTrue(accept.isEnabled());
        accept.performClick();
        dashboardShown(main);
        // the server has them accepted: the next login goes straight to the dashboard
        main = signInAgain(main, "erin");
        dashboardShown(main);
        assertNull(main.get().getSupportFragmentManager().findFragmentByTag(LoginDisclosureFragment.class.getName()));
    }

    private static LoginDisclosureFragment disclosures(ActivityController<PhoneMainActivity> main) throws InterruptedException {
        LoginDisclosureFragment shown = await(() -> {
            Fragment f = main.get().getSupportFragmentManager().findFragmentByTag(LoginDisclosureFragment.class.getName());
            return f != null && f.isResumed() ? (LoginDisclosureFragment) f : null;
        });
        assertNotNull("no disclosures", shown);
        RecyclerView list = shown.requireView().findViewById(R.id.disclosureList);
        assertEquals(2, list.getAdapter().getItemCount());
        return shown;
    }
}
