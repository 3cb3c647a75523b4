/*
 * Stand-in for the login gateway's other sign-in factors: a TOTP authenticator app (RFC 6238) and a
 * device fingerprint key, for local runs and tests only: it is not the real service and holds no
 * real data. Its requests and replies are its own; TOTP secrets come from the data file.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The login gateway's steps beyond password and phone code, called by it under its lock:
 * <ul>
 * <li>a user with a {@code totpSecret} (hex) in the data file is asked, after the password, for the
 * code of an authenticator app ({@code stage: "totp"}): {@code POST /signin/totp {flow, code}} accepts
 * the RFC 6238 code (HMAC-SHA1, {@link #TOTP_STEP_SECONDS} s steps, {@link #TOTP_DIGITS} digits) of the
 * current step or the one before or after; {@link #MAX_CODE_FAILURES} wrong codes end the flow;</li>
 * <li>a flow whose requests carry the app's {@code enable_biometrics: true} header registers the
 * device's fingerprint key before the auth code ({@code stage: "register_fingerprint", challenge}):
 * {@code POST /signin/fingerprint {flow, publicKey, signature}} (X.509 EC key and SHA256withECDSA
 * signature of the challenge, base64) keeps the key and answers its {@code keyId} with the code;</li>
 * <li>a sign-in whose start names such a key of the user ({@code fingerprint: keyId}) starts at the
 * fingerprint ({@code stage: "fingerprint", challenge}): {@code POST /signin/fingerprint {flow,
 * signature}} accepts the challenge signed with that key.</li>
 * </ul>
 */
final class SecondFactors {

    static final String ENROLL_HEADER = "enable_biometrics";
    static final int TOTP_DIGITS = 6;
    static final long TOTP_STEP_SECONDS = 30;
    /** Wrong codes or signatures that end a flow. */
    static final int MAX_CODE_FAILURES = 3;
    private static final String SIGNATURE = "SHA256withECDSA";

    private final Map<String, byte[]> totpSecrets = new HashMap<>();
    /** Registered fingerprint keys: key id to {login id, key}. */
    private final Map<String, Object[]> fingerprintKeys = new HashMap<>();
    /** Flows that asked to register biometrics; flows' challenges and wrong attempts. */
    private final Set<String> enrolling = new HashSet<>();
    private final Map<String, String> challenges = new HashMap<>();
    private final Map<String, String> keyOfFlow = new HashMap<>();
    private final Map<String, Integer> failures = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    SecondFactors(Map root) {
        List users = root.get("users") instanceof List ? (List) root.get("users") : Collections.emptyList();
        for (Object o : users) {
            Map m = (Map) o;
            if (m.get("totpSecret") instanceof String)
                totpSecrets.put(key((String) m.get("loginId")), HexFormat.of().parseHex((String) m.get("totpSecret")));
        }
    }

