/*
 * Drives the app's create-a-login flow for mia against the local gateway, screen by screen, and
 * checks the created login, a refused identity and a refused code. clweScreen builds
 * AuthClweActivity from the intent the migration page starts. Each test then walks welcome,
 * identity, new credential, security preference and phone, code and trust in that order, because
 * each step waits for the views of the screen before it. shown searches only the navigation's
 * current screen and returns a view only while it is visible. tap waits until the view is shown
 * and enabled, clicks, then moves the main looper on by one frame. Codes are read from ClweGateway
 * for mia's phone.
 */
package com.fenratia.mobile.auth;

import static com.fenratia.mobile.auth.SignInScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenratia.mobile.auth.presentation.activities.clwe.AuthClweActivity;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;
import com.fenratia.mobile.components.views.validatedinputtext.SchwabUIValidatedTextInput;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.login.migration.MigrationTest;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.AppProcessRunner;
import standin.ClweGateway;
import standin.StandinServer;
import standin.Standins;

/** A user of the old platform creates the new login (CLWE+), then signs in with it; and the rules it rests on. */
@RunWith(AppProcessRunner.class)
@Config(shadows = MigrationTest.WebEngine.class)
public class ClweTest {

    /** mia's phone and holder details in the stand-in's data file. */
    private static final String PHONE = "555-0100-3131", SSN = "3131", DOB = "02/29/1984";

    /**
     * The create-a-login screen as the app opens it for mia: signed in, the start-up shows the migration
     * page, whose "Create your login" starts it with the page's onboarding token.
     */
    static AuthClweActivity clweScreen() throws Exception {
        // With the choreographer paused, frame callbacks run only when the main looper's clock
        // moves, which tap does by 16 ms after every click.
        ShadowChoreographer.setPaused(true);
        StandinServer server = Standins.start();
        ((TDApplication) RuntimeEnvironment.getApplication()).getConfiguration().debugScreenPreferences.setLmsEnv(server.baseUrl());
        // Signing in and pressing the migration page's button yield the intent that starts the
        // create-a-login screen.
        Intent clwe = MigrationTest.create(MigrationTest.migrationPage("mia"));
        // The activity is built only once the module's environment equals this server's URL, so
        // its first calls go to the same gateway.
        assertNotNull("params not loaded", await(() -> server.baseUrl().equals(TransmitSettings.INSTANCE.getENVIRONMENT()) ? true : null));
        return Robolectric.buildActivity(AuthClweActivity.class, clwe).setup().get();
    }

