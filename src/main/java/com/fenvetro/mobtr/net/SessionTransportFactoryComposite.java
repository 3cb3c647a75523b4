/*
 * Asks each factory in order for a transport from the same parameters and wraps them in a
 * SessionTransportComposite, so the array order sets the order in which connections are tried.
 */
package com.fenvetro.mobtr.net;

public class SessionTransportFactoryComposite implements SessionTransportFactory {
    public final SessionTransportFactory[] factories;

    public SessionTransportFactoryComposite(SessionTransportFactory[] factories) {
        // A null array fails here with NullPointerException; an empty one is rejected because the
        // composite needs at least one transport.
        if (factories.length == 0) throw new IllegalArgumentException();
        this.factories = factories;
    }

    public SessionTransport createTransport(SessionParamProvider paramProvider) {
        SessionTransport[] transports = new SessionTransport[factories.length];
        for (int i = 0; i < factories.length; i++) {
            transports[i] = factories[i].createTransport(paramProvider);
        }
        return new SessionTransportComposite(transports);
    }
}
