/*
 * Behaves like HttpSessionFactory: every createSession builds a separate HttpTransport inside a
 * new DefaultSession, so sessions never share transport state. The one-argument form uses the
 * global LiveObjectRegistry.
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
public class MultiSessionFriendlySessionFactory implements ISessionFactory {

     public Session createSession(LiveObjectRegistry registry, SessionParamProvider param) {
         return new DefaultSession(registry, new HttpTransport(param), false);
     }

     public Session createSession(SessionParamProvider param) {
         return createSession(LiveObjectRegistry.getInstance(), param);
     }
}
