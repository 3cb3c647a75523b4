/*
 * Tests the sign-in's other second factors: an authenticator code computed here from the user's
 * secret in the data file, a fingerprint registered during a password sign-in and used on later
 * starts, and a remembered login id. Fingerprints come from Robolectric's fingerprint and
 * biometric shadows, which fingerprintDevice sets up before the login screen opens. A sign-in
 * counts as done when the next activity started carries an auth code. Before each new start, the
 * remember-me test waits in the module's log for the policy's end, because that tail clears the
 * tenant settings a new start fetches. Two tests check saved values alone: a keychain round trip
 * and a parcelled confirmation.
 */
package com.fenratia.mobile.auth;

import static com.fenratia.mobile.auth.SignInScreens.await;
import static com.fenratia.mobile.auth.SignInScreens.dialogMessage;
import static com.fenratia.mobile.auth.SignInScreens.openLogin;
import static com.fenratia.mobile.auth.SignInScreens.shown;
import static com.fenratia.mobile.auth.SignInScreens.signIn;
import static com.fenratia.mobile.auth.SignInScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.fenratia.mobile.auth.presentation.AuthActivity;
import com.fenratia.mobile.auth.presentation.confirmation.ContinueAction;
import com.fenratia.mobile.auth.presentation.confirmation.SymantecConfirmationDialogFragment;
import com.fenratia.mobile.auth.util.AuthUtils;
import com.fenratia.mobile.commoninterface.data.Keychain;
import com.fenratia.mobile.commoninterface.data.KeychainEntryValue;
import com.fenratia.mobile.commoninterface.data.KeychainItemKey;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.LoginProgressBarActivity;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;

import standin.AppProcessRunner;

/** The sign-in's other second factors: an authenticator app's code (TOTP), the fingerprint registered at sign-in; remember me. */
@RunWith(AppProcessRunner.class)
public class MfaTest {

