/*
 * Presents several sessions, keyed by string id, as one Session, with only the active one started
 * and wired to the real listener and UI synchronizer. Passivating stores the registry's current
 * state under the session object, and activating restores that state, or a fresh
 * MemoryCacheStorer, before starting the session. While started, setActiveSession passivates the
 * current session and activates the new one; while stopped it only moves the key. setListener and
 * setUISynchronizer must be called before start, and change requests go to the active session,
 * which must implement ChangeRequestListener.
 */
package com.fenvetro.mobtr.net;

import com.fenvetro.mobtr.model.CacheStorer;
import com.fenvetro.mobtr.model.ChangeRequestListener;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.model.MemoryCacheStorer;
import com.fenvetro.mobtr.model.Synchronizer;
import com.fenvetro.mobtr.util.logging.LogCategory;

import java.util.HashMap;
import java.util.Map;

import unnamed.InactiveSynchronizer;
import unnamed.NullSessionListener;

/**
 * This session groups several settings for data sources (registry states)
 * and data sinkers (sessions) working with them. Only the active session interacts
 * with live object registry. Other sessions are passivated by storing respective registry
 * state. Note, that each registry state must be set with a session that used it last.
 */
public class MultiplexedSession implements Session, ChangeRequestListener {
    public static final LogCategory LOG = LogCategory.getInstance(MultiplexedSession.class);

    public final ISessionFactory sessionFactory;
    public final LiveObjectRegistry registry;
    // each session has its own request processor
    public final Map sessions = new HashMap();
    /**
     * Keyed by Session object, not by id; holds the registry state saved when that session was
     * last passivated.
     */
    public final Map passivatedStates = new HashMap();
    /**
     * Set by the first createNewSession call and changed only by setActiveSession.
     */
    public String activeSessionKey;
    /**
     * True between start and stop; only then does a session switch passivate and activate.
     */
    public boolean active;

    public SessionListener listener;
    public Synchronizer uiSynchronizer;

    public MultiplexedSession(ISessionFactory sessionFactory, LiveObjectRegistry liveObjectRegistry) {
        this.sessionFactory = sessionFactory;
        registry = liveObjectRegistry;
    }

    public void createNewSession(String id, SessionParamProvider sessionParamProvider) {
        createNewSession(id, sessionParamProvider, new DefaultRequestProcessor());
    }

    public void createNewSession(String id, SessionParamProvider sessionParamProvider, RequestProcessor requestProcessor) {
        Session newSession = sessionFactory.createSession(registry, sessionParamProvider, requestProcessor);
        // New sessions stay detached, with a null listener and an inactive synchronizer, until
        // activateSession wires them.
        newSession.setListener(NullSessionListener.getInstance());
        newSession.setUISynchronizer(InactiveSynchronizer.getInstance());
        // A duplicate id throws and leaves the existing entry in place.
        if (sessions.get(id) != null)
            throw new IllegalStateException("Session for key " + id + " has already been created");
        sessions.put(id, newSession);
        LOG.info("New session added: " + id);
        if (activeSessionKey == null)
            activeSessionKey = id;
    }

    public final void activateSession(Session session) {
        LOG.info("Activating " + session);
        if (uiSynchronizer == null)
            throw new IllegalStateException("UISynchronizer is not set");
        if (listener == null)
            throw new IllegalStateException("SessionListener is not set");
        // With no saved state, on first activation or after resetStates, the registry starts from
        // an empty MemoryCacheStorer.
        CacheStorer state = (CacheStorer) passivatedStates.get(session);
        if (state == null) state = new MemoryCacheStorer();
        // The state is set before start so the session works on its own data from the outset.
        registry.setState(state);
        session.setListener(listener);
        session.setUISynchronizer(uiSynchronizer);
        session.start();
    }

    public final Session getActiveSession() {
        if (activeSessionKey == null)
            throw new IllegalStateException("Active session key is null");
        Session session = (Session) sessions.get(activeSessionKey);
        if (session == null)
            throw new IllegalStateException("No session for key: " + activeSessionKey);
        return session;
    }

    public final void passivateSession(Session session) {
        LOG.info("Passivating " + session);
        session.stop();
        session.setListener(NullSessionListener.getInstance());
        session.setUISynchronizer(InactiveSynchronizer.getInstance());
        // The cast requires the registry to hold a MemoryCacheStorer; any other CacheStorer type
        // throws ClassCastException here.
        MemoryCacheStorer state = (MemoryCacheStorer) registry.getState();
        passivatedStates.put(session, state);
    }

    public void changeRequested(LiveObject object) {
        Session session = getActiveSession();
        if (session instanceof ChangeRequestListener)
            ((ChangeRequestListener) session).changeRequested(object);
        else
            throw new IllegalStateException("MultiplexedSession contains incorrect session instance " +
                    "(ChangeRequestListener not implemented)");
    }

    // control methods
    public boolean containsSession(String id) {
        return sessions.containsKey(id);
    }

    public void resetStates() {
        // Each session then starts from an empty MemoryCacheStorer on its next activation.
        passivatedStates.clear();
    }

    public void setActiveSession(String id) {
        LOG.info("Changing active session to " + id + ", current session is " + activeSessionKey);
        if (id == null)
            throw new NullPointerException("Can't set active session to null");
        if (id.equals(activeSessionKey)) return;

        // Passivation must run before activeSessionKey changes, because getActiveSession reads
        // that key.
        if (active) {
            Session session = getActiveSession();
            LOG.info("Passivating session " + activeSessionKey);
            passivateSession(session);
        }
        activeSessionKey = id;
        // Runs even when stopped, so an unknown id throws IllegalStateException after
        // activeSessionKey has already been changed.
        Session session = getActiveSession();
        if (active) {
            LOG.debug("Activating session " + activeSessionKey);
            activateSession(session);
        }
    }

    // session methods -- implementation
    public void setAggregationInterval(long aggregationInterval) {
        // Ignored when no session exists yet; the value is not kept for sessions added later.
        if (activeSessionKey != null)
            getActiveSession().setAggregationInterval(aggregationInterval);
    }

    public void setHeartbeatInterval(long heartbeatInterval) {
        if (activeSessionKey != null)
            getActiveSession().setHeartbeatInterval(heartbeatInterval);
    }

    public void setListener(SessionListener listener) {
        this.listener = listener;
    }

    public void setUISynchronizer(Synchronizer synchronizer) {
        this.uiSynchronizer = synchronizer;
    }


    public void start() {
        // Throws IllegalStateException, leaving active false, if no session, listener or UI
        // synchronizer is set.
        if (!active) {
            Session session = getActiveSession();
            activateSession(session);
            active = true;
        }
    }

    public void stop() {
        if (active) {
            // Cleared before passivating, so a failure in passivateSession still leaves this
            // session marked stopped.
            active = false;
            Session session = getActiveSession();
            passivateSession(session);
        }
    }
    // session methods -- implementation end
}
