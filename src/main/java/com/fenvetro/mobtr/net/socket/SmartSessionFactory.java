/*
 * Chooses a transport for each new session from the addresses the parameter provider supplies. The
 * convenience overloads fill in a default request processor and the default registry, then chain
 * into the four-argument form. That form uses HTTP alone when no socket address is set, the socket
 * alone when no server URL is set, and otherwise a composite of both. One factory of each kind is
 * created per instance and shared by every session it builds.
 */
package com.fenvetro.mobtr.net.socket;

import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.net.DefaultRequestProcessor;
import com.fenvetro.mobtr.net.DefaultSession;
import com.fenvetro.mobtr.net.ISessionFactory;
import com.fenvetro.mobtr.net.RequestProcessor;
import com.fenvetro.mobtr.net.Session;
import com.fenvetro.mobtr.net.SessionParamProvider;
import com.fenvetro.mobtr.net.SessionTransport;
import com.fenvetro.mobtr.net.SessionTransportFactory;
import com.fenvetro.mobtr.net.SessionTransportFactoryComposite;
import com.fenvetro.mobtr.net.http.HttpTransportFactory;

public class SmartSessionFactory implements ISessionFactory {

    /**
     * Shared ready-made factory; the class holds no per-session state, so one instance can serve
     * all callers.
     */
    public static final SmartSessionFactory INSTANCE = new SmartSessionFactory();
    public final SessionTransportFactory socketFactory;
    public final SessionTransportFactory httpFactory;
    public final SessionTransportFactory compositeFactory;

    public SmartSessionFactory(){
        socketFactory = new SocketTransportFactory();
        httpFactory = new HttpTransportFactory();

        // The composite receives the socket factory first and the HTTP factory second, and that
        // array order is passed through as given.
        compositeFactory = new SessionTransportFactoryComposite(new SessionTransportFactory[]{socketFactory, httpFactory});
    }

    @Override
    public Session createSession(SessionParamProvider paramProvider) {
        return createSession(paramProvider, new DefaultRequestProcessor());
    }

    @Override
    public Session createSession(SessionParamProvider paramProvider, RequestProcessor requestProcessor) {
        return createSession(LiveObjectRegistry.defaultRegistry(), paramProvider, requestProcessor);
    }

    @Override
    public Session createSession(LiveObjectRegistry registry, SessionParamProvider paramProvider) {
        return createSession(registry, paramProvider, new DefaultRequestProcessor());
    }

    @Override
    public Session createSession(LiveObjectRegistry registry, SessionParamProvider paramProvider, RequestProcessor requestProcessor) {
        // A missing socket address is checked first. If both the socket address and the server URL
        // are null or empty, this HTTP branch is taken.
        if (paramProvider.getSocketAddress() == null || paramProvider.getSocketAddress().isEmpty()) {
            return new DefaultSession(registry, httpFactory.createTransport(paramProvider), requestProcessor, false);
        }
        if (paramProvider.getServerURL() == null || paramProvider.getServerURL().isEmpty()) {
            return new DefaultSession(registry, socketFactory.createTransport(paramProvider), requestProcessor, false);
        }
        // Reached only when both a socket address and a server URL are non-empty.
        SessionTransport transport = compositeFactory.createTransport(paramProvider);
        return new DefaultSession(registry, transport, requestProcessor, false);
    }
}
