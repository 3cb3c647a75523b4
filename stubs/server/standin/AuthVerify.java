/*
 * Stand-in for the trading server's re-verify answers (auto-lock): the OAuth tokens a signed-in
 * session asks for (AccessTokenProvider: the "authverify" token that opens the password screen, and
 * the other scopes) and the unlock request (AuthVerifyLO) that carries the code the sign-in journey
 * ended with after the password was checked again. On the gateway's HTTPS port: {@code GET /api/introspect}
 * (X-Authorization: an "authverify" token) gives the token's user id, and {@code POST /signin/bound
 * {uuid}} tells the sign-in SDK whether this device is bound for that id (one the introspection gave
 * out). The gateway runs an auth-verify flow ({@link #POLICY}) as a login that ends after the password
 * with {@code responseJwt}: a single-use code of the trading server for the user.
 */
package standin;

import static standin.LoginGateway.reply;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.AuthVerifyActionEnum;
import com.fenvetro.tosmobile.api.AuthVerifyRequestTO;
import com.fenvetro.tosmobile.api.AuthVerifyResponseTO;
import com.fenvetro.tosmobile.api.NamedTransferObject;
import com.fenvetro.tosmobile.api.OAuthTokenRequestTO;
import com.fenvetro.tosmobile.api.OAuthTokenResponseTO;
import com.fenvetro.tosmobile.api.TokenTO;

import com.fenvetro.mobtr.json.JSONValue;
import com.fenvetro.mobtr.json.parser.JSONParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class AuthVerify {

    static final String POLICY = "standin_authverify";
    static final String SCOPE = "authverify";
    /** Open gateway flows that are auth verifications. */
    static final Set<String> FLOWS = ConcurrentHashMap.newKeySet();
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Tokens given out, by user and scope. */
    private static final Map<String, String> ISSUED = new ConcurrentHashMap<>();
    /** "authverify" tokens given out, and their users. */
    static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    /** User ids the introspection gave out (the devices bound), and their users. */
    private static final Map<String, String> BOUND = new ConcurrentHashMap<>();

    private AuthVerify() {
    }

    /** A token for each scope asked for; none for a session that is not logged in. */
    static OAuthTokenResponseTO tokens(MobtrSession session, OAuthTokenRequestTO request) {
        OAuthTokenResponseTO response = new OAuthTokenResponseTO();
        response.setRequest(request);
        if (session.user() == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        ListTO<TokenTO> tokens = new ListTO<>();
        for (NamedTransferObject scope : request.getScopes()) {
            TokenTO token = new TokenTO();
            token.scope = scope.getName();
            // One token per user and scope: a live answer sent again carries the same tokens.
            token.value = ISSUED.computeIfAbsent(session.user().loginId + " " + token.scope, k -> {
                byte[] bytes = new byte[24];
                RANDOM.nextBytes(bytes);
                String value = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
                if (SCOPE.equals(token.scope) || ApprovalGateway.SCOPE.equals(token.scope))
                    TOKENS.put(value, session.user().loginId);
                return value;
            });
            tokens.add(token);
        }
        response.setTokens(tokens);
        return response;
    }

    /** The user a token of the scope was given to, or null. */
    static String userOf(String scope, String token) {
        for (Map.Entry<String, String> e : ISSUED.entrySet())
            if (e.getValue().equals(token) && e.getKey().endsWith(" " + scope))
                return e.getKey().substring(0, e.getKey().length() - scope.length() - 1);
        return null;
    }

    /**
     * Unlocks when the request carries a code the login gateway issued to the session's user (once,
     * before it expires); a timeout check answers whether the session is still unlocked.
     */
    static AuthVerifyResponseTO unlock(MobtrSession session, StandinData data, AuthVerifyRequestTO request) {
        AuthVerifyResponseTO response = new AuthVerifyResponseTO();
        response.setRequest(request);
        StandinData.User user = session.user();
        if (user == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        boolean unlocked = AuthVerifyActionEnum.UNLOCK.equals(request.getAction())
                && data.redeemAuthCode(request.getJwt(), user.loginId) != null;
        response.setUnlocked(unlocked);
        if (AuthVerifyActionEnum.UNLOCK.equals(request.getAction()) && !unlocked)
            response.setError("Invalid credentials (auth verify)");
        return response;
    }

    /** Adds the introspection and the binding check to the gateway's HTTPS port. */
    static void register(HttpsServer https, LoginGateway gateway) {
        https.createContext("/api/introspect", ex -> {
            String loginId = TOKENS.get(String.valueOf(ex.getRequestHeaders().getFirst("X-Authorization")));
            String uuid = loginId == null ? null : gateway.userIdOf(loginId);
            if (uuid == null) {
                reply(ex, 401, Collections.singletonMap("error", "invalid_token"));
                return;
            }
            BOUND.put(uuid, loginId);
            Map<String, Object> id = new LinkedHashMap<>();
            id.put("type", "uuid");
            id.put("id", uuid);
            reply(ex, 200, Collections.singletonMap("data", Collections.singletonList(id)));
        });
        https.createContext("/signin/bound", ex -> {
            Object uuid;
            try (InputStream in = ex.getRequestBody()) {
                Object body = new JSONParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                uuid = body instanceof Map ? ((Map) body).get("uuid") : null;
            } catch (com.fenvetro.mobtr.json.parser.ParseException e) {
                uuid = null;
            }
            reply(ex, 200, Collections.singletonMap("bound", uuid != null && BOUND.containsKey(uuid)));
        });
    }

    /** The end of an auth-verify flow whose password was right: a code the unlock request must carry. */
    static Object[] verified(StandinData data, String loginId) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("stage", "verified");
        reply.put("responseJwt", data.issueAuthCode(loginId));
        return new Object[]{200, reply};
    }

}
