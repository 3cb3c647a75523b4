/*
 * Drives the sign-in in one app process. Each UI test opens the login id screen with openLogin and
 * types through the SignInScreens helpers. It then checks the dialog, field error or started
 * activity that the sign-in module answers with. The accepted path ends in a started progress
 * activity that carries an auth code. Refusals are compared with their exact resource strings. Two
 * tests use no screens: one round-trips the code targets through a Parcel, and the other stores
 * two log entries with one timestamp and reads them back.
 */
package com.fenratia.mobile.auth;

import static com.fenratia.mobile.auth.SignInScreens.assertStarted;
import static com.fenratia.mobile.auth.SignInScreens.await;
import static com.fenratia.mobile.auth.SignInScreens.dialogMessage;
import static com.fenratia.mobile.auth.SignInScreens.openLogin;
import static com.fenratia.mobile.auth.SignInScreens.sendCode;
import static com.fenratia.mobile.auth.SignInScreens.signIn;
import static com.fenratia.mobile.auth.SignInScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.SpannableString;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.fenratia.mobile.auth.domain.repos.OTPDelivery;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;
import com.fenratia.mobile.auth.domain.repos.OTPType;
import com.fenratia.mobile.auth.presentation.AuthActivity;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.LoginProgressBarActivity;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper;
import com.google.android.material.textfield.TextInputLayout;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.logger.db.LogDataSource;
import com.ts.coresdk.logger.db.TSLogEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import standin.AppProcessRunner;

/** Login id, password and a one-time code, from the app's start to the auth code exchange; and its refusals. */
@RunWith(AppProcessRunner.class)
public class SignInTest {

    /**
     * Takes the next intent from the application's started-activity queue, running the main looper
     * until one is there. After 60 s it returns null, which assertStarted reports as nothing
     * started.
     */
    private static Intent nextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        return await(() -> shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void passwordAndCodeHandTheAuthCodeOn() throws Exception {
        AuthActivity auth = openLogin();
        signIn(auth, "alice", "alice-pass-1");
        // sendCode is evaluated before type runs. So the code target is chosen, and the sent code
        // read back from the gateway, before the code field is looked for.
        type(auth, R.id.otp_id, sendCode(auth, "alice"), R.id.otp_submit_code);
        Intent next = nextStarted();
        assertStarted(LoginProgressBarActivity.class, next);
        // The extra must be present and non-empty. If it is missing, getStringExtra gives null and
        // isEmpty throws a NullPointerException instead of failing the assertion.
        assertFalse(next.getStringExtra(SharedLoginHelper.AUTH_CODE_KEY).isEmpty());
    }

    @Test
    public void wrongPasswordIsRefusedAndRetryGoesOn() throws Exception {
        AuthActivity auth = openLogin();
        signIn(auth, "bob", "not-bobs");
        assertEquals(auth.getString(R.string.sws_invalid_login_or_password_message), dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The count is 2 because one request for password input was logged before the refused
        // attempt and one after the dialog closed. Waiting for the second means the retry is typed
        // only once the flow asks again.
        SignInScreens.awaitLogged("Requesting password authenticator session promise input", 2);
        type(auth, R.id.password_password_id, "bob-pass-2", R.id.password_login_btn);
        assertNotNull("no code step", await(() -> SignInScreens.shown(auth, R.id.otp_recycler_view)));
    }

    @Test
    public void blankLoginIdAndLockedUserAreRefused() throws Exception {
        AuthActivity auth = openLogin();
        // The input is two spaces only, and the test expects them to count as an empty login id.
        type(auth, R.id.select_user_login_id, "  ", R.id.select_user_login_btn);
        assertEquals(auth.getString(R.string.sws_empty_login_id_message), dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        signIn(auth, "carol", "carol-pass-3");
        // The lock message is formatted with three phone number resources in this order. A change
        // to the format string's placeholders breaks this comparison.
        assertEquals(auth.getString(R.string.sws_error_default_lock_msg, auth.getString(R.string.sws_account_lock_phone_number),
                auth.getString(R.string.sws_outside_us_phone_number), auth.getString(R.string.sws_international_phone_number)), dialogMessage());
    }

    @Test
    public void loginIdFromTheKeyboardsSuggestionIsKept() throws Exception {
        AuthActivity auth = openLogin();
        EditText field = await(() -> SignInScreens.shown(auth, R.id.select_user_login_id));
        // the keyboard's suggestion comes as styled text, with a space after the word
        field.setText(new SpannableString("alice "));
        // The field is expected to drop the trailing space of the styled suggestion, keeping only
        // the bare word.
        assertEquals("alice", field.getText().toString());
    }

    @Test
    public void wrongCodeIsRefusedAndTheSentOneAccepted() throws Exception {
        AuthActivity auth = openLogin();
        signIn(auth, "alice", "alice-pass-1");
        String otp = sendCode(auth, "alice");
        // Picks a code that surely differs from the sent one: a sent 000000 gets 111111 typed, and
        // any other sent code gets 000000.
        type(auth, R.id.otp_id, otp.equals("000000") ? "111111" : "000000", R.id.otp_submit_code);
        TextInputLayout field = auth.findViewById(R.id.otp_layout);
        // The refusal shows as the layout's field error, not as a dialog, so await polls until
        // getError is non-null.
        assertEquals(auth.getString(R.string.sws_invalid_otp_input_messge), await(() -> field.getError()).toString());
        // The count is 3: two input requests were logged up to the sent code and a third follows
        // the refused one. So the right code is typed only once the session asks again.
        SignInScreens.awaitLogged(SignInScreens.OTP_INPUT, 3);
        type(auth, R.id.otp_id, otp, R.id.otp_submit_code);
        assertStarted(LoginProgressBarActivity.class, nextStarted());
    }

    @Test
    public void codeTargetsOutliveTheScreensSavedState() {
        OTPDeliverys targets = new OTPDeliverys();
        targets.add(new OTPDelivery(1, OTPType.SMS, "SMS", "5550100", 0));
        Bundle args = new Bundle();
        args.putParcelable("delivery_methods", targets);
        // The bundle is written and read back with the class loader of OTPDeliverys. assertEquals
        // then passes only if the restored list compares equal to the original.
        Parcel parcel = Parcel.obtain();
        args.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(OTPDeliverys.class.getClassLoader());
        parcel.recycle();
        assertEquals(targets, restored.getParcelable("delivery_methods"));
    }

    @Test
    public void twoLogEntriesOfOneMillisecondAreBothKeptForUpload() {
        Application app = RuntimeEnvironment.getApplication();
        LogDataSource logs = new LogDataSource(app);
        long now = System.currentTimeMillis();
        // the risk module's entries, stored one at a time as its log sync does
        logs.addData(new TSLogEntity(3, "Collector", "start", "first", app.getPackageName(), "riskID", now), TSModuleInfoRiskIDImp.INSTANCE);
        // Both entries share the timestamp now and differ in their other fields. fetchAndRemove
        // must return both texts and leave the module's count at zero.
        logs.addData(new TSLogEntity(3, "Collector", "stop", "second", app.getPackageName(), "riskID", now), TSModuleInfoRiskIDImp.INSTANCE);
        List<TSLogEntity> kept = logs.fetchAndRemove(TSModuleInfoRiskIDImp.INSTANCE);
        assertEquals(new HashSet<>(Arrays.asList("first", "second")),
                kept.stream().map(TSLogEntity::getText).collect(Collectors.toSet()));
        assertEquals(0, logs.size(TSModuleInfoRiskIDImp.INSTANCE));
    }
}
