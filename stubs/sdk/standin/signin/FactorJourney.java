/*
 * Stand-in for the sign-in SDK's TOTP and fingerprint authenticators (the JS core's authenticator
 * steps and the SDK host's fingerprint key), beside SigninSdk: the steps the stand-in login gateway
 * (stubs/server/standin/SecondFactors) asks for, run through the app's UI handler sessions as the
 * SDK would. Not the real SDK.
 */
package standin.signin;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.AuthenticationErrorRecovery;
import com.ts.mobile.sdk.AuthenticatorSessionMode;
import com.ts.mobile.sdk.AuthenticatorType;
import com.ts.mobile.sdk.FingerprintInput;
import com.ts.mobile.sdk.FingerprintPromptController;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.TargetBasedAuthenticatorInput;
import com.ts.mobile.sdk.TotpInput;
import com.ts.mobile.sdk.TotpInputCodeSubmission;
import com.ts.mobile.sdk.TotpTarget;
import com.ts.mobile.sdk.TransmitSDK;
import com.ts.mobile.sdk.UIAuthenticatorSession;
import com.ts.mobile.sdk.UIAuthenticatorSessionTotp;
import com.ts.mobile.sdk.UIHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

/**
 * Stages: {@code totp} (the app's TOTP session: the code typed, a wrong one offered a retry) and
 * {@code register_fingerprint} / {@code fingerprint} (the app's fingerprint session and prompt
 * controller; the device's fingerprint unlocks a key of the device's key store that signs the
 * gateway's challenge). The registered key is kept in the key store under an alias of the user's id
 * (the id the gateway gave), and named at the start of that user's later sign-ins.
 */
final class FactorJourney {

    /** The start request's field naming the device's fingerprint key for the user. */
    static final String FINGERPRINT = "fingerprint";
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String SIGNATURE = "SHA256withECDSA";
    /** The user's id (the gateway's) to the id the gateway gave the device's key. */
    private static final Map<String, String> KEY_IDS = new ConcurrentHashMap<>();

    private FactorJourney() {
    }

    /** The id of the device's fingerprint key for the user the request data names, or null. */
    static String keyId(JSONObject data) {
        return KEY_IDS.get(data.optString("uuid"));
    }

    static boolean handles(String stage) {
        return "totp".equals(stage) || "register_fingerprint".equals(stage) || FINGERPRINT.equals(stage);
    }

    static JSONObject step(SigninSdk.Journey journey, UIHandler ui, String userId, String uuid, JSONObject step)
            throws SigninSdk.Refused, InterruptedException, JSONException {
        String stage = step.getString("stage");
        if ("totp".equals(stage))
            return totp(journey, ui, userId, uuid);
        return fingerprint(journey, ui, userId, uuid, step.getString("challenge"), !FINGERPRINT.equals(stage));
    }

    private static JSONObject totp(SigninSdk.Journey j, UIHandler ui, String userId, String uuid)
            throws SigninSdk.Refused, InterruptedException, JSONException {
        // The SDK's authenticator types have no TOTP of their own here: the code is a one-time password.
        final UIAuthenticatorSessionTotp session = Gateway.onMain(() -> {
            UIAuthenticatorSessionTotp s = ui.createTotpAuthSession(userId, uuid);
            s.startSession(new SigninSdk.Description(AuthenticatorType.Otp, "totp"), AuthenticatorSessionMode.Authentication, null, j.context);
            return s;
        });
        try {
            while (true) {
                InputOrControlResponse<TargetBasedAuthenticatorInput<TotpInput, TotpTarget>> input = Gateway.await(Gateway.onMain(session::promiseInput));
                if (input.isControlRequest() || input.getResponse() == null)
                    throw new SigninSdk.Refused(SigninSdk.error(AuthenticationErrorCode.UserCanceled, "code step cancelled", null));
                TotpInput code = input.getResponse().getAuthenticatorInput();
                if (!(code instanceof TotpInputCodeSubmission))
                    throw new SigninSdk.Refused(SigninSdk.error(AuthenticationErrorCode.InvalidInput, "no code given", null));
                JSONObject reply = j.post("totp", new JSONObject().put("flow", j.flow).put("code", ((TotpInputCodeSubmission) code).getCode()));
                if (!reply.has("error"))
                    return reply;
                AuthenticationError error = SigninSdk.refusal(reply);
                if (reply.optInt("status") != 401 || j.recover(session, error) != AuthenticationErrorRecovery.RetryAuthenticator)
                    throw new SigninSdk.Refused(error);
            }
        } finally {
            if (!j.cancelled)
                Gateway.onMain(() -> {
                    session.endSession();
                    return null;
                });
        }
    }