    /** The RFC 6238 code of the secret for the time step that holds the given instant. */
    static String totp(byte[] secret, long epochSeconds) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(epochSeconds / TOTP_STEP_SECONDS).array());
            int offset = h[h.length - 1] & 0xf;
            int binary = ((h[offset] & 0x7f) << 24) | ((h[offset + 1] & 0xff) << 16) | ((h[offset + 2] & 0xff) << 8) | (h[offset + 3] & 0xff);
            return String.format(Locale.ROOT, "%0" + TOTP_DIGITS + "d", binary % (int) Math.pow(10, TOTP_DIGITS));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Notes a flow whose request asks to register biometrics (the app's enrollment header). */
    void noteHeaders(HttpExchange ex, Map body) {
        if ("true".equals(ex.getRequestHeaders().getFirst(ENROLL_HEADER)) && body.get("flow") instanceof String)
            enrolling.add((String) body.get("flow"));
    }

    /** After the password: the authenticator-app step for a user who has one, else null. */
    Object[] afterPassword(LoginGateway.Flow flow) {
        if (!totpSecrets.containsKey(key(flow.loginId)))
            return null;
        flow.stage = "totp";
        return answer(200, "stage", flow.stage);
    }

    /** A new sign-in of a known user that names a fingerprint key of the user's starts at the fingerprint. */
    void atStart(LoginGateway.Flow flow, Map body, Map<String, Object> reply) {
        Object[] registered = fingerprintKeys.get(body.get("fingerprint"));
        if (flow.recovery || AuthVerify.FLOWS.contains(flow.id) || registered == null || !key(flow.loginId).equals(registered[0]))
            return;
        flow.stage = "fingerprint";
        keyOfFlow.put(flow.id, (String) body.get("fingerprint"));
        reply.put("stage", flow.stage);
        reply.put("challenge", challenge(flow));
    }

    /** Before the auth code: the fingerprint registration of a flow that asked for it, else null. */
    Object[] beforeCode(LoginGateway.Flow flow) {
        // The app sends the header with each request after the password: a flow registers once.
        boolean asked = enrolling.remove(flow.id);
        if (!asked || flow.recovery || "register_fingerprint".equals(flow.stage))
            return null;
        flow.stage = "register_fingerprint";
        Object[] answer = answer(200, "stage", flow.stage);
        ((Map) answer[1]).put("challenge", challenge(flow));
        return answer;
    }

    Object[] totp(LoginGateway gateway, LoginGateway.Flow flow, Map body) {
        if (flow == null || !"totp".equals(flow.stage))
            return answer(409, "error", "no_such_flow");
        byte[] secret = totpSecrets.get(key(flow.loginId));
        long now = System.currentTimeMillis() / 1000;
        Object code = body.get("code");
        for (long step = -1; step <= 1; step++)
            if (MessageDigest.isEqual(totp(secret, now + step * TOTP_STEP_SECONDS).getBytes(StandardCharsets.UTF_8),
                    String.valueOf(code).getBytes(StandardCharsets.UTF_8)))
                return gateway.authenticated(flow);
        return wrong(flow, "invalid_totp");
    }

    Object[] fingerprint(LoginGateway gateway, LoginGateway.Flow flow, Map body) {
        boolean registering = flow != null && "register_fingerprint".equals(flow.stage);
        if (flow == null || !(registering || "fingerprint".equals(flow.stage)))
            return answer(409, "error", "no_such_flow");
        String keyId = registering ? randomString() : keyOfFlow.get(flow.id);
        PublicKey publicKey;
        try {
            publicKey = registering ? KeyFactory.getInstance("EC").generatePublic(
                    new X509EncodedKeySpec(Base64.getDecoder().decode(String.valueOf(body.get("publicKey")))))
                    : (PublicKey) fingerprintKeys.get(keyId)[1];
            Signature check = Signature.getInstance(SIGNATURE);
            check.initVerify(publicKey);
            check.update(challenges.get(flow.id).getBytes(StandardCharsets.UTF_8));
            if (!check.verify(Base64.getDecoder().decode(String.valueOf(body.get("signature")))))
                return wrong(flow, "invalid_signature");
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return registering ? answer(400, "error", "bad_key") : wrong(flow, "invalid_signature");
        }
        challenges.remove(flow.id);
        keyOfFlow.remove(flow.id);
        if (registering)
            fingerprintKeys.put(keyId, new Object[]{key(flow.loginId), publicKey});
        Object[] done = gateway.authenticated(flow);
        if (registering)
            ((Map) done[1]).put("keyId", keyId);
        return done;
    }

    private Object[] wrong(LoginGateway.Flow flow, String error) {
        int failed = failures.merge(flow.id, 1, Integer::sum);
        if (failed >= MAX_CODE_FAILURES) {
            // The flow ends: its further steps are refused.
            flow.stage = "ended";
            failures.remove(flow.id);
            return answer(403, "error", "too_many_codes");
        }
        Object[] refusal = answer(401, "error", error);
        ((Map) refusal[1]).put("remaining", MAX_CODE_FAILURES - failed);
        return refusal;
    }

    private String challenge(LoginGateway.Flow flow) {
        String challenge = randomString();
        challenges.put(flow.id, challenge);
        return challenge;
    }

    private static Object[] answer(int status, String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return new Object[]{status, m};
    }

    private String randomString() {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String key(String loginId) {
        return loginId == null ? "" : loginId.toLowerCase(Locale.ROOT);
    }
}
