/*
 * Builds a SessionTransport from the session parameters.
 */
package com.fenvetro.mobtr.net;

public interface SessionTransportFactory {
    public SessionTransport createTransport(SessionParamProvider paramProvider);
}
