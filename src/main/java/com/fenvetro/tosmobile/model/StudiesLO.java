/*
 * Wraps chart study requests and responses as a live object, one per id, with "studies" as the
 * default id in the default registry. newStudiesRequest builds a request for the caller to send,
 * and getStudies returns the current response.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.study.StudiesRequestTO;
import com.fenvetro.tosmobile.api.study.StudiesResponseTO;

public class StudiesLO extends LiveObject<StudiesRequestTO, StudiesResponseTO> {

    public static StudiesLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static StudiesLO getInstance() {
        // The no-argument form goes through getInstance(String), so it also uses the default
        // registry.
        return getInstance("studies");
    }

    public static StudiesLO getInstance(LiveObjectRegistry registry, String id) {
        StudiesLO lo = (StudiesLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new StudiesLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public StudiesLO(String id) {
        super(id, new StudiesResponseTO());
    }

    public StudiesResponseTO getStudies() {
        return getCurrent();
    }

    public StudiesRequestTO newStudiesRequest() {
        return newChangeRequest();
    }

    /**
     * Turns off the base class's response storing, as ReleaseNotesLO and TransfersHistoryLO do.
     */
    @Override
    public boolean isStoreResponseEnabled() {
        return false;
    }
}
