/*
 * Creates Session objects from session parameters, optionally with a live object registry and a
 * request processor; MultiplexedSession uses the three-argument form for each session it groups.
 */
package com.fenvetro.mobtr.net;

import com.fenvetro.mobtr.model.LiveObjectRegistry;

public interface ISessionFactory {
    public Session createSession(LiveObjectRegistry registry,
                                 SessionParamProvider sessionParamProvider,
                                 RequestProcessor requestProcessor);

    public Session createSession(LiveObjectRegistry registry,
                                 SessionParamProvider sessionParamProvider);

    public Session createSession(SessionParamProvider sessionParamProvider,
                                 RequestProcessor requestProcessor);

    public Session createSession(SessionParamProvider sessionParamProvider);
}