    private static JSONObject fingerprint(SigninSdk.Journey j, UIHandler ui, String userId, String uuid, String challenge, boolean registering)
            throws SigninSdk.Refused, InterruptedException, JSONException {
        Context context = applicationContext();
        FingerprintManager fingerprints = context.getSystemService(FingerprintManager.class);
        if (fingerprints == null || !fingerprints.isHardwareDetected() || !fingerprints.hasEnrolledFingerprints())
            throw new SigninSdk.Refused(SigninSdk.error(AuthenticationErrorCode.AuthenticatorExternalConfigError, "no fingerprint set up on this device", null));
        String alias = "standin-signin-fingerprint-" + uuid;
        KeyPair pair;
        try {
            pair = registering ? newKey(alias) : new KeyPair(null, storedKey(alias));
        } catch (GeneralSecurityException e) {
            throw new SigninSdk.Refused(SigninSdk.error(AuthenticationErrorCode.AuthenticatorInvalidated, "fingerprint key: " + e, null));
        }
        final UIAuthenticatorSession<FingerprintInput> session = Gateway.onMain(() -> {
            UIAuthenticatorSession<FingerprintInput> s = ui.createFingerprintAuthSession(userId, uuid);
            s.startSession(new SigninSdk.Description(AuthenticatorType.Fingerprint, FINGERPRINT),
                    registering ? AuthenticatorSessionMode.Registration : AuthenticatorSessionMode.Authentication, null, j.context);
            return s;
        });
        try {
            while (true) {
                InputOrControlResponse<FingerprintInput> input = Gateway.await(Gateway.onMain(session::promiseInput));
                if (input.isControlRequest() || input.getResponse() == null)
                    throw new SigninSdk.Refused(SigninSdk.error(AuthenticationErrorCode.UserCanceled, "fingerprint step cancelled", null));
                String signed = Base64.getEncoder().encodeToString(scan(j, ui, session, fingerprints, pair.getPrivate(), input.getResponse().getPrompt(), challenge));
                JSONObject body = new JSONObject().put("flow", j.flow).put("signature", signed);
                if (registering)
                    body.put("publicKey", Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()));
                JSONObject reply = j.post(FINGERPRINT, body);
                if (!reply.has("error")) {
                    if (registering)
                        KEY_IDS.put(uuid, reply.getString("keyId"));
                    return reply;
                }
                AuthenticationError error = SigninSdk.refusal(reply);
                if (reply.optInt("status") != 401 || j.recover(session, error) != AuthenticationErrorRecovery.RetryAuthenticator)
                    throw new SigninSdk.Refused(error);
            }
        } finally {
            if (!j.cancelled)
                Gateway.onMain(() -> {
                    session.endSession();
                    return null;
                });
        }
    }

    /**
     * Shows the app's fingerprint prompt (its controller) and waits for the device's fingerprint
     * reader; a recognised finger unlocks the key, which signs the challenge. A finger not recognised
     * is shown and the reader waits on; a cancel in the prompt or an error of the reader ends the step.
     */
    private static byte[] scan(SigninSdk.Journey j, UIHandler ui, UIAuthenticatorSession<FingerprintInput> session, FingerprintManager reader,
                               PrivateKey key, String prompt, String challenge) throws SigninSdk.Refused, InterruptedException {
        Signature signature;
        try {
            signature = Signature.getInstance(SIGNATURE);
            signature.initSign(key);
        } catch (GeneralSecurityException e) {
            throw new SigninSdk.Refused(SigninSdk.error(AuthenticationErrorCode.AuthenticatorInvalidated, "fingerprint key: " + e, null));
        }
        CompletableFuture<Signature> unlocked = new CompletableFuture<>();
        CancellationSignal cancel = new CancellationSignal();
        final FingerprintPromptController controller = Gateway.onMain(() -> {
            FingerprintPromptController c = ui.createFingerprintPromptController(session);
            c.setListener(() -> {
                cancel.cancel();
                unlocked.completeExceptionally(new Cancelled(AuthenticationErrorCode.UserCanceled, "fingerprint prompt cancelled"));
            });
            c.setPrompt(prompt, false);
            c.show();
            reader.authenticate(new FingerprintManager.CryptoObject(signature), cancel, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    unlocked.complete(result.getCryptoObject().getSignature());
                }

                @Override
                public void onAuthenticationFailed() {
                    c.setPrompt("Fingerprint not recognized", true);
                }

                @Override
                public void onAuthenticationError(int code, CharSequence message) {
                    unlocked.completeExceptionally(new Cancelled(code == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                            || code == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT
                            ? AuthenticationErrorCode.AuthenticatorLocked : AuthenticationErrorCode.UserCanceled, String.valueOf(message)));
                }
            }, null);
            return c;
        });
        try {
            Signature unlockedSignature = unlocked.get();
            unlockedSignature.update(challenge.getBytes(StandardCharsets.UTF_8));
            return unlockedSignature.sign();
        } catch (ExecutionException e) {
            Cancelled why = (Cancelled) e.getCause();
            throw new SigninSdk.Refused(SigninSdk.error(why.code, why.getMessage(), null));
        } catch (GeneralSecurityException e) {
            throw new SigninSdk.Refused(SigninSdk.error(AuthenticationErrorCode.AuthenticatorInvalidated, "fingerprint key: " + e, null));
        } catch (InterruptedException e) {
            cancel.cancel();
            throw e;
        } finally {
            if (!j.cancelled)
                Gateway.onMain(() -> {
                    controller.hide();
                    return null;
                });
        }
    }

    private static final class Cancelled extends Exception {
        final AuthenticationErrorCode code;

        Cancelled(AuthenticationErrorCode code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A new signing key in the device's key store, usable only after the user's fingerprint. */
    private static KeyPair newKey(String alias) throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, KEY_STORE);
        generator.initialize(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setUserAuthenticationRequired(true)
                .build());
        return generator.generateKeyPair();
    }

    private static PrivateKey storedKey(String alias) throws GeneralSecurityException {
        try {
            KeyStore store = KeyStore.getInstance(KEY_STORE);
            store.load(null);
            PrivateKey key = (PrivateKey) store.getKey(alias, null);
            if (key == null)
                throw new GeneralSecurityException("no key " + alias);
            return key;
        } catch (java.io.IOException e) {
            throw new GeneralSecurityException(e);
        }
    }

    /** The application context the app gave the SDK ({@code TransmitSDK.setApplicationContext}). */
    private static Context applicationContext() {
        try {
            Field context = TransmitSDK.class.getDeclaredField("s_appContext");
            context.setAccessible(true);
            return (Context) context.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application context", e);
        }
    }
}
