/*
 * Builds sessions that always talk to the server over HTTP. The four createSession overloads fill
 * in defaults and chain into the last one: a new DefaultRequestProcessor when none is given, and
 * LiveObjectRegistry.defaultRegistry() when no registry is passed. Every session gets a fresh
 * HttpSessionTransport built from the parameter provider.
 */
package com.fenvetro.mobtr.net.http;

import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.net.DefaultRequestProcessor;
import com.fenvetro.mobtr.net.DefaultSession;
import com.fenvetro.mobtr.net.ISessionFactory;
import com.fenvetro.mobtr.net.RequestProcessor;
import com.fenvetro.mobtr.net.Session;
import com.fenvetro.mobtr.net.SessionParamProvider;

import unnamed.HttpSessionTransport;

public class HttpSessionFactory implements ISessionFactory {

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
        // The trailing false is passed unchanged to DefaultSession, as every overload here does.
        return new DefaultSession(registry, new HttpSessionTransport(paramProvider), requestProcessor, false);
    }
}
