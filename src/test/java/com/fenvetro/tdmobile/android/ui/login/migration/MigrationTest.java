package com.fenvetro.tdmobile.android.ui.login.migration;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static com.fenvetro.tdmobile.android.ui.login.SessionTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.StartupActivity;
import com.fenvetro.tdmobile.android.ui.help.HelpActivity;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.LoginProgressBarActivity;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenratia.mobile.auth.presentation.AuthActivity;
import com.fenratia.mobile.auth.presentation.activities.clwe.AuthClweActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.AppProcessRunner;
import standin.MigrationGateway;
import standin.Standins;

/** The migration screen the main screen's start-up opens for a user due to move to the new platform. */
@RunWith(AppProcessRunner.class)
@Config(shadows = MigrationTest.WebEngine.class)
public class MigrationTest {

    /** The device's web engine as far as the screen needs it: what the app posted (Robolectric's WebView keeps no post). */
    @Implements(WebView.class)
    public static class WebEngine extends ShadowWebView {
        String url;
        byte[] form;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            this.url = url;
            this.form = postData;
        }
    }

    private static ActivityController<PhoneMainActivity> main;
    private static ActivityController<MigrationActivity> migration;
    private static WebView web;

    private static ActivityController<PhoneMainActivity> signIn(String loginId) throws Exception {
        return SessionTest.open(PhoneMainActivity.class, SessionTest.signIn(loginId, Standins.start().issueAuthCode(loginId)));
    }

    /** Signs the user in; the first login's help tour is skipped, then the start-up must open the migration screen. */
    public static String migrationPage(String loginId) throws Exception {
        main = signIn(loginId);
        ActivityController<HelpActivity> help = Robolectric.buildActivity(HelpActivity.class, started(HelpActivity.class));
        main.pause().stop();
        help.setup().get().findViewById(R.id.skip).performClick();
        assertNotNull("tour not left", await(() -> help.get().isFinishing() ? true : null));
        help.pause().stop().destroy();
        main.restart().resume();
        Intent shown = started(MigrationActivity.class);
        main.pause().stop();
        migration = Robolectric.buildActivity(MigrationActivity.class, shown).setup();
        // the screen gets an access token and posts it to the page the login answer named
        web = await(() -> {
            WebView w = migration.get().findViewById(R.id.webView_content);
            return w != null && ((WebEngine) Shadow.extract(w)).url != null ? w : null;
        });
        assertNotNull("migration page not posted", web);
        return page();
    }

    /** The page the app posted to, as the web engine gets it. */
    private static String page() throws Exception {
        WebEngine engine = Shadow.extract(web);
        HttpURLConnection c = load(engine.url, engine.form);
        assertEquals(200, c.getResponseCode());
        try {
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    /** A GET (form null) or a POST of the form, as the web engine sends it (redirects are the app's to see). */
    private static HttpURLConnection load(String url, byte[] form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form);
            }
        }
        c.getResponseCode();
        return c;
    }

    /** The page's link with the id, which the user taps: the app's WebViewClient is asked first. */
    private static boolean tap(String page, String id) {
        Matcher link = Pattern.compile("id=\"" + id + "\" href=\"([^\"]+)\"").matcher(page);
        assertTrue("no link " + id + " in " + page, link.find());
        return open(link.group(1));
    }

    /** The app's WebViewClient asked whether it takes the URL the page leads to (true) or lets the engine load it. */
    private static boolean open(String to) {
        Uri url = Uri.parse(to);
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return url; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
    }

    /** The page's "Create your login" tapped: the app ends the screen and starts the login creation, whose intent this is. */
    public static Intent create(String page) throws Exception {
        assertTrue(tap(page, "create"));
        assertTrue(migration.get().isFinishing());
        migration.pause().stop().destroy();
        return started(AuthClweActivity.class);
    }

    /** The page's main action: "Create your login" opens the login creation with the page's token. */
    @Test
    public void startupOpensTheMigrationPageWhoseCreateLinkLeadsToTheNewLogin() throws Exception {
        String page = migrationPage("mia");
        assertTrue("switch day not told", page.contains(app().getSchwabMigrationHelper().getCd1DateLabel()));
        Intent clwe = create(page);
        Matcher token = Pattern.compile("/onboard/([^\"]+)\"").matcher(page);
        assertTrue(token.find());
        assertEquals(token.group(1), clwe.getStringExtra(AuthClweActivity.JWT));
    }

    /**
     * The completion screen the app opens once the new login is made: its auth-status page leads to the
     * app's URL with an auth code, and the app signs that login in silently, to the main screen.
     */
    public static void completionSignsIn() throws Exception {
        migration = Robolectric.buildActivity(MigrationActivity.class, started(MigrationActivity.class)).setup();
        web = migration.get().findViewById(R.id.webView_content);
        HttpURLConnection status = load(shadowOf(web).getLastLoadedUrl(), null);
        assertEquals(303, status.getResponseCode());
        String signedIn = status.getHeaderField("Location");
        assertFalse(open(signedIn));
        shadowOf(web).getWebViewClient().onPageStarted(web, signedIn, null);
        // the app signs in with the page's code
        Intent silent = started(LoginProgressBarActivity.class);
        assertEquals(signedIn.substring(signedIn.indexOf("code=") + 5), silent.getStringExtra("AuthCode"));
        ActivityController<LoginProgressBarActivity> progress = Robolectric.buildActivity(LoginProgressBarActivity.class, silent);
        migration.pause().stop();
        main.destroy();
        SessionTest.open(PhoneMainActivity.class, progress.setup());
        assertNotNull("not signed in", await(() -> app().getAuthenticationManager().isAuthenticated() ? true : null));
    }

    /** "Not now" ends the screen with its result; back on the main screen, the start-up runs to its end. */
    private void notNow(String page) throws Exception {
        assertTrue(tap(page, "later"));
        assertTrue(migration.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(migration.get()).getResultCode());
        assertEquals("PRE_CD1_RECREDENTIAL", shadowOf(migration.get()).getResultIntent().getStringExtra("MigrationState"));
        migration.pause().stop().destroy();
        main.restart().resume();
        assertNotNull("start-up not ended", await(() -> app().getConfiguration().isFullLogin() ? null : true));
    }

    private static TDApplication app() {
        return (TDApplication) RuntimeEnvironment.getApplication();
    }

    /** Nothing the app started since the last look is the migration screen. */
    private static void notShown() {
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; )
            assertFalse("shown again", i.getComponent() != null
                    && MigrationActivity.class.getName().equals(i.getComponent().getClassName()));
    }

    /** Told 10 days ago (more than a week before the switch): once shown, not again at a login within the week. */
    @Test
    public void notShownAgainWithinAWeek() throws Exception {
        notNow(migrationPage("mia"));
        app().getAuthenticationManager().logout(true);
        main.pause().stop().destroy();
        main = signIn("mia");
        assertNotNull("start-up not ended", await(() -> app().getConfiguration().isFullLogin() ? null : true));
        assertTrue(app().getSchwabMigrationHelper().isPreCD1State());
        notShown();
    }

    /** Told 25 days ago (the last week before the switch): shown at every full login, not when the app is reopened. */
    @Test
    public void inTheLastWeekShownAtEveryLoginButNotOnReopening() throws Exception {
        notNow(migrationPage("noah"));
        // the launcher tapped again: the signed-in session goes straight to the main screen
        ActivityController<PhoneMainActivity> again = SessionTest.open(PhoneMainActivity.class,
                Robolectric.buildActivity(StartupActivity.class).setup());
        assertTrue(app().getAuthenticationManager().isAuthenticated());
        notShown();
        app().getAuthenticationManager().logout(true);
        again.pause().stop().destroy();
        main.destroy();
        main = signIn("noah");
        started(MigrationActivity.class);
    }

    /**
     * A completion link used already leads to the sign-in page: the app opens the new login, which
     * pre-checks biometric sign-in for a user who turned it on in the settings.
     */
    @Test
    public void usedCompletionLinkOpensTheNewLoginWithTheBiometricsChoice() throws Exception {
        Standins.start();
        DI.getAppComponent().getEncryptedPreferenceDataStore().edit()
                .putBoolean(app().getString(R.string.pref_biometrics_mode_key), true).apply();
        String link = MigrationGateway.completionUrl("mia");
        load(link, null);
        app().getSchwabMigrationHelper().showCompletionScreen(app(), link);
        migration = Robolectric.buildActivity(MigrationActivity.class, started(MigrationActivity.class)).setup();
        web = migration.get().findViewById(R.id.webView_content);
        String signIn = load(shadowOf(web).getLastLoadedUrl(), null).getHeaderField("Location");
        shadowOf(web).getWebViewClient().onPageStarted(web, signIn, null);
        assertTrue(started(AuthActivity.class).getBooleanExtra("force.register.biometric", false));
    }
}
