/*
 * Builds sessions from one shared factory instance and picks the transport from the session
 * parameters. A non-empty socket address gives the session a transport from a composite holding
 * the socket factory first and the HTTP factory second. Any other address gives a plain HTTP
 * transport. Callers that pass no registry get the process-wide LiveObjectRegistry instance.
 */
package com.fenvetro.mobtr.ppc.net.socket;

import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.net.DefaultSession;
import com.fenvetro.mobtr.net.ISessionFactory;
import com.fenvetro.mobtr.net.Session;
import com.fenvetro.mobtr.net.SessionParamProvider;
import com.fenvetro.mobtr.net.SessionTransportFactory;
import com.fenvetro.mobtr.net.SessionTransportFactoryComposite;
import com.fenvetro.mobtr.ppc.net.http.HttpTransportFactory;

public class SmartSessionFactory implements ISessionFactory {
	
	public static SmartSessionFactory INSTANCE = new SmartSessionFactory();


    private final SessionTransportFactory transportFactorySocket = new SocketTransportFactory();
    private final SessionTransportFactory transportFactoryHttp = new HttpTransportFactory();
    private final SessionTransportFactory transportFactoryComposite;
    {
        // Instance initializers run in textual order after the field initializers above, so both
        // factories exist when the composite's array is built.
        transportFactoryComposite = new SessionTransportFactoryComposite(new SessionTransportFactory[]{transportFactorySocket, transportFactoryHttp});
    }
    
    private SmartSessionFactory() {}
    
    public Session createSession(SessionParamProvider param) {
    	return createSession(LiveObjectRegistry.getInstance(), param);
    }

    public Session createSession(LiveObjectRegistry objectRegistry, SessionParamProvider param) {
        if(param.getSocketAddress() != null && !"".equals(param.getSocketAddress())) {
            return new DefaultSession(objectRegistry, transportFactoryComposite.createTransport(param), false);
        } else {
            return new DefaultSession(objectRegistry, transportFactoryHttp.createTransport(param), false);
        }
    }
}
