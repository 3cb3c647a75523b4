/*
 * Starts the app to its login id screen with openLogin and taps the secondary button there. The
 * button's label is checked against the string resource before the tap, so a wrong button fails
 * early. The tap must then start a VIEW intent for the open-account path under the base URL of the
 * server that Standins.start() returns.
 */
package com.fenratia.mobile.auth;

import static com.fenratia.mobile.auth.SignInScreens.await;
import static com.fenratia.mobile.auth.SignInScreens.openLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;

import com.fenratia.mobile.auth.presentation.AuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.AppProcessRunner;
import standin.Standins;

/** "Open account" on the login id screen hands the platform's account-opening page to the browser. */
@RunWith(AppProcessRunner.class)
public class OpenAccountTest {

    @Test
    public void secondaryActionOpensThePlatformsOpenAccountPage() throws Exception {
        AuthActivity auth = openLogin();
        Button open = await(() -> SignInScreens.shown(auth, R.id.select_user_secondary_btn));
        assertNotNull("no open-account action", open);
        assertEquals(auth.getString(com.fenvetro.tdmobile.android.R.string.login_lms_secondary_label), open.getText().toString());
        open.performClick();
        Application app = RuntimeEnvironment.getApplication();
        // The start is polled on the application's shadow, because it may only come after looper
        // work. A null after 60 s fails the assertion below.
        Intent view = await(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("nothing opened", view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Standins.start().baseUrl() + "/open-account", view.getDataString());
    }
}
