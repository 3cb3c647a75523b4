/*
 * Holds the complex order response as a live object shared per id through a LiveObjectRegistry. It
 * offers only a request factory and a response getter, so no method here fills or sends a request.
 * isActiveAfterResponseStateChanged is overridden to return false.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.ComplexOrderRequestTO;
import com.fenvetro.tosmobile.api.ComplexOrderResponseTO;

public class ComplexOrderLO extends LiveObject<ComplexOrderRequestTO, ComplexOrderResponseTO> {

    public static ComplexOrderLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static ComplexOrderLO getInstance() {
        return getInstance(LiveObjectRegistry.defaultRegistry(), "ComplexOrder");
    }

    /**
     * Reuses the object registered under id or creates and registers one. The no-argument overload
     * uses the default registry and the id "ComplexOrder".
     */
    public static ComplexOrderLO getInstance(LiveObjectRegistry registry, String id) {
        ComplexOrderLO lo = (ComplexOrderLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new ComplexOrderLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public ComplexOrderLO(String id) {
        super(id, new ComplexOrderResponseTO());
    }

    public ComplexOrderRequestTO constructRequest() {
        return newChangeRequest();
    }

    public ComplexOrderResponseTO getResponse() {
        return getCurrent();
    }

    @Override
    public boolean isActiveAfterResponseStateChanged() {
        return false;
    }
}