    /** The RFC 6238 code (HMAC-SHA1, 30 s steps, 6 digits) of the user's secret in the data file, at the given time. */
    private static String totp(String loginId, long epochSeconds) throws Exception {
        // The data file is read from the working directory; the last matching user's hex secret is
        // kept, and if none matches the secret stays null and parsing it throws.
        JSONArray users = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)).getJSONArray("users");
        String secret = null;
        for (int i = 0; i < users.length(); i++)
            if (loginId.equals(users.getJSONObject(i).getString("loginId")))
                secret = users.getJSONObject(i).getString("totpSecret");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(HexFormat.of().parseHex(secret), "HmacSHA1"));
        // The counter is the number of whole 30-second steps, as 8 big-endian bytes; for example,
        // 95 seconds gives counter 3.
        byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(epochSeconds / 30).array());
        // The low 4 bits of the last byte pick an offset from 0 to 15, so the 4 bytes read stay
        // within the 20-byte HMAC-SHA1 result.
        int o = h[h.length - 1] & 0xf;
        // Clearing the top bit keeps the 31-bit number non-negative; its remainder by 1,000,000
        // lies between 0 and 999999.
        int code = ((h[o] & 0x7f) << 24 | (h[o + 1] & 0xff) << 16 | (h[o + 2] & 0xff) << 8 | (h[o + 3] & 0xff)) % 1_000_000;
        // Zero-padded to 6 digits, so 4321 becomes 004321.
        return String.format("%06d", code);
    }

    /** The fingerprint prompt the sign-in shows over its screen, once it is up: its title. */
    private static String fingerprintPrompt(AuthActivity auth) throws InterruptedException {
        View sheet = auth.findViewById(R.id.bottom_sheet_binding_layout);
        // The prompt is a bottom sheet already in the layout; it counts as up only once fully
        // expanded.
        TextView title = await(() -> BottomSheetBehavior.from(sheet).getState() == BottomSheetBehavior.STATE_EXPANDED
                ? (TextView) sheet.findViewById(R.id.bottom_sheet_title_text) : null);
        assertNotNull("no fingerprint prompt", title);
        return title.getText().toString();
    }

    private static Intent authCodeHandedOn() throws InterruptedException {
        // The next activity after a sign-in is the progress screen, whose intent must carry the
        // auth code.
        Intent next = SessionTest.started(LoginProgressBarActivity.class);
        assertFalse(next.getStringExtra(SharedLoginHelper.AUTH_CODE_KEY).isEmpty());
        return next;
    }

    @Test
    public void authenticatorCodeSignsInToTheMainScreenAfterAnOldCodeIsRefused() throws Exception {
        SessionTest.device(RuntimeEnvironment.getApplication());
        AuthActivity auth = openLogin();
        signIn(auth, "grace", "grace-pass-11");
        long now = System.currentTimeMillis() / 1000;
        // A code for an hour ago, 120 steps back, which the gateway refuses.
        type(auth, R.id.totp_input_text, totp("grace", now - 3600), R.id.totp_submit_button);
        assertEquals(auth.getString(R.string.sws_invalid_input_error_message), dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // A second TOTP input request means the module is asking for the code again.
        SignInScreens.awaitLogged("Promise Input TOTP Authentication Session", 2);
        // Computed again at submit time, so it belongs to the current step.
        type(auth, R.id.totp_input_text, totp("grace", System.currentTimeMillis() / 1000), R.id.totp_submit_button);
        Intent next = authCodeHandedOn();
        // The progress screen built from that intent must lead on to the main screen.
        SessionTest.open(PhoneMainActivity.class, Robolectric.buildActivity(LoginProgressBarActivity.class, next).setup());
    }

    @Test
    public void passwordSignInWithTheBiometricsSwitchOnRegistersTheFingerprint() throws Exception {
        // Set up before the login screen opens, so the password step sees a strong biometric.
        ShadowFingerprintManager reader = fingerprintDevice();
        AuthActivity auth = openLogin();
        type(auth, R.id.select_user_login_id, "heidi", R.id.select_user_login_btn);
        SwitchCompat enable = await(() -> shown(auth, R.id.password_biometric_or_passcode_enrollment_toggle));
        assertNotNull("no biometrics switch", enable);
        // A device with a strong biometric offers biometrics here, not a passcode.
        assertNotEquals(auth.getString(R.string.sws_enable_passcode_label), enable.getText().toString());
        // Switched on before the password is sent, so the sign-in registers a fingerprint once the
        // password is taken.
        enable.performClick();
        type(auth, R.id.password_password_id, "heidi-pass-12", R.id.password_login_btn);
        assertEquals(auth.getString(R.string.sws_biometric_registration_title), fingerprintPrompt(auth));
        // A failed read comes before a good one; the sign-in still completes after the failure.
        reader.authenticationFails();
        reader.authenticationSucceeds();
        authCodeHandedOn();
    }

    /** A device with a strong biometric: its fingerprint reader, one finger enrolled. */
    private static ShadowFingerprintManager fingerprintDevice() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBiometricManager biometrics = Shadow.extract(app.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        ShadowFingerprintManager reader = Shadow.extract(app.getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        // One enrolled fingerprint.
        reader.setDefaultFingerprints(1);
        return reader;
    }

    /** What the sign-in module logs (debug and errors) from now on. */
    private static List<String> logFromNow() {
        List<String> lines = new CopyOnWriteArrayList<>();
        // Both streams feed one list that can take additions while the test reads it.
        Auth.INSTANCE.getAuthComponent().events().getDebug().subscribe(lines::add);
        Auth.INSTANCE.getAuthComponent().events().getError().subscribe(lines::add);
        return lines;
    }

    /**
     * Waits for the end of the sign-in's policy (done, or cancelled by the session reset after the
     * auth code): its tail clears the tenant settings, which a new start then fetches again.
     */
    private static void awaitPolicyEnd(List<String> log) throws InterruptedException {
        // Any line starting with Invoke Policy marks the end, whether the policy finished or was
        // cancelled.
        assertNotNull("policy not ended", await(() -> log.stream().anyMatch(l -> l.startsWith("Invoke Policy ")) ? true : null));
    }

    /** The login id screen of a new start shows the remembered id, masked, in a locked field. */
    private static AuthActivity rememberedLogin() throws Exception {
        AuthActivity auth = openLogin();
        EditText id = shown(auth, R.id.select_user_login_id);
        // The remembered id shows its first three characters; the rest are masked with six bullet
        // signs.
        assertEquals("hei\u2022\u2022\u2022\u2022\u2022\u2022", id.getText().toString());
        // Locked, so the remembered id is used as it is.
        assertFalse(id.isEnabled());
        return auth;
    }

    @Test
    public void rememberedIdSignsInWithoutTypingThenByTheFingerprintItRegistered() throws Exception {
        ShadowFingerprintManager reader = fingerprintDevice();
        SessionTest.device(RuntimeEnvironment.getApplication());
        AuthActivity auth = openLogin();
        // The remember switch is awaited until it is enabled, because a disabled switch ignores
        // the click.
        SwitchCompat remember = await(() -> {
            SwitchCompat s = shown(auth, R.id.select_user_checked_remember_id_btn);
            return s != null && s.isEnabled() ? s : null;
        });
        // On this device, remember starts switched off.
        assertFalse(remember.isChecked());
        remember.performClick();
        type(auth, R.id.select_user_login_id, "heidi", R.id.select_user_login_btn);
        // Listening starts here, so only lines from this sign-in's policy count.
        List<String> log = logFromNow();
        type(auth, R.id.password_password_id, "heidi-pass-12", R.id.password_login_btn);
        authCodeHandedOn();
        awaitPolicyEnd(log);
        // a new start: the remembered id goes on to the password; the biometrics switch on there registers the fingerprint
        AuthActivity second = rememberedLogin();
        SwitchCompat enable = await(() -> shown(second, R.id.password_biometric_or_passcode_enrollment_toggle));
        assertNotNull("no password step", enable);
        enable.performClick();
        type(second, R.id.password_password_id, "heidi-pass-12", R.id.password_login_btn);
        fingerprintPrompt(second);
        // A fresh log, so the policy end awaited next belongs to the fingerprint sign-in and not
        // to the previous one.
        log = logFromNow();
        reader.authenticationSucceeds();
        authCodeHandedOn();
        awaitPolicyEnd(log);
        // the next start asks for the fingerprint instead of the password
        AuthActivity third = rememberedLogin();
        assertEquals(third.getString(R.string.sws_biometric_prompt_title), fingerprintPrompt(third));
        // The fingerprint replaces the password step entirely.
        assertNull("password asked", shown(third, R.id.password_password_id));
        reader.authenticationSucceeds();
        SessionTest.open(PhoneMainActivity.class, Robolectric.buildActivity(LoginProgressBarActivity.class, authCodeHandedOn()).setup());
    }

    @Test
    public void rememberedDeviceTagWithABarIsReadBackFromTheKeychain() {
        Keychain keychain = DI.getAppComponent().keychain();
        KeychainItemKey key = AuthUtils.INSTANCE.getDeviceTagKey();
        HashSet<String> tags = new HashSet<>(List.of("device|7"));
        // blockingGet waits for each keychain call to finish before the next step.
        keychain.set(new KeychainEntryValue.KeychainEntryHashSet<>(key, tags), key).blockingGet();
        KeychainEntryValue.KeychainEntryHashSet<String> read =
                keychain.item(key, new KeychainEntryValue.KeychainEntryHashSet<>(key, new HashSet<String>())).blockingGet();
        // Equal sets mean the value with the bar came back as one tag.
        assertEquals(tags, read.getEntryValue());
    }

    @Test
    public void enrollmentConfirmationShownWhenTheAppGoesToTheBackgroundKeepsItsSavedState() {
        // the confirmation's continue action answers the sign-in's prompt: a callback, not data
        Bundle arguments = SymantecConfirmationDialogFragment.Companion.getInstance(
                new ContinueAction("Enrolled", () -> Unit.INSTANCE)).getArguments();
        // the saved state of a screen in the background goes to the system as a parcel
        Parcel parcel = Parcel.obtain();
        // The arguments are written to a parcel, as the system does when it saves a screen's
        // state.
        parcel.writeBundle(arguments);
        // Rewinds to the start; otherwise the read would begin past the written data.
        parcel.setDataPosition(0);
        // ContinueAction's class loader lets the bundle resolve the serializable when it is read.
        Bundle restored = parcel.readBundle(ContinueAction.class.getClassLoader());
        // Returns the parcel to the pool once it has been read.
        parcel.recycle();
        // Read under the key the fragment stores its action with; the banner text surviving shows
        // the action came back whole.
        assertEquals("Enrolled", ((ContinueAction) restored.getSerializable("ARGUMENT_CONFIRM_ACTION")).getBannerText());
    }
}
