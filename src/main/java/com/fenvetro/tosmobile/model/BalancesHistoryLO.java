/*
 * Keeps one balances-history live object per id, with "balanceshistory" as the default id. Callers
 * build requests with newNetLiqRequest and read the current response with getNetLiq. The storing
 * hook is overridden to return false, while the active-after-change hook keeps the base behaviour.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.BalancesHistoryRequestTO;
import com.fenvetro.tosmobile.api.BalancesHistoryResponseTO;

/** Live object that manages net liquidation computing */
public class BalancesHistoryLO extends LiveObject<BalancesHistoryRequestTO, BalancesHistoryResponseTO> {
    public static BalancesHistoryLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    /**
     * Delegates through getInstance(String), so the default registry is used.
     */
    public static BalancesHistoryLO getInstance() {
        return getInstance("balanceshistory");
    }

    public static BalancesHistoryLO getInstance(LiveObjectRegistry registry, String id) {
        // If the id is already registered to another class, the cast throws ClassCastException.
        BalancesHistoryLO res = (BalancesHistoryLO)registry.getLiveObject(id);
        if (res == null) {
            res = new BalancesHistoryLO(id);
            registry.register(res);
        }
        return res;
    }

    public BalancesHistoryLO(String id) {
        super(id, new BalancesHistoryResponseTO());
    }

    /**
     * @return last net liq response.
     */
    public BalancesHistoryResponseTO getNetLiq() {
        return getCurrent();
    }

    public BalancesHistoryRequestTO newNetLiqRequest() {
        return newChangeRequest();
    }

    @Override
    public boolean isStoreResponseEnabled() {
        return false;
    }
}
