/*
 * Tests that the debug deep link leads from StartupActivity to CombineDebugSettingsActivity, and
 * that its DebugSettingsFragment changes where the app loads its server parameters from. Each test
 * sets the app's DomainSelection, fires an intent at StartupActivity and builds whichever activity
 * it started. It then clicks the fragment's views and checks the selection's URL, its custom-list
 * flag, the SERVER_PARAMS_LOADED events and the next started activity. All tests share the
 * application's server info. The await helper stands in for waiting on the main looper.
 */
package com.fenvetro.tdmobile.android.ui.login.debugscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.net.ParamsLoadedEvent;
import com.fenvetro.tdmobile.android.net.domain.DomainSelection;
import com.fenvetro.tdmobile.android.ui.StartupActivity;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.login.DebugSettingsFragment;
import com.fenvetro.tdmobile.android.ui.welcomescreen.WelcomeScreenActivity;
import com.fenratia.mobile.auth.presentation.AuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import standin.AppProcessRunner;
import standin.Standins;

/** The debug intent opens the environment settings; what is applied there is what the app loads from. */
@RunWith(AppProcessRunner.class)
public class CombineDebugSettingsActivityTest {

    /**
     * Polls the supplier every 100 ms for up to 30 seconds and returns its first non-null value,
     * or null on timeout, so callers assert non-null themselves. The supplier runs before the
     * deadline check, so it is always called at least once.
     */
    private static <T> T await(Supplier<T> until) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        T value;
        while ((value = until.get()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            // Idling after each sleep runs the work posted to the main thread, such as activity
            // starts, fragment transactions and bus deliveries, before the next poll.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return value;
    }

    private static TDApplication app() {
        return (TDApplication) RuntimeEnvironment.getApplication();
    }

    /** Starts the app with tos://launchdebugmode (listing the stand-in as an environment) and returns the App tab it opens. */
    private static DebugSettingsFragment openDebugScreen(String startUrl, String envHost) throws Exception {
        // The starting URL is set before start-up, so a test can tell it apart from the URL the
        // debug screen later applies.
        app().getServerInfo().getSelection().setDomainListUrl(startUrl);
        Intent debug = new Intent(Intent.ACTION_VIEW, Uri.parse("tos://launchdebugmode?blueEnvListUrl=q,Stand-in," + envHost));
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class, debug).setup().get();
        // StartupActivity may start the next screen asynchronously, so the test waits for the
        // first recorded start.
        Intent next = await(() -> shadowOf(startup).getNextStartedActivity());
        assertNotNull("nothing started", next);
        assertEquals(CombineDebugSettingsActivity.class.getName(), next.getComponent().getClassName());
        // Building from the recorded intent keeps the extras the debug link put on it.
        CombineDebugSettingsActivity activity = Robolectric.buildActivity(CombineDebugSettingsActivity.class, next).setup().get();
        // A fragment counts as open only once its view exists, because the tests reach straight
        // into its views.
        return await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof DebugSettingsFragment && f.getView() != null) return (DebugSettingsFragment) f;
            return null;
        });
    }

    /** The bus holds its listeners weakly: this keeps the recorder alive for the test. */
    private static UiEventListener recorder;

    private static List<ParamsLoadedEvent> recordLoads() {
        List<ParamsLoadedEvent> loads = new ArrayList<>();
        recorder = e -> {
            loads.add((ParamsLoadedEvent) e);
            return false;
        };
        // Callers subscribe after openDebugScreen, so loads caused by start-up are not recorded.
        // The cast assumes that every event of this type is a ParamsLoadedEvent.
        app().getUiEventBus().subscribe(UiEventType.SERVER_PARAMS_LOADED, recorder);
        return loads;
    }

    @Test
    public void chosenEnvironmentIsAppliedAndParamsReloadFromIt() throws Exception {
        String base = Standins.start().baseUrl();
        // started from the stand-in spelled with a trailing slash, so the applied URL is told apart
        DebugSettingsFragment tab = openDebugScreen(base + "/", Uri.parse(base).getAuthority());
        DomainSelection selection = app().getServerInfo().getSelection();
        assertFalse(selection.isCustomDomainList());
        List<ParamsLoadedEvent> loads = recordLoads();
        Activity screen = tab.requireActivity();
        // The first radio is the environment built from the debug link's host.
        tab.blueDomainHelper.environmentRadios.get(0).performClick();
        tab.getView().findViewById(R.id.apply_blue_domain_list_url_changes).performClick();
        assertEquals(base, selection.getDomainListUrl());
        assertTrue(selection.isCustomDomainList());
        // The supplier yields null while no load has arrived, then the first load's
        // getFromNetwork; a non-null false ends the wait and fails the assertion.
        assertTrue("no reload", await(() -> loads.isEmpty() ? null : loads.get(0).getFromNetwork()));
        assertTrue(app().getServerInfo().isLoaded());
        // closing restarts the sign-in with the chosen settings
        screen.findViewById(R.id.close_button).performClick();
        Intent login = await(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(AuthActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(base, selection.getDomainListUrl());
    }

    @Test
    public void domainOutsideTheAllowedOnesIsRefused() throws Exception {
        String base = Standins.start().baseUrl();
        // With an unrelated environment host, only the typed URL under the URL radio is applied.
        DebugSettingsFragment tab = openDebugScreen(base, "unused.platform.example");
        DomainSelection selection = app().getServerInfo().getSelection();
        String before = selection.getDomainListUrl();
        List<ParamsLoadedEvent> loads = recordLoads();
        EditText url = tab.getView().findViewById(R.id.blue_domain_list_url);
        tab.getView().findViewById(R.id.blue_radio_domain_list_url).performClick();
        // The rejected inputs cover an allowed name followed by another domain, an allowed name
        // glued onto another name, plain http instead of https, and text that is not a URL.
        for (String bad : new String[]{"https://platform.example.evil.test", "https://evilplatform.example",
                base.replace("https:", "http:"), "not a url"}) {
            url.setText(bad);
            tab.getView().findViewById(R.id.apply_blue_domain_list_url_changes).performClick();
            assertEquals(bad, "Url is invalid: " + bad, ShadowToast.getTextOfLatestToast());
            assertEquals(bad, before, selection.getDomainListUrl());
        }
        assertFalse(selection.isCustomDomainList());
        // Idling lets any queued reload be delivered before the test checks that none happened.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loads.isEmpty());
    }

    @Test
    public void typedUrlIsAppliedWhenNoEnvironmentIsChosen() throws Exception {
        String base = Standins.start().baseUrl();
        // No environment radio is clicked, so the typed URL is what gets applied.
        DebugSettingsFragment tab = openDebugScreen(base + "/", "unused.platform.example");
        DomainSelection selection = app().getServerInfo().getSelection();
        EditText url = tab.getView().findViewById(R.id.blue_domain_list_url);
        url.setText(base);
        tab.getView().findViewById(R.id.apply_blue_domain_list_url_changes).performClick();
        assertEquals(base, selection.getDomainListUrl());
        assertTrue(selection.isCustomDomainList());
    }

    @Test
    public void otherTosLinkStartsAsUsual() throws Exception {
        app().getServerInfo().getSelection().setDomainListUrl(Standins.start().baseUrl());
        // The host here is launchdebugmodes rather than launchdebugmode, so start-up takes its
        // normal path to the welcome screen.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tos://launchdebugmodes/launchdebugmode"));
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class, link).setup().get();
        Intent next = await(() -> shadowOf(startup).getNextStartedActivity());
        assertEquals(WelcomeScreenActivity.class.getName(), next.getComponent().getClassName());
    }
}
