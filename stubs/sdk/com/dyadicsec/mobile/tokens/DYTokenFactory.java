/* Stand-in for the Dyadic mobile SDK, which no registry serves: only the members this app calls. */
package com.dyadicsec.mobile.tokens;

import com.dyadicsec.mobile.DYStatus;
import com.dyadicsec.mobile.credentials.DYNonBlockingCredentials;

import java.util.List;
import java.util.Map;

/**
 * Makes and lists the tokens of one kind.
 */
public abstract class DYTokenFactory {
    /**
     * Result of {@link #createToken}: the status and, on success, the new token.
     */
    public static class DYCreateTokenResult {
        private final DYStatus status;
        private final DYToken token;

        public DYCreateTokenResult(DYStatus status, DYToken token) {
            this.status = status;
            this.token = token;
        }

        public DYStatus getStatus() {
            return status;
        }

        public DYToken getToken() {
            return token;
        }
    }

    /**
     * @return the tokens of this kind, oldest first; an empty list when there are none
     */
    public abstract List<DYToken> listTokens();

    public abstract DYCreateTokenResult createToken(String tokenName, String userName,
                                                    DYNonBlockingCredentials credentials, Map options);

    /**
     * Deletes every token of this kind.
     */
    public abstract void deleteAll();
}
