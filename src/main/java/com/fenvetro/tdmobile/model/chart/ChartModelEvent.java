/*
 * Carries one of two event types and, when fired, calls the matching ChartModelListener callback:
 * MODEL_CHANGED goes to chartModelChanged, DATA_IS_IRRELEVANT to chartIsIrrelevant.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.tdmobile.model.ModelEvent;

/**
 * Events for {@link ChartModel}
 */

public class ChartModelEvent implements ModelEvent<ChartModelListener> {
    public static final int MODEL_CHANGED = 0;
    public static final int DATA_IS_IRRELEVANT = 1;
    public final int type;

    public ChartModelEvent(int type) {
        this.type = type;
    }

    @Override
    public void fire(ChartModelListener listener) {
        switch (type) {
            case MODEL_CHANGED:
                listener.chartModelChanged();
                break;
            case DATA_IS_IRRELEVANT:
                listener.chartIsIrrelevant();
                break;
            // Any other type is accepted by the constructor and throws only when fired.
            default:
                throw new IllegalArgumentException("Unexpected event type: " + type);
        }
    }
}
