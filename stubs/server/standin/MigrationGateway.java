/*
 * Stand-in for the account-platform migration site (the web page the app's migration screen shows a
 * user whom the trading server's login answer marks as due to move to the new platform), for local
 * runs and tests only: it is not the real service and holds no real data. Who is due and since when
 * come from the data file; the page, its links and its error page are the stand-in's own.
 */
package standin;

import com.fenvetro.tosmobile.api.LoginResponseTO;
import com.fenvetro.tosmobile.api.MigrationStateEnum;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A user of the data file with a {@code migration} entry ({@code state}: a MigrationStateEnum name;
 * {@code messageDaysAgo}: how many days before the server's start the user began to be told) is due:
 * the login answer carries the state, the day the telling began, the switch day {@link #NOTICE_MS}
 * after it with its label, and the URL of the page ({@link #answer}). At the data file's
 * {@code migrationPath} on the stand-in server's HTTPS port:
 * <ul>
 * <li>{@code POST} (form {@code access_token}: an "internal" token the trading server gave a due
 * user): the page. It tells the switch day and links to the creation of the new login
 * ({@code <path>/onboard/<token>}, with ClweGateway's onboarding token for the user) and to "not now"
 * ({@link #QUIT_URL}); the app watches for both. Another token, or a user the login creation does not
 * know: 303 to the error page;</li>
 * <li>{@code GET <path>}{@link #STATUS}{@code <state>}: the auth-status page the login creation sends
 * a user to once the new login is made ({@link #completionUrl}): 303 to the app's URL with a
 * single-use auth code of the trading server for that login (the app signs in with it). A state
 * unknown or used: 303 to the sign-in page;</li>
 * <li>{@code GET <path>}{@link #ERROR_PAGE} and {@link #LOGIN_PAGE}: the error and sign-in pages.</li>
 * </ul>
 */
public final class MigrationGateway {

    static final String QUIT_URL = "tos://handleauth?action=quit";
    static final String ERROR_PAGE = "/CustomErrorPage";
    static final String LOGIN_PAGE = "/CustomerCenterLogin";
    static final String STATUS = "/status/";
    static final String SIGNED_IN_URL = "tos://handleauth?code=";
    static final long DAY_MS = 24L * 60 * 60 * 1000;
    /** Users are told this long before the switch. */
    static final long NOTICE_MS = 28 * DAY_MS;
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)
            .withZone(ZoneOffset.UTC);

    private static final class Due {
        final MigrationStateEnum state;
        /** When the user began to be told. */
        final long messageDate;

        Due(MigrationStateEnum state, long messageDate) {
            this.state = state;
            this.messageDate = messageDate;
        }
    }

    private static volatile MigrationGateway current;
    private final StandinServer server;
    private final String path;
    private final Map<String, Due> due = new HashMap<>();
    /** Auth-status states given out and not yet used, and their logins. */
    private final Map<String, String> completions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private MigrationGateway(StandinServer server, String path, Map root) {
        this.server = server;
        this.path = path;
        long now = System.currentTimeMillis();
        List users = root.get("users") instanceof List ? (List) root.get("users") : Collections.emptyList();
        for (Object o : users) {
            Map m = (Map) o;
            if (m.get("migration") instanceof Map) {
                Map g = (Map) m.get("migration");
                due.put(key((String) m.get("loginId")), new Due(MigrationStateEnum.valueOf((String) g.get("state")),
                        now - ((Number) g.get("messageDaysAgo")).longValue() * DAY_MS));
            }
        }
    }

    /** Adds the page to the server's HTTPS port, if the data names its path. */
    static void register(HttpsServer https, StandinServer server, Map root) {
        if (!(root.get("migrationPath") instanceof String))
            return;
        MigrationGateway site = new MigrationGateway(server, (String) root.get("migrationPath"), root);
        https.createContext(site.path, site::handle);
        current = site;
    }

    /** Puts the user's migration state (and the page's URL, the days) in a login answer, if the user is due. */
    static void answer(LoginResponseTO response, String loginId) {
        MigrationGateway site = current;
        Due d = site == null ? null : site.due.get(key(loginId));
        if (d == null)
            return;
        long switchDate = d.messageDate + NOTICE_MS;
        response.setMigrationState(d.state);
        response.setSchwabMigrationUrl(site.server.baseUrl() + site.path);
        response.setCd1MessageDate(d.messageDate);
        response.setCd1Date(switchDate);
        response.setCd1DateLabel(LABEL.format(Instant.ofEpochMilli(switchDate)));
    }

    /** The auth-status page for a login just created (where the login creation sends its user), or null without the page. */
    public static String completionUrl(String loginId) {
        MigrationGateway site = current;
        if (site == null || site.server.data.user(loginId) == null)
            return null;
        byte[] bytes = new byte[18];
        site.random.nextBytes(bytes);
        String state = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        synchronized (site.completions) {
            site.completions.put(state, loginId);
        }
        return site.server.baseUrl() + site.path + STATUS + state;
    }

    private void handle(HttpExchange ex) throws IOException {
        String at = ex.getRequestURI().getPath();
        if ("GET".equals(ex.getRequestMethod()) && at.equals(path + ERROR_PAGE)) {
            reply(ex, 200, null, "<h1>Something went wrong</h1><p>Please sign in again later.</p>");
            return;
        }
        if ("GET".equals(ex.getRequestMethod()) && at.equals(path + LOGIN_PAGE)) {
            reply(ex, 200, null, "<h1>Sign in</h1><p>Sign in with your new login.</p>");
            return;
        }
        if ("GET".equals(ex.getRequestMethod()) && at.startsWith(path + STATUS)) {
            String loginId;
            synchronized (completions) {
                loginId = completions.remove(at.substring((path + STATUS).length()));
            }
            reply(ex, 303, loginId == null ? server.baseUrl() + path + LOGIN_PAGE
                    : SIGNED_IN_URL + server.issueAuthCode(loginId), "");
            return;
        }
        if (!"POST".equals(ex.getRequestMethod()) || !at.equals(path)) {
            reply(ex, 404, null, "");
            return;
        }
        String token = "";
        try (InputStream in = ex.getRequestBody()) {
            for (String pair : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&"))
                if (pair.startsWith("access_token="))
                    token = URLDecoder.decode(pair.substring("access_token=".length()), StandardCharsets.UTF_8);
        }
        String loginId = AuthVerify.userOf("internal", token);
        Due d = loginId == null ? null : due.get(key(loginId));
        String onboard = d == null ? null : ClweGateway.onboardToken(loginId);
        if (onboard == null) {
            StandinServer.log("migration page refused (" + (loginId == null ? "unknown token" : loginId) + ")");
            reply(ex, 303, server.baseUrl() + path + ERROR_PAGE, "");
            return;
        }
        reply(ex, 200, null, "<h1>It's almost time</h1><p>On " + LABEL.format(Instant.ofEpochMilli(d.messageDate + NOTICE_MS))
                + " your account moves to the new platform. Create your new login before then.</p>"
                + "<a id=\"create\" href=\"" + server.baseUrl() + path + "/onboard/" + onboard + "\">Create your login</a>"
                + "<a id=\"later\" href=\"" + QUIT_URL + "\">Not now</a>");
    }

    private static void reply(HttpExchange ex, int code, String location, String body) throws IOException {
        byte[] bytes = ("<!DOCTYPE html><html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        if (location != null)
            ex.getResponseHeaders().set("Location", location);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
        ex.close();
    }

    private static String key(String loginId) {
        return loginId == null ? "" : loginId.toLowerCase(Locale.ROOT);
    }
}
