/*
 * Wraps screen sharing requests and responses as a registry-held live object. Unlike most classes
 * here, each getInstance needs an explicit registry, and "Screen Sharing" is the default id.
 * Requests come from newScreenSharingRequest and the caller sends them.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.chat.screensharing.ScreenSharingRequestTO;
import com.fenvetro.tosmobile.api.chat.screensharing.ScreenSharingResponseTO;

public class ScreenSharingLO extends LiveObject<ScreenSharingRequestTO, ScreenSharingResponseTO> {

    public static ScreenSharingLO getInstance(LiveObjectRegistry registry) {
        return getInstance("Screen Sharing", registry);
    }

    public static ScreenSharingLO getInstance(String id, LiveObjectRegistry registry) {
        ScreenSharingLO lo = (ScreenSharingLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new ScreenSharingLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public ScreenSharingLO(String id) {
        super(id, new ScreenSharingResponseTO());
    }

    public ScreenSharingRequestTO newScreenSharingRequest() {
        return newChangeRequest();
    }

    /**
     * Returns false for the base class's check on staying active after the response state changes.
     */
    @Override
    public boolean isActiveAfterResponseStateChanged() {
        return false;
    }
}
