/*
 * Checks the trusted devices screen reached from Settings after a sign-in. It covers the order of
 * sections and rows, the approvals switches while loading, approvals that persist with the gateway
 * across a fresh start of the screen, and the Dagger graph's view model factory. Views are found
 * by walking the decor view tree: texts collects the shown texts of one id in layout order, and
 * approvals finds a row's switch by its device name. Each screen test waits, through devices,
 * until a row named Pixel 7 is shown.
 */
package com.fenratia.mobile.auth;

import static com.fenratia.mobile.auth.SignInScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fenratia.mobile.auth.presentation.AuthDeviceManagementActivity;
import com.fenratia.mobile.auth.presentation.AuthDeviceManagementViewModel;
import com.fenratia.mobile.auth.presentation.DaggerDeviceManagementComponent;
import com.fenratia.mobile.auth.presentation.devicemanagement.DeviceManagementFragment;
import com.fenratia.mobile.auth.presentation.devicemanagement.DeviceManagementFragmentView;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.login.SecuritySettingsTest;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.tablet.settings.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.AppProcessRunner;
import standin.Standins;

/** The trusted devices Settings opens, as the sign-in module lists them, and their approvals switch. */
@RunWith(AppProcessRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the list lays out every row
public class TrustedDevicesTest {

    /** The texts of the shown views with the id, in the order they are laid out. */
    private static List<String> texts(View view, int id, List<String> into) {
        // Only shown views count, so rows in gone parts are left out. The depth-first walk of
        // children in index order gives the layout order.
        if (view.getId() == id && view.isShown())
            into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts(((ViewGroup) view).getChildAt(i), id, into);
        return into;
    }

    /** Signs alice in (the sign-in module's gateway the stand-in's) and opens her Settings. */
    private static SettingsFragment settings() throws Exception {
        ((TDApplication) RuntimeEnvironment.getApplication()).getConfiguration().debugScreenPreferences.setLmsEnv(Standins.start().baseUrl());
        // Runs after the gateway setting has been pointed at the Standins server, so the sign-in
        // done here goes to that server.
        return SecuritySettingsTest.fragment(SecuritySettingsTest.settings());
    }

    /** Opens the trusted devices from Settings, once they are listed. */
    private static ActivityController<AuthDeviceManagementActivity> devices(SettingsFragment settings) throws Exception {
        // The preference is looked up by its key string. SessionTest.started is expected to return
        // the intent that this click starts.
        settings.findPreference(settings.getString(com.fenvetro.tdmobile.android.R.string.pref_lms_device_management_key)).performClick();
        return devices(SessionTest.started(AuthDeviceManagementActivity.class));
    }

    /** The trusted devices screen started with the intent, once the devices are listed. */
    private static ActivityController<AuthDeviceManagementActivity> devices(Intent intent) throws Exception {
        ActivityController<AuthDeviceManagementActivity> screen = Robolectric.buildActivity(AuthDeviceManagementActivity.class, intent).setup();
        View root = screen.get().getWindow().getDecorView();
        // Java evaluates arguments left to right, so the message's name list is built before await
        // runs. It therefore shows the names at screen start, not at timeout.
        assertNotNull("devices not listed: " + texts(root, R.id.device_name_title, new ArrayList<>()),
                await(() -> texts(root, R.id.device_name_title, new ArrayList<>()).contains("Pixel 7") ? true : null));
        return screen;
    }

    /** The approvals switch of the shown device with the name. */
    private static CompoundButton approvals(View view, String name) {
        // The switch is taken from the title's direct parent, so the row layout must keep both
        // views under one parent.
        if (view.getId() == R.id.device_name_title && view.isShown() && name.equals(((TextView) view).getText().toString()))
            return ((View) view.getParent()).findViewById(R.id.device_management_switch);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CompoundButton found = approvals(((ViewGroup) view).getChildAt(i), name);
            if (found != null)
                return found;
        }
        return null;
    }

    private static String thisDevice(Context context) {
        // The row name is the formatted resource with Build.MODEL and the this-device label, so it
        // follows the model set for the test.
        return context.getString(R.string.sws_device_management_this_device_name, Build.MODEL,
                context.getString(R.string.sws_device_management_this_device));
    }

    @Test
    public void settingsListTheUsersAppDevicesThisDeviceFirstUnderThisApp() throws Exception {
        AuthDeviceManagementActivity screen = devices(settings()).get();
        View root = screen.getWindow().getDecorView();
        List<String> names = texts(root, R.id.device_name_title, new ArrayList<>());
        // this app's section (the current device, just used, first), then the other app's
        assertEquals(List.of(screen.getString(R.string.sws_device_management_tos_app_label),
                screen.getString(R.string.sws_device_management_schwab_app_label)),
                texts(root, R.id.sws_device_management_header_title, new ArrayList<>()));
        String thisDevice = thisDevice(screen);
        // The current device must come first and appear only once. The other app's tablet must sit
        // after it and before the phone, and the web sign-in must be absent.
        assertEquals(names.toString(), thisDevice, names.get(0));
        assertEquals(names.toString(), 1, names.stream().filter(thisDevice::equals).count());
        assertTrue(names.toString(), names.indexOf("Alice's iPad") > 0 && names.indexOf("Alice's iPad") < names.indexOf("Pixel 7"));
        assertFalse("a web sign-in is not an app device: " + names, names.contains("Office PC"));
    }

    @Test
    public void approvalsSwitchesAreDisabledWhileTheScreenLoads() throws Exception {
        AuthDeviceManagementActivity screen = devices(settings()).get();
        View root = screen.getWindow().getDecorView();
        assertTrue(approvals(root, "Alice's iPad").isEnabled());
        // the loading state, as a switch's or a removal's request shows it until the list comes again
        DeviceManagementFragment list = (DeviceManagementFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_device_management_fragment).getChildFragmentManager().getFragments().get(0);
        // The list fragment is the nav host's first child. The loading state is rendered on it
        // directly, with no request, and the 200 ms idle lets the rows bind again.
        list.render(new DeviceManagementFragmentView.State.Loading(true));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the rows bound again
        assertFalse("switch open to taps while loading", approvals(root, "Alice's iPad").isEnabled());
    }

    @Test
    public void approvalsSwitchedOffForADeviceStayOffWhenTheScreenIsOpenedAgain() throws Exception {
        SettingsFragment settings = settings();
        ActivityController<AuthDeviceManagementActivity> screen = devices(settings);
        List<String> logged = new CopyOnWriteArrayList<>();
        // Debug and error events go into one list, so a failure message shows any errors next to
        // the session lines.
        Auth.INSTANCE.getAuthComponent().events().getDebug().subscribe(logged::add);
        Auth.INSTANCE.getAuthComponent().events().getError().subscribe(logged::add);
        View root = screen.get().getWindow().getDecorView();
        assertTrue(approvals(root, "Alice's iPad").isChecked());
        // off, on again and off again in one visit: each switch is made on the device list as refreshed after the last
        for (int n = 1; n <= 3; n++) {
            approvals(root, "Alice's iPad").performClick();
            int count = n;
            assertNotNull("device list not refreshed after the switch", await(() ->
                    logged.stream().filter("Set device management session"::equals).count() >= count ? true : null));
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // the list laid out again
            // Exactly count completed policy invocations must be logged by now, one per switch.
            // The whole log is the failure message.
            assertTrue(logged.toString(), logged.stream().filter(l -> l.startsWith("Invoke Policy") && l.contains(" completed")).count() == count);
            // The switch starts checked, so count % 2 == 0 gives the expected state: off after
            // round 1, on after round 2, off after round 3.
            assertNotNull("switch not shown as kept", await(() -> approvals(root, "Alice's iPad").isChecked() == (count % 2 == 0) ? true : null));
        }
        // The screen is finished and destroyed before the second start. Its intent is kept and
        // used to start the screen again below.
        screen.get().finish();
        screen.pause().stop().destroy();

        // the same screen started again (as Settings starts it) lists the devices afresh from the gateway
        View again = devices(screen.getIntent()).get().getWindow().getDecorView();
        // Three toggles from checked leave it off, and the new screen lists the devices again. Off
        // here therefore means the gateway kept the last switch, while the current device's switch
        // stays on.
        assertFalse("the gateway keeps the switch", approvals(again, "Alice's iPad").isChecked());
        assertTrue(approvals(again, thisDevice(again.getContext())).isChecked());
    }

    @Test
    public void theDeviceManagementComponentGivesTheScreenItsViewModelFactory() {
        // Builds the root component on the sign-in module's component, then a device management
        // component on that root. It injects an activity that Robolectric never created.
        AuthenticationRootComponent root = DaggerAuthenticationRootComponent.builder().plus(Auth.INSTANCE.getAuthComponent()).build();
        AuthDeviceManagementActivity screen = new AuthDeviceManagementActivity();
        DaggerDeviceManagementComponent.builder().plus(root).create(screen).inject(screen);
        // create must return a non-null view model, so the factory needs a binding for
        // AuthDeviceManagementViewModel in the graph.
        assertNotNull(screen.getMViewModelFactory().create(AuthDeviceManagementViewModel.class));
    }
}
