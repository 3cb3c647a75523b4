/*
 * Builds sessions that talk to the server over HTTP, each with its own HttpTransport inside a
 * DefaultSession; the one-argument form uses the shared LiveObjectRegistry instance.
 */
package com.fenvetro.mobtr.me.net.http;

import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.net.DefaultSession;
import com.fenvetro.mobtr.net.ISessionFactory;
import com.fenvetro.mobtr.net.Session;
import com.fenvetro.mobtr.net.SessionParamProvider;

public class HttpSessionFactory implements ISessionFactory {
	public Session createSession(LiveObjectRegistry registry, SessionParamProvider param) {
		return new DefaultSession(registry, new HttpTransport(param), false);
	}
	public Session createSession(SessionParamProvider param) {
		return createSession(LiveObjectRegistry.getInstance(), param);
	}
}
