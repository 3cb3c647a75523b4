/*
 * Wraps tax lot requests and responses as a live object, one per id in a registry, with "TaxLot"
 * as the default in the default registry. newRequest builds a request for the caller to fill and
 * send, and getResponse returns the current response.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.taxlots.TaxLotRequestTO;
import com.fenvetro.tosmobile.api.taxlots.TaxLotResponseTO;

public class TaxLotLO extends LiveObject<TaxLotRequestTO, TaxLotResponseTO> {

    public static TaxLotLO getInstance() {
        return getInstance("TaxLot");
    }

    public static TaxLotLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static TaxLotLO getInstance(LiveObjectRegistry registry, String id) {
        // Reuses any instance already registered under id; a different registered type makes the
        // cast throw ClassCastException.
        TaxLotLO lo = (TaxLotLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new TaxLotLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public TaxLotLO(String id) {
        super(id, new TaxLotResponseTO());
    }

    public TaxLotResponseTO getResponse() {
        return getCurrent();
    }

    public TaxLotRequestTO newRequest() {
        return newChangeRequest();
    }
}
