/*
 * Keeps one analyst-ratings live object per id, created and registered on first lookup in the
 * default or a given registry. newRequest creates a change request and getResponse returns the
 * current response.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.analystratings.AnalystRatingsRequestTO;
import com.fenvetro.tosmobile.api.analystratings.AnalystRatingsResponseTO;

public class AnalystRatingsLO extends LiveObject<AnalystRatingsRequestTO, AnalystRatingsResponseTO> {
    public static AnalystRatingsLO getInstance() {
        // The no-argument form goes through getInstance(String), which then picks the default
        // registry.
        return getInstance("AnalystRatings");
    }

    public static AnalystRatingsLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static AnalystRatingsLO getInstance(LiveObjectRegistry registry, String id) {
        // A missing entry is built with a new empty AnalystRatingsResponseTO as its initial
        // response.
        AnalystRatingsLO liveObject = (AnalystRatingsLO)registry.getLiveObject(id);
        if (liveObject == null) {
            liveObject = new AnalystRatingsLO(id);
            registry.register(liveObject);
        }
        return liveObject;
    }

    public AnalystRatingsLO(String id) {
        super(id, new AnalystRatingsResponseTO());
    }

    public AnalystRatingsResponseTO getResponse() {
        return getCurrent();
    }

    public AnalystRatingsRequestTO newRequest() {
        return newChangeRequest();
    }
}
