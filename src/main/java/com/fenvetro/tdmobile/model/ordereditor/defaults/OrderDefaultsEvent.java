/*
 * Carries one of two event types and, when fired, calls the listener method that matches it:
 * CHANGED goes to onDefaultSettingsChanged and UPDATED to onDefaultSettingsUpdated.
 */
package com.fenvetro.tdmobile.model.ordereditor.defaults;

import com.fenvetro.tdmobile.model.ModelEvent;

public class OrderDefaultsEvent implements ModelEvent<OrderDefaultsModelListener> {
    public final OrderDefaultsEventType type;

    public OrderDefaultsEvent(OrderDefaultsEventType type) {
        this.type = type;
    }

    @Override
    public void fire(OrderDefaultsModelListener listener) {
        // A null type fails at this switch with a NullPointerException before reaching the default
        // branch.
        switch (type) {
            case CHANGED:
                listener.onDefaultSettingsChanged();
                break;
            case UPDATED:
                listener.onDefaultSettingsUpdated();
                break;
            default:
                throw new IllegalStateException("Invalid event type: " + type);
        }
    }

    public enum OrderDefaultsEventType {
        CHANGED,
        UPDATED;

        public static OrderDefaultsEventType[] allTypes() {
            // Returns a new array on each call.
            return new OrderDefaultsEventType[]{OrderDefaultsEventType.CHANGED, OrderDefaultsEventType.UPDATED};
        }
    }
}
