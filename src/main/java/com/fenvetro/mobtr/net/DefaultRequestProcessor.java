/*
 * Holds one batch of change requests: addRequests replaces the whole list rather than appending,
 * and getPendingRequests returns a copy and empties the list, so each batch is handed out once.
 */
package com.fenvetro.mobtr.net;

import com.fenvetro.mobtr.api.ChangeRequest;

import java.util.ArrayList;
import java.util.List;

public class DefaultRequestProcessor implements RequestProcessor {
    public final List requests = new ArrayList();

    public void addRequests(List<ChangeRequest> requests) {
        this.requests.clear();
        this.requests.addAll(requests);
    }

    public void clearRequests() {
        requests.clear();
    }

    public List<ChangeRequest> getPendingRequests() {
        List res = new ArrayList(requests);
        requests.clear();
        return res;
    }

}
