/*
 * Holds the disclosures response as a live object shared per id through a LiveObjectRegistry; the
 * no-argument getInstance uses "disclosuresLO". requestDisclosures sends a request that reuses the
 * id of the change request held by the current response.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.disclosures.DisclosureRequestTO;
import com.fenvetro.tosmobile.api.disclosures.DisclosureResponseTO;

public class DisclosuresLO extends LiveObject<DisclosureRequestTO, DisclosureResponseTO> {

    public static DisclosuresLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static DisclosuresLO getInstance() {
        return getInstance("disclosuresLO");
    }

    public static DisclosuresLO getInstance(LiveObjectRegistry registry, String id) {
        DisclosuresLO lo = (DisclosuresLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new DisclosuresLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public DisclosuresLO(String id) {
        super(id, new DisclosureResponseTO());
    }

    public DisclosureResponseTO getDisclosures() {
        return getCurrent();
    }

    public DisclosureRequestTO newDisclosuresRequest() {
        return newChangeRequest();
    }

    /**
     * The request comes from newDisclosuresRequest, and its id is then replaced by that of the
     * current response's change request. A null current response or change request throws
     * NullPointerException.
     */
    public void requestDisclosures() {
        DisclosureRequestTO request = newDisclosuresRequest();
        request.setId(getCurrent().getChangeRequest().getId());
        requestChange(request);
    }
}
