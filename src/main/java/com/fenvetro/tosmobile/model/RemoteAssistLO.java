/*
 * Wraps remote assist requests and responses as a live object held in a registry, one instance per
 * id, with "RemoteAssist" as the default id. Callers build requests with newRemoteAssistRequest,
 * send them through the inherited change mechanism, and read the current response with
 * getRemoteAssist.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.chat.screensharing.RemoteAssistRequestTO;
import com.fenvetro.tosmobile.api.chat.screensharing.RemoteAssistResponseTO;

public class RemoteAssistLO extends LiveObject<RemoteAssistRequestTO, RemoteAssistResponseTO> {

    public static RemoteAssistLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static RemoteAssistLO getInstance() {
        return getInstance(LiveObjectRegistry.defaultRegistry(), "RemoteAssist");
    }

    public static RemoteAssistLO getInstance(LiveObjectRegistry registry, String id) {
        // If a different type is registered under the same id, this cast throws
        // ClassCastException.
        RemoteAssistLO lo = (RemoteAssistLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new RemoteAssistLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public RemoteAssistLO(String id) {
        super(id, new RemoteAssistResponseTO());
    }

    public RemoteAssistResponseTO getRemoteAssist() {
        return getCurrent();
    }

    public RemoteAssistRequestTO newRemoteAssistRequest() {
        return newChangeRequest();
    }
}
