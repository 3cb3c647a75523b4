/*
 * Tests the settings screen reached from the side menu. settings() signs alice in through
 * SessionTest, waits for the Settings entry among the side menu's bottom items, selects it and
 * opens the SettingsActivity the app starts. fragment() then waits for that screen's settings
 * fragment. Each test clicks preferences and checks the started sign-in screens, the stored
 * biometrics choice, or the auto-lock choice held by SecurityModel.
 */
package com.fenvetro.tdmobile.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.preference.ListPreference;
import androidx.preference.SwitchPreferenceCompat;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.SecurityModel;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSettings;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.sidemenu.MenuItem;
import com.fenvetro.tdmobile.tablet.settings.AppSettingsTest;
import com.fenvetro.tdmobile.tablet.settings.SettingsActivity;
import com.fenvetro.tdmobile.tablet.settings.SettingsFragment;

import com.fenratia.mobile.auth.presentation.AuthConfigurationActivity;
import com.fenratia.mobile.auth.presentation.AuthDeviceManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.AppProcessRunner;

/** The security settings the side menu's Settings opens. */
@RunWith(AppProcessRunner.class)
public class SecuritySettingsTest {

    /** Signs alice in and opens Settings from the side menu, as the app does. */
    public static ActivityController<SettingsActivity> settings() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        // The side menu's state fills in after the main screen opens, so this polls until the
        // Settings item is listed or 60 s pass and then yields null.
        MenuItem item = SessionTest.await(() -> SessionTest.sideMenu(main).getUiState().getValue().getBottomItems().stream()
                .filter(i -> i.getSideMenuItem() == SideMenuSettings.INSTANCE).findFirst().orElse(null));
        assertNotNull("no Settings in the side menu", item);
        SessionTest.sideMenu(main).onItemSelected(item);
        // Waits for the intent of the started SettingsActivity, builds it, and destroys the main
        // screen only if it finished itself.
        return SessionTest.open(SettingsActivity.class, main);
    }

    public static SettingsFragment fragment(ActivityController<SettingsActivity> screen) throws Exception {
        // Gives null until the fragment tagged "fragment" is added, so await keeps running the
        // looper until it is.
        return SessionTest.await(() -> (SettingsFragment) screen.get().getSupportFragmentManager().findFragmentByTag("fragment"));
    }

    @Test
    public void securityItemsOpenTheSignInModulesScreensWithASettingsToken() throws Exception {
        SettingsFragment settings = fragment(settings());
        settings.findPreference(settings.getString(R.string.pref_lms_security_key)).performClick();
        // started drains the queue of started activities up to this one, so the next started call
        // sees only what the following click starts.
        SessionTest.started(AuthConfigurationActivity.class);
        settings.findPreference(settings.getString(R.string.pref_lms_device_management_key)).performClick();
        String token = SessionTest.started(AuthDeviceManagementActivity.class)
                .getStringExtra(AuthDeviceManagementActivity.EXTERNAL_ACCESS_TOKEN);
        assertFalse("no settings token for the trusted devices", token == null || token.isEmpty());
    }

    @Test
    public void biometricsSwitchIsKeptAcrossSettingsScreens() throws Exception {
        ActivityController<SettingsActivity> screen = settings();
        String key = RuntimeEnvironment.getApplication().getString(R.string.pref_biometrics_mode_key);
        SwitchPreferenceCompat biometrics = fragment(screen).findPreference(key);
        // A fresh sign-in starts with the switch off, so one click turns it on.
        assertFalse(biometrics.isChecked());
        biometrics.performClick();
        assertTrue(DI.getAppComponent().getSettingsModeHelper().isBiometricsPreferenceEnabled(RuntimeEnvironment.getApplication()));
        // the screen closed and opened again shows the kept setting
        screen.pause().stop().destroy();
        // Rebuilding from the same intent gives a new fragment, which can show the switch on only
        // by reading the stored preference.
        SwitchPreferenceCompat again = fragment(Robolectric.buildActivity(SettingsActivity.class, screen.getIntent()).setup())
                .findPreference(key);
        assertTrue("switch not kept", again.isChecked());
    }

    @Test
    public void autoLockTimeChosenInTheListIsShownAndTaken() throws Exception {
        SettingsFragment settings = fragment(settings());
        ListPreference autoLock = settings.findPreference(settings.getString(R.string.request_password_timeout_key));
        assertNotNull("no auto-lock item", autoLock);
        // the user's synced settings in: a change made before their answer is dropped by the sync and then overwritten
        SettingsSyncModel sync = PlatformDependentModelFactory.getInstance().getSettingsSyncFactory().getModel();
        assertNotNull("settings not synced", SessionTest.await(() -> sync.isSyncing() && !sync.restartNeeded && sync.isUpToDate() ? true : null));
        // Picks a value other than the current one, so the choice is a real change: a current
        // value of "2" gives 1, any other gives 2.
        int chosen = "2".equals(autoLock.getValue()) ? 1 : 2;
        AppSettingsTest.choose(autoLock, String.valueOf(chosen));
        // The summary must equal the entry at the chosen index, so the value "1" shows entries[1].
        assertEquals(autoLock.getEntries()[chosen].toString(), autoLock.getSummary().toString());
        assertEquals(chosen, SecurityModel.getInstance().authRequestTimeouts.getSelection());
    }
}
