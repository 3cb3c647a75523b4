/*
 * Contract for holding change requests; DefaultRequestProcessor replaces the batch on add and
 * drains it on read.
 */
package com.fenvetro.mobtr.net;

import com.fenvetro.mobtr.api.ChangeRequest;

import java.util.List;

public interface RequestProcessor {
    public void addRequests(List<ChangeRequest> requests);

    public void clearRequests();

    public List<ChangeRequest> getPendingRequests();
}
