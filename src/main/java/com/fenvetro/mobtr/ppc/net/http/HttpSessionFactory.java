/*
 * Creates a DefaultSession backed by a new HttpTransport on each call; the one-argument form uses
 * the process-wide LiveObjectRegistry instance.
 */
package com.fenvetro.mobtr.ppc.net.http;

import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.net.DefaultSession;
import com.fenvetro.mobtr.net.ISessionFactory;
import com.fenvetro.mobtr.net.Session;
import com.fenvetro.mobtr.net.SessionParamProvider;

/**
 * Session factory creating sessions over HTTP transport.
 */
public class HttpSessionFactory implements ISessionFactory {

    public Session createSession(LiveObjectRegistry registry, SessionParamProvider param) {
        return new DefaultSession(registry, new HttpTransport(param), false);
    }

    public Session createSession(SessionParamProvider param) {
        return createSession(LiveObjectRegistry.getInstance(), param);
    }

}
