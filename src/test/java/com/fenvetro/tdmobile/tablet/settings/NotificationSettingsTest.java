package com.fenvetro.tdmobile.tablet.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.preference.SwitchPreferenceCompat;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.model.NotificationsModel;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import standin.AppProcessRunner;
import standin.AppSettings;
import standin.Standins;
import standin.device.DevicePush;

/** Push notifications on and off and their categories, registered with and kept by the server. */
@RunWith(AppProcessRunner.class)
public class NotificationSettingsTest {

    private static final String TOKEN = "phone-token-alice";

    /** The notification settings the settings screen's push entry opens. */
    static NotificationsSettingsFragment notifications(SettingsFragment settings) throws Exception {
        settings.findPreference(settings.getString(R.string.pref_push_switch_key)).performClick();
        NotificationsSettingsFragment shown = SessionTest.await(() -> settings.requireActivity().getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof NotificationsSettingsFragment && f.getView() != null)
                .map(f -> (NotificationsSettingsFragment) f).findFirst().orElse(null));
        assertNotNull("notification settings not shown", shown);
        return shown;
    }

    private static SwitchPreferenceCompat entry(NotificationsSettingsFragment screen, int key) {
        return screen.findPreference(screen.getString(key));
    }

    /** The categories the server keeps for this device, once it has it. */
    private static Map<String, Boolean> onServer() throws Exception {
        AppSettings server = Standins.start().data.appSettings;
        return SessionTest.await(() -> server.pushDevices("alice").get(TOKEN));
    }

    /** Waits until the model holds the categories the server gave for this device, and the screen shows them. */
    private static Boolean categoriesOfThisDevice() throws Exception {
        NotificationsModel model = NotificationsModel.getInstance();
        Boolean loaded = SessionTest.await(() -> model.hasDeviceId() && model.settingsLO.isUpToDate()
                && model.settingsLO.getSettingsResponse().request.getDeviceId() == model.getDeviceId() ? true : null);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return loaded;
    }

    @Test
    public void pushOnRegistersThisDeviceAndTheCategoriesSetAreKeptAndShownAgain() throws Exception {
        DevicePush.giveToken(TOKEN);
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        SettingsFragment settings = AppSettingsTest.settings(main);
        NotificationsSettingsFragment screen = notifications(settings);
        SwitchPreferenceCompat push = entry(screen, R.string.pref_push_notifications_key);
        SwitchPreferenceCompat announcements = entry(screen, R.string.pref_ntf_broadcast_key);
        SwitchPreferenceCompat orderFills = entry(screen, R.string.pref_ntf_order_fills_key);
        assertFalse("registered before push was on", push.isChecked());
        assertFalse(announcements.isEnabled());

        // push on: this device is registered; the categories it starts with come from the server
        push.performClick();
        assertNotNull("device not registered", onServer());
        assertNotNull("push not shown on", SessionTest.await(() -> push.isChecked() ? true : null));
        assertNotNull("categories not loaded", categoriesOfThisDevice());
        assertFalse(announcements.isChecked());
        assertTrue(orderFills.isChecked());

        // announcements on, order fills off: sent when the screen is left, kept by the server
        announcements.performClick();
        orderFills.performClick();
        screen.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        AppSettings server = Standins.start().data.appSettings;
        assertNotNull("categories not kept", SessionTest.await(() -> server.pushDevices("alice").get(TOKEN).get("announcements") ? true : null));
        assertFalse(onServer().get("orderFills"));

        // opened again: shown as the server keeps them
        NotificationsSettingsFragment again = notifications(settings);
        assertNotNull(categoriesOfThisDevice());
        assertTrue(entry(again, R.string.pref_push_notifications_key).isChecked());
        assertTrue(entry(again, R.string.pref_ntf_broadcast_key).isChecked());
        assertFalse(entry(again, R.string.pref_ntf_order_fills_key).isChecked());
        assertEquals(2, server.pushDevices("alice").size());
    }
}
