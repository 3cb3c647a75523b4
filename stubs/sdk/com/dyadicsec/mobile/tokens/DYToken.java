/* Stand-in for the Dyadic mobile SDK, which no registry serves: only the members this app calls. */
package com.dyadicsec.mobile.tokens;

import org.json.JSONObject;

/**
 * A token of one user. Refreshing it is a three-step exchange with the server: create the request,
 * update with the server's response, finalize.
 */
public abstract class DYToken {
    private final String uid;
    private final String userName;

    protected DYToken(String uid, String userName) {
        this.uid = uid;
        this.userName = userName;
    }

    public String getUID() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public abstract DYProxyRequest createRefreshRequest();

    public abstract DYProxyRequest updateRefreshRequest(JSONObject serverResponse, DYContext context);

    /**
     * @return true when the refresh is complete and the token uses its new key
     */
    public abstract boolean finalizeRefreshRequest(DYContext context);
}
