/*
 * Checks that turning on performance diagnostics on the debug screen before sign-in adds a
 * diagnostics entry to the side menu, and that the entry opens its screen. The debug screen is
 * reached through a deep-link intent to StartupActivity. After the switch is clicked, the
 * configuration flag must read true, and the signed-in main screen's side-menu model is polled
 * until the entry appears.
 */
package com.fenratia.thinkorswim.performance.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.StartupActivity;
import com.fenvetro.tdmobile.android.ui.login.DebugSettingsFragment;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.CombineDebugSettingsActivity;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuPerfDiagnostics;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuViewModel;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.sidemenu.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.AppProcessRunner;
import standin.Standins;

/** Performance diagnostics in the side menu once the debug screen switched them on. */
@RunWith(AppProcessRunner.class)
public class PerformanceDiagnosticsTest {

    /**
     * Looks in the side menu's main items first, then in its bottom items. It returns null while
     * neither holds the entry, so await keeps polling. The bottom list is searched even when the
     * main one matches, because orElse takes an already computed value.
     */
    private static MenuItem diagnostics(SideMenuViewModel menu) {
        return menu.getUiState().getValue().getItems().stream().filter(i -> i.getSideMenuItem() == SideMenuPerfDiagnostics.INSTANCE)
                .findFirst().orElse(menu.getUiState().getValue().getBottomItems().stream()
                        .filter(i -> i.getSideMenuItem() == SideMenuPerfDiagnostics.INSTANCE).findFirst().orElse(null));
    }

    @Test
    public void theDebugScreensSwitchPutsDiagnosticsInTheSideMenuWhichOpensThem() throws Exception {
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        app.getServerInfo().getSelection().setDomainListUrl(Standins.start().baseUrl());
        SessionTest.device(app);
        // The flag starts off, so the later true can only come from the switch.
        assertFalse(app.getConfiguration().isPerformanceDiagnosticsActive());

        // the debug screen's switch, as a tester turns it on before signing in
        Intent debug = new Intent(Intent.ACTION_VIEW, Uri.parse("tos://launchdebugmode"));
        // The deep link makes startup open the debug settings, which is checked through the next
        // started intent.
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class, debug).setup().get();
        Intent next = SessionTest.await(() -> shadowOf(startup).getNextStartedActivity());
        assertNotNull("debug screen not started", next);
        CombineDebugSettingsActivity screen = Robolectric.buildActivity(CombineDebugSettingsActivity.class, next).setup().get();
        // The switch lives in the fragment's view, so only a DebugSettingsFragment whose view
        // exists is taken.
        DebugSettingsFragment debugTab = SessionTest.await(() -> screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DebugSettingsFragment && f.getView() != null)
                .map(f -> (DebugSettingsFragment) f).findFirst().orElse(null));
        assertNotNull("debug settings not shown", debugTab);
        debugTab.performanceDiagnosticsSwitch.performClick();
        assertTrue(app.getConfiguration().isPerformanceDiagnosticsActive());

        // Sign-in comes after the switch, so the flag is already on when the session starts.
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        SideMenuViewModel menu = SessionTest.sideMenu(main);
        MenuItem item = SessionTest.await(() -> diagnostics(menu));
        assertNotNull("diagnostics not in the side menu", item);
        menu.onItemSelected(item);
        // Builds the activity the menu selection started; the test ends once that screen has been
        // set up.
        Robolectric.buildActivity(PerformanceDiagnosticsActivity.class, SessionTest.started(PerformanceDiagnosticsActivity.class)).setup();
    }
}
