/*
 * Supplies a new SocketTransport for each parameter provider; it requires a "host:port" socket
 * address.
 */
package com.fenvetro.mobtr.net.socket;

import com.fenvetro.mobtr.net.SessionParamProvider;
import com.fenvetro.mobtr.net.SessionTransport;
import com.fenvetro.mobtr.net.SessionTransportFactory;

public class SocketTransportFactory implements SessionTransportFactory {

    @Override
    public SessionTransport createTransport(SessionParamProvider paramProvider) {
        return new SocketTransport(paramProvider);
    }
}
