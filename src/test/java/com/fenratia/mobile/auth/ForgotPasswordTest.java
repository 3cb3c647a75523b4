/*
 * Walks dave from the login id screen through forgot password, a recovery phone and a one-time
 * code to the new-password form. One test checks that a good password is taken and then signs in;
 * the other checks that weak and mismatched passwords are refused before reaching the gateway.
 * Counts of the module's log lines, checked with awaitLogged, tell which input the module is
 * waiting for at each point.
 */
package com.fenratia.mobile.auth;

import static com.fenratia.mobile.auth.SignInScreens.assertStarted;
import static com.fenratia.mobile.auth.SignInScreens.await;
import static com.fenratia.mobile.auth.SignInScreens.awaitLogged;
import static com.fenratia.mobile.auth.SignInScreens.openLogin;
import static com.fenratia.mobile.auth.SignInScreens.sendCode;
import static com.fenratia.mobile.auth.SignInScreens.shown;
import static com.fenratia.mobile.auth.SignInScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenratia.mobile.auth.presentation.AuthActivity;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;
import com.fenratia.mobile.components.views.validatedinputtext.SchwabUIValidatedTextInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.AppProcessRunner;

/** Forgot password from the login screen, a one-time code, then a new password. */
@RunWith(AppProcessRunner.class)
public class ForgotPasswordTest {

    /**
     * Debug lines the sign-in module logs when it waits for a password or for the new-password
     * form; awaitLogged counts them.
     */
    private static final String PASSWORD_INPUT = "Requesting password authenticator session promise input";
    private static final String FORM_INPUT = "Requesting Force Change Your Password Form session promise input";

    /** From the password screen's "forgot password" to the new-password form, for the user. */
    private static AuthActivity openNewPasswordForm(String loginId) throws Exception {
        AuthActivity login = openLogin();
        type(login, R.id.select_user_login_id, loginId, R.id.select_user_login_btn);
        View forgot = await(() -> shown(login, R.id.password_forgot_button));
        assertNotNull("no forgot password", forgot);
        forgot.performClick();
        // The forgot button starts a new activity, taken here from the application's
        // started-activity queue.
        Intent recovery = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertStarted(AuthActivity.class, recovery);
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, recovery).setup().get();
        // The recovery screen is the one the app navigates to once the sign-in module is ready.
        String reset = auth.getString(R.string.sws_reset_password_dialog_option);
        // The action bar title turning to the reset option's text marks the recovery screen as
        // reached.
        await(() -> reset.equals(String.valueOf(auth.getSupportActionBar().getTitle())) ? true : null);
        // Runs the navigation host's pending fragment transactions so the recovery fragment's
        // views exist before they are searched.
        auth.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().executePendingTransactions();
        EditText phone = await(() -> shown(auth, R.id.recovery_phone_input));
        assertNotNull("no recovery phone field", phone);
        phone.setText("55501003456");
        // The recovery flow asks for the login id again, on this new screen.
        type(auth, R.id.select_user_login_id, loginId, R.id.select_user_login_btn);
        // The code that sendCode returns for dave is typed and submitted.
        type(auth, R.id.otp_id, sendCode(auth, loginId), R.id.otp_submit_code);
        // One request for the form means the module now waits for the new password.
        awaitLogged(FORM_INPUT, 1);
        assertNotNull("no new password form", await(() -> shown(auth, R.id.fcyp_password_entry)));
        return auth;
    }

    private static void submit(AuthActivity auth, String password, String confirm) {
        ((SchwabUIValidatedTextInput) shown(auth, R.id.fcyp_password_entry)).input.setText(password);
        ((SchwabUIValidatedTextInput) shown(auth, R.id.fcyp_confirm_password_entry)).input.setText(confirm);
        shown(auth, R.id.fcyp_continue_btn).performClick();
    }

    private static String banner(AuthActivity auth) throws InterruptedException {
        SchwabUINotificationPanel banner = await(() -> shown(auth, R.id.fcyp_error_banner));
        assertNotNull("no error banner", banner);
        return ((TextView) banner.findViewById(R.id.titleTextView)).getText().toString();
    }

    @Test
    public void codeThenNewPasswordIsAcceptedAndSignsIn() throws Exception {
        AuthActivity auth = openNewPasswordForm("dave");
        submit(auth, "dave-new-pass-7", "dave-new-pass-7");
        assertNotNull("no password changed notice", await(() -> shown(auth, R.id.password_fyp_change_success)));
        // Two password requests: the one before forgot password and the one after the reset, which
        // the next line answers.
        awaitLogged(PASSWORD_INPUT, 2);
        type(auth, R.id.password_password_id, "dave-new-pass-7", R.id.password_login_btn);
        // The code list of the next step appears only if the new password was accepted.
        assertNotNull("new password not taken", await(() -> shown(auth, R.id.otp_recycler_view)));
    }

    @Test
    public void weakAndMismatchedPasswordsAreRefused() throws Exception {
        AuthActivity auth = openNewPasswordForm("dave");
        // Too short for the password rules.
        submit(auth, "short1", "short1");
        assertEquals(auth.getString(R.string.sws_fcyp_invalid_password_error), banner(auth));
        // Two passwords that differ.
        submit(auth, "dave-new-pass-8", "dave-new-pass-9");
        assertEquals(auth.getString(R.string.sws_fcyp_password_match_error_reset), banner(auth));
        // Neither reached the gateway: the form still waits for its first input.
        awaitLogged(FORM_INPUT, 1);
        // The form is still up for another try.
        assertNotNull(shown(auth, R.id.fcyp_continue_btn));
    }
}
