/*
 * Wraps an ordered array of transports and acts as one: establishSession tries them in order,
 * keeps the first that succeeds as active, and later calls are delegated to it. Delegating calls
 * throw IllegalStateException until a transport has been chosen. closeSession closes every
 * transport and clears the established flag, which also stops an establishSession loop running on
 * another thread.
 */
package com.fenvetro.mobtr.net;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;

import java.util.List;

public class SessionTransportComposite implements SessionTransport {
    public final SessionTransport[] transports;
    /**
     * -1 means no transport chosen; set by establishSession and checked by every delegating call.
     */
    public int activeIndex = -1;
    /**
     * Volatile so closeSession on another thread can stop a running establishSession loop.
     */
    public volatile boolean established;
    public volatile SessionTransportListener transportListener;

    public SessionTransportComposite(SessionTransport[] transports) {
        if (transports == null || transports.length == 0)
            throw new IllegalArgumentException("Array of transports is empty or null");
        this.transports = transports;
    }

    public final void checkEstablished() {
        if (activeIndex < 0)
            throw new IllegalStateException("SessionTransportComposite: " +
                    "session is not established");
    }

    public void closeSession() {
        established = false;
        for (int i = 0; i < transports.length; i++) {
            transports[i].closeSession();
        }
    }

    public void endNegotiation() {
        checkEstablished();
        transports[activeIndex].endNegotiation();
    }

    public boolean establishSession() throws TransportException {
        activeIndex = -1;
        established = true;
        TransportException exceptionToThrow = null;
        // This local shadows the field: the local records success, while the field records whether
        // closeSession cancelled the attempt.
        boolean established = false;
        for (int i = 0; this.established && i < transports.length; i++) {
            try {
                transports[i].setSessionTransportListener(transportListener);
                if (transports[i].establishSession()) {
                    established = true;
                    activeIndex = i;
                    break;
                }
            } catch (TransportException e) {
                exceptionToThrow = e;
                // The failed transport loses the listener, and the loop moves on to the next
                // transport.
                transports[i].setSessionTransportListener(null);
            }
        }
        // Success counts only if no close happened meanwhile. Example: with three transports where
        // the first throws and the second returns true, activeIndex becomes 1 and the result is
        // true.
        if (established && this.established) return true;
        // When none succeeds, the last exception caught is thrown; if every transport just
        // returned false, the result is false.
        if (exceptionToThrow != null)
            throw exceptionToThrow;
        return false;
    }

    public String getAddress() {
        checkEstablished();
        return transports[activeIndex].getAddress();
    }

    public boolean isSessionEstablished() {
        if (established) {
            // Copied to a local so the check and the array access use the same index.
            int index = activeIndex;
            if (index >= 0 && transports[index].isSessionEstablished())
                return true;
        }
        return false;
    }

    public List<UpdateResponse> readResponses() throws TransportException {
        checkEstablished();
        return transports[activeIndex].readResponses();
    }

    public void sendRequests(List<ChangeRequest> requests) throws TransportException {
        checkEstablished();
        transports[activeIndex].sendRequests(requests);
    }

    public void setSessionTransportListener(SessionTransportListener sessionTransportListener) {
        this.transportListener = sessionTransportListener;
    }

    public void startNegotiation() throws TransportException {
        checkEstablished();
        transports[activeIndex].startNegotiation();
    }
}
