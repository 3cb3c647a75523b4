/*
 * Stand-in for the login gateway's authenticator configuration (the "Login security" screen: the ways a
 * user can log in, and turning them on and off), for local runs and tests only: it is not the real
 * service and holds no real data. Its requests and replies are its own; users and phones come from the
 * data file, and the changes are kept for the life of the server.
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
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * On the stand-in server's HTTPS port (requests name the tenant config's app id in
 * {@link LoginGateway#APP_ID_HEADER}):
 * <ul>
 * <li>{@code POST /config/signin {externalAccessToken}}: a "settings" access token the trading server
 * gave a signed-in user opens a configuration session: {@code {uuid, session}}; else 401;</li>
 * <li>{@code POST /config/list {session}}: the user's authenticators {@code {id, type, registered,
 * actions}}: the password (always on, no action), and with a phone on file the one-time codes by text
 * ({@code otp_sms}) and by voice call ({@code otp_voice}), each on or off;</li>
 * <li>{@code POST /config/unregister|register {session, authenticator}}: turns one off or on again. The
 * password cannot be turned off (409 {@code not_allowed}), nor a code channel the user has no phone for,
 * nor one already in that state (409 {@code no_change}); an unknown session answers 401.</li>
 * </ul>
 */
final class ConfigGateway {

    static final String PATH = "/config/";
    static final String PASSWORD = "password";
    static final List<String> CODE_CHANNELS = List.of("otp_sms", "otp_voice");

    private final LoginGateway gateway;
    private final Map<String, String> phones = new HashMap<>();
    /** Configuration sessions, and their users' login ids. */
    private final Map<String, String> sessions = new HashMap<>();
    /** Code channels turned off, as "loginid channel". */
    private final Set<String> off = new HashSet<>();
    private final SecureRandom random = new SecureRandom();

    private ConfigGateway(LoginGateway gateway, Map root) {
        this.gateway = gateway;
        List users = root.get("users") instanceof List ? (List) root.get("users") : Collections.emptyList();
        for (Object o : users) {
            Map m = (Map) o;
            if (m.get("phone") != null)
                phones.put(key((String) m.get("loginId")), (String) m.get("phone"));
        }
    }

    static void register(HttpsServer https, LoginGateway gateway, Map root) {
        https.createContext(PATH, new ConfigGateway(gateway, root)::handle);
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
            if ("signin".equals(step)) {
                answer = signin(body);
            } else {
                String loginId = sessions.get(String.valueOf(body.get("session")));
                if (loginId == null)
                    answer = new Object[]{401, map("error", "invalid_session")};
                else if ("list".equals(step))
                    answer = new Object[]{200, map("authenticators", list(loginId))};
                else if ("unregister".equals(step) || "register".equals(step))
                    answer = change(loginId, String.valueOf(body.get("authenticator")), "register".equals(step));
                else
                    answer = new Object[]{404, map("error", "no_such_step")};
            }
        }
        reply(ex, (Integer) answer[0], (Map) answer[1]);
    }

    private Object[] signin(Map body) {
        String loginId = AuthVerify.TOKENS.get(String.valueOf(body.get("externalAccessToken")));
        String uuid = loginId == null ? null : gateway.userIdOf(loginId);
        if (uuid == null)
            return new Object[]{401, map("error", "invalid_token")};
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        String session = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        sessions.put(session, loginId);
        StandinServer.log("authenticator configuration opened for " + loginId);
        Map<String, Object> reply = map("uuid", uuid);
        reply.put("session", session);
        return new Object[]{200, reply};
    }

    private List<Map<String, Object>> list(String loginId) {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(authenticator(PASSWORD, "Password", true, Collections.emptyList()));
        if (phones.containsKey(key(loginId)))
            for (String channel : CODE_CHANNELS) {
                boolean on = !off.contains(key(loginId) + " " + channel);
                list.add(authenticator(channel, "Otp", on, Collections.singletonList(on ? "Unregister" : "Register")));
            }
        return list;
    }

    private Object[] change(String loginId, String id, boolean on) {
        if (PASSWORD.equals(id))
            return new Object[]{409, map("error", "not_allowed")};
        if (!CODE_CHANNELS.contains(id) || !phones.containsKey(key(loginId)))
            return new Object[]{404, map("error", "no_such_authenticator")};
        String entry = key(loginId) + " " + id;
        if (on ? !off.remove(entry) : !off.add(entry))
            return new Object[]{409, map("error", "no_change")};
        StandinServer.log("authenticator " + id + " of " + loginId + " turned " + (on ? "on" : "off"));
        return new Object[]{200, map("authenticators", list(loginId))};
    }

    private static Map<String, Object> authenticator(String id, String type, boolean registered, List<String> actions) {
        Map<String, Object> m = map("id", id);
        m.put("type", type);
        m.put("registered", registered);
        m.put("actions", actions);
        return m;
    }

    private static String key(String loginId) {
        return loginId == null ? "" : loginId.toLowerCase(Locale.ROOT);
    }

}
