/*
 * Wraps one of two event kinds together with the risk graph model that raised it, and when fired
 * at a listener it calls the listener method that matches the kind.
 */
package com.fenvetro.tdmobile.model.analysis;

import com.fenvetro.tdmobile.model.ModelEvent;

/**
 * Describes events of {@link RiskGraphModel risk graph model}.
 */
public class RiskGraphModelEvent implements ModelEvent<RiskGraphModelListener> {
    public static final int MODEL_CHANGED = 0;
    public static final int MODEL_UP_TO_DATE_CHANGED = 1;
    public final int kind;
    public final RiskGraphModel model;

    public RiskGraphModelEvent(int kind, RiskGraphModel model) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public void fire(RiskGraphModelListener listener) {
        // A kind other than the two constants calls no listener method at all.
        switch (kind) {
            case MODEL_CHANGED:
                listener.onRiskGraphModelChanged(model);
                break;
            case MODEL_UP_TO_DATE_CHANGED:
                listener.onRiskGraphModelUpToDateChanged(model);
                break;
        }
    }
}
