/*
 * Stand-in for the login gateway's login-creation journey (CLWE+: a user of the old platform creates
 * the new login), for local runs and tests only: not the real service. The shapes of its requests
 * and replies are its own; account holders (last 4 of the SSN, date of birth, phone) come from the
 * data file, the logins it creates are kept by the stand-in (StandinData) and sign in like the others.
 */
package standin;

import static standin.LoginGateway.body;
import static standin.LoginGateway.map;
import static standin.LoginGateway.reply;

import com.fenvetro.mobtr.json.JSONValue;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * On the gateway's HTTPS port (sign-in requests carry the tenant app id in {@code X-TS-App-Id}):
 * <ul>
 * <li>{@code POST /clwe/start {token, clientId}}: the onboarding token ({@link #onboardToken}, given to
 * the migration page of a user of the old platform) opens a flow at the welcome form;</li>
 * <li>{@code POST /clwe/submit {flow, input}}: the input of the form the flow is at. The reply names
 * the next form ({@code form}, its {@code payload}, the stepper's {@code activeSpiId}) or, refused,
 * {@code {error, code}} (the form's error codes; the flow stays at the form). Forms in order: Welcome
 * ({@code isValidLogin}) → PersonalInformation (last 4 of the SSN and date of birth must match the
 * holder; {@link #MAX_IDENTITY_FAILURES} misses end the flow) → Prefill (only when the old login id
 * is valid as a new one) → create-credential (login id free and valid, password rules) →
 * CAPPrepSelectionForm ("device-trust-options": trust this device, asked later) →
 * CAPAuthenticatorSelectionForm (the holder's phone, or "Skip") → {@code otp} (a code "sent" to that
 * phone; {@link #MAX_OTP_FAILURES} wrong codes end the flow at ValidationRejectForm) →
 * Enroll-device-trust ({@code trustDevice}) → AcknowledgmentForm. With the acknowledgment the login
 * is created (sign-in by password, then a code to the chosen phone) and the reply carries a
 * single-use auth code of the trading server and the client's redirect URI.</li>
 * </ul>
 * {@code {isBack: true}} goes back to the form before.
 */
public final class ClweGateway {

    static final String PATH = "/clwe/";
    static final String POLICY = "standin_onboard";
    static final int MAX_IDENTITY_FAILURES = 3;
    static final int MAX_OTP_FAILURES = 3;
    static final int OTP_LENGTH = 6;
    static final int MIN_LOGIN_LENGTH = 6;
    static final int MIN_PASSWORD_LENGTH = 8;
    /** Form error codes the app shows (FormErrorKeys). */
    static final int NO_SUCH_HOLDER = 404, LOGIN_IN_USE = 40911, LOGIN_NOT_ACCEPTED = 40011, PASSWORD_NOT_ACCEPTED = 40012;

    private static final class Holder {
        final String loginId;
        final String ssnLast4;
        final String birthDate;
        final String phone;

        Holder(String loginId, String ssnLast4, String birthDate, String phone) {
            this.loginId = loginId;
            this.ssnLast4 = ssnLast4;
            this.birthDate = birthDate;
            this.phone = phone;
        }
    }

    private static final class Flow {
        final String id;
        final Holder holder;
        final String clientId;
        final List<String> forms = new ArrayList<>();
        boolean oldLoginValid;
        int identityFailures;
        int otpFailures;
        String newLoginId;
        String password;
        boolean askTrust;
        String otpPhone;
        String otp;
        boolean trusted;

        Flow(String id, Holder holder, String clientId) {
            this.id = id;
            this.holder = holder;
            this.clientId = clientId;
        }

        String form() {
            return forms.get(forms.size() - 1);
        }
    }

    private static volatile ClweGateway current;
    private final StandinServer server;
    private final Map<String, String> phones;
    private final Map<String, Holder> holders = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Flow> flows = new HashMap<>();
    private final Map<String, String> outbox = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private ClweGateway(StandinServer server, Map root, Map<String, String> phones) {
        this.server = server;
        this.phones = phones;
        List users = root.get("users") instanceof List ? (List) root.get("users") : Collections.emptyList();
        for (Object o : users) {
            Map m = (Map) o;
            if (m.get("holder") instanceof Map) {
                Map h = (Map) m.get("holder");
                holders.put(key((String) m.get("loginId")), new Holder((String) m.get("loginId"), (String) h.get("ssnLast4"),
                        (String) h.get("birthDate"), (String) m.get("phone")));
            }
        }
    }

    /** Adds the journey to the gateway's port; {@code phones} are the sign-in phones of the login gateway. */
    static void register(HttpsServer https, StandinServer server, Map root, Map<String, String> phones) {
        ClweGateway gateway = new ClweGateway(server, root, phones);
        https.createContext(PATH, gateway::handle);
        current = gateway;
    }

    /** The onboarding token for a holder of the old platform (what its migration page hands the app), or null. */
    public static String onboardToken(String loginId) {
        ClweGateway g = current;
        if (g == null)
            return null;
        synchronized (g) {
            if (!g.holders.containsKey(key(loginId)))
                return null;
            String token = g.randomString();
            g.tokens.put(token, key(loginId));
            return token;
        }
    }

    /** The last code "sent" to a phone by this journey, or null. */
    public static String lastOtp(String phone) {
        ClweGateway g = current;
        if (g == null)
            return null;
        synchronized (g) {
            return g.outbox.get(phone);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Map body = body(ex);
        if (!"POST".equals(ex.getRequestMethod()) || body == null) {
            reply(ex, 400, map("error", "bad_request"));
            return;
        }
        if (!LoginGateway.APP_ID.equals(ex.getRequestHeaders().getFirst(LoginGateway.APP_ID_HEADER))) {
            reply(ex, 403, map("error", "unknown_app"));
            return;
        }
        String step = ex.getRequestURI().getPath().substring(PATH.length());
        Object[] answer;
        synchronized (this) {
            if ("start".equals(step))
                answer = start(body);
            else if ("submit".equals(step))
                answer = submit(body);
            else
                answer = refusal(404, "no_such_step", -1);
        }
        reply(ex, (Integer) answer[0], (Map) answer[1]);
    }

    private Object[] start(Map body) {
        String login = tokens.remove(String.valueOf(body.get("token")));
        if (login == null)
            return refusal(401, "invalid_token", -1);
        Flow flow = new Flow(randomString(), holders.get(login), String.valueOf(body.get("clientId")));
        flows.put(flow.id, flow);
        Map<String, Object> payload = map("TenantType", "multi");
        payload.put("LoginId", flow.holder.loginId);
        payload.put("Cd1Indicator", "false");
        Map<String, Object> reply = next(flow, "Welcome", payload, null);
        reply.put("flow", flow.id);
        return new Object[]{200, reply};
    }

    private Object[] submit(Map body) {
        Flow flow = flows.get(body.get("flow"));
        Map in = body.get("input") instanceof Map ? (Map) body.get("input") : Collections.emptyMap();
        if (flow == null)
            return refusal(409, "no_such_flow", -1);
        if (Boolean.TRUE.equals(in.get("isBack")) && flow.forms.size() > 1) {
            flow.forms.remove(flow.forms.size() - 1);
            String back = flow.forms.remove(flow.forms.size() - 1);
            return new Object[]{200, next(flow, back, payload(flow, back), null)};
        }
        switch (flow.form()) {
            case "Welcome":
                flow.oldLoginValid = Boolean.TRUE.equals(in.get("isValidLogin"));
                return ok(flow, "PersonalInformation", "personalInfo");
            case "PersonalInformation":
                return identity(flow, in);
            case "Prefill":
                return ok(flow, "create-credential", null);
            case "create-credential":
                return credential(flow, in);
            case "CAPPrepSelectionForm":
                flow.askTrust = "device-trust-options".equals(in.get("CAPPrepSelection"));
                return ok(flow, "CAPAuthenticatorSelectionForm", null);
            case "CAPAuthenticatorSelectionForm":
                return selectPhone(flow, in);
            case "otp":
                return checkOtp(flow, in);
            case "Enroll-device-trust":
                flow.trusted = Boolean.TRUE.equals(in.get("trustDevice"));
                return created(flow);
            default:
                return refusal(409, "flow_ended", -1);
        }
    }

    private Object[] identity(Flow flow, Map in) {
        Map<String, String> info = new HashMap<>();
        if (in.get("personalInfo") instanceof List)
            for (Object o : (List) in.get("personalInfo"))
                if (o instanceof Map)
                    info.put(String.valueOf(((Map) o).get("key")), String.valueOf(((Map) o).get("value")));
        Holder h = flow.holder;
        if (!h.ssnLast4.equals(info.get("SocialSecurityNumber")) || !h.birthDate.equals(info.get("DateOfBirth"))) {
            if (++flow.identityFailures >= MAX_IDENTITY_FAILURES) {
                flows.remove(flow.id);
                return refusal(403, "identity_not_confirmed", -1);
            }
            return refusal(400, "no_such_holder", NO_SUCH_HOLDER);
        }
        return flow.oldLoginValid ? ok(flow, "Prefill", "create") : ok(flow, "create-credential", "create");
    }

    private Object[] credential(Flow flow, Map in) {
        String login = in.get("LoginId") instanceof String ? ((String) in.get("LoginId")).trim() : "";
        String password = in.get("Password") instanceof String ? (String) in.get("Password") : "";
        boolean ownOld = key(login).equals(key(flow.holder.loginId)) && flow.oldLoginValid;
        if (!ownOld && server.data.user(login) != null)
            return refusal(400, "login_in_use", LOGIN_IN_USE);
        if (login.length() < MIN_LOGIN_LENGTH || !login.matches("[A-Za-z0-9._@-]*[A-Za-z][A-Za-z0-9._@-]*"))
            return refusal(400, "login_not_accepted", LOGIN_NOT_ACCEPTED);
        if (password.length() < MIN_PASSWORD_LENGTH || !password.matches(".*[0-9].*") || !password.matches(".*[A-Za-z].*")
                || password.contains(" ") || password.equalsIgnoreCase(login))
            return refusal(400, "password_not_accepted", PASSWORD_NOT_ACCEPTED);
        if (!(in.get("SecretQuestion") instanceof String) || ((String) in.get("SecretQuestion")).isEmpty()
                || !(in.get("SecretAnswer") instanceof String) || ((String) in.get("SecretAnswer")).trim().isEmpty())
            return refusal(400, "secret_question_missing", -1);
        flow.newLoginId = login;
        flow.password = password;
        return ok(flow, "CAPPrepSelectionForm", "secPref");
    }

    private Object[] selectPhone(Flow flow, Map in) {
        Object choice = in.get("CAPAuthSelection");
        if ("Skip".equals(choice))
            return created(flow);
        if (!(choice instanceof Number) || ((Number) choice).intValue() != 1 || flow.holder.phone == null)
            return refusal(400, "no_such_phone", -1);
        flow.otpPhone = flow.holder.phone;
        return sendOtp(flow);
    }

    private Object[] sendOtp(Flow flow) {
        StringBuilder otp = new StringBuilder();
        for (int i = 0; i < OTP_LENGTH; i++)
            otp.append(random.nextInt(10));
        flow.otp = otp.toString();
        outbox.put(flow.otpPhone, flow.otp);
        StandinServer.log("one-time code for the new login of " + flow.holder.loginId + " by Sms: " + flow.otp);
        return ok(flow, "otp", null);
    }

    private Object[] checkOtp(Flow flow, Map in) {
        if (Boolean.TRUE.equals(in.get("resend"))) {
            flow.forms.remove(flow.forms.size() - 1);
            return sendOtp(flow);
        }
        if (flow.otp == null || !flow.otp.equals(in.get("otp"))) {
            if (++flow.otpFailures >= MAX_OTP_FAILURES) {
                flow.otp = null;
                return ok(flow, "ValidationRejectForm", null);
            }
            Object[] refusal = refusal(401, "invalid_otp", -1);
            ((Map) refusal[1]).put("remaining", MAX_OTP_FAILURES - flow.otpFailures);
            return refusal;
        }
        flow.otp = null;
        return flow.askTrust ? ok(flow, "Enroll-device-trust", null) : created(flow);
    }

    /** Creates the login (the holder's accounts, the chosen phone for codes) and ends the flow. */
    private Object[] created(Flow flow) {
        if (server.data.addLogin(flow.holder.loginId, flow.newLoginId, flow.password) == null)
            return refusal(400, "login_in_use", LOGIN_IN_USE);
        if (flow.otpPhone != null)
            synchronized (LoginGateway.current()) { // the login gateway reads its phones under its own lock
                phones.put(key(flow.newLoginId), flow.otpPhone);
            }
        flows.remove(flow.id);
        StandinServer.log("login " + flow.newLoginId + " created for " + flow.holder.loginId + (flow.trusted ? ", device trusted" : ""));
        Map<String, Object> reply = next(flow, "AcknowledgmentForm", map("LoginId", flow.newLoginId), null);
        reply.put("code", server.issueAuthCode(flow.newLoginId));
        reply.put("redirectUri", MigrationGateway.completionUrl(flow.newLoginId)); // the auth-status page that signs the new login in
        reply.put("trustedDevice", flow.trusted);
        return new Object[]{200, reply};
    }

    private Object[] ok(Flow flow, String form, String spiId) {
        return new Object[]{200, next(flow, form, payload(flow, form), spiId)};
    }

    private Map<String, Object> next(Flow flow, String form, Map<String, Object> payload, String spiId) {
        flow.forms.add(form);
        Map<String, Object> reply = map("form", form);
        reply.put("payload", payload);
        if (spiId != null)
            reply.put("activeSpiId", spiId);
        return reply;
    }

    private Map<String, Object> payload(Flow flow, String form) {
        String phone = flow.otpPhone != null ? flow.otpPhone : flow.holder.phone;
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        String masked = "***-***-" + digits.substring(Math.max(0, digits.length() - 4));
        if ("CAPAuthenticatorSelectionForm".equals(form)) {
            List<Object> phonesOffered = new ArrayList<>();
            if (phone != null) {
                Map<String, Object> p = map("PhoneId", 1);
                p.put("MaskedPhoneNumber", masked);
                p.put("CountryCode", "1");
                phonesOffered.add(p);
            }
            Map<String, Object> payload = map("CapPrefDetails", phonesOffered);
            payload.put("AllowedCAPAuthenticators", Collections.singletonList("sms"));
            return payload;
        }
        if ("otp".equals(form)) {
            Map<String, Object> target = map("channel", "Sms");
            target.put("description", masked);
            Map<String, Object> payload = map("target", target);
            payload.put("length", OTP_LENGTH);
            return payload;
        }
        if ("Welcome".equals(form)) {
            Map<String, Object> payload = map("TenantType", "multi");
            payload.put("LoginId", flow.holder.loginId);
            payload.put("Cd1Indicator", "false");
            return payload;
        }
        return new LinkedHashMap<>();
    }

    private static Object[] refusal(int status, String error, int code) {
        Map<String, Object> m = map("error", error);
        if (code != -1)
            m.put("code", code);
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
