/*
 * A single-type change notice for the market depth model. fire calls marketDepthModelChanged for
 * MODEL_CHANGED and throws IllegalArgumentException for any other type value.
 */
package com.fenvetro.tdmobile.model;

public class MarketDepthModelEvent implements ModelEvent<MarketDepthModelListener> {

    public static final int MODEL_CHANGED = 0;

    public final int eventType;

    public MarketDepthModelEvent(int eventType) {
        this.eventType = eventType;
    }

    @Override
    public void fire(MarketDepthModelListener listener) {
        switch (eventType) {
        case MODEL_CHANGED:
            listener.marketDepthModelChanged();
            break;
        default:
            throw new IllegalArgumentException("Unexpected event type: " + eventType);
        }
    }
}
