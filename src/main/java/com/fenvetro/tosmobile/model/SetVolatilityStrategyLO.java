/*
 * Sends a volatility strategy setting as an ActionLO action, with one instance per id in a
 * registry and "SetVolatilityStrategy" as the default id. requestSetVolatilityStrategy places the
 * given strategy in a new change request and sends it with the true flag, as the other ActionLO
 * settings classes do.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.userproperties.volatilitystrategy.SetVolatilityStrategyRequestTO;
import com.fenvetro.tosmobile.api.userproperties.volatilitystrategy.SetVolatilityStrategyResponseTO;
import com.fenvetro.tosmobile.api.userproperties.volatilitystrategy.VolatilityStrategyTO;

public class SetVolatilityStrategyLO extends ActionLO<SetVolatilityStrategyRequestTO,SetVolatilityStrategyResponseTO> {

    public static SetVolatilityStrategyLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static SetVolatilityStrategyLO getInstance() {
        return getInstance(LiveObjectRegistry.defaultRegistry(), "SetVolatilityStrategy");
    }

    public static SetVolatilityStrategyLO getInstance(LiveObjectRegistry registry, String id) {
        // A different type registered under the id makes the cast throw ClassCastException, and a
        // null registry throws NullPointerException here.
        SetVolatilityStrategyLO lo = (SetVolatilityStrategyLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new SetVolatilityStrategyLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public SetVolatilityStrategyLO(String id) {
        super(id, new SetVolatilityStrategyResponseTO());
    }

    public void requestSetVolatilityStrategy(VolatilityStrategyTO volatilityStrategy) {
        // The strategy is stored on the request as given; this method does not check it for null.
        SetVolatilityStrategyRequestTO request = newChangeRequest();
        request.setVolatilityStrategy(volatilityStrategy);
        requestChange(request, true);
    }
}
