/*
 * Stand-in for the guest-pass registration site (the web page the app's guest-pass screen shows in
 * its WebView), for local runs and tests only: it is not the real service and holds no real data.
 * Its form and pages are its own; the guests it registers go into the stand-in's users, where
 * sign-in finds them.
 */
package standin;

import com.fenvetro.tosmobile.api.PlatformTO;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * At the data file's {@code guestPassRegistrationPath} on the stand-in server's HTTPS port:
 * <ul>
 * <li>{@code GET}: the registration page, a form (email, firstName, lastName, password) posting
 * back here, and a cancel link to {@link #CANCEL_URL};</li>
 * <li>{@code POST} (form-encoded): registers a guest whose login id is the e-mail. A bad field
 * answers 400, an e-mail already registered 409, both with the page and its error; a registration
 * answers 303 to {@link #DONE_URL}.</li>
 * </ul>
 * The params' platforms name this page and, as the guests' login gateway, this server ({@link #offer}).
 * The two {@code tos://guestpass/...} URLs are the page's way back to the app, which watches for them.
 */
final class GuestPassGateway {

    static final String DONE_URL = "tos://guestpass/continue";
    static final String CANCEL_URL = "tos://guestpass/cancel";
    static final int MIN_PASSWORD_LENGTH = 8;

    private GuestPassGateway() {
    }

    /** Adds the registration page to the server's HTTPS port, if the data offers a guest pass. */
    static void register(HttpsServer https, StandinData data) {
        String path = data.guestPassRegistrationPath;
        if (path != null)
            https.createContext(path, ex -> handle(ex, path, data));
    }

    /**
     * Gives a platform of the params the guest-pass URLs, if the data offers a guest pass: the
     * registration page, and the login gateway (this server) where guests sign in.
     */
    static void offer(PlatformTO platform, String baseUrl, StandinData data) {
        if (data.guestPassRegistrationPath == null)
            return;
        platform.setGuestPassRegistrationUrl(baseUrl + data.guestPassRegistrationPath);
        platform.setGuestPassLmsUrl(baseUrl);
    }

    private static void handle(HttpExchange ex, String path, StandinData data) throws IOException {
        if (!path.equals(ex.getRequestURI().getPath())) {
            reply(ex, 404, null, "", "");
        } else if ("GET".equals(ex.getRequestMethod())) {
            reply(ex, 200, null, path, "");
        } else if ("POST".equals(ex.getRequestMethod())) {
            Map<String, String> form;
            try (InputStream in = ex.getRequestBody()) {
                form = form(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            String email = form.getOrDefault("email", "").trim();
            String error = null;
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                error = "Enter a valid e-mail address.";
            else if (form.getOrDefault("firstName", "").isBlank() || form.getOrDefault("lastName", "").isBlank())
                error = "Enter your first and last name.";
            else if (form.getOrDefault("password", "").length() < MIN_PASSWORD_LENGTH)
                error = "The password needs at least " + MIN_PASSWORD_LENGTH + " characters.";
            if (error != null) {
                reply(ex, 400, null, path, error);
            } else if (data.addGuestUser(email, form.get("password")) == null) {
                reply(ex, 409, null, path, "A guest pass is already registered for this e-mail.");
            } else {
                StandinServer.log("guest pass registered: " + email);
                reply(ex, 303, DONE_URL, "", "");
            }
        } else {
            reply(ex, 405, null, "", "");
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> result = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                result.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return result;
    }

    /** Answers the page (with its form when {@code action} is given) or a redirect to {@code location}. */
    private static void reply(HttpExchange ex, int code, String location, String action, String error)
            throws IOException {
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><body><h1>Guest pass</h1>");
        if (!error.isEmpty())
            page.append("<p class=\"error\">").append(error).append("</p>");
        if (!action.isEmpty())
            page.append("<form method=\"post\" action=\"").append(action).append("\">")
                    .append("<input name=\"email\" type=\"email\"><input name=\"firstName\">")
                    .append("<input name=\"lastName\"><input name=\"password\" type=\"password\">")
                    .append("<button type=\"submit\">Register</button></form>")
                    .append("<a href=\"").append(CANCEL_URL).append("\">Cancel</a>");
        byte[] body = page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        if (location != null)
            ex.getResponseHeaders().set("Location", location);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
        ex.close();
    }
}
