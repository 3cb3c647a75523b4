/*
 * Creates a SocketTransport from the session parameters; SmartSessionFactory places this factory
 * ahead of the HTTP factory in its composite.
 */
package com.fenvetro.mobtr.ppc.net.socket;

import com.fenvetro.mobtr.net.SessionParamProvider;
import com.fenvetro.mobtr.net.SessionTransport;
import com.fenvetro.mobtr.net.SessionTransportFactory;
import com.fenvetro.mobtr.net.socket.SocketTransport;

public class SocketTransportFactory implements SessionTransportFactory {
	public SessionTransport createTransport(SessionParamProvider param) {
		return new SocketTransport(param);
	}
}
