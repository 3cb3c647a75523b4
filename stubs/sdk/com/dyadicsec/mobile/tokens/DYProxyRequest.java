/* Stand-in for the Dyadic mobile SDK, which no registry serves: only the members this app calls. */
package com.dyadicsec.mobile.tokens;

import com.dyadicsec.mobile.DYStatus;

import org.json.JSONObject;

/**
 * A step of an operation: its status, the request to pass to the server (null when there is none)
 * and the context to hand back with the server's response.
 */
public class DYProxyRequest {
    private final DYStatus status;
    private final JSONObject serverRequest;
    private final DYContext context;

    public DYProxyRequest(DYStatus status, JSONObject serverRequest, DYContext context) {
        this.status = status;
        this.serverRequest = serverRequest;
        this.context = context;
    }

    public DYStatus getStatus() {
        return status;
    }

    public JSONObject getServerRequest() {
        return serverRequest;
    }

    public DYContext getContext() {
        return context;
    }
}
