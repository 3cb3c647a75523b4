/*
 * Supplies a new HttpSessionTransport for each parameter provider, for callers that choose
 * transports through SessionTransportFactory.
 */
package com.fenvetro.mobtr.net.http;

import com.fenvetro.mobtr.net.SessionParamProvider;
import com.fenvetro.mobtr.net.SessionTransport;
import com.fenvetro.mobtr.net.SessionTransportFactory;

import unnamed.HttpSessionTransport;

public class HttpTransportFactory implements SessionTransportFactory {

    @Override
    public SessionTransport createTransport(SessionParamProvider paramProvider) {
        return new HttpSessionTransport(paramProvider);
    }
}
