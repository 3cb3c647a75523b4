/*
 * Exposes release notes as a registry-held live object, by default under the id "ReleaseNotes" in
 * the default registry. getInstance finds or creates the instance, newReleaseNotesRequest builds a
 * request for the caller to fill and send, and getReleaseNotes returns the current response.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.releasenotes.ReleaseNotesRequestTO;
import com.fenvetro.tosmobile.api.releasenotes.ReleaseNotesResponseTO;

public class ReleaseNotesLO extends LiveObject<ReleaseNotesRequestTO, ReleaseNotesResponseTO> {

    public static ReleaseNotesLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static ReleaseNotesLO getInstance() {
        return getInstance(LiveObjectRegistry.defaultRegistry(), "ReleaseNotes");
    }

    public static ReleaseNotesLO getInstance(LiveObjectRegistry registry, String id) {
        ReleaseNotesLO lo = (ReleaseNotesLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new ReleaseNotesLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public ReleaseNotesLO(String id) {
        super(id, new ReleaseNotesResponseTO());
    }

    public ReleaseNotesResponseTO getReleaseNotes() {
        return getCurrent();
    }

    public ReleaseNotesRequestTO newReleaseNotesRequest() {
        return newChangeRequest();
    }

    /**
     * Returns false, which turns this object off for the base class's response storing.
     */
    @Override
    public boolean isStoreResponseEnabled() {
        return false;
    }

    /**
     * Returns false for the base class's check on staying active after the response state changes.
     */
    @Override
    public boolean isActiveAfterResponseStateChanged() {
        return false;
    }
}
