/*
 * Hands out a new HttpTransport per call, each holding its own session state; the transport class
 * itself is package-private.
 */
package com.fenvetro.mobtr.ppc.net.http;

import com.fenvetro.mobtr.net.SessionParamProvider;
import com.fenvetro.mobtr.net.SessionTransport;
import com.fenvetro.mobtr.net.SessionTransportFactory;

public class HttpTransportFactory implements SessionTransportFactory {

    public HttpTransportFactory() {
    }

    public SessionTransport createTransport(SessionParamProvider param) {
        return new HttpTransport(param);
    }

}
