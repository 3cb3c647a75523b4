/*
 * Contract for one connection to the server: open and close a session, send change requests, read
 * update responses and bracket an exchange with startNegotiation and endNegotiation, reporting
 * readiness through a SessionTransportListener.
 */
package com.fenvetro.mobtr.net;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;

import java.util.List;

public interface SessionTransport {

    void setSessionTransportListener(SessionTransportListener sessionTransportListener);

    boolean establishSession() throws TransportException;

    boolean isSessionEstablished();

    void closeSession();

    void sendRequests(List<ChangeRequest> requests) throws TransportException;

    List<UpdateResponse> readResponses() throws TransportException;

    String getAddress();

    void startNegotiation() throws TransportException;

    void endNegotiation();
}
