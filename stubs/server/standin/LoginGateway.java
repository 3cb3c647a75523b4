/*
 * Stand-in for the login gateway (the sign-in service behind the sign-in SDK), for local runs and
 * tests only: it is not the real service and holds no real data. The shapes of its sign-in requests
 * and replies are its own; users, passwords, phones and locks come from the data file.
 */
package standin;

import com.fenvetro.mobtr.json.JSONValue;
import com.fenvetro.mobtr.json.parser.JSONParser;
import com.fenvetro.mobtr.json.parser.ParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The login gateway's endpoints, on the stand-in server's HTTPS port:
 * <ul>
 * <li>{@code GET /ui/config/sdk/<clientId>}: the tenant config (app id and policy ids);</li>
 * <li>{@code POST /signin/start {policy, params}}: opens a flow. {@code params.lid} is the login id;
 * {@code params.arType} set means access recovery (forgot password), which starts at the OTP step.
 * A login starts at the password step and does not tell whether the login id exists; a login by
 * the login policy names the authentication policy it goes on as ({@code redirect}) for the user's
 * {@code uuid};</li>
 * <li>{@code POST /signin/password {flow, password}}: checks the password. A wrong one counts
 * towards the lock ({@link #MAX_PASSWORD_FAILURES}); a locked user is refused with
 * {@link #LOCKED_CODE}. Then the OTP step, with the user's phone as SMS and voice targets;</li>
 * <li>{@code POST /signin/otp {flow, target}}: makes a one-time code, "sends" it to the outbox
 * ({@link #lastOtp}) and replaces any earlier one;</li>
 * <li>{@code POST /signin/verify {flow, otp}}: accepts only the last code sent, before it expires.
 * A login then ends with a single-use auth code of the trading server; a recovery goes on to the
 * new-password step;</li>
 * <li>{@code POST /signin/new-password {flow, password, confirm}}: sets the recovered user's password
 * (at least {@link #MIN_PASSWORD_LENGTH} characters, not the old one, confirmed); the user then signs
 * in with it: the reply opens a login flow at the password step.</li>
 * </ul>
 * The authenticator-app (TOTP) and fingerprint steps are {@link SecondFactors}'.
 * Sign-in requests must name the tenant config's app id in {@link #APP_ID_HEADER}. Refusals answer
 * 4xx with {@code {error, code?, remaining?}}.
 */
public final class LoginGateway {

    static final String CONFIG_PATH = "/ui/config/sdk/";
    static final String SIGNIN_PATH = "/signin/";
    static final String APP_ID = "standin_mobile";
    static final String LOGIN_POLICY = "standin_login";
    static final String AUTHENTICATION_POLICY = "standin_authenticate";
    static final String RECOVER_POLICY = "standin_recover";
    /** Wrong passwords in a row that lock a user. */
    static final int MAX_PASSWORD_FAILURES = 5;
    /** Wrong codes that end a flow. */
    static final int MAX_OTP_FAILURES = 3;
    static final long OTP_LIFETIME_MS = 5 * 60 * 1000L;
    /** Unfinished flows are dropped after this long. */
    static final long FLOW_LIFETIME_MS = 30 * 60 * 1000L;
    /** Header naming the app; sign-in requests must carry the tenant config's app id. */
    static final String APP_ID_HEADER = "X-TS-App-Id";
    static final int OTP_LENGTH = 6;
    static final int MIN_PASSWORD_LENGTH = 8;
    /** Error code of a locked account. */
    static final int LOCKED_CODE = 20007;
    /** Error code of a new password that is refused (too short, the old one, or not confirmed). */
    static final int PASSWORD_NOT_ACCEPTED_CODE = 130;

    static final class Flow {
        final String id;
        final String loginId;
        final boolean recovery;
        final long started = System.currentTimeMillis();
        String stage;
        String otp;
        long otpExpires;
        int otpFailures;

        Flow(String id, String loginId, boolean recovery, String stage) {
            this.id = id;
            this.loginId = loginId;
            this.recovery = recovery;
            this.stage = stage;
        }
    }

    private final StandinServer server;
    private final Map<String, String> phones = new HashMap<>();
    private final Set<String> locked = new HashSet<>();
    private final Map<String, String> newPasswords = new HashMap<>();
    private final Map<String, Integer> failures = new HashMap<>();
    private final Map<String, String> uuids = new HashMap<>();
    private final Map<String, Flow> flows = new HashMap<>();
    private final Map<String, String> outbox = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private static volatile LoginGateway current;
    final SecondFactors factors;

    private LoginGateway(StandinServer server, Map root) {
        this.server = server;
        this.factors = new SecondFactors(root);
        List users = root.get("users") instanceof List ? (List) root.get("users") : Collections.emptyList();
        for (Object o : users) {
            Map m = (Map) o;
            String key = key((String) m.get("loginId"));
            if (m.get("phone") != null)
                phones.put(key, (String) m.get("phone"));
            if (Boolean.TRUE.equals(m.get("locked")))
                locked.add(key);
        }
    }

    /** Adds the gateway's endpoints to the server's HTTPS port (before it starts). */
    static LoginGateway register(HttpsServer https, StandinServer server, Path dataFile) throws IOException {
        Map root;
        try {
            root = (Map) new JSONParser().parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        } catch (ParseException e) {
            throw new IOException("Bad data file " + dataFile + ": " + e, e);
        }
        LoginGateway gateway = new LoginGateway(server, root);
        https.createContext(CONFIG_PATH, gateway::config);
        https.createContext(SIGNIN_PATH, gateway::signin);
        ApprovalGateway.register(https, gateway);
        AuthVerify.register(https, gateway);
        ConfigGateway.register(https, gateway, root);
        DeviceGateway.register(https, gateway, root);
        ClweGateway.register(https, server, root, gateway.phones);
        MigrationGateway.register(https, server, root);
        current = gateway;
        return gateway;
    }

    /** The gateway registered last in this JVM. */
    public static LoginGateway current() {
        return current;
    }

    /** The id this gateway gives a known user (the one a remembered user comes back with), or null. */
    synchronized String userIdOf(String loginId) {
        return server.data.user(loginId) == null ? null : uuids.computeIfAbsent(key(loginId), k -> randomString());
    }

    /** The last one-time code "sent" to the user, or null. */
    public synchronized String lastOtp(String loginId) {
        return outbox.get(key(loginId));
    }

    // ---------------------------------------------------------------- tenant config

    private void config(HttpExchange ex) throws IOException {
        String clientId = ex.getRequestURI().getPath().substring(CONFIG_PATH.length());
        if (!"GET".equals(ex.getRequestMethod()) || clientId.isEmpty() || clientId.contains("/")) {
            reply(ex, 404, map("error", "no_such_client"));
            return;
        }
        Map<String, Object> login = journey(LOGIN_POLICY);
        login.put("combinePasswordWithLogin", false);
        login.put("allowCombinePasswordOTP", false);
        login.put("tsLoginPolicyId", AUTHENTICATION_POLICY);
        Map<String, Object> journeys = new LinkedHashMap<>();
        journeys.put("create", journey("standin_create"));
        journeys.put("login", login);
        journeys.put("recover", journey(RECOVER_POLICY));
        journeys.put("authverify", journey(AuthVerify.POLICY));
        journeys.put("manage", DeviceGateway.manage(journey(ApprovalGateway.POLICY)));
        journeys.put("onboard", journey(ClweGateway.POLICY));
        Map<String, Object> client = new LinkedHashMap<>();
        client.put("LMSClientIds", Collections.singletonList(clientId));
        client.put("OAuthClientId", clientId);
        client.put("journeys", journeys);
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("opaqueIdType", "lid");
        attributes.put("licenseType", "standin");
        attributes.put("internalClient", client);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", "sdk-config");
        data.put("id", clientId);
        data.put("attributes", attributes);
        reply(ex, 200, map("data", data));
    }

    private static Map<String, Object> journey(String policy) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("externalStyles", null);
        j.put("useExternalStyles", false);
        j.put("usePostMessage", false);
        j.put("tsAppId", APP_ID);
        j.put("tsPolicyId", policy);
        return j;
    }

    // ---------------------------------------------------------------- sign-in

    private void signin(HttpExchange ex) throws IOException {
        Map body = body(ex);
        if (!"POST".equals(ex.getRequestMethod()) || body == null) {
            reply(ex, 400, map("error", "bad_request"));
            return;
        }
        String step = ex.getRequestURI().getPath().substring(SIGNIN_PATH.length());
        if (!APP_ID.equals(ex.getRequestHeaders().getFirst(APP_ID_HEADER))) {
            reply(ex, 403, map("error", "unknown_app"));
            return;
        }
        Object[] answer;
        synchronized (this) {
            long now = System.currentTimeMillis();
            flows.values().removeIf(f -> now - f.started > FLOW_LIFETIME_MS);
            factors.noteHeaders(ex, body);
            switch (step) {
                case "start": answer = start(body); break;
                case "password": answer = password(body); break;
                case "otp": answer = sendOtp(body); break;
                case "verify": answer = verify(body); break;
                case "new-password": answer = newPassword(body); break;
                case "totp": answer = factors.totp(this, flows.get(body.get("flow")), body); break;
                case "fingerprint": answer = factors.fingerprint(this, flows.get(body.get("flow")), body); break;
                default: answer = new Object[]{404, map("error", "no_such_step")};
            }
        }
        reply(ex, (Integer) answer[0], (Map) answer[1]);
    }

    private Object[] start(Map body) {
        Map params = body.get("params") instanceof Map ? (Map) body.get("params") : Collections.emptyMap();
        String policy = (String) body.get("policy");
        String loginId = params.get("lid") instanceof String ? ((String) params.get("lid")).trim() : "";
        // A remembered user comes back with the id this gateway gave it instead of a login id.
        if (loginId.isEmpty() && params.get("uuid") instanceof String)
            for (Map.Entry<String, String> e : uuids.entrySet())
                if (e.getValue().equals(params.get("uuid")))
                    loginId = e.getKey();
        if (loginId.isEmpty())
            return refusal(400, "empty_login_id");
        boolean recovery = params.get("arType") != null;
        if (!recovery && !LOGIN_POLICY.equals(policy) && !AUTHENTICATION_POLICY.equals(policy) && !AuthVerify.POLICY.equals(policy))
            return refusal(404, "no_such_policy");
        StandinData.User user = server.data.user(loginId);
        if (recovery && (user == null || !phones.containsKey(key(loginId))))
            return refusal(404, "no_recovery_for_user");
        Flow flow = new Flow(randomString(), loginId, recovery, recovery ? "otp" : "password");
        flows.put(flow.id, flow);
        if (AuthVerify.POLICY.equals(policy) && !recovery)
            AuthVerify.FLOWS.add(flow.id);
        Map<String, Object> reply = map("flow", flow.id);
        reply.put("stage", flow.stage);
        // Known users keep their id; an unknown login id gets a fresh one, so the reply does not tell.
        reply.put("uuid", user != null ? uuids.computeIfAbsent(key(loginId), k -> randomString()) : randomString());
        if (recovery)
            reply.put("targets", targets(loginId));
        // The login policy resolves the login id (or a remembered user's id) to that user and goes on
        // as the authentication policy for the user's id.
        if (LOGIN_POLICY.equals(policy) && !recovery)
            reply.put("redirect", AUTHENTICATION_POLICY);
        factors.atStart(flow, body, reply);
        return new Object[]{200, reply};
    }

    private Object[] password(Map body) {
        Flow flow = flows.get(body.get("flow"));
        if (flow == null || !"password".equals(flow.stage))
            return refusal(409, "no_such_flow");
        String key = key(flow.loginId);
        // Locked in the data file, or by wrong passwords until a recovery sets a new one.
        if (locked.contains(key) || failures.getOrDefault(key, 0) >= MAX_PASSWORD_FAILURES)
            return locked();
        String password = (String) body.get("password");
        StandinData.User user = server.data.user(flow.loginId);
        boolean right = user != null && password != null
                && (newPasswords.containsKey(key) ? newPasswords.get(key).equals(password)
                : server.checkPassword(flow.loginId, password));
        if (!right) {
            if (user == null)
                return refusal(401, "invalid_credentials");
            int failed = failures.merge(key, 1, Integer::sum);
            // The flow stays: further passwords in it are refused as locked too.
            if (failed >= MAX_PASSWORD_FAILURES)
                return locked();
            Object[] refusal = refusal(401, "invalid_credentials");
            ((Map) refusal[1]).put("remaining", MAX_PASSWORD_FAILURES - failed);
            return refusal;
        }
        failures.remove(key);
        if (AuthVerify.FLOWS.remove(flow.id) && flows.remove(flow.id) != null)
            return AuthVerify.verified(server.data, flow.loginId);
        Object[] totp = factors.afterPassword(flow);
        if (totp != null)
            return totp;
        if (!phones.containsKey(key))
            return authenticated(flow);
        flow.stage = "otp";
        Map<String, Object> reply = map("stage", flow.stage);
        reply.put("targets", targets(flow.loginId));
        return new Object[]{200, reply};
    }

    private Object[] sendOtp(Map body) {
        Flow flow = flows.get(body.get("flow"));
        if (flow == null || !"otp".equals(flow.stage))
            return refusal(409, "no_such_flow");
        List<Map<String, Object>> targets = targets(flow.loginId);
        int index = body.get("target") instanceof Number ? ((Number) body.get("target")).intValue() : -1;
        if (index < 0 || index >= targets.size())
            return refusal(400, "no_such_target");
        StringBuilder otp = new StringBuilder();
        for (int i = 0; i < OTP_LENGTH; i++)
            otp.append(random.nextInt(10));
        flow.otp = otp.toString();
        flow.otpExpires = System.currentTimeMillis() + OTP_LIFETIME_MS;
        outbox.put(key(flow.loginId), flow.otp);
        StandinServer.log("one-time code for " + flow.loginId + " by " + targets.get(index).get("channel") + ": " + flow.otp);
        Map<String, Object> reply = map("length", OTP_LENGTH);
        reply.put("target", targets.get(index));
        return new Object[]{200, reply};
    }

    private Object[] verify(Map body) {
        Flow flow = flows.get(body.get("flow"));
        if (flow == null || !"otp".equals(flow.stage))
            return refusal(409, "no_such_flow");
        if (flow.otp == null)
            return refusal(409, "no_code_sent");
        if (System.currentTimeMillis() > flow.otpExpires)
            return refusal(401, "expired_otp");
        if (!flow.otp.equals(body.get("otp"))) {
            if (++flow.otpFailures >= MAX_OTP_FAILURES) {
                flows.remove(flow.id);
                return refusal(403, "too_many_codes");
            }
            Object[] refusal = refusal(401, "invalid_otp");
            ((Map) refusal[1]).put("remaining", MAX_OTP_FAILURES - flow.otpFailures);
            return refusal;
        }
        flow.otp = null;
        if (!flow.recovery)
            return authenticated(flow);
        flow.stage = "new_password";
        return new Object[]{200, map("stage", flow.stage)};
    }

    private Object[] newPassword(Map body) {
        Flow flow = flows.get(body.get("flow"));
        if (flow == null || !"new_password".equals(flow.stage))
            return refusal(409, "no_such_flow");
        String password = body.get("password") instanceof String ? (String) body.get("password") : "";
        String key = key(flow.loginId);
        boolean same = newPasswords.containsKey(key) ? newPasswords.get(key).equals(password)
                : server.checkPassword(flow.loginId, password);
        if (password.length() < MIN_PASSWORD_LENGTH || same || !password.equals(body.get("confirm"))) {
            Object[] refusal = refusal(400, "password_not_accepted");
            ((Map) refusal[1]).put("code", PASSWORD_NOT_ACCEPTED_CODE);
            return refusal;
        }
        newPasswords.put(key, password);
        failures.remove(key);
        flows.remove(flow.id);
        // The recovered user goes on to sign in with the new password, in a login flow of its own.
        Flow login = new Flow(randomString(), flow.loginId, false, "password");
        flows.put(login.id, login);
        Map<String, Object> reply = map("stage", login.stage);
        reply.put("flow", login.id);
        return new Object[]{200, reply};
    }

    Object[] authenticated(Flow flow) {
        Object[] enroll = factors.beforeCode(flow);
        if (enroll != null)
            return enroll;
        flows.remove(flow.id);
        Map<String, Object> reply = map("stage", "done");
        reply.put("code", server.issueAuthCode(flow.loginId));
        return new Object[]{200, reply};
    }

    private Object[] locked() {
        Object[] refusal = refusal(423, "locked");
        ((Map) refusal[1]).put("code", LOCKED_CODE);
        return refusal;
    }

    /** The user's phone as SMS and voice targets, shown with all but the last 4 digits masked. */
    private List<Map<String, Object>> targets(String loginId) {
        String phone = phones.get(key(loginId));
        if (phone == null)
            return Collections.emptyList();
        String digits = phone.replaceAll("[^0-9]", "");
        String masked = "***-***-" + digits.substring(Math.max(0, digits.length() - 4));
        List<Map<String, Object>> targets = new ArrayList<>();
        for (String channel : Arrays.asList("Sms", "VoiceCall")) {
            Map<String, Object> t = map("channel", channel);
            t.put("description", masked);
            targets.add(t);
        }
        return targets;
    }

    private static Object[] refusal(int status, String error) {
        return new Object[]{status, map("error", error)};
    }

    /** A one-entry JSON object; the other gateways of the stand-in build theirs with it too. */
    static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    /** The request's JSON object, or null when it is not one; the other gateways read theirs with it too. */
    static Map body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            Object parsed = new JSONParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return parsed instanceof Map ? (Map) parsed : null;
        } catch (ParseException e) {
            return null;
        }
    }

    private String randomString() {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String key(String loginId) {
        return loginId == null ? "" : loginId.toLowerCase(Locale.ROOT);
    }

    /** A JSON answer; the other gateways of the stand-in answer with it too. */
    static void reply(HttpExchange ex, int code, Map body) throws IOException {
        byte[] bytes = JSONValue.toJSONString(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
        ex.close();
    }
}
