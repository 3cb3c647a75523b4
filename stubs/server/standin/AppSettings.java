/*
 * Stand-in for the trading server's app-settings answers (Settings screen, job 57): the default account a
 * user sets (SetDefaultAccount) is kept per user and platform while the server runs, and later login
 * answers give it as the user's default account. Not the real service.
 */
package standin;

import com.fenvetro.tosmobile.api.SetDefaultAccountRequestTO;
import com.fenvetro.tosmobile.api.SetDefaultAccountResponseTO;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class AppSettings {

    /** The default account each user set, by login id and platform. */
    private static final Map<String, String> DEFAULT_ACCOUNTS = new ConcurrentHashMap<>();

    private AppSettings() {
    }

    private static String key(StandinData.User user, boolean paper) {
        return user.loginId + (paper ? " DEMO" : " PROD");
    }

    /** Keeps the account as the session user's default on its platform; an account not of the user is refused. */
    static SetDefaultAccountResponseTO setDefaultAccount(MobtrSession session, StandinData data, SetDefaultAccountRequestTO request) {
        StandinData.User user = session.user();
        if (user == null)
            return SetDefaultAccountResponseTO.constructFailedResponse(request, Answers.NOT_LOGGED_IN);
        for (StandinData.Account a : data.accountsOf(user))
            if (a.code.equals(request.getCode()) && "DEMO".equals(a.type) == session.paper) {
                DEFAULT_ACCOUNTS.put(key(user, session.paper), a.code);
                StandinServer.log(session + ": " + user.loginId + " default account " + a.code);
                return SetDefaultAccountResponseTO.constructSucceededResponse(request);
            }
        return SetDefaultAccountResponseTO.constructFailedResponse(request, "Unknown account " + request.getCode());
    }

    /** The default account the user set on the platform, or the given one. */
    static String defaultAccount(StandinData.User user, boolean paper, String otherwise) {
        return DEFAULT_ACCOUNTS.getOrDefault(key(user, paper), otherwise);
    }
}
