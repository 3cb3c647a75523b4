/*
 * Stand-in for the login gateway's mobile-approve service (the approvals a sign-in or transaction
 * on another device asks this device to confirm), for local runs and tests only: it is not the real
 * service and holds no real data. Its requests and replies are its own.
 */
package standin;

import static standin.LoginGateway.body;
import static standin.LoginGateway.map;
import static standin.LoginGateway.reply;

import com.fenvetro.mobtr.json.JSONValue;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * On the stand-in server's HTTPS port, for the user id ({@code user}) the login gateway gave a user:
 * <ul>
 * <li>{@code POST /approvals/signin {user}}: with {@code X-Authorization}, a {@link #SCOPE} access token
 * of the user's, opens the user's approvals ({@code AuthenticationSuccessful}); else 401;</li>
 * <li>{@code POST /approvals/list {user}}: the user's approvals, newest first, with their status
 * (Pending, Approved, Denied or Expired);</li>
 * <li>{@code POST /approvals/approve|deny {user, approval}}: records the decision of a pending
 * approval. An unknown approval answers 404 {@code no_such_approval}; one that expired or was
 * decided already 409 {@code approval_expired} / {@code approval_decided}.</li>
 * </ul>
 * Requests must name the tenant config's app id in {@link LoginGateway#APP_ID_HEADER}. Approvals
 * are asked for by {@link #request} (a sign-in on another device) and live {@link #LIFETIME_MS}.
 */
public final class ApprovalGateway {

    static final String PATH = "/approvals/";
    /** The tenant config's policy for checking a user's approvals with an access token. */
    static final String POLICY = "standin_approvals";
    /** The trading server's access-token scope that lets the app check the user's approvals. */
    static final String SCOPE = "settings";
    static final long LIFETIME_MS = 5 * 60 * 1000L;

    private static final class Approval {
        final String id = UUID.randomUUID().toString();
        final String user;
        final String title;
        final String source;
        final long created = System.currentTimeMillis();
        long expires = created + LIFETIME_MS;
        String decision;

        Approval(String user, String title, String source) {
            this.user = user;
            this.title = title;
            this.source = source;
        }

        String status(long now) {
            return decision != null ? decision : now > expires ? "Expired" : "Pending";
        }
    }

    private final LoginGateway gateway;
    private final List<Approval> approvals = new ArrayList<>();
    private static volatile ApprovalGateway current;

    private ApprovalGateway(LoginGateway gateway) {
        this.gateway = gateway;
    }

    static void register(HttpsServer https, LoginGateway gateway) {
        ApprovalGateway approvals = new ApprovalGateway(gateway);
        https.createContext(PATH, approvals::handle);
        current = approvals;
    }

    /** The approvals of the login gateway registered last in this JVM. */
    public static ApprovalGateway current() {
        return current;
    }

    /**
     * A sign-in (or transaction) elsewhere asks the user to approve it: returns the approval's id.
     * The title is the app's: a number picks one of its texts, other text is shown as it is.
     */
    public synchronized String request(String loginId, String title, String source) {
        String user = gateway.userIdOf(loginId);
        if (user == null)
            throw new IllegalArgumentException("no such user: " + loginId);
        Approval approval = new Approval(user, title, source);
        approvals.add(approval);
        StandinServer.log("approval " + approval.id + " asked of " + loginId + ": " + title);
        return approval.id;
    }

    /** The approval's time runs out now (the other device's request is no longer valid). */
    public synchronized void expire(String approvalId) {
        Approval approval = find(approvalId);
        if (approval != null)
            approval.expires = Math.min(approval.expires, System.currentTimeMillis() - 1);
    }

    /** The approval's status: Pending, Approved, Denied or Expired; null if unknown. */
    public synchronized String status(String approvalId) {
        Approval approval = find(approvalId);
        return approval == null ? null : approval.status(System.currentTimeMillis());
    }

    /** The user id the login gateway gave a user (what a push names), or null. */
    public String userIdOf(String loginId) {
        return gateway.userIdOf(loginId);
    }

    private Approval find(String id) {
        for (Approval a : approvals)
            if (a.id.equals(id))
                return a;
        return null;
    }

    private void handle(HttpExchange ex) throws IOException {
        Map body = body(ex);
        if (!"POST".equals(ex.getRequestMethod()) || body == null || !(body.get("user") instanceof String)) {
            reply(ex, 400, map("error", "bad_request"));
            return;
        }
        if (!LoginGateway.APP_ID.equals(ex.getRequestHeaders().getFirst(LoginGateway.APP_ID_HEADER))) {
            reply(ex, 403, map("error", "unknown_app"));
            return;
        }
        String step = ex.getRequestURI().getPath().substring(PATH.length());
        String user = (String) body.get("user");
        int status = 200;
        Map<String, Object> answer;
        synchronized (this) {
            long now = System.currentTimeMillis();
            if ("signin".equals(step)) {
                // The app checks its user's approvals with a "settings" access token of the trading server.
                String loginId = AuthVerify.TOKENS.get(String.valueOf(ex.getRequestHeaders().getFirst("X-Authorization")));
                boolean valid = loginId != null && user.equals(gateway.userIdOf(loginId));
                status = valid ? 200 : 401;
                answer = valid ? map("AuthenticationSuccessful", true) : map("error", "invalid_token");
            } else if ("list".equals(step)) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = approvals.size() - 1; i >= 0; i--)
                    if (approvals.get(i).user.equals(user))
                        list.add(describe(approvals.get(i), now));
                answer = map("approvals", list);
            } else if ("approve".equals(step) || "deny".equals(step)) {
                Approval approval = find(String.valueOf(body.get("approval")));
                if (approval == null || !approval.user.equals(user)) {
                    status = 404;
                    answer = map("error", "no_such_approval");
                } else if (!"Pending".equals(approval.status(now))) {
                    status = 409;
                    answer = map("error", approval.decision == null ? "approval_expired" : "approval_decided");
                } else {
                    approval.decision = "approve".equals(step) ? "Approved" : "Denied";
                    StandinServer.log("approval " + approval.id + ": " + approval.decision);
                    answer = describe(approval, now);
                }
            } else {
                status = 404;
                answer = map("error", "no_such_step");
            }
        }
        reply(ex, status, answer);
    }

    private static Map<String, Object> describe(Approval a, long now) {
        Map<String, Object> m = map("approvalId", a.id);
        m.put("title", a.title);
        m.put("source", a.source);
        m.put("status", a.status(now));
        m.put("created", a.created);
        m.put("expires", a.expires);
        return m;
    }

}
