package com.fenratia.mobile.auth;

import static com.fenratia.mobile.auth.SignInScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenratia.mobile.auth.domain.services.AuthConfigSessionResetService;
import com.fenratia.mobile.auth.presentation.AuthConfigurationActivity;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.login.SecuritySettingsTest;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.tablet.settings.SettingsFragment;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.AppProcessRunner;
import standin.Standins;

/** Login security lists the user's ways to log in, and a change is kept. */
@RunWith(AppProcessRunner.class)
public class AuthConfigTest {

    /** What the sign-in module logged since Settings opened. */
    private static final List<String> LOG = new CopyOnWriteArrayList<>();

    /** Opens Login security from Settings, as the app does. */
    private static ActivityController<AuthConfigurationActivity> open(SettingsFragment settings) throws Exception {
        settings.findPreference(settings.getString(com.fenvetro.tdmobile.android.R.string.pref_lms_security_key)).performClick();
        return Robolectric.buildActivity(AuthConfigurationActivity.class, SessionTest.started(AuthConfigurationActivity.class)).setup();
    }

    /** The switch rows shown, by title. */
    private static Map<String, SwitchMaterial> rows(View view, Map<String, SwitchMaterial> into) {
        if (view.getId() == R.id.config_authenticator_switch && view.isShown())
            into.put(((TextView) ((View) view.getParent()).findViewById(R.id.config_authenticator_title)).getText().toString(), (SwitchMaterial) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                rows(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    private static Map<String, Boolean> shown(ActivityController<AuthConfigurationActivity> screen) {
        Map<String, Boolean> on = new LinkedHashMap<>();
        rows(screen.get().getWindow().getDecorView(), new LinkedHashMap<>()).forEach((t, s) -> on.put(t, s.isChecked()));
        return on;
    }

    /** Signs alice in (the login gateway setting applied as the welcome screen does: the sign-in here skips it), opens Settings. */
    private static SettingsFragment settings() throws Exception {
        String gateway = Standins.start().baseUrl();
        ((TDApplication) RuntimeEnvironment.getApplication()).getConfiguration().debugScreenPreferences.setLmsEnv(gateway);
        SharedLoginHelper.initAuth(gateway, null);
        SettingsFragment settings = SecuritySettingsTest.fragment(SecuritySettingsTest.settings());
        Auth.INSTANCE.getAuthComponent().events().getDebug().subscribe(LOG::add);
        return settings;
    }

    private static Map<String, Boolean> listed(ActivityController<AuthConfigurationActivity> screen) throws InterruptedException {
        Map<String, Boolean> listed = await(() -> shown(screen).size() >= 2 ? shown(screen) : null);
        assertNotNull("authenticators not listed", listed);
        return listed;
    }

    /** Taps the row's switch and answers the confirmation the app asks with the button. */
    private static void turnOff(ActivityController<AuthConfigurationActivity> screen, String row, int button) throws InterruptedException {
        rows(screen.get().getWindow().getDecorView(), new LinkedHashMap<>()).get(row).performClick();
        AlertDialog confirm = await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertNotNull("no confirmation asked", confirm);
        confirm.getButton(button).performClick();
    }

    @Test
    public void loginSecurityListsTheCodesByPhoneAndTurningOneOffIsKept() throws Exception {
        SettingsFragment settings = settings();
        ActivityController<AuthConfigurationActivity> screen = open(settings);
        String text = screen.get().getString(R.string.sws_default_auth_description, screen.get().getString(R.string.sws_totp_option_text_me));
        String call = screen.get().getString(R.string.sws_default_auth_description, screen.get().getString(R.string.sws_totp_option_call_me));
        // the gateway lists the password too, but the app's rule is that it cannot be turned off: no switch
        assertEquals(Map.of(text, true, call, true), listed(screen));

        turnOff(screen, text, DialogInterface.BUTTON_POSITIVE);
        // the SDK ended the change: the list shown is the gateway's
        assertNotNull("change not ended", await(() -> LOG.contains("Control flow ended with error = null context = {}") ? true : null));
        Map<String, Boolean> off = Map.of(text, false, call, true);
        await(() -> off.equals(shown(screen)) ? true : null);
        assertEquals(off, shown(screen));

        // closed and opened again from Settings, the screen shows what the gateway kept
        screen.pause().stop().destroy();
        assertEquals(off, listed(open(settings)));

        // the app's task is removed: the service the screen started ends the configuration session
        Intent started = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        String ended = "Stop Auth Configuration Session";
        long before = LOG.stream().filter(ended::equals).count();
        Robolectric.buildService(AuthConfigSessionResetService.class, started).create().get().onTaskRemoved(null);
        assertNotNull("session not ended", await(() -> LOG.stream().filter(ended::equals).count() > before ? true : null));
    }

    @Test
    public void aRemovalNotConfirmedListsTheCodeAsOnAgain() throws Exception {
        ActivityController<AuthConfigurationActivity> screen = open(settings());
        String text = screen.get().getString(R.string.sws_default_auth_description, screen.get().getString(R.string.sws_totp_option_text_me));
        listed(screen);
        turnOff(screen, text, DialogInterface.BUTTON_NEGATIVE);
        assertNotNull("switch left off: " + shown(screen), await(() -> Boolean.TRUE.equals(shown(screen).get(text)) ? true : null));
    }
}
