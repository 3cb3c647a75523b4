/*
 * Wraps transfer history requests as a live object whose response type is TransfersResponseTO,
 * with one instance per id in a registry and "transfershistory" as the default.
 * newTransfersHistoryRequest builds a request for the caller to send, and getTransfers returns the
 * current response.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.TransfersHistoryRequestTO;
import com.fenvetro.tosmobile.api.TransfersResponseTO;

public class TransfersHistoryLO extends LiveObject<TransfersHistoryRequestTO, TransfersResponseTO> {

    public static TransfersHistoryLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static TransfersHistoryLO getInstance() {
        return getInstance("transfershistory");
    }

    public static TransfersHistoryLO getInstance(LiveObjectRegistry registry, String id) {
        TransfersHistoryLO lo = (TransfersHistoryLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new TransfersHistoryLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public TransfersHistoryLO(String id) {
        super(id, new TransfersResponseTO());
    }

    public TransfersResponseTO getTransfers() {
        return getCurrent();
    }

    public TransfersHistoryRequestTO newTransfersHistoryRequest() {
        return newChangeRequest();
    }

    /**
     * Turns off the base class's response storing for transfer history, as StudiesLO does.
     */
    @Override
    public boolean isStoreResponseEnabled() {
        return false;
    }
}
