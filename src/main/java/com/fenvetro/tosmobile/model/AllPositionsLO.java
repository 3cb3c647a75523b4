/*
 * Live object for all positions, looked up or created by id in a registry. After each update it
 * records whether the position item list changed, which isPositionInstrumentsChanged reports.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.AllPositionsRequestTO;
import com.fenvetro.tosmobile.api.AllPositionsResponseTO;

public class AllPositionsLO extends LiveObject<AllPositionsRequestTO, AllPositionsResponseTO> {
    public boolean positionsChanged;

    public AllPositionsLO(String name) {
        super(name, new AllPositionsResponseTO());
    }

    /**
     * Uses the default registry; repeat calls with the same id return the instance registered by
     * the first call.
     */
    public static AllPositionsLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static AllPositionsLO getInstance(LiveObjectRegistry registry, String id) {
        AllPositionsLO lo = registry.getLiveObject(id);
        if (lo == null) {
            lo = new AllPositionsLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public AllPositionsRequestTO constructPositionsRequest() {
        return this.newChangeRequest();
    }

    public AllPositionsResponseTO getPositions() {
        return getCurrent();
    }

    @Override
    public void processUpdate(AllPositionsResponseTO prev, AllPositionsResponseTO next) {
        // Compares the item collections with equals; the flag describes only the most recent
        // update, each call overwriting it.
        if (next.getPositionItems().equals(prev.getPositionItems())) {
            positionsChanged = false;
        } else {
            positionsChanged = true;
        }
    }

    public boolean isPositionInstrumentsChanged() {
        return positionsChanged;
    }

    @Override
    public boolean isActiveAfterResponseStateChanged() {
        return false;
    }
}
