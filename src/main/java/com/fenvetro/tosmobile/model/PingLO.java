/*
 * Sends client timing statistics through the ActionLO base and exposes the latest ping response.
 * sendInitialStats reports how long the client was disconnected, and sendPing reports request and
 * response durations. Both stamp the client time and pass false as the second argument of
 * requestChange. Instances are shared per registry id, with "Ping" as the default.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.PingRequestTO;
import com.fenvetro.tosmobile.api.PingResponseTO;

public class PingLO extends ActionLO<PingRequestTO, PingResponseTO> {

    public PingLO(String id) {
        super(id, new PingResponseTO());
    }

    public static PingLO getInstance() {
        return getInstance("Ping");
    }

    public static PingLO getInstance(String id) {
        return getInstance(id, LiveObjectRegistry.defaultRegistry());
    }

    public static PingLO getInstance(String id, LiveObjectRegistry registry) {
        // The cast throws ClassCastException if another live object type owns this id.
        PingLO ping = (PingLO) registry.getLiveObject(id);
        if (ping == null) {
            ping = new PingLO(id);
            registry.register(ping);
        }
        return ping;
    }

    public PingResponseTO getPing() {
        return getCurrent();
    }

    public void sendInitialStats(long disconnectedMillis, long clientTime) {
        PingRequestTO ping = newChangeRequest();
        ping.setClientTime(clientTime);
        ping.setMillisDisconnected(disconnectedMillis);
        requestChange(ping, false);
    }

    public void sendPing(long clientTime, long requestDuration, long responseDuration) {
        PingRequestTO ping = newChangeRequest();
        ping.setClientTime(clientTime);
        ping.setRequestDuration(requestDuration);
        ping.setResponseDuration(responseDuration);
        requestChange(ping, false);
    }
}