    /** The view, when shown on the screen the create-a-login navigation is at. */
    static <T extends View> T shown(Activity activity, int id) {
        Fragment host = ((AuthClweActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_clwe_fragment);
        // The primary navigation fragment is the screen now on top; earlier screens still held by
        // the back stack are not searched.
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        T view = screen != null && screen.getView() != null ? screen.getView().findViewById(id) : null;
        // A view that exists but is not visible counts as absent, so callers polling with await
        // wait for it to appear.
        return view != null && view.isShown() ? view : null;
    }

    private static void tap(Activity activity, int id) throws InterruptedException {
        // A shown but disabled view would ignore the click, so both conditions are awaited.
        View view = await(() -> {
            View v = shown(activity, id);
            return v != null && v.isEnabled() ? v : null;
        });
        // The resource entry name makes the failure message name the missing view.
        assertNotNull("not shown: " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        // One 16 ms frame lets the paused choreographer run the work the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /** Welcome, then the identity form with the last 4 of the SSN and the date of birth (typed into the date picker). */
    private static void confirmIdentity(AuthClweActivity clwe, String ssn, String dob) throws InterruptedException {
        EditText ssnField = await(() -> shown(clwe, R.id.clwe_personal_information_ssn_entry));
        assertNotNull("no identity form", ssnField);
        ssnField.setText(ssn);
        // Tapping the date field opens a date picker dialog, whose text input field takes the date
        // as typed.
        tap(clwe, R.id.clwe_personal_information_dob_entry);
        TextInputLayout date = await(() -> {
            View picker = clwe.getSupportFragmentManager().findFragmentByTag("") != null
                    ? clwe.getSupportFragmentManager().findFragmentByTag("").getView() : null;
            return picker != null ? picker.findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date) : null;
        });
        assertNotNull("no date picker", date);
        date.getEditText().setText(dob);
        // The picker's confirm button writes the date back to the form before the start button is
        // pressed.
        View confirm = clwe.getSupportFragmentManager().findFragmentByTag("").getView().findViewById(com.google.android.material.R.id.confirm_button);
        confirm.performClick();
        tap(clwe, R.id.clwe_personal_information_start_btn);
    }

    private static void createCredential(AuthClweActivity clwe, String loginId, String password) throws InterruptedException {
        SchwabUIValidatedTextInput login = await(() -> shown(clwe, R.id.clwe_create_credential_login_entry));
        assertNotNull("no create-login form", login);
        // Each validated input is filled through its inner input field; the security question is a
        // plain text view and is set directly.
        login.input.setText(loginId);
        ((SchwabUIValidatedTextInput) shown(clwe, R.id.clwe_create_credential_password_entry)).input.setText(password);
        ((SchwabUIValidatedTextInput) shown(clwe, R.id.clwe_create_credential_confirm_password_entry)).input.setText(password);
        ((TextView) shown(clwe, R.id.clwe_create_credential_question_entry)).setText("What was your first car?");
        ((SchwabUIValidatedTextInput) shown(clwe, R.id.clwe_create_credential_answer_entry)).input.setText("blue van");
        tap(clwe, R.id.clwe_create_credential_submit_btn);
    }

    /** Security preference "only on untrusted devices", the phone on file; returns once the code is asked for. */
    private static void choosePhone(AuthClweActivity clwe) throws InterruptedException {
        // Chooses to be asked for a code only on untrusted devices; the list of phones follows.
        tap(clwe, R.id.clwe_preferences_sometimes_btn);
        RecyclerView phones = await(() -> {
            RecyclerView rv = shown(clwe, R.id.clwe_otp_method_list);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 ? rv : null;
        });
        assertNotNull("no phone to text", phones);
        // The list may not have been laid out yet, so it is measured and laid out here in a 1000
        // by 2000 area; without a layout there is no view holder for position 0 to click.
        phones.measure(0, 0);
        phones.layout(0, 0, 1000, 2000);
        phones.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The code field appearing shows that the chosen phone was taken and a code sent.
        assertNotNull("no code field", await(() -> shown(clwe, R.id.otp_id)));
    }

    private static void enterCode(AuthClweActivity clwe, String code) throws InterruptedException {
        EditText field = await(() -> shown(clwe, R.id.otp_id));
        field.setText(code);
        tap(clwe, R.id.otp_submit_code);
    }

    @Test
    public void newLoginIsCreatedAndSignsIn() throws Exception {
        AuthClweActivity clwe = clweScreen();
        tap(clwe, R.id.clwe_welcome_start_btn);
        confirmIdentity(clwe, SSN, DOB);
        createCredential(clwe, "miajones", "Mia2newpass");
        choosePhone(clwe);
        // The code is the last one the gateway sent to the phone on file.
        enterCode(clwe, ClweGateway.lastOtp(PHONE));
        // Choosing the first trust option ends the flow.
        tap(clwe, R.id.clwe_trust_card_1);
        // The acknowledgment comes with the auth code: the module hands it on and closes the screen.
        assertNotNull("login not created", await(() -> clwe.isFinishing() ? true : null));
        // the app's completion screen signs the new login in; the password typed is the one kept
        MigrationTest.completionSignsIn();
        // The gateway kept the password typed into the create-login form for the new login id.
        assertTrue(Standins.start().checkPassword("miajones", "Mia2newpass"));
    }

    @Test
    public void identityOfNoHolderIsRefused() throws Exception {
        AuthClweActivity clwe = clweScreen();
        tap(clwe, R.id.clwe_welcome_start_btn);
        // 1234 is not mia's last four, so the gateway finds no holder for these details.
        confirmIdentity(clwe, "1234", DOB);
        SchwabUINotificationPanel banner = await(() -> shown(clwe, R.id.clwe_personal_information_error_banner));
        assertNotNull("identity not refused", banner);
        assertEquals(clwe.getString(R.string.sws_clwe_personal_information_error_policy),
                ((TextView) banner.findViewById(R.id.titleTextView)).getText().toString());
        // The holder's own details are taken.
        confirmIdentity(clwe, SSN, DOB);
        // The same form accepts the right details without restarting the flow, and the
        // create-login form follows.
        assertNotNull("identity not confirmed", await(() -> shown(clwe, R.id.clwe_create_credential_login_entry)));
    }

    @Test
    public void wrongCodeIsRefusedAndTheRightOneGoesOn() throws Exception {
        AuthClweActivity clwe = clweScreen();
        tap(clwe, R.id.clwe_welcome_start_btn);
        confirmIdentity(clwe, SSN, DOB);
        createCredential(clwe, "mia.second", "Mia2newpass");
        List<String> log = new CopyOnWriteArrayList<>();
        // Subscribed before the phone is chosen, so the first request for the code is among those
        // counted.
        Auth.INSTANCE.getAuthComponent().events().getDebug().subscribe(log::add);
        choosePhone(clwe);
        String code = ClweGateway.lastOtp(PHONE);
        // Any 6-digit code other than the real one is wrong; 111111 is used only when the real one
        // is 000000.
        enterCode(clwe, code.equals("000000") ? "111111" : "000000");
        // String.valueOf turns a missing error into the text null, so the assertion fails on a
        // mismatch rather than with an exception.
        assertEquals(clwe.getString(R.string.sws_invalid_otp_input_messge), String.valueOf(await(() -> {
            TextInputLayout layout = shown(clwe, R.id.otp_layout);
            return layout != null ? layout.getError() : null;
        })));
        // the code is asked for again before the user retypes it
        assertNotNull("code not asked again", await(() -> log.stream().filter(SignInScreens.OTP_INPUT::equals).count() >= 2 ? true : null));
        // Typed only after the second request for input, so the right code answers the module's
        // renewed prompt.
        enterCode(clwe, code);
        // Reaching the trust options shows the right code was accepted after the refusal.
        assertNotNull("right code not taken", await(() -> shown(clwe, R.id.clwe_trust_card_1)));
    }
}
