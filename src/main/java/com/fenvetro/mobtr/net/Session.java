package com.fenvetro.mobtr.net;

import com.fenvetro.mobtr.model.Synchronizer;

/**
 * Session controls client-server interaction. It is responsible for updating
 * requested live objects with server data. It allows to setup request aggregation
 * and heartbeat intervals. It gives a way to be notified about important session events
 * (successful session establiment, session crash, update data etc).
 */
public interface Session {
    /** Sets the minimal time interval between aggregated change requests in milliseconds. */
    void setAggregationInterval(long interval);

    /** Sets the session heartbeat interval in milliseconds. */
    void setHeartbeatInterval(long interval);

    /** Sets session listener that is notified about important session events. */
    void setListener(SessionListener listener);

    /** Sets the UI synchronizer on which the session will perform its UI activities. */
    void setUISynchronizer(Synchronizer synchronizer);

    /** Starts the session. */
    void start();

    /** Stops the session. */
    void stop();
}
